/*
 * A horizontal strip of image thumbnails that works as a selectable indicator, backed by an
 * ImageIndicatorAdapter inside an inflated RecyclerView. A tap on an item selects it and then
 * passes its position to the registered ItemClickListener. Selecting works in two steps: scroll
 * the item into view at once, then, 100 ms later, measure its view and scroll again so it sits in
 * the middle, and only then tell the adapter which position is selected. Loading a new URL list
 * always resets the selection to the first item.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carousel.ImageIndicatorAdapter;
import app.decoration.ConfigurableDecoration;

import com.dravator.basic.core.R;

import java.util.List;

public class ImageViewIndicator extends FrameLayout {

    /**
     * Called after the tapped item has already been selected and scrolled to, with its adapter
     * position.
     */
    public interface ItemClickListener {

        void onItemClick(int position);
    }

    public RecyclerView recyclerView;
    public final ImageIndicatorAdapter adapter;
    public ItemClickListener listener;

    public ImageViewIndicator(@NonNull Context context) {
        this(context, null);
    }

    public ImageViewIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_recyclerview_indicator, this);
        recyclerView = findViewById(R.id.recycler_view);

        adapter = new ImageIndicatorAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Selection runs before the listener, so the listener sees the strip already moving to the
        // tapped item.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            setSelectedPosition(position);
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
        recyclerView.setAdapter(adapter);

        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ConfigurableDecoration(context));
        }
    }

    public void setImageUrlList(List<String> imageUrlList) {
        adapter.setList(imageUrlList);
        setSelectedPosition(0);
    }

    /**
     * This is an overload, because the parameter type differs from View.setOnClickListener, so the
     * view's own click listener is left untouched.
     */
    public void setOnClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * If the delayed lookup finds no view holder, for example on an empty list or before layout,
     * the method returns quietly and the adapter's selection stays as it was.
     */
    public void setSelectedPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Bringing the item on screen first gives it a view holder that the delayed runnable can
        // measure.
        layoutManager.scrollToPosition(position);
        // Once laid out, center the selected item horizontally
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                if (viewHolder == null) {
                    return;
                }
                View childView = viewHolder.itemView;
                // Example: with a RecyclerView 1080 px wide and an item 200 px wide, the offset is
                // 440, so the item's left edge lands at 440 and the item is centered.
                int offset =  (recyclerView.getWidth() - childView.getWidth()) / 2;
                layoutManager.scrollToPositionWithOffset(position, offset);
                adapter.setSelectedPosition(position);
            }
        }, 100);
    }
}
