package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.CheckConfigurationModel;

import java.util.HashMap;

/**
 * 获取检查项配置参数
 */
@HttpUri("GetCheckProject")
public class CheckConfigurationParam extends BaseParam<CheckConfigurationModel> {

    private String userid;

    /**
     * userid is the company; the answer is its check categories with their items.
     */
    public CheckConfigurationParam(String userid) {
        super();
        HashMap<String, String> map = new HashMap<>();
        // ChecksConfigurationParam sends the same key to the same URI, so for one userid both
        // produce the same token.
        map.put("userid", userid);

        this.userid = userid;

        makeToken(map);
    }
}
