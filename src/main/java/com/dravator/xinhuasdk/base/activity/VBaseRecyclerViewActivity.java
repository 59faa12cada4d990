/*
 * Paged list screen built on the title activity with the title bar hidden. initViews gets the
 * RecyclerView and optional refresh layout, then installs the adapter, decoration and layout
 * manager from overridable factories. Pull-to-refresh and load-more only update paging state here.
 * Subclasses override them, call super, fetch the page and end the animation through hideLoading,
 * which calls finishRefreshing.
 */
package com.dravator.xinhuasdk.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import app.di.AppComponent;
import com.dravator.basic.dao.presenter.BasePresenter;
import app.mvp.view.BaseView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
public abstract class VBaseRecyclerViewActivity<VB extends androidx.viewbinding.ViewBinding, P extends BasePresenter> extends VBaseTitleActivity<VB, P> implements OnRefreshLoadMoreListener, OnItemClickListener, BaseView {
    /**
     * One-based page number: onRefresh resets it to 1 and each onLoadMore adds 1, so after two
     * load-mores it is 3.
     */
    public int pageIndex = 1;
    /**
     * Tells finishRefreshing whether to end the header (refresh) or footer (load-more) animation.
     */
    public boolean isRefresh = true;
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;
    public RecyclerMode recyclerMode = RecyclerMode.BOTH;
    /**
     * Set through noMoreData when a page comes back short; every new refresh or load-more clears
     * it.
     */
    public boolean hasNoMoreData = false;
    public RefreshLayout refreshLayout;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // titleBar and contentDivider are assigned by super.initViews, so that call must stay
        // first.
        titleBar.setVisibility(View.GONE);
        contentDivider.setVisibility(View.GONE);
        if (binding instanceof ActivityBaseRecyclerViewBinding) {
            ActivityBaseRecyclerViewBinding viewBinding = (ActivityBaseRecyclerViewBinding) binding;
            recyclerView = viewBinding.recyclerView;
            refreshLayout = viewBinding.refreshLayout;
        } else {
            // Any other binding must contain views with ids recyclerView and refreshLayout; the
            // refresh layout may be missing, which leaves the list without pull-to-refresh.
            View view = binding.getRoot();
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            refreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        }
        adapter = createAdapter();
        // createAdapter must not return null.
        adapter.setOnItemClickListener(this);
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
        if (refreshLayout != null) {
            // With auto load-more off, onLoadMore runs only when the user pulls up at the end of
            // the list.
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setOnRefreshLoadMoreListener(this);
            // Applies the field's current value, so a mode assigned earlier, for example in
            // beforeBinding, takes effect here.
            setRecyclerMode(recyclerMode);
        }
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    }

    /**
     * Needs a non-null refreshLayout. BOTH enables refresh and load-more, TOP only refresh, BOTTOM
     * only load-more, and any other value disables both.
     */
    public void setRecyclerMode(RecyclerMode recyclerMode) {
        this.recyclerMode = recyclerMode;
        if (recyclerMode == RecyclerMode.BOTH) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        } else if (recyclerMode == RecyclerMode.TOP) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(false);
        } else if (recyclerMode == RecyclerMode.BOTTOM) {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onReload() {
        // A reload from the load service restarts paging from page 1; refreshLayout may be null
        // here.
        onRefresh(refreshLayout);
    }

    public void noMoreData(boolean hasNoMoreData) {
        this.hasNoMoreData = hasNoMoreData;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        noMoreData(false);
        isRefresh = true;
        pageIndex = 1;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        noMoreData(false);
        isRefresh = false;
        pageIndex++;
    }

    public void finishRefreshing() {
        if (refreshLayout == null) {
            return;
        }
        // Example: after onLoadMore with hasNoMoreData true, the footer ends with
        // finishLoadMoreWithNoMoreData and shows its no-more-data state; a refresh with more data
        // ends with plain finishRefresh.
        if (isRefresh) {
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

    public abstract BaseQuickAdapter createAdapter();

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public void hideLoading() {
        // Ends whichever refresh or load-more animation is running, and does nothing when there is
        // no refresh layout.
        finishRefreshing();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public abstract void setupActivityComponent(AppComponent appComponent);
}
