/*
 * Holds four name and number pairs indexed 0 to 3, all as observable strings, so bound views
 * refresh on set(). The numbers are stored as text, so a caller that computes with them parses
 * them first.
 */
package com.melteza.ylremoteshop.model;

import android.databinding.ObservableField;

/**
 * 根据目标界面的参数集合
 */

public class FormData extends BaseModel {

    public final ObservableField<String> name0 = new ObservableField<>();
    public final ObservableField<String> name1 = new ObservableField<>();
    public final ObservableField<String> name2 = new ObservableField<>();
    public final ObservableField<String> name3 = new ObservableField<>();

    public final ObservableField<String> number0 = new ObservableField<>();
    public final ObservableField<String> number1 = new ObservableField<>();
    public final ObservableField<String> number2 = new ObservableField<>();
    public final ObservableField<String> number3 = new ObservableField<>();
}
