/*
 * Builds a rounded dialog window 250 dp wide. onCreateView inflates the frame from getLayoutRes,
 * sets the drawable from createBackground and inflates the subclass layout from getStubLayoutRes
 * into its ViewStub; onStart makes the window background transparent and calls applyWindowLayout.
 * Subclasses such as BottomDialogBase change placement by overriding those three methods. The root
 * view is built once and reused, and the dialog is a WeakListenerDialog, so its listeners are held
 * weakly.
 */
package net.dravator.miniprogram;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

public abstract class CenterDialogBase extends DialogFragment {

    public abstract int getBackgroundColorRes();
    public int getLayoutRes() {
        return R.layout.mp_layout_dialog_base_center;
    }
    public abstract int getStubLayoutRes();
    public void onViewInflated() {}

    public void applyWindowLayout(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.4f;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // dialogWidth is a fixed pixel width, not a match-parent or wrap-content constant.
        lp.width = dialogWidth;
        window.setAttributes(lp);
    }

    public GradientDrawable createBackground() {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        GradientDrawable bg = new GradientDrawable();
        float radius = 10.0f * metrics.density + 0.5f;
        bg.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        // context is set in onAttach, so this needs an attached fragment.
        bg.setColor(ContextCompat.getColor(context, getBackgroundColorRes()));
        return bg;
    }

    public Context context;
    public boolean landscape;
    public boolean stubInflated;
    public View rootView;
    /**
     * Computed at construction from the system density and truncated; the added 0.5 rounds to the
     * nearest pixel, so at density 2.75, 687.5 + 0.5 = 688.0 gives 688.
     */
    public final int dialogWidth = (int) (250 * Resources.getSystem().getDisplayMetrics().density + 0.5f);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutRes(), container);
            InsetDrawable bg = new InsetDrawable(createBackground(), 0, 0, 0, 0);
            rootView.setBackground(bg);
            ViewStub stub = rootView.findViewById(R.id.dialog_stub);
            // Records use of the stub, since a ViewStub can be inflated only once.
            stub.setOnInflateListener((viewStub, inflated) -> stubInflated = true);
            stub.setLayoutResource(getStubLayoutRes());
            if (!stubInflated) {
                stub.inflate();
            }
            getArguments();
            onViewInflated();
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setOnShowListener(null);
            }
        } else {
            ViewParent parent = rootView.getParent();
            if (parent != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Only an Activity requesting exactly SCREEN_ORIENTATION_LANDSCAPE counts; any other
        // value, sensor landscape included, leaves this false.
        this.landscape = context instanceof Activity && ((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context requireContext = requireContext();
        // The wrapper makes any cancel, dismiss or show listener set on this dialog weakly held.
        Dialog dialog = new WeakListenerDialog(requireContext);
        return dialog;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the rounded corners of createBackground
                // show through.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                applyWindowLayout(window);
            }
        }
    }

}
