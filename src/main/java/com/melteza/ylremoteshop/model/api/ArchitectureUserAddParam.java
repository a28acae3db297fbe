/*
 * Builds the UserAdd request from a user id, user name, shop id and user type. Each value is
 * stored in a field and in the map passed to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("UserAdd")
public class ArchitectureUserAddParam extends BaseParam<Model> {

    private String userid;
    private String username;
    private String shopid;
    private String usertype;


    /**
     * Any argument may be null; it is kept as a null entry under its key.
     */
    public ArchitectureUserAddParam(String userid, String username, String shopid, String usertype) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userid", userid);
        map.put("username", username);
        map.put("shopid", shopid);
        map.put("usertype", usertype);
        this.userid = userid;
        this.username = username;
        this.shopid = shopid;
        this.usertype = usertype;
        makeToken(map);
    }
}
