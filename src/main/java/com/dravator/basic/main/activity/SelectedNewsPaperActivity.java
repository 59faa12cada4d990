/*
 * Shows the list of past issues that the caller passes in the intent as a two-column grid, and
 * returns the issue the user picks. The list goes in as a Parcelable extra in buildIntent, and
 * initData reads it back into the adapter. The screen never loads data itself. A tap writes the
 * picked item and a flag into static fields on ReadNewsFragment, so the reader gets the pick
 * through those fields. The result code only signals that a pick was made.
 */
package com.dravator.basic.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.fragment.ReadNewsFragment;
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding;

import java.util.ArrayList;

import app.adapter2.LastPeriodPaperAdapter;

/**
 * The newspaper's issues as a grid of covers. Picking one hands it to the reader, which shows it
 * when it resumes (ReadNewsFragment.isSelected), and closes the list.
 */
public class SelectedNewsPaperActivity extends BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding> {

    /**
     * Both buildIntent and initData use this key, so the list must travel under it and no other.
     */
    public static final String KEY_PAPER_LIST = "paper_list";

    /**
     * Nothing comes back to the caller here, but a tap still sets ReadNewsFragment's static
     * fields.
     */
    public static void startPaperActivity(Activity activity, ArrayList<LastPeriodBean> paperList) {
        activity.startActivity(buildIntent(activity, paperList));
    }

    /**
     * Started for a result under requestCode: RESULT_OK once an issue has been picked.
     */
    public static void startPaperActivity(Activity activity, ArrayList<LastPeriodBean> paperList, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, paperList), requestCode);
    }

    /**
     * putParcelableArrayListExtra needs LastPeriodBean to be Parcelable; the intent carries the
     * list in the caller's order.
     */
    private static Intent buildIntent(Context context, ArrayList<LastPeriodBean> paperList) {
        Intent intent = new Intent(context, SelectedNewsPaperActivity.class);
        intent.putParcelableArrayListExtra(KEY_PAPER_LIST, paperList);
        return intent;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new LastPeriodPaperAdapter(this);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Span count 2: the covers run two to a row.
        return new GridLayoutManager(this, 2);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(R.string.main_past_issues);
        // The back arrow calls finish() without setResult, so a caller that asked for a result
        // gets RESULT_CANCELED.
        titleBar.setLeftButton(0, R.drawable.ic_back_black, v -> finish());
        // the whole list comes with the intent: nothing to refresh or load
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ArrayList<LastPeriodBean> paperList = getIntent().getParcelableArrayListExtra(KEY_PAPER_LIST);
        adapter.setList(paperList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast assumes every adapter item is a LastPeriodBean, since initData fills the
        // adapter only from the intent's list. Both static fields are set before finish(), so they
        // are in place by the time the reader resumes.
        ReadNewsFragment.lastPeriodBean = (LastPeriodBean) adapter.getItem(position);
        ReadNewsFragment.isSelected = true;
        // The result has to be set before finish() for it to reach the caller.
        setResult(RESULT_OK);
        finish();
    }
}
