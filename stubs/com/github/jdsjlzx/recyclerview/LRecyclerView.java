// Stand-in for LRecyclerView (jdsjlzx, JitPack only): a RecyclerView with pull-to-refresh (a header that
// grows while the list is pulled down at its top) and load-more (a footer shown when the list is scrolled to
// its end), calling the refresh and load-more listeners; an empty view is shown while the list is empty.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.view.CustomRefreshHeader;

public class LRecyclerView extends RecyclerView {
    private static final float DRAG_RATE = 2.0f;

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingData;
    private boolean mNoMore;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnNetWorkErrorListener mNetWorkErrorListener;
    private View mEmptyView;
    private LRecyclerViewAdapter mWrapAdapter;
    private CustomRefreshHeader mRefreshHeader;
    private final LoadingFooter mLoadingFooter;
    private float mLastY = -1;
    private int mItemCountBeforeLoad;

    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new CustomRefreshHeader(context);
        mLoadingFooter = new LoadingFooter(context);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    maybeLoadMore();
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.getInnerAdapter().unregisterAdapterDataObserver(mDataObserver);
        }
        if (adapter instanceof LRecyclerViewAdapter) {
            mWrapAdapter = (LRecyclerViewAdapter) adapter;
            mWrapAdapter.setRefreshHeader(mPullRefreshEnabled ? mRefreshHeader : null);
            mWrapAdapter.setLoadMoreFooter(mLoadMoreEnabled ? mLoadingFooter : null);
            mWrapAdapter.getInnerAdapter().registerAdapterDataObserver(mDataObserver);
        } else {
            mWrapAdapter = null;
        }
        super.setAdapter(adapter);
        checkEmpty();
    }

    private int innerItemCount() {
        if (mWrapAdapter != null) {
            return mWrapAdapter.getInnerAdapter().getItemCount();
        }
        Adapter<?> adapter = getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void checkEmpty() {
        if (mEmptyView == null) {
            return;
        }
        boolean empty = innerItemCount() == 0 && (mWrapAdapter == null || mWrapAdapter.getHeaderViewsCount() == 0);
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        checkEmpty();
    }

    /** The load-more footer view. */
    public View getmFootView() {
        return mLoadingFooter;
    }

    public void setRefreshHeader(CustomRefreshHeader refreshHeader) {
        mRefreshHeader = refreshHeader;
        if (mWrapAdapter != null) {
            mWrapAdapter.setRefreshHeader(mPullRefreshEnabled ? mRefreshHeader : null);
        }
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
        if (mWrapAdapter != null) {
            mWrapAdapter.setRefreshHeader(enabled ? mRefreshHeader : null);
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        if (!enabled) {
            mLoadingFooter.setState(LoadingFooter.STATE_NORMAL);
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.setLoadMoreFooter(enabled ? mLoadingFooter : null);
        }
    }

    public void setRefreshProgressStyle(int style) {
        mRefreshHeader.setProgressStyle(style);
    }

    public void setLoadingMoreProgressStyle(int style) {
        mLoadingFooter.setProgressStyle(style);
    }

    public void setArrowImageView(int resId) {
        mRefreshHeader.setArrowImageView(resId);
    }

    /** Texts of the load-more footer while loading, when there is nothing more, and on a network error. */
    public void setFooterViewHint(String loading, String noMore, String noNetwork) {
        mLoadingFooter.setHints(loading, noMore, noNetwork);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Shows the network error footer; tapping it calls the listener's reload(). */
    public void setOnNetWorkErrorListener(final OnNetWorkErrorListener listener) {
        mNetWorkErrorListener = listener;
        mLoadingFooter.setState(LoadingFooter.STATE_NETWORK_ERROR);
        mLoadingFooter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingFooter.setOnClickListener(null);
                mLoadingFooter.setState(LoadingFooter.STATE_LOADING);
                if (mNetWorkErrorListener != null) {
                    mNetWorkErrorListener.reload();
                }
            }
        });
    }

    public void setNoMore(boolean noMore) {
        mLoadingData = false;
        mNoMore = noMore;
        mLoadingFooter.setState(noMore ? LoadingFooter.STATE_NO_MORE : LoadingFooter.STATE_NORMAL);
    }

    /**
     * Ends a refresh or a load-more; when fewer than pageSize items arrived with it, there is nothing more
     * to load.
     */
    public void refreshComplete(int pageSize) {
        int loaded = innerItemCount() - (mRefreshing ? 0 : mItemCountBeforeLoad);
        if (mRefreshing) {
            mRefreshing = false;
            mRefreshHeader.refreshComplete();
            mNoMore = false;
        }
        mLoadingData = false;
        if (loaded < pageSize) {
            mNoMore = true;
            mLoadingFooter.setState(LoadingFooter.STATE_NO_MORE);
        } else {
            mLoadingFooter.setState(LoadingFooter.STATE_NORMAL);
        }
        checkEmpty();
    }

    /**
     * Ends a refresh or a load-more of a list the server pages: once the items held fill all of its pages
     * (pageSize items each), there is nothing more to load.
     */
    public void refreshComplete(int pageSize, int pages) {
        refreshComplete(pageSize);
        int held = pageSize <= 0 ? pages : (innerItemCount() + pageSize - 1) / pageSize;
        if (held < pages) {
            mNoMore = false;
            mLoadingFooter.setState(LoadingFooter.STATE_NORMAL);
        } else {
            mNoMore = true;
            mLoadingFooter.setState(LoadingFooter.STATE_NO_MORE);
        }
    }

    /** Shows the refresh header and calls the refresh listener, as if the user had pulled. */
    public void forceToRefresh() {
        if (mRefreshing || !mPullRefreshEnabled || mRefreshListener == null) {
            return;
        }
        scrollToPosition(0);
        mRefreshHeader.setState(CustomRefreshHeader.STATE_REFRESHING);
        mRefreshHeader.setVisibleHeight(mRefreshHeader.getRefreshHeight());
        startRefresh();
    }

    private void startRefresh() {
        mRefreshing = true;
        mItemCountBeforeLoad = 0;
        mLoadingData = false;
        mNoMore = false;
        mLoadingFooter.setState(LoadingFooter.STATE_NORMAL);
        mRefreshListener.onRefresh();
    }

    private void maybeLoadMore() {
        if (mLoadMoreListener == null || !mLoadMoreEnabled || mLoadingData || mNoMore || mRefreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || layoutManager.getItemCount() == 0) {
            return;
        }
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = 0;
            for (int p : last) {
                lastVisible = Math.max(lastVisible, p);
            }
        } else {
            return;
        }
        // The last item is the (hidden) load-more footer: reaching the item before it is the end of the list.
        if (lastVisible >= layoutManager.getItemCount() - 2) {
            mLoadingData = true;
            mItemCountBeforeLoad = innerItemCount();
            mLoadingFooter.setState(LoadingFooter.STATE_LOADING);
            mLoadMoreListener.onLoadMore();
        }
    }

    private boolean isOnTop() {
        return mPullRefreshEnabled && mWrapAdapter != null && mRefreshHeader.getParent() != null && !canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (isOnTop() && !mRefreshing && mRefreshListener != null
                        && (deltaY > 0 || mRefreshHeader.getVisibleHeight() > 0)) {
                    mRefreshHeader.onMove(deltaY / DRAG_RATE);
                    if (mRefreshHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (isOnTop() && !mRefreshing && mRefreshListener != null && mRefreshHeader.releaseAction()) {
                    startRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** The load-more footer: a spinner and a text for loading, nothing more, or a network error. */
    static class LoadingFooter extends LinearLayout {
        static final int STATE_NORMAL = 0;
        static final int STATE_LOADING = 1;
        static final int STATE_NO_MORE = 2;
        static final int STATE_NETWORK_ERROR = 3;

        private final AVLoadingIndicatorView mProgressView;
        private final TextView mTextView;
        private String mLoadingHint = "Loading...";
        private String mNoMoreHint = "No more";
        private String mNoNetworkHint = "Network error, tap to retry";
        private int mState = STATE_NORMAL;

        LoadingFooter(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            float density = context.getResources().getDisplayMetrics().density;
            setMinimumHeight((int) (48 * density));
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mProgressView = new AVLoadingIndicatorView(context);
            mProgressView.setIndicatorColor(0xFFB5B5B5);
            int size = (int) (20 * density);
            addView(mProgressView, new LayoutParams(size, size));
            mTextView = new TextView(context);
            mTextView.setTextColor(0xFF999999);
            LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.leftMargin = (int) (8 * density);
            addView(mTextView, textParams);
            setState(STATE_NORMAL);
        }

        void setHints(String loading, String noMore, String noNetwork) {
            mLoadingHint = loading;
            mNoMoreHint = noMore;
            mNoNetworkHint = noNetwork;
            setState(mState);
        }

        void setProgressStyle(int style) {
            mProgressView.setIndicatorId(style);
        }

        void setState(int state) {
            mState = state;
            setVisibility(state == STATE_NORMAL ? GONE : VISIBLE);
            mProgressView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
            mTextView.setVisibility(state == STATE_NORMAL ? GONE : VISIBLE);
            mTextView.setText(state == STATE_LOADING ? mLoadingHint : state == STATE_NO_MORE ? mNoMoreHint : mNoNetworkHint);
        }
    }
}
