/*
 * Spaces items in a row. The first item gets the dimen16 margin on its left and the last item the
 * same margin on its right. Every other item gets a divider-sized gap on its right, so neighbours
 * are separated by exactly one gap.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

public class EdgeDividerDecoration extends SpacingItemDecoration {
    public final int marginSize;
    public final int dividerSize;
    /**
     * Adapter size stored on each getItemOffsets call; getItemSpace compares positions with
     * itemCount - 1 to spot the last item.
     */
    public int itemCount;

    public EdgeDividerDecoration(Context context) {
        marginSize = context.getResources().getDimensionPixelSize(R.dimen.dimen16);
        dividerSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider);
    }

    @Override
    public ItemSpace getItemSpace(int position, RecyclerView parent) {
        ColoredItemSpace itemSpace = new ColoredItemSpace();
        if (position == 0) {//左边是外间距
            itemSpace.left = marginSize;
            itemSpace.right = dividerSize;
        } else if (position == itemCount - 1) {
            itemSpace.left = 0;
            itemSpace.right = marginSize;
        } else {
            itemSpace.left = 0;
            itemSpace.right = dividerSize;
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
