/*
 * Base DialogFragment that places a subclass layout inside a shared frame docked to a screen edge.
 * Orientation is read once in onAttach; onCreate then picks the matching theme, onCreateView
 * builds the frame and inflates the subclass layout into its stub, and onStart sizes and positions
 * the window. In portrait the window spans the width at the bottom with a rounded-top background
 * inset by the margin hooks. In landscape it spans the height at the end side, and no background
 * drawable is set here. Subclasses supply the layout id and background color and may override the
 * margins, dim amount, themes and the initBundle and initWidget hooks.
 */
package com.ixbero.rtc.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixbero.rtc.R;
import com.ixbero.rtc.util.DensityUtil;

public abstract class BaseBottomDialog extends DialogFragment {

    protected Context mContext;
    protected View mRootView;
    private boolean isInflate;
    private DialogInterface.OnDismissListener mOnDismissListener;
    private DialogInterface.OnShowListener mOnShowListener;

    public int getContentLeftMargin() {
        return 0;
    }

    public int getContentRightMargin() {
        return 0;
    }

    public int getContentTopMargin() {
        return 0;
    }

    public int getContentBottomMargin() {
        return 0;
    }

    public abstract int getContentLayoutId();

    public abstract int getBackgroundColor();

    /**
     * True only when the attaching Activity requested exactly SCREEN_ORIENTATION_LANDSCAPE; other
     * landscape modes and non-Activity contexts count as portrait.
     */
    protected boolean isLandscape;

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void show(FragmentManager fragmentManager) {
        // Tags the fragment with the subclass's simple name, for example HangUpDialog.
        show(fragmentManager, getClass().getSimpleName());
    }

    public void initBundle(Bundle bundle) {
    }

    public void initWidget(Bundle bundle) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        isLandscape = context instanceof Activity && ((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int dialogTheme = isLandscape ? getDialogLandscapeTheme() : getDialogTheme();
        setStyle(DialogFragment.STYLE_NO_TITLE, dialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreations. A later call reuses it, detaching it from
        // its old parent so it can be attached again, and does not run the hooks again.
        if (mRootView == null) {
            //outside container
            mRootView = inflater.inflate(R.layout.rtc_layout_dialog_base_bottom, container);

            if (!isLandscape) {
                InsetDrawable insetDrawable = new InsetDrawable(getGradientDrawable(), getContentLeftMargin(), getContentTopMargin(), getContentRightMargin(), getContentBottomMargin());
                mRootView.setBackground(insetDrawable);
            }

            //inside container
            ViewStub viewStub = mRootView.findViewById(R.id.dialog_stub);
            // The flag guards against inflating the stub a second time, which a ViewStub does not
            // allow.
            viewStub.setOnInflateListener((stub, inflated) -> isInflate = true);
            viewStub.setLayoutResource(getContentLayoutId());
            if (!isInflate) {
                viewStub.inflate();
            }

            // Both hooks run once, after the content layout is inflated, so subclasses can find
            // its views through mRootView. initBundle gets the fragment arguments and initWidget
            // gets the saved state.
            initBundle(getArguments());
            initWidget(savedInstanceState);

            // The show listener is attached only here, on the first build, so setOnShowListener
            // must be called before the view is created to take effect.
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setOnShowListener(mOnShowListener);
            }
        } else {
            if (mRootView.getParent() != null) {
                ViewGroup parent = (ViewGroup) mRootView.getParent();
                parent.removeView(mRootView);
            }
        }
        return mRootView;
    }

    /**
     * Dim amount behind the dialog window
     */
    public float getBackgroundAmount() {
        return 0.4f;
    }

    public GradientDrawable getGradientDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        float radius = DensityUtil.dpToPixel(mContext, 10);
        // Corner radii are x,y pairs running clockwise from the top-left corner, so only the two
        // top corners are rounded, by 10 dp.
        gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        gradientDrawable.setColor(getBackgroundColor());
        return gradientDrawable;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Example: in portrait with the default 0.4, the window fills the width, wraps its height,
        // sits at the bottom and dims the content behind it by 40 percent.
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getBackgroundAmount();
        if (isLandscape) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.END;
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(params);
    }

    public int getDialogTheme() {
        return R.style.RtcTheme_Dialog_BaseBottom;
    }

    public int getDialogLandscapeTheme() {
        return R.style.RtcTheme_Dialog_BaseBottom_Right;
    }

    /**
     * set dismiss listener
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    /**
     * set show listener
     */
    public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        this.mOnShowListener = onShowListener;
    }
}
