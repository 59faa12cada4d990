/*
 * Fills the service card's cover, logo, title and description from the item's ServiceBean after
 * the base news card binding; an empty description falls back to the generic service string.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.news.adapter.NewsListAdapter;

public class ServiceItemBigPicHolder extends NewsCardViewHolder {
    public ServiceItemBigPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.bindData(holder, itemBean, position);
        // Items without a ServiceBean keep only the base card binding.
        if (itemBean.getServiceBean() == null) {
            return;
        }
        ServiceBean serviceBean = itemBean.getServiceBean();
        // 圆角
        holder.setRadius(AppFeatureConfig.getLayoutColumnCount());

        // The cover uses the 16:9 placeholder and the logo uses the 1:1 one.
        holder.setImgView(R.id.iv_service_cover, serviceBean.getmCoverImg_s(), R.drawable.vc_default_image_16_9);
        holder.setImgView(R.id.iv_service_logo, serviceBean.getIcon(), R.drawable.vc_default_image_1_1);
        holder.setText(R.id.tv_service_title, serviceBean.getServicename());
        holder.setText(R.id.tv_service_description,
                TextUtils.isEmpty(serviceBean.getDescription()) ? holder.getContext().getString(R.string.service) : serviceBean.getDescription());
    }
}
