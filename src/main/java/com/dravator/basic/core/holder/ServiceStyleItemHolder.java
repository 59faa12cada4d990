/*
 * Binds one entry in a service list. It shows an icon, a name and a description from the item's
 * service bean, or from its mini program when there is no service. The image falls back to a
 * default square placeholder.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import app.news.adapter.NewsVideoListAdapter;

public class ServiceStyleItemHolder extends BaseItemBinder<NewsVideoListAdapter, XYBaseViewHolder, NewsItemBean> {

    public ServiceStyleItemHolder(NewsVideoListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        ServiceBean serviceBean = data.getServiceBean();
        // A service bean wins over a mini program. An item with neither leaves the row's views
        // unchanged.
        if (serviceBean != null) {
            serviceBean = data.getServiceBean();
            holder.setImgView(R.id.iv_service_item_icon, serviceBean.getIcon(), R.drawable.vc_default_image_1_1);
            holder.setText(R.id.tv_service_item_title, serviceBean.getServicename());
            // A null or empty description shows the fixed label "服务" instead of a blank line.
            holder.setText(R.id.tv_service_item_description, TextUtils.isEmpty(serviceBean.getDescription()) ? "服务" : serviceBean.getDescription());
        } else if (data.getMiniProgramBean() != null) {
            MiniProgramBean miniProgramBean = data.getMiniProgramBean();
            holder.setImgView(R.id.iv_service_item_icon, miniProgramBean.getIcon(), R.drawable.vc_default_image_1_1);
            holder.setText(R.id.tv_service_item_title, miniProgramBean.getName());
            // The mini program's introduction is the description here, with the same fallback
            // label.
            holder.setText(R.id.tv_service_item_description, TextUtils.isEmpty(miniProgramBean.getIntroduction()) ? "服务" : miniProgramBean.getIntroduction());
        }
    }
}
