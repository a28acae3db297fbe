/*
 * Builds the AddCheckPlan request from seven strings. Each value is put into a map under its
 * lower-case name and copied into a same-named field, and the map then goes to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * The type argument is the raw ApiModel type, and the unchecked-warning suppression covers the
 * class.
 */
@SuppressWarnings("unchecked")
@HttpUri("AddCheckPlan")
public class AddCheckPlanParam extends BaseParam<ApiModel> {

    private String checkprojectset;
    private String founder;
    private String remark;
    private String starttime;
    private String endtime;
    private String type;
    private String jsonstr;

    public AddCheckPlanParam(String checkprojectset,String founder,String remark,String starttime,String endtime,String type,String jsonstr) {
        // HashMap accepts null values, so a null argument becomes a key mapped to null rather than
        // being left out.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("checkprojectset", checkprojectset);
        map.put("founder", founder);
        map.put("remark", remark);
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        map.put("type", type);
        map.put("jsonstr", jsonstr);
         this.checkprojectset=checkprojectset;
         this.founder=founder;
         this.remark=remark;
         this.starttime=starttime;
         this.endtime=endtime;
         this.type=type;
         this.jsonstr=jsonstr;
        // makeToken is the last step and runs only after every field has been assigned.
        makeToken(map);
    }
}
