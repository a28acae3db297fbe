/*
 * Extends StringData with eleven observable fields: ranking, gradient, two Boolean flags isStart
 * and isEnd, and further text values such as score and finishRate. Fields are final, so callers
 * change values through set() and bound views update. The Booleans return null until set.
 */
package com.melteza.ylremoteshop.model;

import android.databinding.ObservableField;

/**
 * 根据目标界面的参数集合
 */

public class GradientData extends StringData {
    public final ObservableField<String> ranking = new ObservableField<>();
    public final ObservableField<String> gradient = new ObservableField<>();
    public final ObservableField<Boolean> isStart = new ObservableField<>();
    public final ObservableField<Boolean> isEnd = new ObservableField<>();
    public final ObservableField<String> showName = new ObservableField<>();
    public final ObservableField<String> number = new ObservableField<>();
    public final ObservableField<String> score = new ObservableField<>();
    public final ObservableField<String> finishRate = new ObservableField<>();
    public final ObservableField<String> enforced = new ObservableField<>();
    public final ObservableField<String> checkShop = new ObservableField<>();
    public final ObservableField<String> consuming = new ObservableField<>();
}
