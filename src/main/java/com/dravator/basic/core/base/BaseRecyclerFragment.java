/*
 * Base list screen that hides the inherited title bar and divider and binds a RecyclerView and
 * refresh layout from the view binding. It installs the subclass's adapter, divider and layout
 * manager, and registers itself for pull-to-refresh, load-more and item clicks. The paging state
 * pageNum, isRefresh and noMoreData is shared with subclasses. onRefresh and onLoadMore only
 * update that state, so an override calls super first, fetches the page, sets noMoreData, and then
 * calls finishRefreshLayout. A RefreshEvent scrolls a visible list to the top and triggers a
 * refresh.
 */
package com.dravator.basic.core.base;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.viewbinding.ViewBinding;

public abstract class BaseRecyclerFragment<VB extends ViewBinding> extends BaseTitleFragment<VB> implements
        OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * Both views are filled by setRefreshListWidget during initWidget and are null before that.
     */
    protected RecyclerView recyclerView;
    protected RefreshLayout refreshLayout;
    /**
     * Raw adapter type, so any BaseQuickAdapter from getRecyclerAdapter fits.
     */
    protected BaseQuickAdapter adapter;
    /**
     * Built lazily by showEmptyRecyclerNoData and reused afterwards.
     */
    protected View emptyView;

    /**
     * Pages are counted from 1: onRefresh resets this to 1 and onLoadMore adds 1, so one refresh
     * followed by two load-mores gives 3.
     */
    protected int pageNum = 1;
    /**
     * Not read in this class; subclasses can use it as the request page size.
     */
    protected int pageSize = 10;

    protected boolean isRefresh = true;//区别当前刷新的是下拉刷新还是上啦加载
    protected boolean noMoreData = false;//列表是否还有更多数据

    @Override
    public void onClickEmptyLayout() {
        super.onClickEmptyLayout();
        // Tapping the empty layout reloads from the first page, just like a pull-down.
        onRefresh(refreshLayout);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
        // This must run before any use of recyclerView below, because this step assigns the field.
        setRefreshListWidget();
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter is requested once per initWidget, and this fragment receives its item
        // clicks.
        adapter = getRecyclerAdapter();
        adapter.setOnItemClickListener(this);
        // A subclass can override getDividerItemDecoration to return null and show no divider.
        RecyclerView.ItemDecoration itemDecoration = getDividerItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(adapter);
        // refreshLayout may be null when a custom layout has no view with that id; the listener is
        // then skipped.
        if (refreshLayout != null) {
            // Auto load-more is off, so onLoadMore fires only when the user actually drags up, not
            // when the list merely reaches its end.
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
    }

    /**
     * Does nothing by default; subclasses override it to react to taps.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    public void noMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * Only moves the paging state forward; the subclass override performs the actual fetch.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        noMoreData(false);
        isRefresh = false;
        pageNum += 1;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
    }

    /**
     * Chooses one of four finish calls from isRefresh and noMoreData. For example, a load-more
     * that returned a short page with noMoreData set calls finishLoadMoreWithNoMoreData, which
     * stops further pulls.
     */
    public void finishRefreshLayout() {
        if (isRefresh) {
            if (noMoreData) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            if (noMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Handler runs on the main thread, so touching the views here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        // The event is ignored unless this fragment is resumed, loaded, visible and marked
        // user-visible; this keeps hidden pages from refreshing.
        if (isResumeLoaded() && isResumed() && isVisible() && getUserVisibleHint()) {
            Fragment parentFragment = getParentFragment();
            // For a nested fragment, the parent must also be user-visible, for example the
            // currently selected tab.
            if (parentFragment != null) {
                boolean userVisible = parentFragment.getUserVisibleHint();
                if (userVisible) {
                    recyclerView.scrollToPosition(0);
                    // The 200 ms delay lets the jump to the top finish before the refresh
                    // animation starts.
                    recyclerView.postDelayed(() -> refreshLayout.autoRefresh(), 200);
                }
            } else {
                recyclerView.scrollToPosition(0);
                recyclerView.postDelayed(() -> refreshLayout.autoRefresh(), 200);
            }
        }
    }

    public void setRefreshListWidget() {
        // The standard binding gives direct field access; any other layout falls back to id lookup
        // and must use the same view ids.
        if (viewBinding instanceof FragmentBaseRecyclerViewBinding) {
            FragmentBaseRecyclerViewBinding viewBinding = (FragmentBaseRecyclerViewBinding) this.viewBinding;
            recyclerView = viewBinding.recyclerView;
            refreshLayout = viewBinding.refreshLayout;
        } else {
            View rootView = viewBinding.getRoot();
            recyclerView = rootView.findViewById(R.id.recyclerView);
            refreshLayout = rootView.findViewById(R.id.refreshLayout);
        }
    }

    /**
     * Called once from initWidget; it must not return null, because a listener is set on the
     * result right away.
     */
    public abstract BaseQuickAdapter getRecyclerAdapter();

    /**
     * 处理列表空数据
     *
     * @param emptyMsg 提示信息
     */
    public void showEmptyRecyclerNoData(String emptyMsg) {
        // Clears all current rows so that only the empty view shows.
        adapter.setList(new ArrayList<>());
        if (emptyView == null) {
            // The message text is set only when the view is first built, so later calls reuse the
            // first text.
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty_global_no_data, null, false);
            ((TextView) emptyView.findViewById(R.id.tvEmptyNoData)).setText(emptyMsg);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Tapping the empty view restarts paging at page 1 through onRefresh.
            emptyView.setOnClickListener((v) -> onRefresh(refreshLayout));
        }
        adapter.setEmptyView(emptyView);
    }
}
