/*
 * Builds the Register request, and the answer is read as a plain Model. The phone and password go
 * into the map under the keys "phone" and "password" and are kept in fields. The map is passed to
 * makeToken last.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 注册参数
 */
@HttpUri("Register")
public class RegisteredParam extends BaseParam<Model> {

    private String phone;
    private String password;

    /**
     * The phone number is the new account's login name.
     */
    public RegisteredParam(String phone, String password) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);

        this.phone = phone;
        this.password = password;

        makeToken(map);
    }
}
