// Stands in for j_2, the R8 name of utilcodex's ConvertUtils (com.blankj:utilcodex, served): hands on to ConvertUtils.
package com.blankj.utilcode.util;

public final class j_2 {

    private j_2() {
    }

    public static int g(float dpValue) {
        return ConvertUtils.dp2px(dpValue);
    }
}
