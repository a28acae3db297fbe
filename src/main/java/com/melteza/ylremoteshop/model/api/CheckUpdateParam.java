package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.CheckUpDateModel;

import java.util.HashMap;

/**
 * 检查版本更新参数
 */
@HttpUri("CheckUpdate")
public class CheckUpdateParam extends BaseParam<CheckUpDateModel> {

    private String type;

    /**
     * type is the kind of app asked about, as the Type of the answer.
     */
    public CheckUpdateParam(String type) {
        super();
        HashMap<String, String> map = new HashMap<>();
        // The only value hashed is the app type, so every request of the same type carries the
        // same token.
        map.put("type", type);

        this.type = type;

        makeToken(map);
    }
}
