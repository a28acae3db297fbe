/*
 * Builds the UpdatePassword request, and the answer is read as a plain Model. The phone and the
 * new password are put into the map under "phone" and "password" and kept in fields, then the map
 * is handed to makeToken. No old password is part of it.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 修改密码参数
 */
@HttpUri("UpdatePassword")
public class UpdataPasswordParam extends BaseParam<Model> {

    private String phone;
    private String password;

    /**
     * phone is the account's login name and password the new password.
     */
    public UpdataPasswordParam(String phone, String password) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);

        this.phone = phone;
        this.password = password;

        makeToken(map);
    }
}
