package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.UserInfoOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 登录参数
 */
@HttpUri("Login")
public class UserInfoParam extends BaseParam<ApiModel<UserInfoOrmModel>> {

    private String username;
    private String password;

    /**
     * The server answers with the user's row; the password itself is not sent back.
     */
    public UserInfoParam(String username, String password) {
        super();
        HashMap<String, String> map = new HashMap<>();
        // Login sends "username", while RegisteredParam and UpdataPasswordParam send the login
        // name under "phone"; each key belongs to its own endpoint.
        map.put("username", username);
        map.put("password", password);

        this.username = username;
        this.password = password;

        makeToken(map);
    }
}
