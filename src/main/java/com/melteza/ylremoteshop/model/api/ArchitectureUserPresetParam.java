/*
 * Asks UserResetPassword to reset one user's password and reads the answer as a plain Model.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 重置员工密码参数
 */
@HttpUri("UserResetPassword")
public class ArchitectureUserPresetParam extends BaseParam<Model> {

    private String id;

    /**
     * id is the user whose password is reset.
     */
    public ArchitectureUserPresetParam(String id) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);

        this.id = id;

        // Runs after the field is set. The hashed text is just "id=" followed by the id.
        makeToken(map);
    }
}
