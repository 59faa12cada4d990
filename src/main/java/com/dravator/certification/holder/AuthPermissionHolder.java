/*
 * Binds one media service row: its name goes to tv_content and its selection flag to the selected
 * state of iv_selected, so a toggle made in AuthPermissionListFragment shows once the row is
 * rebound.
 */
package com.dravator.certification.holder;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.modle_media_certification.R;

import adapter.AuthPermissionAdapter;

public class AuthPermissionHolder extends BaseItemBinder<AuthPermissionAdapter, XYBaseViewHolder, MediaServiceBean> {

    public AuthPermissionHolder(AuthPermissionAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MediaServiceBean item, int position) {
        holder.setText(R.id.tv_content, item.getName());
        holder.getImageView(R.id.iv_selected).setSelected(item.isSelsect());
    }
}
