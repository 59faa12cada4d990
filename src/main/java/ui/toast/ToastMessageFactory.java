/*
 * Builds the TextView used as a toast message entirely in code. createView calls each getter once
 * and applies its value, so a subclass can change color, gravity, text size, padding, elevation,
 * line limit or background by overriding one method. Sizes are converted from dp or sp to pixels
 * with the context's display metrics.
 */
package ui.toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import style.ViewFactory;

/**
 * 个性化Toast消息的工厂类
 * 以编程方式创建和配置TextView，用于显示Toast消息
 */
public class ToastMessageFactory implements ViewFactory<TextView> {

    /**
     * 创建并配置用于显示消息的TextView
     */
    @Override
    public TextView createView(Context ctx) {
        TextView view = new TextView(ctx);
        // Gives the view the standard message id, so a lookup by android.R.id.message finds it.
        view.setId(android.R.id.message);

        view.setGravity(getGravity(ctx));
        view.setTextColor(getTextColor(ctx));
        // getTextSize already returns pixels (14sp times scaled density, for example 28px at a
        // scale of 2), so the pixel unit here keeps it from being scaled twice.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(ctx));

        // px8 holds the 24dp horizontal padding and px12 the 16dp vertical padding. Start and end
        // share the first value, and top and bottom share the second.
        int px8 = getHorizontalPadding(ctx);
        int px12 = getVerticalPadding(ctx);
        view.setPaddingRelative(px8, px12, px8, px12);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);

        view.setBackground(createBackground(ctx));
        // Z sets the drawing order above siblings and the shadow depth, here 3dp converted to
        // pixels.
        view.setZ(getElevation(ctx));

        view.setMaxLines(getMaxLines(ctx));
        return view;
    }

    /**
     * 获取Toast消息的文本颜色
     * @param ctx Context对象 
     * @return 文本颜色 
     */
    public int getTextColor(Context ctx) {
        // An ARGB value whose high alpha byte makes the white text nearly opaque.
        return 0xEEFFFFFF;
    }

    public int getGravity(Context context) {
        return Gravity.CENTER;
    }

    public float getTextSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
    }

    public int getVerticalPadding(Context context) {
        // The cast truncates the converted value. For example, 24dp at density 2.625 gives 63px,
        // and a fractional result loses its fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    public int getHorizontalPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
    }

    public float getElevation(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
    }

    /**
     * Text beyond five lines is not shown.
     */
    public int getMaxLines(Context context) {
        return 5;
    }

    /**
     * 创建用于Toast消息的背景Drawable
     * @param ctx Context对象
     * @return Drawable背景
     */
    public Drawable createBackground(Context ctx){
        GradientDrawable drawable = new GradientDrawable();
        // A semi-transparent black fill, rounded by a 10dp corner radius.
        drawable.setColor(0x88000000);
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, ctx.getResources().getDisplayMetrics()));
        return drawable;
    }

}
