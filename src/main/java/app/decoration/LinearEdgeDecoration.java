/*
 * Spaces a row of items with pixel sizes converted from 16 dp and 8 dp. The first item gets the 16
 * dp edge on its left, and every item, the last included, gets an 8 dp gap on its right.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class LinearEdgeDecoration extends SpacingItemDecoration {
    public final int edgeSize = SizeUtils.dp2px(16.0F);
    public final int gapSize = SizeUtils.dp2px(8.0F);
    /**
     * Adapter size stored on each getItemOffsets call and compared with itemCount - 1 in
     * getItemSpace.
     */
    public int itemCount;

    public LinearEdgeDecoration(Context context) {
    }

    @Override
    public ItemSpace getItemSpace(int position, RecyclerView parent) {
        ColoredItemSpace itemSpace = new ColoredItemSpace();

        if (position == 0) {
            itemSpace.left = edgeSize;
            itemSpace.right = gapSize;
        } else if (position == itemCount - 1) {
            // The last item's left space stays 0 from the field default, so it ends up spaced like
            // a middle item.
            itemSpace.right = gapSize;
        } else {
            itemSpace.left = 0;
            itemSpace.right = gapSize;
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
