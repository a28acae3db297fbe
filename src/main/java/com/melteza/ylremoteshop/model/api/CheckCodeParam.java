/*
 * Sends CheckSMSCode to check the code typed in for a phone. The answer is a plain Model.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 校验短信验证码参数
 */
@HttpUri("CheckSMSCode")
public class CheckCodeParam extends BaseParam<Model> {

    private String phone;
    private String code;

    /**
     * code is the one sent to phone by CodeForSMSParam.
     */
    public CheckCodeParam(String phone, String code) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);

        this.phone = phone;
        this.code = code;

        // Hashes "code=…&phone=…". The keys are sorted first, so the order of the puts does not
        // matter.
        makeToken(map);
    }
}
