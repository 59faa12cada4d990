/*
 * Lets callers choose, separately for the first, middle and last items, the space before and after
 * each item. A Context constructor fills these from list dimension resources. getItemSpace picks
 * one of the three pairs by position and the base class applies it. itemCount, refreshed on each
 * getItemOffsets call, decides which position counts as last.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.R;

public class ConfigurableDecoration extends SpacingItemDecoration {
    /**
     * Each *Top value is written to the item's left space and each *Bottom value to its right
     * space; the top and bottom offsets stay zero.
     */
    public int firstTop;
    public int firstBottom;
    public int middleTop;
    public int middleBottom;
    public int lastTop;
    public int lastBottom;
    public int itemCount;

    public ConfigurableDecoration(int firstTop, int firstBottom, int middleTop, int middleBottom, int lastTop, int lastBottom) {
        this.firstTop = firstTop;
        this.firstBottom = firstBottom;
        this.lastTop = lastTop;
        this.lastBottom = lastBottom;
        this.middleTop = middleTop;
        this.middleBottom = middleBottom;
    }

    public ConfigurableDecoration(Context context) {
        int listItemMarginSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        int dividerSize = context.getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider);
        // As a result, the first item gets the list margin before it, later items get a
        // divider-sized gap before them, and the last item also gets the margin after it.
        this.firstTop = listItemMarginSize;
        this.firstBottom = 0;
        this.lastTop = dividerSize;
        this.lastBottom = listItemMarginSize;
        this.middleTop = dividerSize;
        this.middleBottom = 0;
    }

    @Override
    public ItemSpace getItemSpace(int position, RecyclerView parent) {
        ColoredItemSpace itemSpace = new ColoredItemSpace();
        // Position 0 is checked first, so a single item uses the first pair.
        if (position == 0) {
            itemSpace.left = firstTop;
            itemSpace.right = firstBottom;
        } else if (position == itemCount - 1) {
            itemSpace.left = lastTop;
            itemSpace.right = lastBottom;
        } else {
            itemSpace.left = middleTop;
            itemSpace.right = middleBottom;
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
