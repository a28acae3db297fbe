/*
 * Builds the parameters for "MallAdd", which creates a store from fifteen string values. These
 * cover the user id, store code and name, location ids, parent, category and brand ids, and
 * contact, size and rent details. The constructor copies each value into a map under its field's
 * name and into the field itself, then calls makeToken. The response is a plain Model.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 添加门店参数
 */
@HttpUri("MallAdd")
public class StoreAddParam extends BaseParam<Model> {

    private String userid;
    private String code;
    private String name;
    private String provinceid;
    private String cityid;
    private String areaid;
    private String parentid;
    private String categoryid;
    private String brandsid;
    private String type;
    private String manager;
    private String address;
    private String phone;
    private String areas;
    private String rent;

    public StoreAddParam(String userid,
                         String code, String name,
                         String provinceid, String cityid, String areaid,
                         String parentid, String categoryid, String brandsid,
                         String type, String manager, String address,
                         String phone, String areas, String rent) {
        super();

        // All fifteen keys are put whatever their values; a null argument yields a null entry, not
        // a missing key.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userid);
        map.put("code", code);
        map.put("name", name);
        map.put("provinceid", provinceid);
        // The city key here is "cityid", unlike the "city" key used by RemoteShopCoreParam and
        // SelfInspectionAnalysisParam.
        map.put("cityid", cityid);
        map.put("areaid", areaid);
        map.put("parentid", parentid);
        map.put("categoryid", categoryid);
        map.put("brandsid", brandsid);
        map.put("type", type);
        map.put("manager", manager);
        map.put("address", address);
        map.put("phone", phone);
        map.put("areas", areas);
        map.put("rent", rent);

        this.userid = userid;
        this.code = code;
        this.name = name;
        this.provinceid = provinceid;
        this.cityid = cityid;
        this.areaid = areaid;
        this.parentid = parentid;
        this.categoryid = categoryid;
        this.brandsid = brandsid;
        this.type = type;
        this.manager = manager;
        this.address = address;
        this.phone = phone;
        this.areas = areas;
        this.rent = rent;

        // Called only after the last key, rent, has been added, so makeToken sees all fifteen
        // entries.
        makeToken(map);
    }
}
