/*
 * Base for short video row binders; before each bind it runs the parent's pre-bind step and then
 * looks up the gesture overlay view in the row.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public abstract class BaseShortVideoHolder<T extends RecyclerView.Adapter, V extends XYBaseViewHolder, K> extends BaseItemBinder<T, V, K> {

    public BaseShortVideoHolder(T adapter) {
        super(adapter);
    }


    @Override
    public void bindDataBefore(V holder, K bean, int position) {
        super.bindDataBefore(holder, bean, position);
        holder.findViewById(R.id.view_gesture_overlay);
    }
}
