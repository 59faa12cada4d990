/*
 * Spaces card items placed in a row. The first item gets the list margin on its left, every item
 * gets the margin below it, and items are separated by a divider-sized gap on their right. The
 * last item closes with the margin on its right instead of the gap.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

public class CardDecoration extends SpacingItemDecoration {
    public final int marginSize;
    public final int dividerSize;
    /**
     * Adapter size stored on each getItemOffsets call; getItemSpace compares positions with
     * itemCount - 1 to find the last item.
     */
    public int itemCount;

    public CardDecoration(Context context) {
        marginSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        dividerSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider);
    }

    @Override
    public ItemSpace getItemSpace(int position, RecyclerView parent) {
        ColoredItemSpace itemSpace = new ColoredItemSpace();
        // Position 0 is checked before the last-position test, so a one-item list takes this
        // branch.
        if (position == 0) {
            itemSpace.left = itemSpace.bottom = marginSize;
            itemSpace.right = dividerSize;
        } else if (position == itemCount - 1) {
            itemSpace.bottom = marginSize;
            itemSpace.left = 0;
            itemSpace.right = marginSize;
        } else {
            itemSpace.left = 0;
            itemSpace.bottom = marginSize;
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
