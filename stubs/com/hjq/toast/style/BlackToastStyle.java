// Stands in for Toaster's default toast style (com.hjq.toast.style.BlackToastStyle, not served): builds the
// toast's TextView.
package com.hjq.toast.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class BlackToastStyle {

    public TextView createView(Context context) {
        TextView view = new TextView(context);
        view.setId(android.R.id.message);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xEEFFFFFF);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setPadding(getHorizontalPadding(context), getVerticalPadding(context),
                getHorizontalPadding(context), getVerticalPadding(context));
        view.setBackground(getBackgroundDrawable(context));
        view.setMaxLines(5);
        return view;
    }

    public int getHorizontalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
    }

    public int getVerticalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    public Drawable getBackgroundDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xB3000000);
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics()));
        return drawable;
    }
}
