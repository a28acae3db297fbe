/*
 * Holds bindable state for one list item, with up to three device slots numbered 0 to 2 plus a
 * header name and an isShowHeadName flag. Each slot keeps the whole MonitoryPointOrmModel list,
 * one chosen entry, and that entry's id, serial and name as strings. The holders aren't final, so
 * a field can be replaced outright as well as updated through set.
 */
package com.melteza.ylremoteshop.model;

import android.databinding.ObservableField;

import com.melteza.ylremoteshop.OrmModel.MonitoryPointOrmModel;

import java.util.List;

public class RemoteShopItemModel extends BaseModel {
    public ObservableField<String> HeadName = new ObservableField<>();
    /**
     * This is a boxed Boolean that stays null until set, so unboxing it directly throws
     * NullPointerException.
     */
    public ObservableField<Boolean> isShowHeadName = new ObservableField<>();

    public ObservableField<List<MonitoryPointOrmModel>> AllDev0 = new ObservableField<>();
    public ObservableField<MonitoryPointOrmModel> Dev0 = new ObservableField<>();
    public ObservableField<String> Id0 = new ObservableField<>();
    public ObservableField<String> DevSn0 = new ObservableField<>();
    public ObservableField<String> DevName0 = new ObservableField<>();

    public ObservableField<List<MonitoryPointOrmModel>> AllDev1 = new ObservableField<>();
    public ObservableField<MonitoryPointOrmModel> Dev1 = new ObservableField<>();
    public ObservableField<String> Id1 = new ObservableField<>();
    public ObservableField<String> DevSn1 = new ObservableField<>();
    public ObservableField<String> DevName1 = new ObservableField<>();

    public ObservableField<List<MonitoryPointOrmModel>> AllDev2 = new ObservableField<>();
    public ObservableField<MonitoryPointOrmModel> Dev2 = new ObservableField<>();
    public ObservableField<String> Id2 = new ObservableField<>();
    public ObservableField<String> DevSn2 = new ObservableField<>();
    public ObservableField<String> DevName2 = new ObservableField<>();
}
