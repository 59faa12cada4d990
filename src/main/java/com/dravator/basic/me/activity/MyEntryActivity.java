/*
 * Shows the user's entries as a paged pull-to-refresh list and opens an entry's URL when it is
 * tapped. initData binds the views from floatView, sets up the title and the list, then sends the
 * first request through the presenter. Pull-down calls requestList(1) and load-more calls
 * requestList(pageNum + 1); both reuse one listParams object. The presenter answers through
 * handleEntryListResult or handleError, which update pageNum, the adapter, the footer state and
 * the empty layout. pageNum and pageSize come from BaseActivity and are shared by the request path
 * and the result path.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.response.news.CloudEntryDetailResult;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.presenter.user.EntryListPresenter;
import com.dravator.basic.dao.wrapper.user.EntryListWrapper;
import com.dravator.basic.me.R;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.CloudEntryAdapter;

import app.ui.AnalyticsManager;
import app.ui.RouteNavigator;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

/**
 * 我的报名
 */
@Route(path = "/me/MyEntryActivity")
public class MyEntryActivity extends BaseActivity<EntryListPresenter> implements EntryListWrapper.View {

    public ImageButton leftButton;
    public TextView titleView;
    public TextView rightTitleView;
    public LRecyclerView recyclerView;
    public EmptyLayout emptyLayout;

    public View leftButtonView;

    public CloudEntryAdapter entryAdapter;
    public LRecyclerViewAdapter wrapperAdapter;
    public CloudEntryListParams listParams;

    private void bindViews(View rootView) {
        leftButton = (ImageButton) rootView.findViewById(R.id.left_btn);
        titleView = (TextView) rootView.findViewById(R.id.title_tv);
        rightTitleView = (TextView) rootView.findViewById(R.id.right_tv);
        recyclerView = (LRecyclerView) rootView.findViewById(R.id.recycler_view);
        emptyLayout = (EmptyLayout) rootView.findViewById(R.id.empty_view);

        // Looked up with the same id as leftButton, so both fields hold the same view; the click
        // listener is attached through this one.
        leftButtonView = rootView.findViewById(R.id.left_btn);

        // Clicks pass through onLeftClick to handleBackClick, which checks the id before
        // finishing.
        leftButtonView.setOnClickListener(this::onLeftClick);
    }

    private void onLeftClick(View view) {
        handleBackClick(view);
    }

    private void onLoadMore() {
        loadNextPage();
    }

    private void onRefresh() {
        reloadFirstPage();
    }


    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initData() {
        // Must run before initTitle and initRecyclerView, which use the bound fields directly.
        bindViews(floatView);
        ARouter.getInstance().inject(this);

        initTitle();
        initRecyclerView();

        // Sets the starting state of the empty layout before the first request;
        // handleEntryListResult and handleError replace it later.
        emptyLayout.setErrorType(2);

        // The first request uses whatever pageNum the base class starts with; refresh asks for
        // page 1 explicitly.
        requestList(pageNum);
    }

    private void initRecyclerView() {

        // The night-mode state is read once here, so the divider keeps this color for the life of
        // the decoration.
        int color = NightModeManager.getInstance().isNightMode() ? activity.getResources().getColor(com.dravator.basic.core.R.color.color_313136) : activity.getResources().getColor(com.dravator.basic.core.R.color.theme_small_bg_color);

        DividerDecoration dividerDecoration = new DividerDecoration.Builder(AppUtils.getAppContext())
                .setHeight(com.dravator.basic.core.R.dimen.lrecyclerview_divider_height)
                .setPadding(com.dravator.basic.core.R.dimen.lrecyclerview_divider_padding)
                .setColor(color)
                .build();
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.common.R.drawable.ic_pulltorefresh_arrow);

        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(
                getString(com.dravator.basic.common.R.string.list_footer_loading),
                getString(com.dravator.basic.common.R.string.list_footer_end),
                getString(com.dravator.basic.common.R.string.list_footer_network_error)

        );

