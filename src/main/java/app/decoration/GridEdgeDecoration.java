/*
 * Spaces a GridLayoutManager grid as groups of spanCount positions. The first group gets the list
 * margin on its left, the group holding the last item gets it on its right, and all other groups
 * get a divider-sized gap on their right. Items not at the start of a group also get half the gap
 * above them. getItemOffsets must fill spanCount and itemCount before calling the base class,
 * because the base class calls getItemSpace straight away.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

public class GridEdgeDecoration extends SpacingItemDecoration {
    public final int edgeSize;
    public final int spacing;
    public int itemCount;
    /**
     * Read from the GridLayoutManager only while it is still zero, so it keeps the first span
     * count seen. While it is zero, getItemSpace returns null and no offsets are set.
     */
    public int spanCount;

    public GridEdgeDecoration(Context context) {
        edgeSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        spacing = context.getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider);
    }

    @Override
    public ItemSpace getItemSpace(int position, RecyclerView parent) {
        if (spanCount == 0) {
            return null;
        }

        ColoredItemSpace itemSpace = new ColoredItemSpace();
        int column = position % spanCount;

       // The first spanCount positions are the first column. The positions in the last column get
       // the closing edge, and the first column wins when both apply.
       if (position < spanCount) {
            itemSpace.left = edgeSize;
            itemSpace.right = spacing;
        } else if (position / spanCount == (itemCount - 1) / spanCount) {
            itemSpace.left = 0;
            itemSpace.right = edgeSize;
        } else {
            itemSpace.left = 0;
            itemSpace.right = spacing;
        }

        if (column > 0) {
            itemSpace.top = spacing / 2;
        }

        return itemSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            if (spanCount == 0) {
                spanCount = gridLayoutManager.getSpanCount();
            }
        }

        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }

        super.getItemOffsets(outRect, view, parent, state);
    }
}
