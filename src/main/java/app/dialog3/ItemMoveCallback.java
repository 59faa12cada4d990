/*
 * ItemTouchHelper callback for reordering list items by drag. Grid-like layouts allow dragging in
 * all four directions, other layouts only vertically, and swiping is turned off. Each accepted
 * move between items of the same view type is reported to an ItemTouchCallback by adapter
 * position.
 */
package app.dialog3;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;

import app.channel.ItemTouchCallback;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    public ItemTouchCallback moveListener;

    public ItemMoveCallback(ItemTouchCallback moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // drag and swipe enable state
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags = (layoutManager instanceof FlexboxLayoutManager
                || layoutManager instanceof GridLayoutManager
                || layoutManager instanceof StaggeredGridLayoutManager)
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;

        int swipeFlags = 0;

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Moves across view types are refused, so items of different view types never swap places.
        if (viewHolder.getItemViewType() != target.getItemViewType()) return false;
        if (moveListener != null)
            moveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());

        // The helper is told the move happened even when no listener is set.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag turned off, a drag has to be started explicitly through
        // ItemTouchHelper.startDrag.
        return false;
    }
}
