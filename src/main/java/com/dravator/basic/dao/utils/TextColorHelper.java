/*
 * Sets the view's text color to R.color.color_99 when the given wnid is in NewsHistory's id
 * collection, and to R.color.theme_black otherwise.
 */
package com.dravator.basic.dao.utils;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.dao.R;

public class TextColorHelper {

    public static void applyTextColor(TextView view, String wnid) {
        if (NewsHistory.getInstance().ids.contains(wnid)) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_99));
        } else {
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.theme_black));
        }
    }
}
