// Stands in for e_2, the R8 name of utilcodex's BarUtils (com.blankj:utilcodex, served): hands on to BarUtils.
package com.blankj.utilcode.util;

public final class e_2 {

    private e_2() {
    }

    public static int d() {
        return BarUtils.getNavBarHeight();
    }

    public static int e() {
        return BarUtils.getStatusBarHeight();
    }
}
