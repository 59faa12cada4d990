/*
 * Binds one share option: its icon resource into share_icon and its label into share_name, which
 * setText parses as HTML and hides when empty.
 */
package com.dravator.rmcb.core.holder;

import android.widget.ImageView;

import com.dravator.rmcb.R;

import adapter2.ShareAdapter;

import ui.popup.ShareModel;

public class SelectImgHolder extends BaseItemHolder<ShareAdapter, CommonViewHolder, ShareModel.ShareItem> {

    private ImageView ivSelect;

    public SelectImgHolder(ShareAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(CommonViewHolder holder, ShareModel.ShareItem bean, int position) {
        ivSelect = holder.getView(R.id.share_icon);
        ivSelect.setImageResource(bean.getIconResId());
        holder.setText(R.id.share_name, bean.getLabel());

    }
}
