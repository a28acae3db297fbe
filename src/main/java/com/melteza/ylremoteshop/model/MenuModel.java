/*
 * Holds position plus five numbered groups, 0 to 4, each made of imageOn, imageOf and titleName,
 * all as observable fields, so bound views follow whatever set() stores. The groups are linked
 * only by their number suffix.
 */
package com.melteza.ylremoteshop.model;

import android.databinding.ObservableField;

/**
 * 底部菜单
 */

public class MenuModel extends BaseModel {
    /**
     * Integer fields return null from get() until set, so reading one as an int before it is
     * assigned throws NullPointerException.
     */
    public final ObservableField<Integer> position = new ObservableField<>();
    public final ObservableField<Integer> imageOn0 = new ObservableField<>();

    public final ObservableField<Integer> imageOf0 = new ObservableField<>();

    public final ObservableField<String> titleName0 = new ObservableField<>();

    public final ObservableField<Integer> imageOn1 = new ObservableField<>();

    public final ObservableField<Integer> imageOf1 = new ObservableField<>();

    public final ObservableField<String> titleName1 = new ObservableField<>();

    public final ObservableField<Integer> imageOn2 = new ObservableField<>();

    public final ObservableField<Integer> imageOf2 = new ObservableField<>();

    public final ObservableField<String> titleName2 = new ObservableField<>();

    public final ObservableField<Integer> imageOn3 = new ObservableField<>();

    public final ObservableField<Integer> imageOf3 = new ObservableField<>();

    public final ObservableField<String> titleName3 = new ObservableField<>();

    public final ObservableField<Integer> imageOn4 = new ObservableField<>();

    public final ObservableField<Integer> imageOf4 = new ObservableField<>();

    public final ObservableField<String> titleName4 = new ObservableField<>();
}
