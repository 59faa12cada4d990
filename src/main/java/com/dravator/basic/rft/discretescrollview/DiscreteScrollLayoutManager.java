package com.dravator.basic.rft.discretescrollview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the strip's items out in a line along its orientation's axis and keeps offscreenItems items
 * laid out past each edge, so the orientation's strategy can tell from the first and last child
 * whether a scroll still brings an item into view.
 */
public class DiscreteScrollLayoutManager extends LinearLayoutManager {

    public final int offscreenItems;

    public DiscreteScrollLayoutManager(Context context, DSVOrientation orientation, int offscreenItems) {
        super(context, orientation.createStrategy().isHorizontal() ? HORIZONTAL : VERTICAL, false);
        this.offscreenItems = offscreenItems;
    }

    public View getFirstChild() {
        return getChildAt(0);
    }

    public View getLastChild() {
        return getChildAt(getChildCount() - 1);
    }

    /**
     * The space kept laid out past each edge: offscreenItems times the first child's size along the
     * axis, 0 while no child is laid out.
     */
    public int getExtraLayoutSpace() {
        View first = getFirstChild();
        if (first == null) {
            return 0;
        }
        int itemSize = getOrientation() == HORIZONTAL
                ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first);
        return itemSize * offscreenItems;
    }

    @Override
    protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        int space = getExtraLayoutSpace();
        extraLayoutSpace[0] = space;
        extraLayoutSpace[1] = space;
    }
}
