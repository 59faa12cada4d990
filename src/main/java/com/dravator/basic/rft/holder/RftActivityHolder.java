/*
 * Item binder for ActivityListAdapter rows holding RftActivityListResult values; binding puts no
 * model data into the row and only attaches a click listener to its item view.
 */
package com.dravator.basic.rft.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;

import adapter.ActivityListAdapter;

public class RftActivityHolder extends BaseItemBinder<ActivityListAdapter, XYBaseViewHolder, RftActivityListResult> {

    public RftActivityHolder(ActivityListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, RftActivityListResult model, int position) {


        holder.itemView.setOnClickListener(v -> {
            getAdapter().setItemClickListener((position1, item, view) -> {

            });

        });
    }
}
