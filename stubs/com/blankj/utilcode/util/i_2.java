// Stands in for i_2, the R8 name of utilcodex's ColorUtils (com.blankj:utilcodex, served): hands on to ColorUtils.
package com.blankj.utilcode.util;

public final class i_2 {

    private i_2() {
    }

    public static String a(int colorInt) {
        return ColorUtils.int2ArgbString(colorInt);
    }

    public static String b(int colorInt) {
        return ColorUtils.int2RgbString(colorInt);
    }

    public static int c(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
