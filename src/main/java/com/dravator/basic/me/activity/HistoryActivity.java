/*
 * Shows the locally kept list of read news items in a list that cannot be pulled to refresh, opens
 * an item when it is tapped, and lets the right toolbar button wipe the history. initData binds
 * views from floatView, styles the toolbar and connects the recycler view to historyAdapter
 * through an LRecyclerViewAdapter wrapper. It then copies NewsHistory's items into the adapter, or
 * switches emptyLayout to its empty state when there are none. The clear action empties the
 * NewsHistory singleton, saves it and clears the adapter, so the stored list and the shown list
 * stay in step.
 */
package com.dravator.basic.me.activity;

import app.me.adapter.NewsItemAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.NewsHistory;
import com.dravator.basic.me.R;

import app.news.adapter.BaseItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.ListDividers;
import app.ui.RouteNavigator;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

@Route(path = "/me/HistoryActivity")
public class HistoryActivity extends BaseActivity implements BaseItemAdapter.ItemClickListener {


    /**
     * Created in initData, and onClick's clear branch uses it, so clearing works only after
     * initData has run.
     */
    public NewsItemAdapter historyAdapter;

    public ImageButton leftButton;
    public ImageButton rightButton;
    public TextView titleView;
    public LRecyclerView recyclerView;
    public EmptyLayout emptyLayout;

    /**
     * Looks up the views under the given root and sends clicks on all three clickable views to
     * onClick, so it must run before any of these fields is used.
     */
    private void bindViews(View view) {
        leftButton = view.findViewById(R.id.left_btn);
        rightButton = view.findViewById(R.id.right_btn);
        titleView = view.findViewById(R.id.title_tv);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_view);
        leftButton.setOnClickListener(this::onClick);
        rightButton.setOnClickListener(this::onClick);
        emptyLayout.setOnClickListener(this::onClick);
    }

    /**
     * Opens this screen directly by class, alongside the ARouter path declared on the class.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_history;
    }

    /**
     * Back finishes the screen, the clear button wipes the history, and a click on the empty view
     * does nothing.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.empty_view) {
            // clicks on the empty view are ignored
        } else if (id == R.id.right_btn) {
            // saveHistory is called after clearHistory so that it acts on the emptied history.
            NewsHistory.getInstance().clearHistory();
            NewsHistory.getInstance().saveHistory();
            historyAdapter.clearList();
            // Error type 9 is the same state initData shows when no history exists, so a cleared
            // list looks the same as one that was empty from the start.
            emptyLayout.setErrorType(9);
        }
    }

    @Override
    public void initData() {
        bindViews(floatView);
        ARouter.getInstance().inject(this);

        leftButton.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.me_read_history));
        rightButton.setVisibility(View.VISIBLE);
        // Solemn mode gets the plain clear icon and every other theme gets the red one.
        if (AppThemeInstance.getInstance().isSolemnMode()) {
            rightButton.setImageResource(R.drawable.vc_history_clear);
        } else {
            rightButton.setImageResource(R.drawable.vc_history_clear_red);
        }
        DividerDecoration divider = ListDividers.createListDivider(this);
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new NewsItemAdapter(this);
        recyclerView.setAdapter(new LRecyclerViewAdapter(historyAdapter));
        // No "no more" footer and no pull refresh, because the list is filled once from local
        // history and has no refresh action.
        recyclerView.setNoMore(false);
        recyclerView.setPullRefreshEnabled(false);
        historyAdapter.setItemClickListener(this);

        // Copies the items into a new list, so the adapter never holds the store's own list
        // object; a null from getItems is treated like an empty history.
        final List<NewsItemBean> newsItemBeans = new ArrayList<>();
        if (NewsHistory.getInstance().getItems() != null) {
            newsItemBeans.addAll(NewsHistory.getInstance().getItems());
        }

        // With items, emptyLayout goes to type 4 and the list is handed to refreshList with true;
        // with none, type 9 is shown, the same as after a clear.
        if (!newsItemBeans.isEmpty()) {
            emptyLayout.setErrorType(4);
            historyAdapter.refreshList(true, newsItemBeans);
        } else {
            emptyLayout.setErrorType(9);
        }

    }

    @Override
    public void itemClick(int pos, Object item, View view) {
        // The adapter passes items as Object, so they are cast back to NewsItemBean before opening
        // the news item.
        RouteNavigator.openNewsItem(context, (NewsItemBean) item);
    }

}
