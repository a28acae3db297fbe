package com.melteza.ylremoteshop.model;

import android.databinding.ObservableField;

/**
 * 选择的区域、门店与类型
 * <p>
 * The header row of the screens that filter by region or store and by type: the ids and names of
 * the chosen province, city, area and mall, the text shown for the choice (showStoreName), and the
 * chosen type's index (typeId) and label (typeName).
 */
public class ChangeTypeModel extends BaseModel {

    /**
     * Each id field pairs with the name field below it, and the two are set together.
     */
    public final ObservableField<String> provinceId = new ObservableField<>();
    public final ObservableField<String> provinceName = new ObservableField<>();
    public final ObservableField<String> cityId = new ObservableField<>();
    public final ObservableField<String> cityName = new ObservableField<>();
    public final ObservableField<String> areaId = new ObservableField<>();
    public final ObservableField<String> areaName = new ObservableField<>();
    public final ObservableField<String> mallId = new ObservableField<>();
    public final ObservableField<String> mallName = new ObservableField<>();
    /**
     * This is the text shown for the choice, kept apart from mallName.
     */
    public final ObservableField<String> showStoreName = new ObservableField<>();
    /**
     * typeId holds null until chosen. Unboxing it before then throws a NullPointerException.
     */
    public final ObservableField<Integer> typeId = new ObservableField<>();
    public final ObservableField<String> typeName = new ObservableField<>();
}
