/*
 * Builds the MallEdit request, and the answer is read as a plain Model. The constructor takes all
 * sixteen store values by position and puts each into a map under the key of the same name. It
 * keeps each in a field of that name, then passes the map to makeToken. Every argument is a
 * String, so swapping two of them still compiles, and callers must keep the order of the
 * signature.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 修改门店参数
 */
@HttpUri("MallEdit")
public class StoreEditParam extends BaseParam<Model> {

    private String mallid;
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

    /**
     * mallid is the store to change; the other keys are those of StoreAddParam.
     */
    public StoreEditParam(String mallid, String userid, String code, String name, String provinceid, String cityid, String areaid, String parentid, String categoryid, String brandsid, String type, String manager, String address, String phone, String areas, String rent) {
        super();
        // Each key is written exactly as the request parameter name. A null argument is still
        // stored, because HashMap allows null values, so the key is present with no value.
        HashMap<String, String> map = new HashMap<>();
        map.put("mallid", mallid);
        map.put("userid", userid);
        map.put("code", code);
        map.put("name", name);
        map.put("provinceid", provinceid);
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

        this.mallid = mallid;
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

        // makeToken is called only after the map holds all sixteen entries, so it receives the
        // full set.
        makeToken(map);
    }
}