        // The adapter is reused if it already exists, but a new LRecyclerViewAdapter wrapper is
        // built on every call.
        if (null == entryAdapter) {
            entryAdapter = new CloudEntryAdapter(this);
            entryAdapter.setEnabled(true);
        }
        wrapperAdapter = new LRecyclerViewAdapter(entryAdapter);
        recyclerView.setAdapter(wrapperAdapter);

        recyclerView.setOnLoadMoreListener(this::onLoadMore);
        recyclerView.setOnRefreshListener(this::onRefresh);
        entryAdapter.setItemClickListener(new BaseItemAdapter.ItemClickListener() {

            @Override
            public void itemClick(int position, Object item, View view) {
                // The cast requires the adapter to hold only CloudEntryDetailResult items; any
                // other type throws ClassCastException.
                CloudEntryDetailResult model = (CloudEntryDetailResult) item;
                RouteNavigator.openWebUrl(context, model.getUrl());
            }
        });

    }

    private void initTitle() {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("我的报名");
        leftButton.setVisibility(View.VISIBLE);
    }


    private void loadNextPage() {
        // pageNum only advances when a successful result arrives, so a failed load-more retries
        // the same page. For example, with pageNum 2 this requests page 3; if it fails, pageNum
        // stays 2 and the next load-more asks for page 3 again.
        requestList(pageNum + 1);
    }

    /**
     * Refresh requests page 1 without touching pageNum, so handleEntryListResult sees page 1 and
     * replaces the list instead of appending; a failed refresh keeps the current pageNum.
     */
    private void reloadFirstPage() {
        requestList(1);
    }


    private void handleBackClick(View v) {
        int res = v.getId();
        if (res == R.id.left_btn) {
            finish();
        }
    }


    private void requestList(int num) {
        // Created on first use and then reused; each call overwrites the page number and the page
        // size before the request is sent.
        if (null == listParams) {
            listParams = new CloudEntryListParams();
        }
        listParams.setPageNum(num);
        listParams.setPageSize(pageSize);
        presenter.requestEntryList(listParams);
    }


    @Override
    public void handleEntryListResult(CloudEntryListResult result) {
        // Non-200 results are handled like a request error, leaving the list as it was.
        if (result.status == 200) {
            // pageNum is taken from the server's reply rather than from the request, so a reply
            // for page 1 replaces the list and a reply for page 3 appends to it.
            pageNum = result.getPageNum();

            entryAdapter.refreshList(pageNum == 1, result.getList());

            // Set before the emptiness check so that an empty list can override it with type 9 on
            // the next lines.
            emptyLayout.setErrorType(4);
            recyclerView.refreshComplete(pageSize, result.getPages());

            // For example, with pages 3 a reply for page 3 disables load-more; a reply of pages 0
            // with pageNum 1 disables it too.
            recyclerView.setNoMore(pageNum >= result.getPages());
            if (entryAdapter.getItemCount() == 0) {
                emptyLayout.setErrorType(9);
            }
        } else {
            handleError(true, null, result.status,
                    getString(com.dravator.basic.common.R.string.list_footer_network_error));
        }
    }

    @Override
    public void handleError(boolean getData, String cmd, int errorCode, String msg) {
        // Stops the refresh or load-more indicator whichever one was running when the request
        // failed.
        recyclerView.refreshComplete(pageSize);
        // The error view is shown only when nothing is listed, so items already loaded stay
        // visible after a failed load-more.
        if (entryAdapter.getItemCount() == 0) {
            emptyLayout.setErrorType(1);

        }
        ToastUtils2.show(msg);
    }

    @Override
    public void setPresenter(EntryListWrapper.Presenter presenter) {
        this.presenter = (EntryListPresenter) presenter;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume: the same label is reported with false when the page is hidden and
        // with true when it is shown.
        AnalyticsManager.getInstance().reportTargetAsync("我的报名", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.getInstance().reportTargetAsync("我的报名", true);
    }
}
