package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.ArchitectureModel;

import java.util.HashMap;

/**
 * 获取组织架构参数
 */
@HttpUri("UserList")
public class ArchitectureParam extends BaseParam<ArchitectureModel> {

    private String founderid;
    private String mallid;

    /**
     * founderid is the company; mallid narrows the staff to one store and may be null for all.
     */
    public ArchitectureParam(String founderid, String mallid) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("founderid", founderid);
        // A null mallid still goes into the map, and makeToken hashes it as an empty value.
        map.put("mallid", mallid);

        this.founderid = founderid;
        this.mallid = mallid;

        // Both keys must be in the map before this call, or the token leaves one out while its
        // field is still sent.
        makeToken(map);
    }
}
