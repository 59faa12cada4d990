// Stands in for Toaster's default toast style (BlackToastStyle) under its R8 name ui.toast.a_2 (not served):
// builds the toast's TextView. R8 names kept: i = horizontal padding, o = vertical padding, h = background.
package ui.toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class a_2 {

    public TextView createView(Context context) {
        TextView view = new TextView(context);
        view.setId(android.R.id.message);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xEEFFFFFF);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setPadding(i(context), o(context), i(context), o(context));
        view.setBackground(h(context));
        view.setMaxLines(5);
        return view;
    }

    public int i(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
    }

    public int o(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    public Drawable h(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xB3000000);
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics()));
        return drawable;
    }
}
