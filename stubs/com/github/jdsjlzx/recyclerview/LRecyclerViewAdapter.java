// Stand-in for LRecyclerView's LRecyclerViewAdapter (jdsjlzx, JitPack only): wraps a RecyclerView adapter
// and adds around its items the refresh header, header views, footer views and the load-more footer.
package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_LOAD_MORE_FOOTER = 10001;
    private static final int TYPE_HEADER_BASE = 10002;
    private static final int TYPE_FOOTER_BASE = 20002;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter mInnerAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    private View mRefreshHeader;
    private View mLoadMoreFooter;

    @SuppressWarnings("rawtypes")
    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getInnerOffset(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getInnerOffset(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getInnerOffset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getInnerOffset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    void setRefreshHeader(View refreshHeader) {
        mRefreshHeader = refreshHeader;
        notifyDataSetChanged();
    }

    void setLoadMoreFooter(View loadMoreFooter) {
        mLoadMoreFooter = loadMoreFooter;
        notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        if (view == null || mHeaderViews.contains(view)) {
            return;
        }
        mHeaderViews.add(view);
        notifyDataSetChanged();
    }

    public void removeHeaderView(View view) {
        if (mHeaderViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        if (view == null || mFooterViews.contains(view)) {
            return;
        }
        mFooterViews.add(view);
        notifyDataSetChanged();
    }

    /** Removes every footer view added with addFooterView. */
    public void removeFooterView() {
        if (!mFooterViews.isEmpty()) {
            mFooterViews.clear();
            notifyDataSetChanged();
        }
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    private int getInnerOffset() {
        return (mRefreshHeader != null ? 1 : 0) + mHeaderViews.size();
    }

    /**
     * Converts a position: isCallback true turns a position of this adapter into one of the inner
     * adapter, false turns an inner adapter position into one of this adapter.
     */
    public int getAdapterPosition(boolean isCallback, int position) {
        return isCallback ? position - getInnerOffset() : position + getInnerOffset();
    }

    public boolean isRefreshHeader(int position) {
        return mRefreshHeader != null && position == 0;
    }

    public boolean isHeader(int position) {
        int start = mRefreshHeader != null ? 1 : 0;
        return position >= start && position < start + mHeaderViews.size();
    }

    public boolean isFooter(int position) {
        int start = getInnerOffset() + mInnerAdapter.getItemCount();
        return position >= start && position < start + mFooterViews.size();
    }

    public boolean isLoadMoreFooter(int position) {
        return mLoadMoreFooter != null && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        return getInnerOffset() + mInnerAdapter.getItemCount() + mFooterViews.size() + (mLoadMoreFooter != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isRefreshHeader(position)) {
            return TYPE_REFRESH_HEADER;
        }
        if (isHeader(position)) {
            return TYPE_HEADER_BASE + position - (mRefreshHeader != null ? 1 : 0);
        }
        if (isLoadMoreFooter(position)) {
            return TYPE_LOAD_MORE_FOOTER;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER_BASE + position - getInnerOffset() - mInnerAdapter.getItemCount();
        }
        return mInnerAdapter.getItemViewType(position - getInnerOffset());
    }

    @Override
    public long getItemId(int position) {
        int inner = position - getInnerOffset();
        if (inner >= 0 && inner < mInnerAdapter.getItemCount()) {
            return mInnerAdapter.getItemId(inner);
        }
        return RecyclerView.NO_ID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            return new FixedViewHolder(mRefreshHeader);
        }
        if (viewType == TYPE_LOAD_MORE_FOOTER) {
            return new FixedViewHolder(mLoadMoreFooter);
        }
        if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaderViews.size()) {
            return new FixedViewHolder(mHeaderViews.get(viewType - TYPE_HEADER_BASE));
        }
        if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + mFooterViews.size()) {
            return new FixedViewHolder(mFooterViews.get(viewType - TYPE_FOOTER_BASE));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int inner = position - getInnerOffset();
        if (inner >= 0 && inner < mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, inner);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int inner = position - getInnerOffset();
        if (inner >= 0 && inner < mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, inner, payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // the inner adapter first: a lookup it sets on the grid (a BaseQuickAdapter's, in its own
        // positions) is then asked with inner positions below instead of replacing this one
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup innerLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int inner = position - getInnerOffset();
                    if (inner < 0 || inner >= mInnerAdapter.getItemCount()) {
                        return grid.getSpanCount();
                    }
                    return innerLookup != null ? innerLookup.getSpanSize(inner) : 1;
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        int inner = position - getInnerOffset();
        if (inner < 0 || inner >= mInnerAdapter.getItemCount()) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else {
            mInnerAdapter.onViewAttachedToWindow(holder);
        }
    }

    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
            if (itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            }
        }
    }
}
