/*
 * Wraps a platform Dialog into a small centered loading box with a rounded background and a
 * message line. The constructor inflates the layout and creates the dialog window. The builder and
 * the static setters only store values in public fields. show() then copies those fields onto the
 * views and the dialog through updateView(), just before displaying. A change made after show()
 * therefore appears only on the next show() call.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.rmcb.R;

public class LoadingDialog {

    /**
     * Created in initView() during construction and reused by every later show() and dismiss().
     */
    public Dialog dialog;
    public Context context;
    public String message;
    /**
     * Both flags start true in the constructor and are pushed to the dialog by updateView() on
     * each show().
     */
    public Boolean cancelable;
    public Boolean canceledOnTouchOutside;
    /**
     * 背景圆角大小，单位：像素
     */
    public int cornerRadius = 10;
    /**
     * Assigned at the end of initView(). A caller can overwrite it afterwards, before show(),
     * because updateView() reads it at that point.
     */
    public int backgroundColor;
    public int textColor;
    /**
     * Passed to TextView.setTextSize(float), which treats the value as scaled pixels (sp).
     */
    public float textSize = 15f;
    public LinearLayout loadingView;
    public TextView messageView;


    /**
     * Fluent wrapper whose constructor already builds the dialog. Every setter forwards to the
     * matching static setter on that same instance, so build() just hands it back.
     */
    public static class LoadingDialogBuilder {
        public LoadingDialog loadingDialog;
        public Context context;

        public LoadingDialogBuilder(Context context) {
            this.context = context;
            loadingDialog = new LoadingDialog(context);
        }

        public LoadingDialog build() {
            return loadingDialog;
        }

        public LoadingDialogBuilder setCancelable(Boolean cancelable) {
            LoadingDialog.setCancelable(loadingDialog, cancelable);
            return this;
        }

        public LoadingDialogBuilder setCanceledOnTouchOutside(Boolean canceledOnTouchOutside) {
            LoadingDialog.setCanceledOnTouchOutside(loadingDialog, canceledOnTouchOutside);
            return this;
        }

        public LoadingDialogBuilder setMessage(String message) {
            LoadingDialog.setMessage(loadingDialog, message);
            return this;
        }

        public LoadingDialogBuilder setCornerRadius(int cornerRadius) {
            LoadingDialog.setCornerRadius(loadingDialog, cornerRadius);
            return this;
        }

        /**
         * The int argument widens to float when it is passed to the static setter.
         */
        public LoadingDialogBuilder setTextSize(int textSize) {
            LoadingDialog.setTextSize(loadingDialog, textSize);
            return this;
        }
    }

    public LoadingDialog(Context context) {
        // The chained assignment sets both flags to true before the views are built.
        cancelable = canceledOnTouchOutside = true;
        this.context = context;
        initView();
    }

    /**
     * Each static setter stores a value into the given dialog and returns what was stored; nothing
     * reaches the views until updateView() runs.
     */
    public static String setMessage(LoadingDialog loadingDialog, String message) {
        loadingDialog.message = message;
        return loadingDialog.message;
    }

    public static Boolean setCancelable(LoadingDialog loadingDialog, Boolean cancelable) {
        loadingDialog.cancelable = cancelable;
        return loadingDialog.cancelable;
    }

    public static Boolean setCanceledOnTouchOutside(LoadingDialog loadingDialog, Boolean canceledOnTouchOutside) {
        loadingDialog.canceledOnTouchOutside = canceledOnTouchOutside;
        return loadingDialog.canceledOnTouchOutside;
    }

    public static float setTextSize(LoadingDialog loadingDialog, float textSize) {
        loadingDialog.textSize = textSize;
        return loadingDialog.textSize;
    }

    public static int setCornerRadius(LoadingDialog loadingDialog, int cornerRadius) {
        loadingDialog.cornerRadius = cornerRadius;
        return loadingDialog.cornerRadius;
    }

    public void dismiss() {
        // Makes dismiss() do nothing when no dialog exists or when it is already hidden.
        if (dialog != null && this.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Reapplies all stored styling. show() calls it so that builder changes made after
     * construction appear on screen.
     */
    public final void updateView() {
        if (loadingView != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(backgroundColor);
            // The radius is in pixels, so the default of 10 gives 10 px corners whatever the
            // screen density.
            gradientDrawable.setCornerRadius(cornerRadius);
            loadingView.setBackground(gradientDrawable);
        }
        // When message is null or empty this whole block is skipped, so the text, size and color
        // stay as the layout defines them rather than taking the field values.
        if (messageView != null && !TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setTextSize(textSize);
            messageView.setTextColor(textColor);
        }
        // Needs dialog to be non-null, which initView() ensures during construction.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    /**
     * 如果控制没有显示返回false
     */
    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : false;
    }

    /**
     * 初始化控件
     */
    public final void initView() {
        // Inflated without a parent, so the layout's root params are not applied; the window
        // attributes below set the size instead.
        View root = LayoutInflater.from(context).inflate(R.layout.rmcb_dialog_loading, null);
        loadingView = (LinearLayout) root.findViewById(R.id.dialog_loading_view);
        messageView = (TextView) root.findViewById(R.id.tipTextView);

        // This guard lets initView() run again without creating a second Dialog, although the
        // views are still re-inflated.
        if (dialog == null) {
            dialog = new Dialog(context);
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                ViewGroup.LayoutParams decorLP = decorView.getLayoutParams();

                WindowManager.LayoutParams wl = window.getAttributes();
                if (wl != null) {
                    wl.gravity = Gravity.CENTER;
                    // Width is fixed to 115 dp and height follows the content,
                    // so long messages grow downward rather than widening the box.
                    wl.width = SizeUtils.dp2px(115);
                    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(wl);
                }
            }
            if (window != null) {
                // A transparent window background lets the rounded GradientDrawable corners show
                // instead of a rectangular frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置窗口背景透明
            }
        }
        dialog.setContentView(loadingView);
        // The default colors are set here, after the views exist; updateView() applies them on
        // each show().
        backgroundColor = Color.parseColor("#80222222");
        textColor = ContextCompat.getColor(context, com.dravator.rmcb.R.color.white);
    }

    public void show() {
        // Must come before dialog.show() so the stored fields are already on screen when the
        // dialog appears.
        updateView();//更新界面属性
        if (dialog != null) {
            dialog.show();
        }
    }
}
