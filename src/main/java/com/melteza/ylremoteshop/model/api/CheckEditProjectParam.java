package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 修改检查类别参数
 */
@HttpUri("EditCheckProject")
public class CheckEditProjectParam extends BaseParam<ApiModel> {

    private String id;
    private String name;
    private String parentid;
    private String type;

    /**
     * A category is sent with parentid and type "0"; the keys are those of
     * CheckAddProjectItemParam with the item's own id in place of userid.
     */
    public CheckEditProjectParam(String id, String name, String parentid, String type) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("parentid", parentid);
        // Same keys as the item edit, sent to EditCheckProject. Mixing the two params up would
        // change the wrong kind of record.
        map.put("type", type);

        this.id = id;
        this.name = name;
        this.parentid = parentid;
        this.type = type;

        makeToken(map);
    }
}
