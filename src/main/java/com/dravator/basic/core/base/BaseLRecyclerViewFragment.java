/*
 * A deprecated base class for paged news lists on an LRecyclerView, with pull-to-refresh,
 * load-more and an EmptyLayout for state screens. onCreateView inflates the layout once, sets up
 * the header, adapter, divider, footer hints and listeners through initRecyclerView, and starts a
 * network monitor. Subclasses supply createAdapter, loadData, loadMore and onRefresh. loadData
 * runs whenever the page becomes visible with an empty adapter, from both setUserVisibleHint and
 * onActivityCreated. Video playback stops when a playing row leaves the window outside fullscreen,
 * and network changes go to the holder of the playing item.
 */
package com.dravator.basic.core.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.view.CustomRefreshHeader;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsVideoHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.events.NotifyItemChangedEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.NewsListAdapter;

import app.player.XYVideoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.ListDividers;
import app.ui.NewsItemUpdater;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

/**
 * 下拉刷新、上拉加载更多（如果需要注册EventBus回调方法，需要进入实现重写onMessageEvent自行处理）
 */
@Deprecated
public abstract class BaseLRecyclerViewFragment<T, K extends XYBaseViewHolder> extends BaseFragment2 implements BaseItemAdapter.ItemClickListener<T>, View.OnClickListener {

    /**
     * The tag is the runtime subclass's simple name, not this base class's name.
     */
    public String tag = getClass().getSimpleName();

    /**
     * The page counter starts at 1 for subclasses to advance while paging.
     */
    public int page = 1;

    /**
     * handleError passes this value to refreshComplete as the page size.
     */
    public int pageSize2 = 10;


    public LRecyclerView recyclerView;
    // 加载中，加载失败布局
    public EmptyLayout emptyLayout;

    public Context context3;
    public LRecyclerViewAdapter wrapperAdapter;
    public BaseItemAdapter<T, K> adapter;
    public CustomRefreshHeader refreshHeader;

    public View rootView;

    public DividerDecoration refreshFooter;

    public abstract BaseItemAdapter createAdapter();

    public abstract void loadData();

    public abstract void loadMore();

    public abstract void onRefresh();

    /**
     * This flag makes the recycler setup in onCreateView run once per fragment instance, even when
     * the view is recreated from the kept rootView.
     */
    public boolean isRecyclerInitialized = false;

    public boolean isEventBusEnabled() {
        return false;
    }

    public void hideEmptyLayout() {
        if (emptyLayout != null)
            emptyLayout.hide();
    }

    public void onVisibleRefresh() {
        // for sub override
    }

    /**
     * 网络错误后重新加载更多
     */
    private void onNetworkRetry() {
        // The failure being retried happened while loading more, so the retry requests the next
        // page again rather than refreshing.
        loadMore();
    }

    public void showErrorLayout() {
        // emptyLayout is not null-checked here, so this must run after onCreateView has found it.
        emptyLayout.setErrorType(1);
    }

    public void showErrorMessage(String message) {
        emptyLayout.showState(9, message);
    }

    public void showEmptyState() {
        if (emptyLayout != null)
            emptyLayout.setErrorType(7);
    }

    @Override
    public abstract void itemClick(int position, T item, View view);

    public int getContentView() {
        return -1;
    }

    /**
     * This triggers the list's forced refresh. refreshEvent schedules it 200 ms after scrolling to
     * the top.
     */
    public final void refreshComplete() {
        recyclerView.forceToRefresh();
    }

    /**
     * 刷新头的状态
     */
    public boolean isHeadStatus() {
        // onCreateView passes this value to refreshHeader.setStatus before attaching the header.
        return false;
    }

    /**
     * The refresh is ended first, with pageSize2. An empty adapter then switches the EmptyLayout
     * to its error state. A list that already has rows keeps them and arms the footer's
     * network-error retry instead. The message is shown as a toast in both cases.
     */
    public void handleError(int code, String message) {
        recyclerView.refreshComplete(pageSize2);
        if (adapter.getItemCount() <= 0) {
            emptyLayout.setErrorType(1);
        } else {
            recyclerView.setOnNetWorkErrorListener(this::onNetworkRetry);
        }
        ToastUtils2.show(message);
    }

