package com.melteza.ylremoteshop.model;

/**
 * 门店自检列表
 * <p>
 * One row per self-inspection of the store in the chosen period; the rows are shown as they are
 * and handed to AdapterPresenter.onItemSelfInspection when tapped.
 */
public class SelfInspectionModel extends ApiModel<SelfInspectionModel.Data> {

    public static class Data extends BaseModel {
    }
}
