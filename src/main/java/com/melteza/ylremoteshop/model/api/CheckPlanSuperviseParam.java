package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.FormulateModel;

import java.util.HashMap;

/**
 * Request for Get_Check_Plan_Supervise: the company's supervisors, to whom a new plan hands its
 * stores.
 */
@SuppressWarnings("unchecked")
@HttpUri("Get_Check_Plan_Supervise")
public class CheckPlanSuperviseParam extends BaseParam<FormulateModel> {

    private String founderid;

    /**
     * founderid is the company, as for the plan list.
     */
    public CheckPlanSuperviseParam(String founderid) {
        // Java adds the implicit super() call, so skipping it here changes nothing. Only founderid
        // goes into the token.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("founderid", founderid);
        this.founderid = founderid;
        makeToken(map);
    }
}
