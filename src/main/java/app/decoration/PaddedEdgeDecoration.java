/*
 * Spaces a row of items with dimen10 as the outer edge and dimen4 as the inner gap. The first item
 * gets the edge on its left and the last item gets it on its right. Every item before the last
 * gets the inner gap on its right.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

public class PaddedEdgeDecoration extends SpacingItemDecoration {
    public final int edgeSize;
    public final int innerSize;
    /**
     * Adapter size stored on each getItemOffsets call; the position itemCount - 1 gets the closing
     * edge.
     */
    public int itemCount;

    public PaddedEdgeDecoration(Context context) {
        edgeSize = context.getResources().getDimensionPixelSize(R.dimen.dimen10);
        innerSize = context.getResources().getDimensionPixelSize(R.dimen.dimen4);
    }

    @Override
    public ItemSpace getItemSpace(int position, RecyclerView parent) {
        ColoredItemSpace itemSpace = new ColoredItemSpace();

        // Position 0 is tested first, so a single item gets the left edge and the inner gap, not
        // the closing edge.
        if (position == 0) {
            itemSpace.left = edgeSize;
            itemSpace.right = innerSize;
        } else if (position == itemCount - 1) {
            itemSpace.left = 0;
            itemSpace.right = edgeSize;
        } else {
            itemSpace.left = 0;
            itemSpace.right = innerSize;
        }

        return itemSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
    }
}
