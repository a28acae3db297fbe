/*
 * Builds the GetTestAccount request, and the answer is read as an ApiModel wrapping a
 * UserInfoOrmModel, the same type the Login param in this package expects. The role code goes into
 * the map under "type" and is kept in a field, then the map goes to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 体验账号登录参数
 */
@HttpUri("GetTestAccount")
public class TestAccountParam extends BaseParam<ApiModel<UserInfoOrmModel>> {

    private String type;

    /**
     * type picks the role to try: "1" head office, "2" supervisor, "3" store.
     */
    public TestAccountParam(String type) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);

        this.type = type;

        makeToken(map);
    }
}
