/*
 * Binds one share option by showing its icon resource and its title.
 */
package com.dravator.basic.core.holder;

import android.widget.ImageView;

import com.dravator.basic.core.R;

import app.news.adapter.ShareTypeAdapter;

import app.ui.ShareHelper2;

public class ShareHolder extends BaseItemBinder<ShareTypeAdapter, XYBaseViewHolder, ShareHelper2.ShareItem> {

    public ShareHolder(ShareTypeAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ShareHelper2.ShareItem data, int position) {
        ImageView iv = holder.getView(R.id.share_icon);
        // The icon is a resource id, so it is set synchronously and needs no image loading.
        iv.setImageResource(data.getIconRes());
        holder.setText(R.id.share_name, data.getTitle());
    }
}
