/*
 * Base for Material bottom-sheet fragments. It inflates a shared frame, fills that frame's
 * ViewStub with the subclass content layout and paints a background with rounded top corners. On
 * start it stretches the sheet to the screen height and expands it. The inflated root view is kept
 * when the view is recreated and is only detached from its old parent, so initBundle and
 * initWidget run only on the first inflation. Showing is skipped once the fragment manager has
 * saved its state, and dismissal is passed on to an optional listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dravator.basic.common.R;
import com.dravator.basic.common.utils.DensityUtils;

/**
 * 底部弹窗Dialog
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    public Context context;
    /**
     * Null until onStart finds the Material sheet container.
     */
    public BottomSheetBehavior<FrameLayout> behavior;
    public View rootView;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Set by the stub's inflate listener, so the stub is never inflated twice.
     */
    public boolean contentReady;
	/**
	 * Given to the dialog in each onCreateView call; a null value clears any earlier show
	 * listener.
	 */
	public DialogInterface.OnShowListener showListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public abstract int getContentLayoutId();

    public void initBundle(Bundle bundle) {

    }

    public void initWidget(Bundle bundle) {

    }

    public float getBackgroundAmount() {
        return 0.4f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		 // Must run in onCreate, before the dialog is built, so that the theme applies to it.
		 setStyle(STYLE_NORMAL, getDialogTheme());
    }

    public int getDialogTheme() {
        return R.style.Theme_Dialog_BottomSheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates and initialises; later calls reuse the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_dialog_base_bottom, container, false);
			rootView.setBackground(getGradientDrawable());
			// The cast assumes the frame layout holds a ViewStub with id dialog_stub.
			ViewStub viewStub = (ViewStub) rootView.findViewById(R.id.dialog_stub);
			viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
				@Override
				public void onInflate(ViewStub stub, View inflated) {
					contentReady = true;
				}
			});
	    	// The layout resource must be set before inflate, which replaces the stub with the
	    	// content layout.
	    	viewStub.setLayoutResource(getContentLayoutId());
			if (!contentReady) {
				viewStub.inflate();
			}
            // Arguments are read before widgets are set up; getArguments returns null when none
            // were passed.
            initBundle(getArguments());
            initWidget(savedInstanceState);

        } else {
            // A view can have only one parent, so the reused view is detached first; adding it to
            // a new container would otherwise throw IllegalStateException.
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
			dialog.setOnShowListener(showListener);
        }
        return rootView;
    }

    public abstract int getBackgroundColorId();

    public GradientDrawable getGradientDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // 10 dp is converted with the attached context's density, so this needs onAttach to have
        // run.
        float corner = DensityUtils.dpToPx(context, 10f);
        gradientDrawable.setCornerRadii(new float[]{corner, corner, corner, corner, 0, 0, 0, 0});
        gradientDrawable.setColor(ContextCompat.getColor(context, getBackgroundColorId()));
        return gradientDrawable;
    }

    public void show(final FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // After onSaveInstanceState, committing the show transaction would throw, so the call
        // returns silently and nothing is shown.
        if (manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = ((BottomSheetDialog) getDialog());
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.width = WindowManager.LayoutParams.MATCH_PARENT;
                wl.dimAmount = getBackgroundAmount();
                window.setAttributes(wl);
            }

//            设置高度
            int screenHeight = getScreenHeight();
            // A zero height would make the sheet collapse to nothing, so sizing is skipped.
            if (screenHeight == 0) {
                return;
            }
            AppCompatDelegate delegate = dialog.getDelegate();
            if (delegate != null) {
                // Finds the Material sheet container by its design_bottom_sheet id so its height
                // and behavior can be changed.
                FrameLayout sheet = delegate.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (sheet == null) {
                    return;
                }
                // The cast assumes the sheet sits inside a CoordinatorLayout.
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) sheet.getLayoutParams();
                layoutParams.height = screenHeight;
                sheet.setLayoutParams(layoutParams);
                behavior = BottomSheetBehavior.from(sheet);
                // The peek height equals the full height, so the collapsed state is as tall as the
                // expanded state requested next; for example, on a 1920 px screen both are 1920
                // px.
                behavior.setPeekHeight(screenHeight);//设置弹出的高度
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }


    public int getScreenHeight() {
        // Full display height in pixels from the fragment's resources.
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
 public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
				// By this point the dialog exists, so the slide-from-bottom animation style is
				// written into its window attributes.
				Dialog dialog = getDialog();
				if(dialog!=null){
					Window window = dialog.getWindow();
					if(window!=null){
						window.getAttributes().windowAnimations=R.style.Animation_Dialog_BaseBottom;//动画
					}
				}
	}
}
