/*
 * A RelativeLayout title bar that inflates a layout with left, center and right containers plus an
 * elevation view, and fills them with icon buttons and a title TextView. Static fields act as
 * defaults shared by every instance: init adds the views found in viewCache to the new bar, then
 * rebuildCachedViews swaps each cached entry for a fresh view built from titleText, leftIconRes
 * and rightIconRes. Per-slot pixel margins live in static lists that marginAt reads and grows as
 * views are added, and that setLeftBtnMargin and setRightBtnMargin rewrite. On attach the bar
 * finds its FragmentActivity and registers on a tagged LifecycleFragment; onDestroy unregisters it
 * and resets the margin lists.
 */
package com.dravator.xinhuasdk.widget.titlebar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dravator.xinhuasdk.R;

import java.util.ArrayList;
import java.util.HashMap;

import lifecycle.LifecycleListener;
import lifecycle.LifecycleFragment;

public class CommonTitleBar extends RelativeLayout implements LifecycleListener {
	
	/**
	 * Static, so one map serves all title bars; init looks up only three fixed keys and uses the
	 * views stored under them.
	 */
	public static HashMap<String, View> viewCache = new HashMap<>(3);
	
	/**
	 * Inputs read by rebuildCachedViews when it recreates cached views; being static, a change
	 * affects every bar built afterwards.
	 */
	public static String titleText;
	public static int leftIconRes;
	public static int rightIconRes;
	/**
	 * Read by createIconBtn and createTitleView at creation time, so changing them does not alter
	 * views that already exist.
	 */
	public static boolean showRipple = true;
	public static boolean marqueeEnabled = true;
	/**
	 * Pixel margins indexed by child slot; marginAt pads them with defaultMargin, so an index can
	 * hold a default that nobody set explicitly.
	 */
	public static ArrayList<Integer> leftMargins = new ArrayList<>(3);
	public static ArrayList<Integer> rightMargins = new ArrayList<>(3);
	public LifecycleFragment lifecycleFragment;
	public RelativeLayout titleBarContainer;
	public LinearLayout leftContainer;
	public LinearLayout rightContainer;
	public FrameLayout centerContainer;
	public View elevationView;
	public Context context;

	/**
	 * 5dp rounded to pixels with system metrics, e.g. density 2.0 gives 10px and innerPadding
	 * 20px.
	 */
	public static final int defaultMargin = dpToPx(5f);
	public static final int innerPadding = defaultMargin * 2;
	public static final int rippleBtnRes = R.drawable.ripple_title_bar_btn;
	public static final int pressedBtnRes = R.drawable.shape_title_bar_btn_click;

	public CommonTitleBar(Context context) {
		super(context);
		init(context);
	}

	public CommonTitleBar(Context context, AttributeSet set) {
		super(context, set);
		init(context);
	}

	// Walks up the view hierarchy until a view whose context is a FragmentActivity is found.
	private FragmentActivity getActivity() {
		View me = this;
		while (true) {
			Context context = me.getContext();
			if (context instanceof FragmentActivity) {
				return (FragmentActivity) context;
			}
			me = (View) me.getParent();
			if (me == null) {
				return null;
			}
		}
	}

	public static int dpToPx(float dp) {
		// Adding 0.5 before the int cast rounds positive values to nearest, e.g. 5dp at density
		// 1.5 is 7.5 + 0.5 = 8px.
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}

	public static ImageView createLeftBtn(Context context, int resId, int leftMargin) {
		return createIconBtn(context, true, resId, leftMargin);
	}

	public static ImageView createRightBtn(Context context, int resId, int rightMargin) {
		return createIconBtn(context, false, resId, rightMargin);
	}

