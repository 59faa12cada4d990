// Stands in for e0_2, the R8 name of utilcodex's ScreenUtils (com.blankj:utilcodex, served): hands on to ScreenUtils.
package com.blankj.utilcode.util;

public final class e0_2 {

    private e0_2() {
    }

    public static int a() {
        return ScreenUtils.getAppScreenWidth();
    }

    public static int b() {
        return ScreenUtils.getScreenHeight();
    }

    public static int c() {
        return ScreenUtils.getScreenWidth();
    }
}
