package com.melteza.ylremoteshop.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import java.io.Serializable;

/**
 * 数据模型的父类
 * <p>
 * Observable, so bindings can watch it, and Serializable, so a model can travel in an Intent.
 * itemId is the row's position in the list it is shown in.
 */
public class BaseModel extends BaseObservable implements Serializable {

    /**
     * The field is final, so set its value rather than replacing it. It holds null until set.
     */
    public final ObservableField<Integer> itemId = new ObservableField<>();
}
