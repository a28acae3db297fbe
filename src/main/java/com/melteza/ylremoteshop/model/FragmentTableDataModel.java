/*
 * Holds eight slots, each a label name0 to name7 paired by index with an Integer id0 to id7, plus
 * an Integer target. All are observable, so bound views refresh whenever set() is called on any of
 * them.
 */
package com.melteza.ylremoteshop.model;

import android.databinding.ObservableField;

/**
 * 根据目标界面的参数集合
 */

public class FragmentTableDataModel extends BaseModel {

    public final ObservableField<String> name0 = new ObservableField<>();

    public final ObservableField<String> name1 = new ObservableField<>();
    public final ObservableField<String> name2 = new ObservableField<>();
    public final ObservableField<String> name3 = new ObservableField<>();
    public final ObservableField<String> name4 = new ObservableField<>();
    public final ObservableField<String> name5 = new ObservableField<>();
    public final ObservableField<String> name6 = new ObservableField<>();
    public final ObservableField<String> name7 = new ObservableField<>();

    public final ObservableField<Integer> id0 = new ObservableField<>();
    public final ObservableField<Integer> id1 = new ObservableField<>();
    public final ObservableField<Integer> id2 = new ObservableField<>();
    public final ObservableField<Integer> id3 = new ObservableField<>();
    public final ObservableField<Integer> id4 = new ObservableField<>();
    public final ObservableField<Integer> id5 = new ObservableField<>();
    public final ObservableField<Integer> id6 = new ObservableField<>();
    public final ObservableField<Integer> id7 = new ObservableField<>();

    /**
     * Like every ObservableField<Integer> here, get() returns null until set, so unboxing it to
     * int without a check throws NullPointerException.
     */
    public final ObservableField<Integer> target = new ObservableField<>();

}
