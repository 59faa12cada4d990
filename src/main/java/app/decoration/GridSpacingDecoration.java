/*
 * Splits grid spacing so every cell gets an equal share, every gap between neighbours equals
 * spacing, and optional edgeSpacing surrounds the outside. getItemOffsets first copies orientation
 * and span count from a GridLayoutManager, plus the adapter size. The base class then calls
 * getItemSpace, which works out float offsets across the span and truncates them into a
 * ColoredItemSpace carrying color.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends SpacingItemDecoration {
    public final int spacing;
    public final int edgeSpacing;
    /**
     * Fill color for the space; 0 is fully transparent, so nothing visible is drawn unless it is
     * set.
     */
    public int color;
    /**
     * Copied from the GridLayoutManager on each getItemOffsets call. VERTICAL splits space across
     * columns as left and right; any other value splits it as top and bottom.
     */
    public int orientation;
    public int itemCount;
    public int spanCount;

    public GridSpacingDecoration(int spacing) {
        this(spacing, 0);
    }

    public GridSpacingDecoration(int spacing, int edgeSpacing) {
        this(spacing, edgeSpacing, 0);
    }

    public GridSpacingDecoration(int spacing, int edgeSpacing, int color) {
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        this.color = color;
    }

    @Override
    public ItemSpace getItemSpace(int position, RecyclerView parent) {
        int column;
        float slideWidth;
        if (spanCount == 0) {
            // Null tells the base class to leave the offsets at zero and to skip drawing for this
            // position.
            return null;
        }
        float top = 0f, right = 0f, bottom = 0f, left = 0f;
        int spacingTotal = (spanCount - 1) * spacing + edgeSpacing * 2;
        // slideWidth is each cell's total share of the across-span space. Example: spanCount 3,
        // spacing 12 and edgeSpacing 0 give 24 / 3 = 8. Columns 0, 1 and 2 get left 0, 4 and 8 and
        // right 8, 4 and 0, so each inner gap is 8 + 4 = 12.
        slideWidth = (float) spacingTotal / spanCount;
        column = position % spanCount;
        int row = position / spanCount;
        if (orientation == RecyclerView.VERTICAL) {
            bottom = spacing;
            if (edgeSpacing == 0) {
                left = column * slideWidth / (spanCount - 1);
                right = slideWidth - left;
                // A row equal to (itemCount - 1) / spanCount is the last row, whether it is full
                // or partial.
                if ((itemCount - 1) / spanCount == row) {
                    top = 0;
                    bottom = 0;
                }
            } else {
                if (position < spanCount) {
                    top = edgeSpacing;
                } else if ((itemCount - 1) / spanCount == row) {
                    bottom = edgeSpacing;
                }
                // With edges, the first cell starts at edgeSpacing and each step shifts it by
                // (slideWidth - 2 * edgeSpacing) / (spanCount - 1), so the last cell ends with
                // edgeSpacing on its right. With one span, both sides get edgeSpacing.
                left = spanCount == 1 ? edgeSpacing : column * (slideWidth - edgeSpacing - edgeSpacing) / (spanCount - 1) + edgeSpacing;
                right = slideWidth - left;
            }
        } else {
            right = spacing;
            if (edgeSpacing == 0) {
                top = column * slideWidth / (spanCount - 1);
                bottom = slideWidth - top;
                // In horizontal mode, positions whose row equals (itemCount - 1) / spanCount form
                // the final column.
                if ((itemCount - 1) / spanCount == row) {
                    right = 0;
                }
            } else {
                if (position < spanCount) {
                    left = edgeSpacing;
                } else if ((itemCount - 1) / spanCount == row) {
                    right = edgeSpacing;
                }
                top = spanCount == 1 ? edgeSpacing : column * (slideWidth - edgeSpacing - edgeSpacing) / (spanCount - 1) + edgeSpacing;
                bottom = slideWidth - top;
            }
        }
        ColoredItemSpace itemSpace = new ColoredItemSpace();
        itemSpace.color = color;
        itemSpace.left = (int) left;
        itemSpace.right = (int) right;
        itemSpace.top = (int) top;
        itemSpace.bottom = (int) bottom;
        return itemSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            orientation = gridLayoutManager.getOrientation();
            spanCount = gridLayoutManager.getSpanCount();
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        super.getItemOffsets(outRect, view, parent, state);
    }

}
