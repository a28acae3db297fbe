package com.melteza.ylremoteshop.model;

import android.databinding.ObservableField;

/**
 * 顶部的时间段与类型
 * <p>
 * The header row of the dated lists: startTime and endTime are the chosen dates as text, typeId is
 * the index of the chosen type and typeName its label.
 */
public class TopTimeData extends BaseModel {

    /**
     * The dates are kept as text exactly as shown, and typeId is null until a type is chosen.
     */
    public final ObservableField<String> startTime = new ObservableField<>();
    public final ObservableField<String> endTime = new ObservableField<>();
    public final ObservableField<Integer> typeId = new ObservableField<>();
    public final ObservableField<String> typeName = new ObservableField<>();
}
