/*
 * Builds the YS_Mall_SelfCheckResult request, and the answer is read as a
 * SelfInspectionResultTopModel. userid and mallid are put into a map under those keys and kept in
 * fields, then the map goes to makeToken. A null argument still enters the map as a key with a
 * null value.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.SelfInspectionResultTopModel;

import java.util.HashMap;

/**
 * 门店自检结果参数
 */
@HttpUri("YS_Mall_SelfCheckResult")
public class SelfInspectionResultTopParam extends BaseParam<SelfInspectionResultTopModel> {

    private String userid;
    private String mallid;

    /**
     * userid is the store user and mallid the store whose self-inspection is shown.
     */
    public SelfInspectionResultTopParam(String userid, String mallid) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("mallid", mallid);

        this.userid = userid;
        this.mallid = mallid;

        makeToken(map);
    }
}
