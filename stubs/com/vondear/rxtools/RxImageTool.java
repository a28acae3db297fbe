package com.vondear.rxtools;

/**
 * Stand-in for RxTools' RxImageTool: dp to pixel conversion with the app's display density.
 */
public class RxImageTool {

    public static int dip2px(float dpValue) {
        float density = RxTool.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
