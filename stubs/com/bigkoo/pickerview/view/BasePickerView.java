// Stands in for PickerView's com.bigkoo.pickerview.view.BasePickerView (not served): a bottom sheet with a top
// bar (cancel, title, submit) above the wheels. It shows as a dialog, or inside a given decor view.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {

    protected final Context context;
    public ViewGroup decorView;
    protected View contentView;
    protected Dialog dialog;
    protected FrameLayout overlay;
    protected TextView btnSubmit;
    protected TextView btnCancel;
    protected TextView tvTitle;

    // Settings the builders fill in.
    public String titleText = "";
    public String submitText = "确定";
    public String cancelText = "取消";
    public int titleColor = 0xFF000000;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleBgColor = 0xFFF5F5F5;
    public int bgColor = Color.WHITE;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int contentTextSize = 18;
    public boolean outSideCancelable = true;
    public int layoutRes;
    public CustomListener customListener;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /** Builds the wheels into the given container (default layout) or finds them in the custom layout. */
    protected abstract void initWheels(View root, LinearLayout wheelContainer);

    /** Reports the chosen value to the select listener. */
    protected abstract void returnData(View v);

    protected WheelView newWheel(LinearLayout container) {
        WheelView wheel = new WheelView(context);
        styleWheel(wheel);
        container.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    protected void styleWheel(WheelView wheel) {
        wheel.setCyclic(false);
        wheel.setTextSize(contentTextSize);
        wheel.setDividerColor(dividerColor);
        wheel.setTextColorCenter(textColorCenter);
    }

    protected View findByName(View root, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private View createContent() {
        if (layoutRes != 0) {
            View root = LayoutInflater.from(context).inflate(layoutRes, null, false);
            btnSubmit = (TextView) asText(findByName(root, "btnSubmit"));
            btnCancel = (TextView) asText(findByName(root, "btnCancel"));
            tvTitle = (TextView) asText(findByName(root, "tvTitle"));
            initWheels(root, null);
            if (customListener != null) {
                customListener.customLayout(root);
            }
            bindButtons();
            return root;
        }
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(bgColor);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        btnCancel = barButton(cancelText, cancelColor, d);
        tvTitle = barButton(titleText, titleColor, d);
        tvTitle.setGravity(Gravity.CENTER);
        btnSubmit = barButton(submitText, submitColor, d);
        bar.addView(btnCancel);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(btnSubmit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * d)));
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setPadding(0, (int) (8 * d), 0, (int) (8 * d));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initWheels(root, wheels);
        bindButtons();
        return root;
    }

    private static View asText(View v) {
        return v instanceof TextView ? v : null;
    }

    private TextView barButton(String text, int color, float d) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding((int) (16 * d), 0, (int) (16 * d), 0);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return tv;
    }

    private void bindButtons() {
        if (btnSubmit != null) {
            btnSubmit.setOnClickListener(v -> {
                returnData(v);
                dismiss();
            });
        }
        if (btnCancel != null) {
            btnCancel.setOnClickListener(v -> dismiss());
        }
    }

    /**
     * Shows at once with no slide-in animation, unlike PickerView, which animates the sheet in
     * from the bottom.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        if (contentView == null) {
            contentView = createContent();
        }
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        // With no decor view this stub falls back to a Dialog; PickerView instead attaches to the
        // activity's decor view unless it was set up as a dialog.
        if (decorView != null) {
            overlay = new FrameLayout(context);
            overlay.setBackgroundColor(0x60000000);
            overlay.setClickable(true);
            if (outSideCancelable) {
                overlay.setOnClickListener(v -> dismiss());
            }
            contentView.setClickable(true);
            overlay.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(outSideCancelable);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public boolean isShowing() {
        if (overlay != null) {
            return overlay.getParent() != null;
        }
        return dialog != null && dialog.isShowing();
    }

    /**
     * Removes the sheet at once; PickerView plays a slide-out animation first and removes the view
     * when it ends.
     */
    public void dismiss() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            overlay.removeView(contentView);
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
