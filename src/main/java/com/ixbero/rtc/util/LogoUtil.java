package com.ixbero.rtc.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * A call party's avatar: the head picture, round, where there is one; otherwise the first
 * character of the name in the text view laid over it.
 */
public class LogoUtil {

    public static void setLogo(Context context, String head, String name, TextView nameView, ImageView headView) {
        if (!TextUtils.isEmpty(head)) {
            nameView.setVisibility(View.GONE);
            headView.setVisibility(View.VISIBLE);
            Glide.with(context).load(head).apply(RequestOptions.circleCropTransform()).into(headView);
        } else {
            headView.setImageDrawable(null);
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
        }
    }
}
