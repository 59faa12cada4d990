/*
 * Builds a Material bottom sheet inside a shared frame with rounded top corners and a color from
 * the subclass; the content layout from getStubLayoutRes is inflated into a ViewStub. The root
 * view is created once and reused, and stubInflated, set by StubInflateListener, keeps the stub
 * from inflating twice. onStart stretches the sheet container to the full screen height and
 * expands it. Dismissal is forwarded to the listener field, and show is skipped once the
 * FragmentManager has saved its state.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BottomSheetDialogBase extends BottomSheetDialogFragment {


    public abstract int getBackgroundColorRes();
    public abstract int getStubLayoutRes();
    /**
     * Called during the first onCreateView with getArguments, which is null when no arguments were
     * set.
     */
    public void onArgumentsReady(Bundle arguments) {}
    public void onViewInflated() {}

    /**
     * Optional; receives the dialog after the framework's own dismiss handling has run.
     */
    public DialogInterface.OnDismissListener listener;
    public Context context;
    public View rootView;
    public boolean stubInflated;
    /**
     * Null until onStart finds the sheet container with a non-zero screen height.
     */
    public BottomSheetBehavior behavior;

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.windowAnimations = R.style.MP_Animation_Base_Bottom_Sheet;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, for the theme to apply to it.
        setStyle(STYLE_NORMAL, R.style.MP_Theme_Base_Bottom_Sheet);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached view is detached from its old parent and returned as is, so
        // the hooks below run once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.mp_layout_dialog_base_bottom, container, false);
            GradientDrawable bg = new GradientDrawable();
            float radius = StatusBarUtils.dpToPx(context, 10.0F);
            bg.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
            bg.setColor(ContextCompat.getColor(context, getBackgroundColorRes()));
            rootView.setBackground(bg);
            ViewStub stub = rootView.findViewById(R.id.dialog_stub);
            // A ViewStub can be inflated only once, which is why stubInflated guards the call
            // below.
            stub.setOnInflateListener(new StubInflateListener(this));
            stub.setLayoutResource(getStubLayoutRes());
            if (!stubInflated) {
                stub.inflate();
            }
            onArgumentsReady(getArguments());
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
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomSheetDialog dialog_ = (BottomSheetDialog) getDialog();
        if (dialog_ != null) {
            Window window = dialog_.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.dimAmount = 0.4f;
                window.setAttributes(lp);
            }

            int screenHeight = getScreenHeight();

            // A zero height from the overridable getScreenHeight skips all sheet sizing.
            if (screenHeight != 0) {
                AppCompatDelegate dialog = dialog_.getDelegate();
                if (dialog != null) {
                    FrameLayout view = (FrameLayout) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                    if (view != null) {
                        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
                        // Container height, peek height and expanded state together make the sheet
                        // open at full height, not at its default peek; for example, heightPixels
                        // 2340 sets both the height and the peek to 2340 px.
                        lp.height = screenHeight;
                        view.setLayoutParams(lp);
                        behavior = BottomSheetBehavior.from(view);
                        behavior.setPeekHeight(screenHeight);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }
        }
    }

    @Override
    public final void show(FragmentManager fragmentManager, String s) {
        // Committing a fragment transaction after state is saved throws IllegalStateException, so
        // in that case the show is silently dropped.
        if (fragmentManager.isStateSaved()) return;
        super.show(fragmentManager, s);
    }

}
