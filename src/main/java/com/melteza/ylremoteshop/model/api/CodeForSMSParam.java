/*
 * Sends SendSMSCode to have a code texted to a phone. CheckCodeParam checks that code afterwards.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 发送短信验证码参数
 */
@HttpUri("SendSMSCode")
public class CodeForSMSParam extends BaseParam<Model> {

    private String phone;

    /**
     * The server texts a code to phone.
     */
    public CodeForSMSParam(String phone) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);

        this.phone = phone;

        // The hashed text is "phone=" followed by the number.
        makeToken(map);
    }
}
