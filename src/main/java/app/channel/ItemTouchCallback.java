/*
 * Extends the move callback with a hook for starting a drag on a view holder.
 */
package app.channel;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchCallback extends ItemMoveListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
