/*
 * Binds a subscription question-and-answer card. After the base card binding and bottom info, it
 * shows the question content as the title, a top marker for pinned items, and the question's
 * creation time. The source label is hidden.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.NewsListAdapter;

public class NewsSubscribeQAHolder extends NewsCardViewHolder {

    public NewsSubscribeQAHolder(NewsListAdapter dataListAdapter) {
        super(dataListAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        // Items not flagged as a subscription Q&A keep only the base card binding.
        if (item != null && item.isSubscribeQA()) {
            setBottomInfo(helper, item, position);

            SubscribeQABean subscribeQABean = item.getSubscribeQABean();
            if (subscribeQABean != null) {
                helper.setText(R.id.tv_title, subscribeQABean.getContent());
                // isTop of 0 hides the top marker, and any other value shows it.
                if (item.getIsTop() == 0) {
                    helper.setVisibility(R.id.tv_top, View.GONE);
                } else {
                    helper.setVisibility(R.id.tv_top, View.VISIBLE);
                }
                helper.setText(R.id.tv_news_time, DateUtils2.formatRelativeTimeFull(subscribeQABean.getCreateTime(), false, false));
                helper.setVisibility(R.id.tv_news_source, View.GONE);
            }
        }
    }
}
