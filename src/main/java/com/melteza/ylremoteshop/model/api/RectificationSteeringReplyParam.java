/*
 * Builds the parameters for "YS_Supervise_Check_RectificationRecheck", a reply on an item. The
 * reply is made up of user, item, user type, mall, remark, three image strings and an isfinish
 * flag. The constructor puts all nine into a map and into fields, then calls makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 远程飞检添加回复参数
 */
@HttpUri("YS_Supervise_Check_RectificationRecheck")
public class RectificationSteeringReplyParam extends BaseParam<Model> {

    private String userid;
    private String itemid;
    private String usertype;
    private String mallid;
    private String remark;

    private String image1;

    private String image2;

    private String image3;

    private String isfinish;

    public RectificationSteeringReplyParam(String userid,
                                           String itemid, String usertype,
                                           String mallid, String remark,
                                           String image1, String image2,
                                           String image3, String isfinish) {
        super();

        // Each of image1 to image3 is put even when null, because HashMap keeps null values, so
        // the map always has all nine keys.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("itemid", itemid);
        map.put("usertype", usertype);
        map.put("mallid", mallid);
        map.put("remark", remark);
        map.put("image1", image1);
        map.put("image2", image2);
        map.put("image3", image3);
        map.put("isfinish", isfinish);

        this.userid = userid;
        this.itemid = itemid;
        this.usertype = usertype;
        this.mallid = mallid;
        this.remark = remark;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.isfinish = isfinish;

        makeToken(map);
    }
}
