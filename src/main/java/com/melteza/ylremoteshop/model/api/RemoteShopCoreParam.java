/*
 * Builds the parameters for "YS_Get_Device_List_Goup", narrowing the request by user, province,
 * city, area and mall; the response wraps MonitoryTreeOrmModel in ApiModel.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.MonitoryTreeOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 远程门店核心参数
 */
@HttpUri("YS_Get_Device_List_Goup")
public class RemoteShopCoreParam extends BaseParam<ApiModel<MonitoryTreeOrmModel>> {

    private String userid;

    private String provinceid;

    private String city;

    private String areaid;

    private String mallid;

    public RemoteShopCoreParam(String userid, String provinceid, String city, String areaid, String mallid) {
        super();

        // Here the fields are set before the map is built, the reverse of the other classes. The
        // map is filled from the arguments rather than the fields, so the order has no effect.
        this.userid = userid;
        this.provinceid = provinceid;
        this.city = city;
        this.areaid = areaid;
        this.mallid = mallid;

        HashMap<String, String> map = new HashMap<>();
        // The city value is keyed as "city", whereas StoreAddParam sends its city under "cityid".
        map.put("userid", userid);
        map.put("provinceid", provinceid);
        map.put("city", city);
        map.put("areaid", areaid);
        map.put("mallid", mallid);

        makeToken(map);
    }
}
