/*
 * Shows a live room's activity list as a bottom-sheet dialog and opens an activity's web page when
 * it is tapped. The caller passes data through setActivityData, and onCreateView then binds views,
 * styles the window and fills the list in that order. Items are filtered by end time and reversed
 * before they reach the adapter. onAttach stores the host Activity, which is later used for
 * navigation and for window setup.
 */
package app.live;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.news.adapter.ActivityAdapter;
import app.ui.RouteNavigator;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.utils.SessionManager;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LiveActivityListResult;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间-活动列表
 */
public class LiveActivityDialogFragment extends DialogFragment {

    public TextView cancelView;
    public LRecyclerView activityRecyclerView;

    /**
     * Set by setActivityData; setupList reads it during onCreateView, so it must be set before the
     * dialog is shown.
     */
    public LiveActivityBaseResult activityBaseResult;

    public ActivityAdapter activityAdapter;
    /**
     * Supplied by the caller and notified from onDismiss.
     */
    public DialogInterface.OnDismissListener dismissListener;

    public Activity activity;

    /**
     * Builds the bottom-anchored, full-width, content-height layout for the dialog window.
     */
    public WindowManager.LayoutParams buildLayoutParams(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        //这样就能使dialog全屏,top,bottom.. 都行,距离边界为0
        window.getDecorView().setPadding(0, 0, 0, 0);
        params.windowAnimations = R.style.DialogGiftFragmentStyle;
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }

    /**
     * Each list item is a LiveActivityListResult; this opens its URL in the host Activity and then
     * closes the dialog.
     */
    private void onActivityClick(final int position, final Object model, View view) {
        final LiveActivityListResult homeBean = (LiveActivityListResult) model;
        String activityUrl = homeBean.getUrl();
        RouteNavigator.openWebUrl(activity, activityUrl);
        dismiss();
    }

    private void bindViews(View view) {
        cancelView = view.findViewById(R.id.tv_cancel);
        activityRecyclerView = view.findViewById(R.id.recycler_view);
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Keeps an item if its type is 5 with an empty end time, or if its parsed end time is later
     * than now. Each kept item is inserted at index 0, so the order is reversed: from [A, B, C]
     * with B expired, the result is [C, A]. Before the view exists the adapter is null, so the
     * data is only stored here and setupList filters it later.
     */
    public void setActivityData(LiveActivityBaseResult activityBaseResult) {
        this.activityBaseResult = activityBaseResult;
        final List<LiveActivityListResult> activityList = new ArrayList<>();
        int count = this.activityBaseResult.getActivityList().size();
        for (int i = 0; i < count; i++) {
            LiveActivityListResult activityItemBean = this.activityBaseResult.getActivityList().get(i);
            if (activityItemBean.getActivityType() == 5 && TextUtils.isEmpty(activityItemBean.getEndTime())) {
                activityList.add(0, activityItemBean);
            } else {
                if (DateUtils2.parseTimestamp(activityItemBean.getEndTime()) > System.currentTimeMillis()) {
                    activityList.add(0, activityItemBean);
                }
            }

        }
        if (activityAdapter != null){
            activityAdapter.refreshList(true, activityList);
        }
    }

    /**
     * Uses the same filter as setActivityData on the stored result. Refresh is off, no-more is set
     * and the footer is hidden because the whole list arrives at once.
     */
    private void setupList(){
        activityRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        activityAdapter = new ActivityAdapter(getContext());
        activityAdapter.setItemType(1);
        activityRecyclerView.setAdapter(new LRecyclerViewAdapter(activityAdapter));
        activityRecyclerView.setNoMore(true);
        activityRecyclerView.setPullRefreshEnabled(false);
        activityRecyclerView.getmFootView().setVisibility(View.GONE);
        final List<LiveActivityListResult> activityList = new ArrayList<>();
        int count = activityBaseResult.getActivityList().size();
        for (int i = 0; i < count; i++) {
            LiveActivityListResult activityItemBean = activityBaseResult.getActivityList().get(i);
            if (activityItemBean.getActivityType() == 5 && TextUtils.isEmpty(activityItemBean.getEndTime())) {
                activityList.add(0, activityItemBean);
            } else {
                if (DateUtils2.parseTimestamp(activityItemBean.getEndTime()) > System.currentTimeMillis()) {
                    activityList.add(0, activityItemBean);
                }
            }

        }
        activityAdapter.refreshList(true, activityList);

        cancelView.setOnClickListener(this::onCancelClick);

        activityAdapter.setItemClickListener(this::onActivityClick);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity, which configureWindow and
        // onActivityClick both rely on.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BottomDialog gives the dialog its theme before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_live_activity, container, false);
        bindViews(view);
        // DialogFragment has already created the dialog before onCreateView, so getDialog()
        // returns it here.
        configureWindow();
        setupList();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The external listener is called first, then the normal dismiss handling runs.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    public void configureWindow() {
        final Window window = getDialog().getWindow();
        if (window != null) {
            SessionManager.getInstance().applyGrayIfForced(window);
            // A transparent background lets the inflated layout draw its own shape.
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // ADJUST_NOTHING keeps the keyboard from resizing or moving the dialog.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            window.setAttributes(buildLayoutParams(window));
        }
    }
}
