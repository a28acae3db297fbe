package com.melteza.ylremoteshop.model;

import android.databinding.ObservableField;

/**
 * 通用的字符串数据
 * <p>
 * A general list row: stringId is its index, stringName the text shown, stringTag a value kept
 * with it (an id or a path) and stringObject any object the row stands for.
 */
public class StringData extends BaseModel {

    /**
     * ObservableField.get() returns null until set, so unboxing stringId into an int before a set
     * throws.
     */
    public final ObservableField<Integer> stringId = new ObservableField<>();
    public final ObservableField<String> stringName = new ObservableField<>();
    public final ObservableField<String> stringTag = new ObservableField<>();
    public final ObservableField<Object> stringObject = new ObservableField<>();
}
