/*
 * Turns CenterDialogBase into a panel on the bottom edge in portrait or the end edge in landscape,
 * with only its top corners rounded. It also posts a DelayedShowTask half a second after each
 * resume.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

public abstract class BottomDialogBase extends CenterDialogBase {

    @LayoutRes
    @Override
    public final int getLayoutRes() {
        return R.layout.mp_layout_dialog_base_bottom;
    }

    @Override
    public final void applyWindowLayout(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.4f;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        // landscape is set in CenterDialogBase.onAttach; it chooses a full-height panel at the end
        // side over a full-width one at the bottom.
        if (landscape) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.END;
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(lp);
    }

    @Override
    public final GradientDrawable createBackground() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        GradientDrawable bg = new GradientDrawable();
        // 10 dp in pixels from the system display density; at density 3.0 this is 30.5.
        float radius = 10.0f * metrics.density + 0.5f;
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded.
        bg.setCornerRadii(new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f});
        bg.setColor(ContextCompat.getColor(context, getBackgroundColorRes()));
        return bg;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // rootView exists here because onCreateView runs before onResume.
        rootView.postDelayed(new DelayedShowTask(this), 500);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Resource id 0 removes the window's enter and exit animation.
                window.setWindowAnimations(0);
            }
        }
    }

}
