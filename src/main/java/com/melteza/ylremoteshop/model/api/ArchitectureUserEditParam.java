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
    private String shopid;

    /**
     * id is the user to change, usertype the new role and shopid the new store, as in
     * ArchitectureUserAddParam.
     */
    public ArchitectureUserEditParam(String id, String usertype, String shopid) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("usertype", usertype);
        // Keys mirror the field names one for one. The token covers the map while the fields are
        // what go out, so a renamed key breaks the check.
        map.put("shopid", shopid);

        this.id = id;
        this.usertype = usertype;
        this.shopid = shopid;

        makeToken(map);
    }
}
