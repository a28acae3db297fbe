/*
 * Builds the parameters for "YS_Supervise_Check_Rectification" from founder, principal, mall and
 * item ids, held in a map and in fields, with the map given to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.RectificationInteractionModel;

import java.util.HashMap;

/**
 * 远程飞检整改详情参数
 */
@HttpUri("YS_Supervise_Check_Rectification")
public class RectificationDetailParam extends BaseParam<RectificationInteractionModel> {

    private String founderid;

    private String principalid;

    private String mallid;

    private String ItemID;

    public RectificationDetailParam(String founderid,
                                   String principalid, String mallid,
                                   String itemid) {
        super();

        HashMap<String, String> map = new HashMap<>();
        map.put("founderid", founderid);
        map.put("principalid", principalid);
        map.put("mallid", mallid);
        // Unlike the other keys, this one is "ItemID" with capitals, while the argument is itemid.
        // makeToken receives the map key, not the argument name.
        map.put("ItemID", itemid);

        this.founderid = founderid;
        this.principalid = principalid;
        this.mallid = mallid;
        // No this. prefix is needed, because the field ItemID and the parameter itemid differ in
        // case.
        ItemID = itemid;

        makeToken(map);
    }
}