    public void initRecyclerView() {
        if (adapter == null) {
            adapter = createAdapter();
            adapter.setItemClickListener(this);
        }
        // The wrapper is rebuilt on every call, but an adapter that already exists is reused along
        // with its click listener.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);

        refreshFooter = ListDividers.createListDivider(context3);
        recyclerView.addItemDecoration(refreshFooter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context3);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        // The three footer hints are, in order, the loading, end-of-list and network-error
        // strings.
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end)
                , getString(R.string.list_footer_network_error));
        recyclerView.setOnLoadMoreListener(this::loadMore);
        recyclerView.setOnRefreshListener(this::onRefresh);
        // Clicks on the EmptyLayout go to onClick, which retries through onRefresh.
        emptyLayout.setOnLayoutClickListener(this);

        isRecyclerInitialized = true;

        // When a row with a video_view leaves the window while playing, playback stops. This is
        // skipped while that player or the activity is fullscreen.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                XYVideoPlayer currentVideoView = view.findViewById(R.id.video_view);
                if (currentVideoView == null) return;

                if (currentVideoView.isIfCurrentIsFullscreen()) {
                    // 当前播放器全屏时不处理
                } else if (XYVideoManager.isFullscreen(activity)) {
                    // 如果全屏直接返回
                } else {
                    if (currentVideoView.isInPlayingState()) {
                        XYVideoManager.stopNonAudioPlayback();
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }
        });
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initRecyclerView uses context3 later, from onCreateView, for the divider and the layout
        // manager.
        context3 = getContext();
    }

    public NetInfoModule netInfoModule;

    /**
     * 初始化网络监听器，监听网络变化，用于视频播放网络环境变化提示
     */
    public final void initNetMonitor() {
        // The monitor is created only once. It needs a non-null activity, which holds here because
        // onCreateView calls this method.
        if (netInfoModule == null) {
            netInfoModule = new NetInfoModule(getActivity().getApplicationContext(), new NetInfoModule.NetChangeListener() {
                @Override
                public void changed(String networkType) {
                    XYVideoManager videoManager = XYVideoManager.getInstance();
                    // Only an active playback in a NewsListAdapter is handled, and every list
                    // entry is cast to NewsItemBean.
                    if (videoManager.isPlaying() && adapter != null && adapter instanceof NewsListAdapter) {
                        // For WIFI or MOBILE, the item whose id equals the manager's play tag gets
                        // the new type through its holder. Any other network type is ignored.
                        if (TextUtils.equals(networkType, "WIFI")) {
                            for (int i = 0; i < adapter.getList().size(); i++) {
                                NewsItemBean item = (NewsItemBean) adapter.getList().get(i);
                                String id = item.getId();
                                if (TextUtils.equals(XYVideoManager.getInstance().getPlayTag(), item.getId())) {
                                    NewsVideoHolder holder = (NewsVideoHolder) ((NewsListAdapter) adapter).getHolder(103, id);
                                    holder.setVideoNetStatus(id, networkType);
                                }
                            }
                        } else if (TextUtils.equals(networkType, "MOBILE")) {
                            for (int i = 0; i < adapter.getList().size(); i++) {
                                NewsItemBean item = (NewsItemBean) adapter.getList().get(i);
                                String id = item.getId();
                                if (TextUtils.equals(XYVideoManager.getInstance().getPlayTag(), item.getId())) {
                                    NewsVideoHolder holder = (NewsVideoHolder) ((NewsListAdapter) adapter).getHolder(103, id);
                                    holder.setVideoNetStatus(id, networkType);
                                }
                            }
                        }
                    }
                }
            });
            // Listening starts at once rather than waiting for the next onResume.
            netInfoModule.onHostResume();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (rootView == null) {
            // A content view of -1 selects fragment_base. The layout is inflated without a parent.
            rootView = inflater.inflate(getContentView() == -1 ? R.layout.fragment_base : getContentView(), null);
        }

        if (isEventBusEnabled()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        // The child views are looked up only on the first creation. Because rootView is kept, the
        // fields stay tied to the same views afterwards.
        if (!isRecyclerInitialized) {
            recyclerView = (LRecyclerView) rootView.findViewById(R.id.recyclerview);
            if (refreshHeader == null) {
                refreshHeader = new CustomRefreshHeader(getContext());
            }
            refreshHeader.setStatus(isHeadStatus());
            recyclerView.setRefreshHeader(refreshHeader);
            emptyLayout = (EmptyLayout) rootView.findViewById(R.id.empty_view);
            initRecyclerView();
            // 初始化网络监听器
            initNetMonitor();
        }
        return rootView;
    }

    public boolean isViewCreated = false;

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isViewCreated guards the visibility callbacks, since setUserVisibleHint can arrive
        // before the view exists.
        isViewCreated = true;
    }

    /**
     * 标记是否正在重试
     */
    public boolean isRetrying = false;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_view || v.getId() == R.id.img_error_layout) {
            isRetrying = true;
            // isRetrying is true only for the synchronous onRefresh call, while the EmptyLayout
            // shows type 2.
            emptyLayout.setErrorType(2);
            onRefresh();
            // 重置刷新标志
            isRetrying = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visible page with a view reloads if the list is empty, resumes the monitor and calls
        // onVisibleRefresh. In every other case the monitor is paused.
        if (isViewCreated && getUserVisibleHint()) {
            if (adapter != null && adapter.getItemCount() <= 0) {
                loadData();
            }
            // 停止后重新注册网络监听
            if (netInfoModule != null) {
                netInfoModule.onHostResume();
            }
            onVisibleRefresh();
        } else {
            // fragment前后台切换，停止监听
            if (netInfoModule != null) {
                netInfoModule.onHostPause();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 获取recyclerview的数据
        if (isViewCreated && getUserVisibleHint()) {
            if (adapter != null && adapter.getItemCount() <= 0) {
                loadData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When no RecyclerView observes the adapter, the wrapper is set again so that adapter
        // changes reach the list.
        if (adapter != null && !adapter.hasObservers()) {
            if (recyclerView != null)
                recyclerView.setAdapter(wrapperAdapter);
        }
        // 启动时注册网络监听
        if (netInfoModule != null) {
            netInfoModule.onHostResume();
        }
    }

    @Override
    public void onPause() {
        // fragment前后台切换，停止监听
        if (netInfoModule != null) {
            // The monitor is paused before super.onPause runs.
            netInfoModule.onHostPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 停止并销毁网络监听器
        if (netInfoModule != null) {
            // The monitor is paused before it is destroyed, so it stops listening before it is
            // released.
            netInfoModule.onHostPause();
            netInfoModule.onHostDestroy();
        }
        if (isEventBusEnabled()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyItemChangedEvent(NotifyItemChangedEvent event) {
        // A null event or an empty content id is ignored.
        if (event != null && !TextUtils.isEmpty(event.getContentId())) {
            NewsItemUpdater.refreshItemsById(event.getContentId(), adapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        // 必须页面已经初始化完成时才接收事件
        if (!isViewCreated || !isResumed() || !isVisible() || !getUserVisibleHint()) {
            return;
        }
        // 继续判断父Fragment的可见状态
        Fragment parentFragment = getParentFragment();
        // With a visible parent, or with no parent at all, the list scrolls to the top and
        // refreshes 200 ms later. A parent that is not visible leads to no action.
        if (parentFragment != null && parentFragment.getUserVisibleHint()) {
            // 滚动到顶部
            recyclerView.scrollToPosition(0);
            recyclerView.postDelayed(this::refreshComplete, 200);
            return;
        }
        // 如果没有父Fragment，直接检查当前Fragment的可见性
        if (parentFragment == null) {
            // 滚动到顶部
            recyclerView.scrollToPosition(0);
            recyclerView.postDelayed(() -> {
                recyclerView.forceToRefresh();
            }, 200);
        }
    }
}
