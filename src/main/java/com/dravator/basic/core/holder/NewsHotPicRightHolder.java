/*
 * Binds a hot card on top of the small-picture-right card. It makes tv_to_check open the
 * hot-detail route for the item's channel, and hides the picture container when the item has no
 * small cover.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.news.adapter.NewsListAdapter;

public class NewsHotPicRightHolder extends NewsSmallPicRightHolder {
    public NewsHotPicRightHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);

        holder.getView(R.id.tv_to_check).setOnClickListener(v -> {
            // Only the channel id is copied into a new StyleCardBean, which the route receives as
            // the styleCardBean Parcelable extra.
            StyleCardBean styleCardBean = new StyleCardBean();
            styleCardBean.setChannelId(bean.getChannelId());
            ARouter.getInstance().build("/news/JiaXiuGuiYangHotDetailActivity")
                    .withParcelable("styleCardBean", styleCardBean)
                    .navigation();
        });

        // A null or empty cover URL makes the whole image container GONE, and any other value
        // makes it visible again on the reused view.
        holder.getView(R.id.rl_img_container).setVisibility(TextUtils.isEmpty(bean.getMCoverImg_s()) ? View.GONE : View.VISIBLE);
    }

}
