package com.dravator.xinhuasdk.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.parallaxbacklayout.ActivityHelper;
import com.dravator.xinhuasdk.base.parallaxbacklayout.ParallaxBackLayout;
import com.dravator.xinhuasdk.databinding.ActivityBaseTitleBinding;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.core.AppComponentProvider;
import app.di.AppComponent;

/**
 * List screen built from a layout id: the subclass layout (getContentLayoutId, holding views with
 * ids recyclerView and refreshLayout) is placed in the shared title layout next to its empty
 * layout; the list pulls to refresh and loads more, pages start at 1, and the screen can be
 * swiped back from the left edge unless that is turned off.
 */
public abstract class HBaseRecyclerViewActivity<A extends BaseQuickAdapter> extends RxAppCompatActivity implements OnRefreshLoadMoreListener, OnItemClickListener {
    public ActivityBaseTitleBinding titleBinding;
    public View rootView;
    public EmptyLayout mEmptyLayout;
    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public A adapter;
    public int pageNum = 1;
    public boolean isRefresh = true;
    public RecyclerMode recyclerMode = RecyclerMode.BOTH;
    public ActivityHelper activityHelper;
    public ParallaxBackLayout backLayout;

    public abstract int getContentLayoutId();

    public abstract A createAdapter();

    public abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof AppComponentProvider) {
            setupActivityComponent(((AppComponentProvider) getApplication()).getAppComponent());
        }
        titleBinding = ActivityBaseTitleBinding.inflate(getLayoutInflater());
        setContentView(titleBinding.getRoot());
        titleBinding.layContent.setLayoutResource(getContentLayoutId());
        rootView = titleBinding.layContent.inflate();
        activityHelper = new ActivityHelper(this);
        backLayout = new ParallaxBackLayout(this);
        backLayout.attachToActivity(activityHelper);
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
        titleBinding.navTitleBar.setVisibility(View.GONE);
        titleBinding.viewGradientDivider.setVisibility(View.GONE);
        mEmptyLayout = titleBinding.errorEmptyLayout;
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state, then loads the first page again.
                mEmptyLayout.setErrorType(2);
                onRefresh(refreshLayout);
            }
        });
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        adapter = createAdapter();
        adapter.setOnItemClickListener(this);
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
        if (refreshLayout != null) {
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setOnRefreshLoadMoreListener(this);
            setRecyclerMode(recyclerMode);
        }
    }

    /** Where the subclass starts loading; the views are bound by then. */
    public void initData(Bundle savedInstanceState) {
        pageNum = 1;
        isRefresh = true;
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /** BOTH pulls both ways, TOP only refreshes, BOTTOM only loads more, NONE neither. */
    public void setRecyclerMode(RecyclerMode recyclerMode) {
        this.recyclerMode = recyclerMode;
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setEnableRefresh(recyclerMode == RecyclerMode.BOTH || recyclerMode == RecyclerMode.TOP);
        refreshLayout.setEnableLoadMore(recyclerMode == RecyclerMode.BOTH || recyclerMode == RecyclerMode.BOTTOM);
    }

    /** Turns the swipe from the left edge that closes the screen on or off. */
    public void setBackEnable(boolean enable) {
        backLayout.setEnableGesture(enable);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        pageNum = 1;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        // The page advances before the request, so a subclass asks for the new pageNum.
        pageNum++;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityHelper.onDestroy();
    }
}
