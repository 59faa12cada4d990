/*
 * Turns the base dialog into a sheet that sits on the bottom edge in portrait and on the end edge
 * in landscape. The landscape flag set on attach picks the theme, window size, gravity and
 * animation style. The background drawable rounds only the top corners. The window animation is
 * applied half a second after resume and cleared on stop, so applyTheme (run from onCreate) must
 * have set animationStyle before onResume.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.R;

/**
 * 底部弹窗Dialog
 */
public abstract class BaseBottomDialog extends BaseDialogFragment {

    /**
     * Chosen in applyTheme and read later by the delayed runnable in onResume.
     */
    public int animationStyle;

    @Override
    public void applyWindowParams(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getBackgroundAmount();
        // Landscape makes a full-height panel as wide as its content, pinned to the end edge;
        // portrait makes a full-width strip as tall as its content, pinned to the bottom.
        if (landscape) {
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.END;
        } else {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(lp);
    }

    @Override
    public void applyTheme() {
        setStyle(STYLE_NO_TITLE, landscape ? getDialogLandscapeTheme() : getDialogTheme());
        animationStyle = landscape ?
                R.style.Animation_Dialog_BaseRight
                : R.style.Animation_Dialog_BaseBottom;
    }

    @Override
    public int getDialogTheme() {
        return R.style.Theme_Dialog_BaseBottom;
    }

    public int getDialogLandscapeTheme() {
        return R.style.Theme_Dialog_BaseBottom_Right;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_base_bottom;
    }

    @Override
    public GradientDrawable getGradientDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        float corner = dpToPx(10);
        // GradientDrawable radii come as x/y pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the first four non-zero values round the two top corners.
        gradientDrawable.setCornerRadii(new float[]{corner, corner, corner, corner, 0, 0, 0, 0});
        gradientDrawable.setColor(ContextCompat.getColor(context, getBackgroundColorId()));
        return gradientDrawable;
    }

    /**
     * 延迟设置窗口动画
     */
    @Override
    public void onResume() {
        super.onResume();
        // After 500 ms the dialog or its window may already be gone, so both are null-checked
        // before the animation is set.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                Dialog dialog = getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setWindowAnimations(animationStyle);
                    }
                }
            }
        }, 500);
    }

    @Override
    public void onStop() {
        super.onStop();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // Clears the window animation while stopped; onResume sets it again after its
                // delay.
                dialogWindow.setWindowAnimations(0);
            }
        }
    }
}
