/*
 * Builds the UpdateUserInfo request, and the answer is read as a plain Model. The map carries the
 * two keys userid and xm, both values are kept in fields, and makeToken receives the map last.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 修改个人资料参数
 */
@HttpUri("UpdateUserInfo")
public class UpdateUserInfoParam extends BaseParam<Model> {

    private String userid;
    private String xm;

    /**
     * userid is the user's ID and xm the new name.
     */
    public UpdateUserInfoParam(String userid, String xm) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("xm", xm);

        this.userid = userid;
        this.xm = xm;

        makeToken(map);
    }
}
