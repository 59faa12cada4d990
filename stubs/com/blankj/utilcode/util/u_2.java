// Stands in for u_2, the R8 name of utilcodex's LogUtils (com.blankj:utilcodex, served): hands on to LogUtils.
package com.blankj.utilcode.util;

public final class u_2 {

    private u_2() {
    }

    public static void i(Object... contents) {
        LogUtils.i(contents);
    }

    public static void k(Object... contents) {
        LogUtils.e(contents);
    }
}
