/*
 * Fills a service row without a large picture after the base news card binding, using the item's
 * ServiceBean or, when there is none, its MiniProgramBean. Both paths fill the logo, the title and
 * a description that falls back to the generic service string. The mini program path also shows a
 * cover and tag only for a non-empty background image. It tints the have-a-look text and icon with
 * the theme color.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import app.news.adapter.NewsListAdapter;

public class ServiceNoPicHolder extends NewsCardViewHolder {
    public ServiceNoPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        super.bindData(holder, itemBean, position);
        // The ServiceBean wins when both beans are present; with neither, only the base binding
        // applies.
        if (itemBean.getServiceBean() != null) {
            ServiceBean serviceBean = itemBean.getServiceBean();
            holder.setImgView(0, R.id.iv_service_logo, serviceBean.getIcon());
            holder.setText(R.id.tv_service_title, serviceBean.getServicename());
            holder.setText(R.id.tv_service_description,
                    TextUtils.isEmpty(serviceBean.getDescription()) ? holder.getContext().getResources().getString(R.string.service) : serviceBean.getDescription());
        } else if (itemBean.getMiniProgramBean() != null) {
            MiniProgramBean miniProgramBean = itemBean.getMiniProgramBean();
            holder.setImgView(0, R.id.iv_service_logo, miniProgramBean.getIcon());
            holder.setText(R.id.tv_service_title, miniProgramBean.getName());
            holder.setText(R.id.tv_service_description,
                    TextUtils.isEmpty(miniProgramBean.getIntroduction()) ? holder.getContext().getResources().getString(R.string.service) : miniProgramBean.getIntroduction());

            String bgImg = miniProgramBean.getBgImg();
            // Cover and tag visibility is set on every bind, hidden for an empty image and shown
            // otherwise, so a recycled row does not keep the previous item's state.
            if (TextUtils.isEmpty(bgImg)) {
                holder.setGone(R.id.iv_service_cover, true);
                holder.setGone(R.id.tv_service_tag, true);
            } else {
                holder.setImgView(0, R.id.iv_service_cover, bgImg, R.drawable.vc_default_image_4_1);
                holder.setGone(R.id.tv_service_tag, false);
                holder.setGone(R.id.iv_service_cover, false);
            }
            // The theme value is used as a color int for both the text color and the icon's color
            // filter.
            int themeColorRes = AppThemeInstance.getInstance().getThemeColor();
            TextView tvServiceHaveALook = holder.getTextView(R.id.tv_service_have_a_look);
            ImageView ivServiceHaveALook = holder.getImageView(R.id.iv_service_have_a_look);
            tvServiceHaveALook.setTextColor(themeColorRes);
            ivServiceHaveALook.setColorFilter(themeColorRes);

        }
    }
}
