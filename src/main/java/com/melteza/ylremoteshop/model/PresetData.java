/*
 * Holds four preset slots, numbered 0 to 3, each made of three observable values: an Integer id, a
 * String name and the full PresetModel.Data record. The holders are final, so a slot changes only
 * through set on its ObservableField, and every value reads null until set.
 */
package com.melteza.ylremoteshop.model;

import android.databinding.ObservableField;

/**
 * 缓存4个预置点的数据
 */
public class PresetData extends BaseModel {

    /**
     * 第一个预置点数据
     */
    public final ObservableField<Integer> preId0 = new ObservableField<>();
    /**
     * Unboxing preId0 into an int while it is still null throws NullPointerException, and the
     * other three id holders behave the same way.
     */
    public final ObservableField<String> preName0 = new ObservableField<>();
    public final ObservableField<PresetModel.Data> preData0 = new ObservableField<>();

    /**
     * 第二个预置点数据
     */
    public final ObservableField<Integer> preId1 = new ObservableField<>();
    public final ObservableField<String> preName1 = new ObservableField<>();
    public final ObservableField<PresetModel.Data> preData1 = new ObservableField<>();

    /**
     * 第三个预置点数据
     */
    public final ObservableField<Integer> preId2 = new ObservableField<>();
    public final ObservableField<String> preName2 = new ObservableField<>();
    public final ObservableField<PresetModel.Data> preData2 = new ObservableField<>();

    /**
     * 第四个预置点数据
     */
    public final ObservableField<Integer> preId3 = new ObservableField<>();
    public final ObservableField<String> preName3 = new ObservableField<>();
    public final ObservableField<PresetModel.Data> preData3 = new ObservableField<>();
}
