package app.flow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.widget.flow.FlowLayoutManager;

import java.util.List;

/**
 * Callback for drag steps in a flow layout, each given the recycler and the FlowLayoutManager.
 */
public interface FlowDragListener {
    void onDragStarted(RecyclerView.Recycler recycler, RecyclerView.State state, FlowLayoutManager layoutManager);

    void onDragReset();

    void onDragEnded(RecyclerView.Recycler recycler, RecyclerView.State state, FlowLayoutManager layoutManager);

    void onDragItemsChanged(List<View> items, RecyclerView.Recycler recycler, FlowLayoutManager layoutManager, boolean dragEnded);
}
