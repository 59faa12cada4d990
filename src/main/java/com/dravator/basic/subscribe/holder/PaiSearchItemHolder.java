/*
 * Binds one search-history keyword as a numbered row with a delete icon. The icon's click is
 * forwarded to the adapter's item click listener.
 */
package com.dravator.basic.subscribe.holder;

import android.view.View;

import subscribe.SearchHistoryAdapter;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.subscribe.R;

import app.news.adapter.BaseItemAdapter;

public class PaiSearchItemHolder extends BaseItemBinder<SearchHistoryAdapter, XYBaseViewHolder, String> {

    public PaiSearchItemHolder(SearchHistoryAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, String keyword, int position) {
        // Numbering is one-based: position 0 with the keyword "cat" shows "1.cat".
        holder.setText(R.id.tv_item_name,(position + 1) + "." + keyword);
        holder.getImageView(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is cast to BaseItemAdapter for the listener, so it must be one at
                // runtime. Nothing happens when no listener is set.
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick(
                            (BaseItemAdapter) getAdapter(), v, position);
                }
            }
        });
    }
}
