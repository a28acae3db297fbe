/*
 * Builds the AddCheckProject_Child request from a user id, a name, a parent id and a type. The
 * four strings fill fields and the map given to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("AddCheckProject_Child")
public class CheckAddProjectItemParam extends BaseParam<Model> {

    private String userid;
    private String name;
    private String parentid;
    private String type;


    public CheckAddProjectItemParam(String userid,String name,String parentid,String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userid", userid);
        map.put("name", name);
        // parentid travels as text, and nothing here checks its format or whether it is empty.
        map.put("parentid", parentid);
        map.put("type", type);
        this.userid = userid;
        this.name = name;
        this.parentid = parentid;
        this.type = type;
        makeToken(map);
    }
}
