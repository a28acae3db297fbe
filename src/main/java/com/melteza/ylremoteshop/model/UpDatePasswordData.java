package com.melteza.ylremoteshop.model;

import android.databinding.ObservableField;

/**
 * 注册与修改密码的输入
 * <p>
 * The form of the register and change-password screens. codeTime is the text of the get-code
 * button (its countdown), isEnableCode whether that button can be tapped, isHasUser whether the
 * phone belongs to a logged-in user (it can't be edited then), and isShowOldPassword whether the
 * old-password field is shown.
 */
public class UpDatePasswordData extends BaseModel {

    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> codeTime = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> rePassword = new ObservableField<>();
    /**
     * These Boolean flags start null, not false. Unboxing one before it is set throws a
     * NullPointerException.
     */
    public final ObservableField<Boolean> isAdmin = new ObservableField<>();
    public final ObservableField<Boolean> isEnableCode = new ObservableField<>();
    public final ObservableField<Boolean> isHasUser = new ObservableField<>();
    public final ObservableField<Boolean> isShowOldPassword = new ObservableField<>();
}
