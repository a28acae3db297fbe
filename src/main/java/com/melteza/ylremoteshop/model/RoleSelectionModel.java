/*
 * Holds three bindable values for one role entry: an Integer image, a user name and a remark, each
 * null until set.
 */
package com.melteza.ylremoteshop.model;

import android.databinding.ObservableField;

public class RoleSelectionModel extends BaseModel {
    public final ObservableField<Integer> image = new ObservableField<Integer>();
    public final ObservableField<String> userName = new ObservableField<String>();
    public final ObservableField<String> remark = new ObservableField<String>();
}
