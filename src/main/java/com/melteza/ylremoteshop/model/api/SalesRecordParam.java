/*
 * Builds the YS_SalesRecord request for one orderid, and the answer is read as a SalesRecordModel.
 * The id goes into the map under "orderid" and is kept in a field, then the map goes to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.SalesRecordModel;

import java.util.HashMap;

/**
 * 收银记录参数
 */
@HttpUri("YS_SalesRecord")
public class SalesRecordParam extends BaseParam<SalesRecordModel> {

    private String orderid;

    /**
     * orderid is the sale a recorded video belongs to.
     */
    public SalesRecordParam(String orderid) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("orderid", orderid);

        this.orderid = orderid;

        makeToken(map);
    }
}
