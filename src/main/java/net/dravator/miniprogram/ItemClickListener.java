/*
 * Callback for a tapped row, given the adapter, the row view and its position.
 */
package net.dravator.miniprogram;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClickListener {
    void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position);
}
