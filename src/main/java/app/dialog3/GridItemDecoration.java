/*
 * Adds even spacing around the items of a grid or staggered-grid RecyclerView, skipping a set
 * number of header and footer positions. For each item it takes the column index (or row index,
 * for horizontal layouts) and the span count from the layout manager. It then splits the spacing
 * so that every gap comes out equal, including the outer edges when includeEdge is set. Whether
 * the first line of items gets leading space depends on includeEdge. Grids find the first line by
 * span group, while staggered grids rely on firstFullSpanIndex, which persists across calls.
 */
package app.dialog3;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public boolean includeEdge;
    public int headerCount;
    /**
     * Defaults to 1, so the last adapter position gets no offsets unless this is changed.
     */
    public int footerCount = 1;
    /**
     * Relative position of the first full-span item seen within the first spanCount positions. It
     * is set once and never reset, so it carries over between layout passes.
     */
    public int firstFullSpanIndex = -1;
    public int spanCount;
    public int orientation = RecyclerView.VERTICAL;
    public int extraIndex = -1;

    public GridItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridItemDecoration setFooterCount(int footerCount) {
        this.footerCount = footerCount;
        return this;
    }

    public GridItemDecoration setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        return this;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Despite its name, this holds the last position. With 10 items, headerCount 1 and
        // footerCount 1, only positions 1 to 8 are decorated.
        final int itemCount = state.getItemCount() - 1;
        final int itemPosition = parent.getChildAdapterPosition(view);
        if (headerCount <= itemPosition && itemPosition <= itemCount - footerCount) {
            int itemIndex = 0;
            boolean isFullSpan = false;
            // row index below the headers; only known for grids, -1 otherwise
            int marker = -1;
            final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
                final int spanTotalCount = gridLayoutManager.getSpanCount();
                final int spanSize = spanSizeLookup.getSpanSize(itemPosition);
                orientation = gridLayoutManager.getOrientation();
                // Computes how many items fit on a line at this item's span size, and this item's
                // slot. With 4 spans, span size 2 and span index 2, spanCount is 2 and itemIndex
                // is 1.
                spanCount = spanTotalCount / spanSize;
                itemIndex = spanSizeLookup.getSpanIndex(itemPosition, spanTotalCount) / spanSize;
                // Row number counted from the first non-header span group; 0 marks the first row.
                marker = spanSizeLookup.getSpanGroupIndex(itemPosition, spanTotalCount) - headerCount;

            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                orientation = staggeredGridLayoutManager.getOrientation();
                itemIndex = layoutParams.getSpanIndex();
                isFullSpan = layoutParams.isFullSpan();
                spanCount = staggeredGridLayoutManager.getSpanCount();
            }
            int relativePosition = itemPosition - headerCount;

            if (includeEdge) {
                if (isFullSpan) {
                    outRect.left = 0;
                    outRect.right = 0;
                } else {
                    if (orientation == RecyclerView.VERTICAL) {
                        // Edge mode gives each outer edge the full spacing, and each inner gap
                        // also adds up to it. With spacing 30 and spanCount 3, left/right come out
                        // as 30/10, 20/20 and 10/30.
                        outRect.left = spacing - itemIndex * spacing / spanCount;
                        outRect.right = (itemIndex + 1) * spacing / spanCount;
                    } else {
                        outRect.top = spacing - itemIndex * spacing / spanCount;
                        outRect.bottom = (itemIndex + 1) * spacing / spanCount;
                    }
                }
                if (marker > -1) {
                    // Only the first grid row gets a leading gap, because every item already gets
                    // a trailing gap below.
                    if (marker < 1 && relativePosition < spanCount) {
                        if (orientation == RecyclerView.VERTICAL) {
                            outRect.top = spacing;
                        } else {
                            outRect.left = spacing;
                        }
                    }
                } else {

                    // Staggered grids have no span group index, so the first line is taken as the
                    // first spanCount positions that come before the first full-span item.
                    if (firstFullSpanIndex == -1 && relativePosition < spanCount && isFullSpan) {
                        firstFullSpanIndex = relativePosition;
                    }
                    if ((firstFullSpanIndex == -1 || relativePosition < firstFullSpanIndex) && relativePosition < spanCount) {
                        if (orientation == RecyclerView.VERTICAL) {
                            outRect.top = spacing;
                        } else {
                            outRect.left = spacing;
                        }
                    }
                }
                if (orientation == RecyclerView.VERTICAL) {
                    outRect.bottom = spacing;
                } else {
                    outRect.right = spacing;
                }


            } else {
                if (isFullSpan) {
                    outRect.left = 0;
                    outRect.right = 0;
                } else {
                    if (orientation == RecyclerView.VERTICAL) {
                        // Without edges, the outer sides get nothing and each inner gap still adds
                        // up to spacing. With spacing 30 and spanCount 3, left/right come out as
                        // 0/20, 10/10 and 20/0.
                        outRect.left = itemIndex * spacing / spanCount;
                        outRect.right = spacing - (itemIndex + 1) * spacing / spanCount;
                    } else {
                        outRect.top = itemIndex * spacing / spanCount;
                        outRect.bottom = spacing - (itemIndex + 1) * spacing / spanCount;
                    }
                }
                if (marker > -1) {
                    // Rows after the first get leading space, which becomes the gap between rows.
                    if (marker >= 1) {
                        if (orientation == RecyclerView.VERTICAL) {
                            outRect.top = spacing;
                        } else {
                            outRect.left = spacing;
                        }
                    }
                } else {

                    if (firstFullSpanIndex == -1 && relativePosition < spanCount && isFullSpan) {
                        firstFullSpanIndex = relativePosition;
                    }
                    // A staggered item gets leading space once it is past the first spanCount
                    // positions. It also gets it when it is full-span, or once a full-span item
                    // has been recorded, in both cases except at position 0.
                    if (relativePosition >= spanCount
                            || isFullSpan && relativePosition != 0
                            || firstFullSpanIndex != -1 && relativePosition != 0) {
                        if (orientation == RecyclerView.VERTICAL) {
                            outRect.top = spacing;
                        } else {
                            outRect.left = spacing;
                        }
                    }
                }
            }


        }
    }
}
