/*
 * Base for per-type binders: it keeps the RecyclerView adapter it serves and fills a
 * CommonViewHolder subtype from one item at a position.
 */
package com.dravator.rmcb.core.holder;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemHolder<T extends RecyclerView.Adapter, V extends CommonViewHolder, K> {

    private final T adapter;

    public BaseItemHolder(T adapter) {
        this.adapter = adapter;
    }

    public T getAdapter() {
        return adapter;
    }

    public abstract void bindData(V holder, K Bean, int position);

}
