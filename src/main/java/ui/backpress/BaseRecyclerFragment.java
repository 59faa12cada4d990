/*
 * Base fragment for a refreshable list screen. It hides the title bar, connects the layout's
 * RecyclerView to the adapter a subclass supplies, and registers itself for refresh, load-more and
 * item clicks. Its refresh and load-more callbacks fetch nothing; they only reset or advance page,
 * refreshing and noMoreDataFlag. recyclerMode decides which pull gestures refreshLayout allows.
 */
package ui.backpress;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.fragment.HBaseTitleFragment;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;

import com.dravator.basic.dao.presenter.BasePresenter;
import app.mvp.view.BaseView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 基类RecyclerVieW
 */
public abstract class BaseRecyclerFragment<P extends BasePresenter> extends HBaseTitleFragment<P> implements OnRefreshLoadMoreListener, OnItemClickListener, BaseView {
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;
    public RefreshLayout refreshLayout;
    /**
     * Page to request next: 1 after a refresh, and one higher after each load-more.
     */
    public int page = 1;
    /**
     * True after onRefresh and false after loadMoreData.
     */
    public boolean refreshing = true;
    public RecyclerMode recyclerMode = RecyclerMode.BOTH;
    public boolean noMoreDataFlag = false;


    /**
     * onLoadMore still calls this, so overriding it changes load-more. It clears the no-more-data
     * flag and moves to the next page.
     */
    @Deprecated
    public void loadMoreData(RefreshLayout refreshLayout) {
        noMoreData(false);
        refreshing = false;
        page++;
    }

    /**
     * Uses refreshLayout, so call it only after initWidget has found it. Any mode other than BOTH,
     * TOP and BOTTOM disables both gestures.
     */
    public void setRecyclerMode(RecyclerMode recyclerMode) {
        this.recyclerMode = recyclerMode;
        if (recyclerMode == RecyclerMode.BOTH) {//如果为上下拉都可以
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
    public int getContentLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    public abstract BaseQuickAdapter getRecyclerAdapter();

    /**
     * If an override returns null, initWidget adds no divider.
     */
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(context2, LinearLayoutManager.VERTICAL);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context2);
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
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // The adapter comes from the subclass. Its item clicks come back to this fragment, and
        // onItemClick does nothing unless overridden.
        adapter = getRecyclerAdapter();
        adapter.setOnItemClickListener(this);
        RecyclerView.ItemDecoration decoration = getDividerItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(adapter);
        // If the layout has no refresh view, no refresh or load-more listener is set and
        // recyclerMode is not applied.
        if (refreshLayout != null) {
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setOnRefreshLoadMoreListener(this);
            setRecyclerMode(recyclerMode);
        }
    }


    public void noMoreData(boolean b) {
        noMoreDataFlag = b;
    }

    @Override
    public void onClickEmptyLayout() {
        // Retrying from the empty layout runs the same reset as a pull-to-refresh.
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Goes back to page 1 and clears the no-more-data flag before a new first page.
        noMoreData(false);
        refreshing = true;
        page = 1;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreData(refreshLayout);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
