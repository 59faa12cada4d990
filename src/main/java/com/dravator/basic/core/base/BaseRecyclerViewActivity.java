/*
 * An activity base for a refreshable, pageable list on top of BaseTitleActivity, with its title
 * bar and divider hidden. initWidgets finds the RecyclerView and RefreshLayout, installs the
 * adapter, decoration and layout manager from overridable factories, and routes refresh and
 * load-more to this class. onRefresh and onLoadMore only reset or advance page and the mode flags.
 * Subclasses fetch the data and then call finishLoading, which picks one of four RefreshLayout
 * finish calls.
 */
package com.dravator.basic.core.base;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public abstract class BaseRecyclerViewActivity<VB extends ViewBinding> extends BaseTitleActivity<VB> implements OnRefreshLoadMoreListener, OnItemClickListener {

    public RecyclerView recyclerView;

    public BaseQuickAdapter adapter;

    public RefreshLayout refreshLayout;

    public int page = 1;

    /**
     * This flag is true for a refresh and false for a load-more, and it tells finishLoading which
     * kind of request to end.
     */
    public boolean isRefreshing = true;

    public boolean hasNoMoreData = false;

    public abstract BaseQuickAdapter createAdapter();

    @Override
    public void initWidgets(@Nullable Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);

        titleBar.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);

        // With the base binding, the views come from typed fields. Any other binding is searched
        // by id, so a custom layout needs the ids recyclerView and refreshLayout.
        if (viewBinding instanceof ActivityBaseRecyclerViewBinding) {
            ActivityBaseRecyclerViewBinding b = (ActivityBaseRecyclerViewBinding) viewBinding;
            recyclerView = b.recyclerView;
            refreshLayout = b.refreshLayout;
        } else {
            View root = viewBinding.getRoot();
            recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
            refreshLayout = (RefreshLayout) root.findViewById(R.id.refreshLayout);
        }

        adapter = createAdapter();
        adapter.setOnItemClickListener(this);

        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        // a subclass answering null leaves the choice to this class: the default list
        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager != null ? layoutManager : new LinearLayoutManager(this));

        recyclerView.setAdapter(adapter);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // A missing refreshLayout leaves the list without pull or load-more handling.
        if (refreshLayout != null) {
            // Load-more is not triggered automatically on reaching the end of the list.
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    public void finishLoading() {
        // Example: a refresh with hasNoMoreData set calls finishRefreshWithNoMoreData, and a
        // load-more with data left calls finishLoadMore.
        if (isRefreshing) {
            if (hasNoMoreData) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            if (hasNoMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onRetry() {
        super.onRetry();
        // A retry is treated as a pull refresh, so paging starts again from page 1.
        onRefresh(this.refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        noMoreData(false);
        isRefreshing = true;
        // The page is reset for a refresh; for example, after two load-mores page is 3, and a
        // refresh sets it back to 1.
        page = 1;
    }

    public void noMoreData(boolean noMore) {
        this.hasNoMoreData = noMore;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The no-more flag is cleared before each load-more, and page is incremented, so the first
        // load-more asks for page 2.
        noMoreData(false);
        isRefreshing = false;
        page++;
    }
}
