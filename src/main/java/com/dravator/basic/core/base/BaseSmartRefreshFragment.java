/*
 * Base list fragment that wires a SmartRefreshLayout, RecyclerView and EmptyLayout from
 * fragment_base_smart once the presenter starts. Pull-to-refresh sets isRefresh and resets
 * pageNumber to 1 through onRefresh. Load-more clears isRefresh and advances the page through
 * loadNextPage. Subclasses override these, calling super, to request data, then call
 * finishRefreshLayout, which reads isRefresh and hasNoMoreData to close the right indicator. The
 * empty layout switches between loading, error and no-data states, and tapping it reloads. A
 * RefreshEvent scrolls to the top and auto-refreshes, but only while this fragment and any parent
 * are visible.
 */
package com.dravator.basic.core.base;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.news.adapter.BaseItemAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.player.XYVideoManager;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public abstract class BaseSmartRefreshFragment<P extends BasePresenter> extends BasePresenterFragment<P>
        implements View.OnClickListener, OnItemClickListener, BaseItemAdapter.ItemViewClickListener {

    /**
     * onPresenterStarted calls this twice, once to test for null and once to add, so only the
     * second result is attached.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    public RecyclerView recyclerView;

    public BaseQuickAdapter adapter;

    public EmptyLayout emptyLayout;

    public SmartRefreshLayout smartRefreshLayout;

    public NestedScrollView nestedScrollView;

    public String className = getClass().getSimpleName();

    /**
     * True while the last request started was a pull refresh from page 1, and false for a
     * load-more; finishRefreshLayout uses it to pick which indicator to finish.
     */
    public boolean isRefresh = true;

    /**
     * 是否显示末尾加载完成提示
     */
    public boolean hasNoMoreData = false;

    /**
     * 加载更多
     */
    public final void onLoadMore(RefreshLayout refreshlayout) {
        // Final, so the library's load-more callback always goes through loadNextPage and its
        // paging update.
        loadNextPage();
    }

    /**
     * 刷新
     */
    public final void onPullRefresh(RefreshLayout refreshlayout) {
        onRefresh();
    }

    public final void autoRefreshLayout() {
        smartRefreshLayout.autoRefresh();
    }

    /**
     * 是否开启EventBus
     */
    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();
        // Views are looked up by fixed ids, so an overridden getLayoutId must keep smart_refresh,
        // nested_scrollView, recyclerview and empty_view, or later calls on these fields fail.
        smartRefreshLayout = rootView.findViewById(R.id.smart_refresh);
        nestedScrollView = rootView.findViewById(R.id.nested_scrollView);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        emptyLayout.setOnLayoutClickListener(this);
        // The adapter is created only once, so if this runs again for a new view, the existing
        // adapter and its items are reattached.
        if (adapter == null) {
            adapter = createAdapter();
            adapter.setOnItemClickListener(this);
            // Per-view click callbacks are forwarded only when the adapter is a BaseItemAdapter.
            if (adapter instanceof BaseItemAdapter) {
                ((BaseItemAdapter) adapter).setItemViewClickListener(this);
            }
        }
        if (getItemDecoration() != null) {
            recyclerView.addItemDecoration(getItemDecoration());
        }
        recyclerView.setAdapter(adapter);
        // A null layout manager from an override skips this step; as with the decoration, the
        // second call's instance is the one set.
        if (getLayoutManager() != null)
            recyclerView.setLayoutManager(getLayoutManager());

        // Method references route the library callbacks into the final onLoadMore and
        // onPullRefresh.
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        smartRefreshLayout.setOnRefreshListener(this::onPullRefresh);
    }

    public abstract BaseQuickAdapter createAdapter();

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    /**
     * 返回资源布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_smart;
    }

    public void handleError(int code, String message) {
        // The error layout appears only when the list has no items, so a failed load-more keeps
        // the loaded items visible; the toast is shown in every case.
        if (adapter.getItemCount() <= 0) {
            showErrorLayout();
        }
        ToastUtils2.showToast(message);
    }

    /**
     * 失败请求事件，无网络和暂无数据
     *
     * @param message 提示文字
     */
    public void showErrorMessage(String message) {
        // Each state method below toggles nestedScrollView together with the empty layout state:
        // VISIBLE for loading, error and no data, and GONE when hiding.
        nestedScrollView.setVisibility(View.VISIBLE);
        emptyLayout.showState(9, message);
    }

    /**
     * 错误视图布局
     */
    public void showErrorLayout() {
        nestedScrollView.setVisibility(View.VISIBLE);
        emptyLayout.setErrorType(1);
    }

    /**
     * 显示空视图
     */
    public void showNoContent() {
        showErrorMessage(getResources().getString(com.dravator.basic.common.R.string.error_nodata));
    }

    /**
     * 隐藏空视图
     */
    public void hideEmptyLayout() {
        nestedScrollView.setVisibility(View.GONE);
        emptyLayout.setErrorType(4);
    }

    /**
     * 显示加载中视图
     */
    public void showLoading() {
        nestedScrollView.setVisibility(View.VISIBLE);
        // Multi-channel apps get a different loading state code from the rest.
        if (AppFeatureConfig.isMultiChannelApp()) {
            emptyLayout.setErrorType(25);
        } else {
            emptyLayout.setErrorType(2);
        }
    }

    /**
     * 加载完成更新状态
     */
    public void finishRefreshLayout() {
        // Example: a pull refresh that reported no more data calls finishRefreshWithNoMoreData,
        // and a load-more with more data pending calls finishLoadMore.
        if (isRefresh) {
            if (hasNoMoreData) {
                smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                smartRefreshLayout.finishRefresh();//刷新完成
                smartRefreshLayout.closeHeaderOrFooter();//加载完成
            }
        } else {
            if (hasNoMoreData) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();//加载更多完成
            }
        }
    }

    /**
     * 是否显示末尾提醒视图
     *
     * @param hasMore 是否已无更多数据
     */
    public void noMoreData(boolean hasMore) {
        // Despite the parameter name, true here marks that no more data remains.
        hasNoMoreData = hasMore;
    }

    public void reload() {
        // Shows the loading state, then restarts from page 1.
        showLoading();
        onRefresh();
    }

    /**
     * 加载更多
     */
    public void loadNextPage() {
        noMoreData(false);
        isRefresh = false;
        // Example: after the first load-more, pageNumber goes from 1 to 2; overrides should call
        // super before requesting so they read the new page.
        pageNumber++;
    }

    public void onRefresh() {
        noMoreData(false);
        isRefresh = true;
        pageNumber = 1;//初始化页码
    }

    @Override
    public void onClick(View view) {
        // The empty layout's click listener is set to this fragment in onPresenterStarted, so taps
        // on it or its error image land here.
        if (view.getId() == R.id.empty_view || view.getId() == R.id.img_error_layout) {
            //错误视图点击后重新加载数据
            reload();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void itemViewClick(BaseItemAdapter adapter, View view, int position) {

    }

    /**
     * 当前页面可见时，滚到顶部并自动刷新
     *
     * @param event 刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        // Events that arrive before the view exists are ignored.
        if (viewCreated) {
            if (isResumed() && isVisible() && getUserVisibleHint()) {
                // When nested, the parent fragment must also be user-visible, so a hidden tab does
                // not refresh. A top-level fragment passes the check directly.
                Fragment parentFragment = getParentFragment();
                if (parentFragment != null && parentFragment.getUserVisibleHint()) {
                    recyclerView.scrollToPosition(0);//滚到顶部
                    // Both branches scroll to the top first and start the refresh 200 ms later.
                    recyclerView.postDelayed(() -> {
                        smartRefreshLayout.autoRefresh();
                    }, 200);
                } else if (parentFragment == null) {
                    recyclerView.scrollToPosition(0);//滚到顶部
                    recyclerView.postDelayed(this::autoRefreshLayout, 200);
                }


            }

        }
    }

    @Override
    public boolean onBackPressed() {
        // The back press is consumed when the video manager reports that it handled it.
        if (XYVideoManager.handleBackPressed(context)) {
            return true;
        }
        return false;
    }


}
