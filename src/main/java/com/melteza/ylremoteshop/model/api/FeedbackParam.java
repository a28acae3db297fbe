/*
 * Builds the AddSuggest request from a user id, a message and a remark. Each is stored in a field
 * and in the map handed to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

@SuppressWarnings("unchecked")
@HttpUri("AddSuggest")
public class FeedbackParam extends BaseParam<Model> {

    private String userid;
    private String message;
    private String remark;


    /**
     * The message is put into the map as given, with no trimming or length check here.
     */
    public FeedbackParam(String userid,String message,String remark) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userid", userid);
        map.put("message", message);
        map.put("remark", remark);
        this.userid = userid;
        this.message = message;
        this.remark = remark;
        makeToken(map);
    }
}
