package com.dravator.basic.common.utils;

import android.text.Html;
import android.text.TextUtils;

/** Titles as they arrive may hold HTML tags and entities; this gives the plain text. */
public class TitleTextUtils {

    public static String format(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        return Html.fromHtml(title).toString().trim();
    }
}
