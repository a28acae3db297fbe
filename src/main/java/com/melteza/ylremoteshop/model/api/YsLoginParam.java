/*
 * Builds the YS_GetAccessToken request, and the answer is read as a YsTokenModel. It carries no
 * values of its own, so makeToken gets an empty map.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.YsTokenModel;

import java.util.HashMap;

/**
 * 获取萤石云token参数
 */
@HttpUri("YS_GetAccessToken")
public class YsLoginParam extends BaseParam<YsTokenModel> {

    public YsLoginParam() {
        super();
        HashMap<String, String> map = new HashMap<>();
        makeToken(map);
    }
}
