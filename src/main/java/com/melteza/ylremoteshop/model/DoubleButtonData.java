/*
 * Holds two pairs of a label and an Integer ID as observable fields, so bound views update
 * whenever set() is called on any of them.
 */
package com.melteza.ylremoteshop.model;

import android.databinding.ObservableField;

/**
 * 根据目标界面的参数集合
 */

public class DoubleButtonData extends BaseModel {

    public final ObservableField<String> name0 = new ObservableField<>();

    public final ObservableField<String> name1 = new ObservableField<>();
    public final ObservableField<Integer> id0 = new ObservableField<>();

    public final ObservableField<Integer> id1 = new ObservableField<>();
}
