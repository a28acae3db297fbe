/*
 * Pairs an integer type id with its name in observable fields for data binding; both hold null
 * until set.
 */
package com.melteza.ylremoteshop.model;

import android.databinding.ObservableField;

public class TypeData extends BaseModel {

    public final ObservableField<Integer> typeId = new ObservableField<>();
    public final ObservableField<String> typeName = new ObservableField<>();
}
