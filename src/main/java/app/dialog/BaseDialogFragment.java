/*
 * Base for centered dialog fragments. It inflates a frame layout, fills the frame's ViewStub with
 * the subclass content, wraps a rounded color background in an inset drawable and sizes the window
 * on start. Orientation is read on attach into landscape, which subclasses use in applyTheme (from
 * onCreate) and applyWindowParams (from onStart). The root view survives view recreation; later
 * calls only detach it and run onDialogReady and the show listener again. The dialog is a
 * ListenerSafeDialog, and dismissal is passed on to an optional listener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.R;

/**
 * 对话框基类
 *
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public Context context;
    public View rootView;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnShowListener showListener;
    public boolean contentReady;

    /**
     * True only when the context is an Activity whose requested orientation is exactly
     * SCREEN_ORIENTATION_LANDSCAPE; other landscape variants give false.
     */
    public boolean landscape;
    /**
     * 250 dp in pixels by default; at density 3 this is 250 × 3 + 0.5 = 750.5, cast to 750.
     */
    public int width;

    public BaseDialogFragment() {
        width = (int) dpToPx(250);
    }

    public float dpToPx(float dp) {
        // Adding 0.5 makes the truncating int casts round to nearest. System density is used, so
        // the method works in the constructor, before any context is attached; for example 10 dp
        // at density 2.75 gives 28.0.
        return dp * Resources.getSystem().getDisplayMetrics().density + 0.5f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        landscape = (context instanceof Activity)
                && ((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    public float getBackgroundAmount() {
        return 0.4f;
    }

    public abstract int getContentLayoutId();

    public void initBundle(Bundle bundle) {

    }

    public void initWidget(Bundle bundle) {

    }

    /**
     * Subclasses replace this frame; the bottom dialog returns its own layout.
     */
    public int getLayoutId() {
        return R.layout.layout_dialog_base_center;
    }

    // 内容视图创建后，在对话框已存在时调用
    public void onDialogReady(Dialog dialog) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTheme();
    }

    public void applyTheme() {
        setStyle(STYLE_NO_TITLE, getDialogTheme());
    }

    public int getDialogTheme() {
        return R.style.Theme_Dialog_Base;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container);
            // The inset shrinks the painted background by the content margins, which are all zero
            // unless overridden.
            InsetDrawable insetDrawable = new InsetDrawable(getGradientDrawable(),
                    getContentLeftMargin(), getContentTopMargin(),
                    getContentRightMargin(), getContentBottomMargin());
			rootView.setBackground(insetDrawable);
			ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.dialog_stub);
			viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
				@Override
				public void onInflate(ViewStub stub, View inflated) {
					contentReady = true;
				}
			});
	    	viewStub.setLayoutResource(getContentLayoutId());
			// The inflate listener sets contentReady, so the stub is never inflated twice.
			if (!contentReady) {
				viewStub.inflate();
			}
            initBundle(getArguments());
            initWidget(savedInstanceState);
            // onDialogReady runs before the show listener is attached, and both are skipped when
            // no dialog exists.
            Dialog dialog = getDialog();
            if (dialog != null) {
                onDialogReady(dialog);
				dialog.setOnShowListener(showListener);
            }

        } else {
            // A reused view must leave its old parent before it can be returned again.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            Dialog dialog = getDialog();
            if (dialog != null) {
                onDialogReady(dialog);
                dialog.setOnShowListener(showListener);
            }
        }
        return rootView;
    }

    public int getContentLeftMargin() {
        return 0;
    }

    public int getContentTopMargin() {
        return 0;
    }

    public int getContentRightMargin() {
        return 0;
    }

    public int getContentBottomMargin() {
        return 0;
    }

    public abstract int getBackgroundColorId();

    public GradientDrawable getGradientDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        float corner = dpToPx(10);
        gradientDrawable.setCornerRadii(new float[]{corner, corner, corner, corner, corner, corner, corner, corner});
        gradientDrawable.setColor(ContextCompat.getColor(context, getBackgroundColorId()));
        return gradientDrawable;
    }

    // 在根视图中查找控件
    public final <T extends View> T findViewById(@IdRes int id) {
        return rootView.findViewById(id);
    }

    public void show(final FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        this.showListener = onShowListener;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getTheme returns the style set by setStyle in applyTheme.
        Dialog dialog = new ListenerSafeDialog(requireContext(), getTheme());
        return dialog;
    }

    public boolean isShowing() {
        // False before the dialog is created or after it is cleared.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
 public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                applyWindowParams(dialogWindow);
            }
        }
    }

    public void applyWindowParams(Window dialogWindow) {
        final WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // A transparent window background lets only the rounded inset drawable on rootView show.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 控制高度
        layoutParams.dimAmount = getBackgroundAmount();
        // Height follows the content, and width uses the width field, 250 dp unless changed.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = width;
        dialogWindow.setAttributes(layoutParams);
    }
}
