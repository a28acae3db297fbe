package com.melteza.ylremoteshop.model;

/**
 * 督导巡检的门店列表
 * <p>
 * One row per store the supervisor inspects in the chosen period; each row's itemId is set to its
 * position before the rows are shown.
 */
public class SteeringCheckStoreModel extends ApiModel<SteeringCheckStoreModel.Data> {

    public static class Data extends BaseModel {
    }
}
