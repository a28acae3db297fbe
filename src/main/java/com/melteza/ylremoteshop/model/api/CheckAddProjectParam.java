/*
 * Sends AddCheckProject to create a named check category for a company. The answer is read as a
 * raw ApiModel.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 添加检查类别参数
 */
@HttpUri("AddCheckProject")
public class CheckAddProjectParam extends BaseParam<ApiModel> {

    private String userid;
    private String name;

    /**
     * userid is the company, as in CheckAddProjectItemParam; a category has no parent.
     */
    public CheckAddProjectParam(String userid, String name) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("name", name);

        this.userid = userid;
        this.name = name;

        // The hashed text is "name=<name>&userid=<userid>", because name sorts before userid.
        makeToken(map);
    }
}
