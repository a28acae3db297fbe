/*
 * Sends EditCheckProject_Child to rename a check item, move it to another category or change its
 * rating type. The answer is a plain Model.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 修改检查项参数
 */
@HttpUri("EditCheckProject_Child")
public class CheckEditProjectItemParam extends BaseParam<Model> {

    private String id;
    private String name;
    private String parentid;
    /**
     * All four values are sent as given. The request carries no separate flag for what changed, so
     * unchanged values must be passed as they were.
     */
    private String type;

    /**
     * id is the item, parentid its category and type its rating type.
     */
    public CheckEditProjectItemParam(String id, String name, String parentid, String type) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("parentid", parentid);
        map.put("type", type);

        this.id = id;
        this.name = name;
        this.parentid = parentid;
        this.type = type;

        // The keys are already in sorted order, so the hashed text reads
        // "id=…&name=…&parentid=…&type=…".
        makeToken(map);
    }
}
