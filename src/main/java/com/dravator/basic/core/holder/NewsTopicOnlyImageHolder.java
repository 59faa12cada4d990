/*
 * Binds a topic card showing one cover image. After the parent card binding, both the image ratio
 * and the placeholder are chosen from the item's list pattern, and then the small cover URL is
 * loaded.
 */
package com.dravator.basic.core.holder;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import app.news.adapter.NewsListAdapter;

import app.ui.ImageLayoutHelper;

public class NewsTopicOnlyImageHolder extends NewsCardViewHolder {

    public NewsTopicOnlyImageHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean data, int position) {
        super.bindData(helper, data, position);
        // 根据不同的列表样式设置不同的图片比例
        int curColumn = data.getMListpattern();
        ImageLayoutHelper.getInstance().setListImageRatio(helper.getContext(), helper.getImageView(R.id.iv_news_pic), curColumn);

        // Worked case: pattern 2 gets the 2:1 placeholder, 7 the 4:1 one, and any other value the
        // 16:9 one, each passed with the same small cover URL.
        NewsTopicBean bean = data.getTopicBean();
        // 根据不同的列表样式设置不同的占位图
        if (curColumn == 2) {
            helper.setImgView(R.id.iv_news_pic, bean.getMCoverImg_s(), R.drawable.vc_default_image_2_1);
        } else if (curColumn == 7) {
            helper.setImgView(R.id.iv_news_pic, bean.getMCoverImg_s(), R.drawable.vc_default_image_4_1);
        } else {
            helper.setImgView(R.id.iv_news_pic, bean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        }
    }
}
