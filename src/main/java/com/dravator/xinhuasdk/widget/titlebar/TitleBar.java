/*
 * Builds the title bar in code: a centred title and two hidden side buttons, all TextViews as tall
 * as the bar. Every button setter ends in setButton. setButton loads the icon, sets the text and
 * icon, sets a click listener only when one is given, and shows the button only if it has an icon
 * or text. The many left and right names are aliases that reach setButton with the same arguments.
 * onMeasure uses a 44dp height unless the parent demands an exact one.
 */
package com.dravator.xinhuasdk.widget.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The screens' title bar: a centred title with a button on each side. A button shows an icon,
 * a text, or both; a side stays hidden until a button is set on it.
 */
public class TitleBar extends RelativeLayout {

    /**
     * Bar height used whenever the parent does not give an exact height.
     */
    private static final int HEIGHT_DP = 44;
    /**
     * Horizontal padding on both sides of each button, widening its touch area beyond the icon or
     * text.
     */
    private static final int PADDING_DP = 12;

    private final TextView titleView;
    private final TextView leftButton;
    private final TextView rightButton;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(PADDING_DP);

        titleView = new TextView(context);
        // Title text size in sp, so it follows the user's font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleLp.addRule(CENTER_IN_PARENT);
        // The 64dp margins on both sides keep the centred title clear of the buttons. A title too
        // long for the width left over is cut with an ellipsis at the end.
        titleLp.leftMargin = titleLp.rightMargin = dp(64);
        addView(titleView, titleLp);

        // The buttons are added after the title, so they are drawn above it and get touches first
        // where the two overlap.
        leftButton = createButton(context, padding);
        LayoutParams leftLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // ALIGN_PARENT_START follows the layout direction, so in right-to-left layouts this button
        // sits on the right.
        leftLp.addRule(ALIGN_PARENT_START);
        addView(leftButton, leftLp);

        rightButton = createButton(context, padding);
        // the id of title_bar.xml's right button, which a screen anchors its menu to
        rightButton.setId(com.dravator.xinhuasdk.R.id.title_right_btn);
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightLp.addRule(ALIGN_PARENT_END);
        addView(rightButton, rightLp);
    }

    private TextView createButton(Context context, int padding) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER_VERTICAL);
        button.setPadding(padding, 0, padding, 0);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(Color.BLACK);
        button.setCompoundDrawablePadding(dp(4));
        // Each button starts GONE and becomes visible only once setButton gives it an icon or
        // text.
        button.setVisibility(GONE);
        return button;
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel. Example: 4dp at density 2.625 is 10.5, plus 0.5 is 11.0,
        // which truncates to 11px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrap_content or an unspecified height becomes exactly 44dp. A fixed or match_parent
        // height from a parent that sizes exactly is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(HEIGHT_DP), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setButton(TextView button, CharSequence text, int iconRes, View.OnClickListener listener) {
        // iconRes 0 means no icon, so the button's existing icon is removed.
        Drawable icon = iconRes != 0 ? ContextCompat.getDrawable(getContext(), iconRes) : null;
        button.setText(text);
        // The icon goes on the start side, before the text in reading order.
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        // A null listener keeps the button's current one. The only-text and only-image setters
        // rely on this to leave clicks working.
        if (listener != null) {
            button.setOnClickListener(listener);
        }
        // Example: text null and iconRes 0 hide the button, while text "Save" with no icon shows
        // it.
        button.setVisibility(icon == null && TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    private CharSequence text(int textRes) {
        // Resource 0 maps to null text, which setButton treats as no text.
        return textRes != 0 ? getContext().getText(textRes) : null;
    }

    // ---- title --------------------------------------------------------------------------------

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int titleRes) {
        titleView.setText(titleRes);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleBarBackgroundRes(int resId) {
        setBackgroundResource(resId);
    }

    public void setTitleBarBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    // ---- left ---------------------------------------------------------------------------------

    public void setLeftBtn(int textRes, int iconRes, View.OnClickListener listener) {
        // setLeftButton(int…), setLeftIcon, addLeftImageButton, setLeftImageButton and
        // setLeftWithBg all reach this same call.
        setButton(leftButton, text(textRes), iconRes, listener);
    }

    public void setLeftButton(int textRes, int iconRes, View.OnClickListener listener) {
        setLeftBtn(textRes, iconRes, listener);
    }

    public void setLeftButton(CharSequence text, int iconRes, View.OnClickListener listener) {
        setButton(leftButton, text, iconRes, listener);
    }

    public void setLeftBtnOnClickListen(View.OnClickListener listener) {
        // Sets the listener directly, without changing the button's text, icon or visibility.
        leftButton.setOnClickListener(listener);
    }

    /** Shows only a text on the left button, keeping its click listener. */
    public void setLeftBtnOnlyText(int textRes) {
        // Passing iconRes 0 also clears the icon, leaving text alone on the button.
        setButton(leftButton, text(textRes), 0, null);
    }

    public void setLeftIcon(int textRes, int iconRes, View.OnClickListener listener) {
        setLeftBtn(textRes, iconRes, listener);
    }

    public void addLeftImageButton(int textRes, int iconRes, View.OnClickListener listener) {
        setLeftBtn(textRes, iconRes, listener);
    }

    public void setLeftImageButton(int textRes, int iconRes, View.OnClickListener listener) {
        setLeftBtn(textRes, iconRes, listener);
    }

    public void setLeftWithBg(int textRes, int iconRes, View.OnClickListener listener) {
        setLeftBtn(textRes, iconRes, listener);
    }

    public void setLeftBtnTextColor(int color) {
        leftButton.setTextColor(color);
    }

    /** Changes the left icon, keeping its click listener. */
    public void setLeftBtnOnlyImage(int iconRes) {
        // The null text clears any text, leaving the icon alone. An iconRes of 0 therefore hides
        // the button.
        setButton(leftButton, null, iconRes, null);
    }

    // ---- right --------------------------------------------------------------------------------

    public void setRightBtn(CharSequence text, int iconRes, View.OnClickListener listener) {
        setButton(rightButton, text, iconRes, listener);
    }

    public void setRightBtn(int textRes, int iconRes, View.OnClickListener listener) {
        // setRightButton, setRightImageButton and addRightTextButton all reach this same call.
        setButton(rightButton, text(textRes), iconRes, listener);
    }

    public void setRightButton(int textRes, int iconRes, View.OnClickListener listener) {
        setRightBtn(textRes, iconRes, listener);
    }

    public void setRightImageButton(int textRes, int iconRes, View.OnClickListener listener) {
        setRightBtn(textRes, iconRes, listener);
    }

    public void addRightTextButton(int textRes, int iconRes, View.OnClickListener listener) {
        setRightBtn(textRes, iconRes, listener);
    }

    /** Changes the right icon, keeping its click listener. */
    public void setRightBtnOnlyImage(int iconRes) {
        setButton(rightButton, null, iconRes, null);
    }

    public void setRightBtnOnClickListen(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    /** Shows only a text on the right button, keeping its click listener. */
    public void setRightBtnOnlyText(int textRes) {
        // Passing iconRes 0 also clears the icon. A textRes of 0 therefore hides the button.
        setButton(rightButton, text(textRes), 0, null);
    }

    public void setRightBtnTextColor(int color) {
        rightButton.setTextColor(color);
    }
}
