/*
 * Sends DeleteCheckProject to remove a check category or a single check item by id. The answer is
 * a raw ApiModel.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 删除检查类别或检查项参数
 */
@HttpUri("DeleteCheckProject")
public class CheckDeleteProjectParam extends BaseParam<ApiModel> {

    private String id;
    private String type;

    /**
     * type "0" deletes a category with its items, "1" one item.
     */
    public CheckDeleteProjectParam(String id, String type) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);

        this.id = id;
        this.type = type;

        // With id "7" and type "1" the hashed text is "id=7&type=1". A null type becomes
        // "id=7&type=".
        makeToken(map);
    }
}
