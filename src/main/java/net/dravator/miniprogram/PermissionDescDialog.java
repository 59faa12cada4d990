/*
 * Shows a non-cancelable, full-width panel at the top of the screen with a fixed bold title and
 * the caller's message, built entirely in code rather than from a layout file. The constructor
 * sets up the window, and onCreate builds a white vertical LinearLayout holding the two text
 * views. Back presses and outside touches do not close it, so the caller has to dismiss it.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PermissionDescDialog extends Dialog {
    public final String title;
    public final String message;
    /**
     * Kept for converting the padding, margin and line spacing from dp to pixels.
     */
    public final Context context;

    public PermissionDescDialog(Context context, String message) {
        super(context);
        this.title = "应用权限使用说明";
        this.message = message;
        this.context = context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature has to run before content is set; setContentView only happens later
            // in onCreate, so this order holds.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // Pins the dialog to the top of the screen instead of the default centre.
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Together with the transparent background the full width lets the white layout
            // span the screen.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        int padding = StatusBarUtils.dpToPx(this.context, 20.0f);
        linearLayout.setPadding(padding, padding, padding, padding);
        linearLayout.setBackgroundColor(Color.WHITE);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView titleView = new TextView(getContext());
        titleView.setText(this.title);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        titleView.setTypeface(null, Typeface.BOLD);
        titleView.setGravity(Gravity.CENTER);
        linearLayout.addView(titleView);
        TextView messageView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, StatusBarUtils.dpToPx(this.context, 10.0f), 0, 0);
        messageView.setLayoutParams(layoutParams);
        messageView.setText(this.message);
        messageView.setTextColor(Color.parseColor("#666666"));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        // Adds 4 dp between lines on top of the normal line height, with a multiplier of 1.0.
        messageView.setLineSpacing((float) StatusBarUtils.dpToPx(this.context, 4.0f), 1.0f);
        linearLayout.addView(messageView);
        setContentView(linearLayout);
    }
}
