// Stands in for h0_2, the R8 name of utilcodex's StringUtils (com.blankj:utilcodex, served): hands on to StringUtils.
package com.blankj.utilcode.util;

public final class h0_2 {

    private h0_2() {
    }

    public static boolean a(CharSequence s1, CharSequence s2) {
        return StringUtils.equals(s1, s2);
    }

    public static boolean f(CharSequence s) {
        return StringUtils.isEmpty(s);
    }

    public static boolean g(String s) {
        return StringUtils.isSpace(s);
    }
}
