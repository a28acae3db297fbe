/*
 * Builds the YS_PosVideoList request for one page of a channel's sale videos between two times.
 * The rows come back as AutomaticVideoDataOrmModel inside an ApiModel.
 */
package com.melteza.ylremoteshop.model.api;

import com.litesuits.http.annotation.HttpUri;
import com.melteza.ylremoteshop.OrmModel.AutomaticVideoDataOrmModel;
import com.melteza.ylremoteshop.model.ApiModel;

import java.util.HashMap;

/**
 * 获取收银自动录像参数
 */
@HttpUri("YS_PosVideoList")
public class AutomaticVideoDataParam extends BaseParam<ApiModel<AutomaticVideoDataOrmModel>> {

    /**
     * The same six text fields as the capture request. Each one is sent under its own name and
     * must also go into the map under that name.
     */
    private String deviceSerial;
    private String channelNo;
    private String starttime;
    private String endtime;
    private String pageindex;
    private String pagesize;

    /**
     * The sale videos of one camera channel in the period, one page of them: pageindex counts
     * from 1.
     */
    public AutomaticVideoDataParam(String deviceSerial, String channelNo, String starttime, String endtime, String pageindex, String pagesize) {
        super();
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceSerial", deviceSerial);
        map.put("channelNo", channelNo);
        map.put("starttime", starttime);
        map.put("endtime", endtime);
        map.put("pageindex", pageindex);
        map.put("pagesize", pagesize);

        this.deviceSerial = deviceSerial;
        this.channelNo = channelNo;
        this.starttime = starttime;
        this.endtime = endtime;
        this.pageindex = pageindex;
        this.pagesize = pagesize;

        // Called last, so the hash covers all six puts. makeToken sorts the keys, so the order of
        // the put calls above does not change the token.
        makeToken(map);
    }
}