	public static ImageView createIconBtn(Context context, boolean isLeft, int resId, int margin) {
		final ImageView btn = new ImageView(context);
		btn.setImageResource(resId);
		// Only horizontal padding is set, so the icon's hit area widens while its height follows
		// the container.
		btn.setPadding(innerPadding, 0, innerPadding, 0);
		btn.setClickable(true);
		if (showRipple) {
			btn.setBackgroundResource(rippleBtnRes);
		}
		// MATCH_PARENT height makes the button fill the container's height; the margin goes on the
		// outer side only, left for left buttons and right for right buttons.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		if (isLeft) {
			lp.leftMargin = margin;
		} else {
			lp.rightMargin = margin;
		}
		btn.setLayoutParams(lp);
		return btn;
	}

	public static TextView createEmptyTitle(Context context) {
		return createTitleView(context, "");
	}

	public static TextView createTitleView(Context context, String text) {
		TextView tv = new TextView(context);
		tv.setText(text);
		// The float overload takes scaled pixels (sp), so the size follows the user's font scale.
		tv.setTextSize(20.0f);
		tv.setTextColor(Color.parseColor("#000000"));
		tv.setSingleLine(true);
		tv.setGravity(Gravity.CENTER);
		if (marqueeEnabled) {
			tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			// A marquee only scrolls while the view has focus, hence the focus flags; a repeat
			// limit of -1 makes it scroll without end.
			tv.setFocusable(true);
			tv.setFocusableInTouchMode(true);
			tv.setMarqueeRepeatLimit(-1);
		} else {
			tv.setEllipsize(TextUtils.TruncateAt.MIDDLE);
		}
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// 30dp on both sides keeps the text clear of the edges, and it is centred vertically
		// inside the center FrameLayout.
		lp.leftMargin = lp.rightMargin = dpToPx(30f);
		lp.gravity = Gravity.CENTER_VERTICAL;
		tv.setLayoutParams(lp);
		return tv;
	}


	public void addCenterView(View view) {
		addCenterView(view, null);
	}

	public void addCenterView(View view, OnClickListener onClickListener) {
		if (view != null && centerContainer != null) {
			// The center container keeps at most one child, so the title setters below can rely on
			// getChildAt(0) being this view.
			if (centerContainer.getChildCount() > 0) {
				centerContainer.removeAllViews();
			}
			if (onClickListener != null) {
				view.setOnClickListener(onClickListener);
			}
			centerContainer.addView(view);
		}
	}

	public void addLeftView(View view) {
		addLeftView(view, null);
	}

	public void addLeftView(View view, OnClickListener onClickListener) {
		if (view != null && leftContainer != null) {
			// The current child count is the new view's slot, e.g. with two children already
			// present it reads leftMargins index 2.
			int childNum = leftContainer.getChildCount();
			int margin = marginAt(leftMargins, childNum, defaultMargin);
			// Any layout params already on the view must be LinearLayout.LayoutParams or null,
			// otherwise the cast throws ClassCastException.
			LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) view.getLayoutParams();
			if (llp == null) {
				llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			}
			llp.leftMargin = margin;
			view.setLayoutParams(llp);
			if (onClickListener != null) {
				view.setOnClickListener(onClickListener);
			}
			leftContainer.addView(view);
		}
	}

	public void addRightView(View view) {
		addRightView(view, null);
	}

	public void addRightView(View view, OnClickListener onClickListener) {
		if (view != null && rightContainer != null) {
			int childNum = rightContainer.getChildCount();
			int margin = marginAt(rightMargins, childNum, defaultMargin);
			LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) view.getLayoutParams();
			if (llp == null) {
				llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			}
			llp.rightMargin = margin;
			view.setLayoutParams(llp);
			if (onClickListener != null) {
				view.setOnClickListener(onClickListener);
			}
			// Inserting at index 0 places the newest right view leftmost, while its margin slot
			// still comes from the count before insertion.
			rightContainer.addView(view, 0);
		}
	}

	public final void installLifecycleFragment(FragmentActivity activity) {
		FragmentManager fm = activity.getSupportFragmentManager();
		// The fixed tag means a second bar in the same activity finds the existing fragment and
		// registers itself on it.
		Fragment f = fm.findFragmentByTag("TAG_LIFECYCLE_FRAGMENT");
		if (f instanceof LifecycleFragment) {
			lifecycleFragment = (LifecycleFragment) f;
		} else {
			lifecycleFragment = new LifecycleFragment();
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(lifecycleFragment, "TAG_LIFECYCLE_FRAGMENT");
			// Lets the add go through even after the activity has saved its state; the commit runs
			// asynchronously, not inside this call.
			ft.commitAllowingStateLoss();
		}
		lifecycleFragment.setLifecycleListener(this);
	}

	public FrameLayout getCenterContainer() {
		return centerContainer;
	}

	public View getCommonTitleBarContainer() {
		return titleBarContainer;
	}

	public LinearLayout getLeftContainer() {
		return leftContainer;
	}

	public LinearLayout getRightContainer() {
		return rightContainer;
	}

	public float getScreenWidth() {
		// Screen width in pixels from system display metrics, not the width of this view.
		return (int) (Resources.getSystem().getDisplayMetrics().widthPixels + 0.5f);
	}

	// Returns the stored margin for the given slot, recording the default when none is stored yet.
	public final int marginAt(ArrayList<Integer> margins, int i, int defaultMargin) {
		int margin;
		// Example: margins [10], i = 3 pads the list with defaults at indices 1 and 2, then
		// inserts at index 3, leaving four entries and returning the default.
		if (margins.size() > i) {
			margin = margins.get(i);
		} else {
			while (margins.size() < i) {
				margins.add(defaultMargin);
			}
			margins.add(i, defaultMargin);
			margin = defaultMargin;
		}
		return margin;
	}

	public final void init(Context context) {
		this.context = context;
		inflate(context, R.layout.layout_title_bar_common, this);
		titleBarContainer = (RelativeLayout) findViewById(R.id.m_title_bar_container);
		leftContainer = (LinearLayout) findViewById(R.id.m_title_bar_left_container);
		rightContainer = (LinearLayout) findViewById(R.id.m_title_bar_right_container);
		centerContainer = (FrameLayout) findViewById(R.id.m_title_bar_center_container);
		elevationView = findViewById(R.id.m_title_bar_elevation);
		// Cached views are added before rebuildCachedViews runs, so this bar keeps the existing
		// instances and the cache then holds new ones for the next bar.
		if (viewCache.containsKey("KEY_VIEW_LEFT_BTN_BACK")) {
			addLeftView(viewCache.get("KEY_VIEW_LEFT_BTN_BACK"));
		}
		if (viewCache.containsKey("KEY_VIEW_CENTER_TITLE")) {
			addCenterView(viewCache.get("KEY_VIEW_CENTER_TITLE"));
		} else {
			// Without a cached title an empty TextView fills the center, so the title setters
			// always have a target.
			addCenterView(createEmptyTitle(this.context));
		}
		if (viewCache.containsKey("KEY_VIEW_RIGHT_BTN")) {
			addRightView(viewCache.get("KEY_VIEW_RIGHT_BTN"));
		}
		rebuildCachedViews();
	}

	@Override
	public void onAttachedToWindow() {
		// Runs at attach time, when the parent chain can be walked; with no FragmentActivity
		// found, no lifecycle fragment is installed.
		FragmentActivity activity = getActivity();
		if (activity != null) {
			installLifecycleFragment(activity);
		}
		super.onAttachedToWindow();
	}

	@Override
	public void onDestroy() {
		if (lifecycleFragment != null) {
			lifecycleFragment.removeLifecycleListener();
		}
		// Fresh empty lists drop the custom margins, so bars added later fall back to
		// defaultMargin until a margin is set again.
		leftMargins = new ArrayList<>();
		rightMargins = new ArrayList<>();
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

	// Replaces cached views with fresh instances so the next title bar does not reuse attached views.
	public final void rebuildCachedViews() {
		{
			if (viewCache.containsKey("KEY_VIEW_LEFT_BTN_BACK")) {
				viewCache.remove("KEY_VIEW_LEFT_BTN_BACK");
				// Built with the application context, so the cached views keep no reference to
				// this bar's context.
				viewCache.put("KEY_VIEW_LEFT_BTN_BACK", createLeftBtn(context.getApplicationContext(), leftIconRes, defaultMargin));
			}
			if (viewCache.containsKey("KEY_VIEW_CENTER_TITLE")) {
				viewCache.remove("KEY_VIEW_CENTER_TITLE");
				viewCache.put("KEY_VIEW_CENTER_TITLE", createTitleView(context.getApplicationContext(), titleText));
			}
			if (viewCache.containsKey("KEY_VIEW_RIGHT_BTN")) {
				viewCache.remove("KEY_VIEW_RIGHT_BTN");
				viewCache.put("KEY_VIEW_RIGHT_BTN", createRightBtn(context.getApplicationContext(), rightIconRes, defaultMargin));
			}
		}
	}

	public void setElevationBackground(Drawable background) {
		if (elevationView != null) {
			elevationView.setBackground(background);
		}
	}

	public void setElevationBackgroundColor(int color) {
		if (elevationView != null) {
			elevationView.setBackgroundColor(color);
		}
	}

	public void setElevationBackgroundResource(int resId) {
		if (elevationView != null) {
			elevationView.setBackgroundResource(resId);
		}
	}

	public void setLeftBtnMargin(float... margins) {
		// A call with no arguments keeps the stored margins but still reapplies them to the
		// existing children.
		if (margins.length > 0) {
			leftMargins.clear();
			int i = 0;
			for (float f : margins) {
				leftMargins.add(i, dpToPx(f));
				i++;
			}
		}
		if (leftContainer != null && leftContainer.getChildCount() > 0) {
			int count = leftContainer.getChildCount();
			// Left children line up with the list in order: child j gets leftMargins[j], or
			// defaultMargin past its end.
			for (int j = 0; j < count; j++) {
				View view = leftContainer.getChildAt(j);
				LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) view.getLayoutParams();
				if (j < leftMargins.size()) {
					llp.leftMargin = leftMargins.get(j);
				} else {
					llp.leftMargin = defaultMargin;
				}
				view.setLayoutParams(llp);
			}
		}
	}

	public void setRightBtnMargin(float... margins) {
		if (margins.length > 0) {
			rightMargins.clear();
			int i = 0;
			for (float f : margins) {
				rightMargins.add(i, dpToPx(f));
				i++;
			}
		}
		if (rightContainer != null && rightContainer.getChildCount() > 0) {
			int count = rightContainer.getChildCount();
			int marginsLength = rightMargins.size();
			for (int j = 0; j < count; j++) {
				View view = rightContainer.getChildAt(j);
				LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) view.getLayoutParams();
				if (j < marginsLength) {
					// Reversed because addRightView inserts at index 0; with three views and
					// margins [a, b, c], child 0 (added last) gets c and child 2 (added first)
					// gets a.
					llp.rightMargin = rightMargins.get(marginsLength - 1 - j);
				} else {
					llp.rightMargin = defaultMargin;
				}
				view.setLayoutParams(llp);
			}
		}
	}

	public void setTitleBarAlpha(float alpha) {
		// Alpha is applied to the whole container, so it fades every child with it.
		titleBarContainer.setAlpha(alpha);
	}

	public void setTitleBarBackgroundColor(int color) {
		// Only the three content containers are coloured; the outer container and the elevation
		// view keep their own backgrounds.
		leftContainer.setBackgroundColor(color);
		rightContainer.setBackgroundColor(color);
		centerContainer.setBackgroundColor(color);
	}

	public void setTitleMaxWidth(float maxWidth) {
		if (centerContainer != null && centerContainer.getChildCount() > 0) {
			// Only the first center child is checked; a custom center view that is not a TextView
			// is left unchanged.
			View view = centerContainer.getChildAt(0);
			if (view instanceof TextView) {
				((TextView) view).setMaxWidth(dpToPx(maxWidth));
			}
		}
	}

	public void setTitleTextColor(int color) {
		if (centerContainer != null && centerContainer.getChildCount() > 0) {
			View view = centerContainer.getChildAt(0);
			if (view instanceof TextView) {
				((TextView) view).setTextColor(color);
			}
		}
	}

	public void setTitleTextColorResource(int resId) {
		// A zero id is ignored; otherwise the colour is resolved through this bar's context.
		if (resId != 0) {
			setTitleTextColor(ContextCompat.getColor(context, resId));
		}
	}

	public void setTitleTextSize(int size) {
		// A size of 0 is ignored; the value passes through the float setter and so is taken as sp.
		if (size != 0 && centerContainer != null && centerContainer.getChildCount() > 0) {
			View view = centerContainer.getChildAt(0);
			if (view instanceof TextView) {
				((TextView) view).setTextSize(size);
			}
		}
	}
}
