/*
 * Builds the parameters for "YS_Mall_Check_RectificationRecheck" from the same eight values as
 * RectificationSteeringReplyParam: user, item, user type, mall, remark and three images. There is
 * no isfinish entry. The values are gathered into a map and fields before makeToken, and the
 * response is a plain Model.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 门店直接整改添加回复参数
 */
@HttpUri("YS_Mall_Check_RectificationRecheck")
public class RectificationStorecReplyParam extends BaseParam<Model> {

    private String userid;
    private String itemid;
    private String usertype;
    private String mallid;
    private String remark;

    private String image1;

    private String image2;

    private String image3;

    public RectificationStorecReplyParam(String userid,
                                           String itemid, String usertype,
                                           String mallid, String remark,
                                           String image1, String image2,
                                           String image3) {
        super();

        // Null image arguments still become map entries with null values, so the map always holds
        // eight keys.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("itemid", itemid);
        map.put("usertype", usertype);
        map.put("mallid", mallid);
        map.put("remark", remark);
        map.put("image1", image1);
        map.put("image2", image2);
        map.put("image3", image3);

        this.userid = userid;
        this.itemid = itemid;
        this.usertype = usertype;
        this.mallid = mallid;
        this.remark = remark;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;

        makeToken(map);
    }
}
