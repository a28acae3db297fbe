/*
 * Builds the MallDelete request for one store, and the answer is read as a plain Model. mallid is
 * put into the map and kept in a field, then the map goes to makeToken.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.model.Model;

import java.util.HashMap;

/**
 * 删除门店参数
 */
@HttpUri("MallDelete")
public class StoreDeleteParam extends BaseParam<Model> {

    private String mallid;

    /**
     * mallid is the store to delete.
     */
    public StoreDeleteParam(String mallid) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("mallid", mallid);

        this.mallid = mallid;

        makeToken(map);
    }
}
