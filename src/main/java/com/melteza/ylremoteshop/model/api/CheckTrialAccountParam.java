package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.ApiModel;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 查询体验账号参数
 */
@HttpUri("CheckTrialAccount")
public class CheckTrialAccountParam extends BaseParam<ApiModel<Model>> {

    private String Mobile;

    /**
     * Mobile keeps its capital letter, as in AddTrialAccountParam, which registered the number.
     */
    public CheckTrialAccountParam(String mobile) {
        super();
        HashMap<String, String> map = new HashMap<>();
        // The key keeps its capital M to match the field of that name. The lowercase parameter is
        // only the constructor's argument.
        map.put("Mobile", mobile);

        this.Mobile = mobile;

        makeToken(map);
    }
}
