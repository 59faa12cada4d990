/*
 * Variant of the topic card that always shows a header background image chosen by site variant,
 * and can start a carousel scroll of the inner list. bindData runs the full parent bind first and
 * then, if the card has content, applies its own header layout over the one the parent just set.
 */
package com.dravator.basic.core.holder;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.NewsListAdapter;

import app.ui.CardAutoScroll;

public class TopicWithPicRootJiaXiuHolder extends TopicWithPicRootHolder {

    public TopicWithPicRootJiaXiuHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Private, so it does not replace the parent's method; it runs after it and overwrites its
     * values. Images: D1 and Z2 each get their own, all other variants the default. The header is
     * 41dp, the container top margin is the card's vertical margin dimension, and the "more" text
     * is top-aligned.
     */
    private void setJiaXiuBackground(XYBaseViewHolder helper) {
        RelativeLayout rl_container = (RelativeLayout) helper.getView(R.id.rl_container);
        FrameLayout.LayoutParams containerLayoutParams = (FrameLayout.LayoutParams) rl_container.getLayoutParams();
        LinearLayout ll_header = (LinearLayout) helper.getView(R.id.ll_header);
        LinearLayout.LayoutParams headerlayoutParams = (LinearLayout.LayoutParams) ll_header.getLayoutParams();
        TextView recommend_more = (TextView) helper.getView(R.id.recommend_more);
        LinearLayout.LayoutParams moreLayoutParams = (LinearLayout.LayoutParams) recommend_more.getLayoutParams();
        ImageView iv_bg = (ImageView) helper.getView(R.id.iv_bg);
        iv_bg.setVisibility(View.VISIBLE);

        if (SiteConfigHelper.isVariantD1()) {
            ImageResourceUtils.setImageByName(iv_bg, "icon_yi_wu_topic_horizontal_blue.png");
        } else if (SiteConfigHelper.isVariantZ2()) {
            ImageResourceUtils.setImageByName(iv_bg, "icon_zhang_jia_jie_topic_horizontal_blue.png");
        } else {
            ImageResourceUtils.setImageByName(iv_bg, "icon_jia_xiu_topic_horizontal_blue.png");
        }
        headerlayoutParams.height = DisplayUtils.dp2px(41);
        containerLayoutParams.topMargin = helper.getContext().getResources()
                .getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        moreLayoutParams.gravity = Gravity.TOP;
        rl_container.setLayoutParams(containerLayoutParams);
        ll_header.setLayoutParams(headerlayoutParams);
        recommend_more.setLayoutParams(moreLayoutParams);
    }


    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean data, int position) {
        super.bindData(helper, data, position);
        // Same check as the parent's early return, so the header is only changed when the parent
        // also laid it out.
        if (data.getStyleCardBean() != null && data.getStyleCardBean().getContentList() != null) {
            setJiaXiuBackground(helper);
        }
        // Setting 1 starts scrolling the recyclerView field, which holds whatever the parent's
        // bind last stored there.
        if (AppThemeInstance.getInstance().getHomePageSpecialCarouselSetting() == 1) {
            CardAutoScroll.INSTANCE.startAutoScroll(recyclerView);
        }
    }
}
