package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 修改员工参数
 */
@HttpUri("UserEdit")
public class ArchitectureUserEditParam extends BaseParam<Model> {

    private String id;
    private String usertype;

    /**
     * id is the user to change and usertype the new role, as in ArchitectureUserAddParam.
     */
    public ArchitectureUserEditParam(String id, String usertype) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("usertype", usertype);

        this.id = id;
        this.usertype = usertype;

        makeToken(map);
    }
}
