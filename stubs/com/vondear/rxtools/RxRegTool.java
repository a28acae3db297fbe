package com.vondear.rxtools;

import java.util.regex.Pattern;

/**
 * Stand-in for RxTools' RxRegTool: checks a mainland China mobile number (11 digits, 1[3-9]...).
 */
public class RxRegTool {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String string) {
        return string != null && MOBILE.matcher(string).matches();
    }
}
