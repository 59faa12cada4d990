/*
 * Shows a fixed list of live reports handed in through the fragment arguments, with no refresh or
 * paging, and lets the user mark one of them as selected. newInstance stores the list in the
 * bundle, and loadData reads it back into liveReports and gives it to the adapter. itemClick
 * clears every selection flag, sets the tapped item's flag, redraws the list and posts a
 * LiveSceneEvent for that item on the default EventBus. itemClick indexes liveReports by position,
 * so it expects loadData to have filled the list first.
 */
package com.dravator.basic.news.live;

import android.os.Bundle;
import android.view.View;

import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.events.LiveSceneEvent;
import com.dravator.basic.dao.model.response.live.LiveReportBean;

import app.news.adapter.BaseItemAdapter;

import app.news.adapter2.LiveManySceneAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManySceneFragment extends BaseLRecyclerViewFragment {
    public static final String LIVE_LIST = "liveList";
    /**
     * Starts empty and is replaced by the argument list in loadData; itemClick selects by position
     * in this list.
     */
    public List<LiveReportBean> liveReports = new ArrayList<>();

    public static ManySceneFragment newInstance(ArrayList<LiveReportBean> liveReports) {
        ManySceneFragment fragment = new ManySceneFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(LIVE_LIST, liveReports);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new LiveManySceneAdapter(context3);
    }

    /**
     * Left empty because the whole list arrives in the arguments, and pull refresh is turned off
     * in loadData.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void itemClick(int i, Object o, View v) {
        for (LiveReportBean liveReport : liveReports) {
            liveReport.setSelect(false);
        }
        liveReports.get(i).setSelect(true);
        adapter.refreshList(true, liveReports);
        LiveReportBean liveReport = (LiveReportBean) o;
        EventBus.getDefault().post(new LiveSceneEvent(liveReport));
    }

    @Override
    public void loadData() {
        liveReports = getArguments().getParcelableArrayList(LIVE_LIST);
        emptyLayout.setErrorType(4);
        adapter.refreshList(page == 1, liveReports);
        // Hides the footer and turns off pull refresh and further loading, since there is nothing
        // more to fetch.
        recyclerView.getmFootView().setVisibility(View.GONE);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setNoMore(true);

    }


    @Override
    public boolean onBackPressed() {
        return false;
    }
}
