// Stands in for g0_2, the R8 name of utilcodex's SizeUtils (com.blankj:utilcodex, served): hands on to SizeUtils.
package com.blankj.utilcode.util;

public final class g0_2 {

    private g0_2() {
    }

    public static int a(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    public static int b(float pxValue) {
        return SizeUtils.px2dp(pxValue);
    }

    public static int d(float spValue) {
        return SizeUtils.sp2px(spValue);
    }
}
