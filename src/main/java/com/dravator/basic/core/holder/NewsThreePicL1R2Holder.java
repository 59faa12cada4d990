/*
 * Variant of the three-image row that replaces the parent's resetView entirely and, in bindUar,
 * loads the covers with setImgBlur instead of the list-ratio variant.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.news.adapter.NewsListAdapter;

public class NewsThreePicL1R2Holder extends NewsThreePicHolder {

    public NewsThreePicL1R2Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindUar(XYBaseViewHolder helper, NewsItemBean data, int position) {
        UarDataBean bean = data.getUarDataBean();
        // When the bean is null the images are left untouched.
        if (bean != null) {
            helper.setImgBlur(R.id.iv_news_pic1, bean.getmCoverImg1_s());
            helper.setImgBlur(R.id.iv_news_pic2, bean.getmCoverImg2_s());
            helper.setImgBlur(R.id.iv_news_pic3, bean.getmCoverImg3_s());
        }
    }

    @Override
    public void resetView(XYBaseViewHolder helper, NewsItemBean data, int position) {
        // super.resetView is not called, so no theme ratio is applied to the images and the atlas
        // tag visibility is not set here; only the radius, play icon, close button and subscribe
        // info are reset.
        int columnCount = AppFeatureConfig.getLayoutColumnCount();
        helper.setRadius(columnCount);
        helper.setVisibility(R.id.iv_play_news, View.GONE);
        // 固定列表时显示关闭按钮
        boolean isShow = getAdapter().listPattern == 107 && !data.isFixed();
        helper.setVisibility(R.id.iv_news_close, isShow ? View.VISIBLE : View.GONE);
        setOnItemViewClickListener(helper.getView(R.id.iv_news_close), position);
        //隐藏订阅信息
        helper.setVisibility(R.id.ll_subscribe_info, View.GONE);
    }
}
