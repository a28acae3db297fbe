package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 删除员工参数
 */
@HttpUri("UserDelete")
public class ArchitectureUserDeleteParam extends BaseParam<Model> {

    private String id;

    /**
     * id is the server id of the user to delete.
     */
    public ArchitectureUserDeleteParam(String id) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);

        this.id = id;

        // The token is computed only from what the map holds at this point.
        makeToken(map);
    }
}
