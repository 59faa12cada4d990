/*
 * Variant of the topic card that runs the parent's horizontal or vertical binding first and then
 * restyles the header. In the horizontal style it shows a background image, fixes the header
 * height and container margin, and picks logo and background images by topic title and a site
 * flag. It then optionally starts card auto-scroll on the list that the parent's bindData stored.
 * In the vertical style it swaps the logo for one exact title only. Its item type 6 replaces the
 * parent's 3 for the horizontal cover adapter.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.ImageResourceUtils;

import app.news.adapter.NewsListAdapter;

import app.ui.CardAutoScroll;

public class TopicStyleJiaXiuHolder extends TopicStyleHolder {
    public TopicStyleJiaXiuHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getAdapterType() {
        return 6;
    }

    @Override
    public void handleHorizontalStyle(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        super.handleHorizontalStyle(holder, newsItemBean);
        NewsTopicBean topicBean = newsItemBean.getTopicBean();
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        ImageView ivLogo = (ImageView) holder.getView(R.id.iv_logo);
        RelativeLayout rl_container = (RelativeLayout) holder.getView(R.id.rl_container);
        // These casts require rl_container, iv_logo, ll_header and recommend_more to be direct
        // children of LinearLayouts in this layout. The parameter objects are edited in place and
        // reapplied further down.
        LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) rl_container.getLayoutParams();
        ImageView ivBg = (ImageView) holder.getView(R.id.iv_bg);
        LinearLayout.LayoutParams ivLayoutParams = (LinearLayout.LayoutParams) ivLogo.getLayoutParams();
        LinearLayout ll_header = (LinearLayout) holder.getView(R.id.ll_header);
        LinearLayout.LayoutParams headerLayoutParams = (LinearLayout.LayoutParams) ll_header.getLayoutParams();
        TextView recomendMore = (TextView) holder.getView(R.id.recommend_more);
        LinearLayout.LayoutParams moreLayoutParams = (LinearLayout.LayoutParams) recomendMore.getLayoutParams();
        ivBg.setVisibility(View.VISIBLE);
        containerLayoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        ivLogo.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.trans));
        headerLayoutParams.height = DisplayUtils.dp2px(41.0F);
        moreLayoutParams.gravity = Gravity.TOP;
        // A topic whose title exactly matches this literal gets an image tag instead of the text
        // title, with a 30dp-high logo and a red background. Any other title shows the text and a
        // 20dp square logo.
        if (TextUtils.equals("贵安新区", topicBean.getTitle())) {
            tvTitle.setVisibility(View.INVISIBLE);
            ivLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            ivLayoutParams.height = DisplayUtils.dp2px(30.0F);
            ImageResourceUtils.setImageByName(ivLogo, "icon_jia_xiu_jing_an_topic_tag.png");
            ImageResourceUtils.setImageByName(ivBg, "icon_jia_xiu_topic_horizontal_red.png");
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            ivLayoutParams.width = DisplayUtils.dp2px(20.0F);
            ivLayoutParams.height = DisplayUtils.dp2px(20.0F);
            // With the alternate flag set, only the background is replaced, so the logo keeps
            // whatever the parent's bindData put there.
            if (SiteConfigHelper.isAlternateTopicStyle()) {
                ImageResourceUtils.setImageByName(ivBg, "icon_yi_wu_topic_horizontal_blue.png");
            } else {
                ImageResourceUtils.setImageByName(ivLogo, "icon_jia_xiu_topic_tag.png");
                ImageResourceUtils.setImageByName(ivBg, "icon_jia_xiu_topic_horizontal_blue.png");
            }
        }
        ivLogo.setLayoutParams(ivLayoutParams);
        rl_container.setLayoutParams(containerLayoutParams);
        recomendMore.setLayoutParams(moreLayoutParams);
        // Auto-scroll uses the recyclerView field, which the parent's bindData set to this row's
        // list before calling this method; it starts only when the carousel setting equals 1.
        if (AppThemeInstance.getInstance().getHomePageSpecialCarouselSetting() == 1) {
            CardAutoScroll.INSTANCE.startAutoScroll(recyclerView);
        }
    }

    @Override
    public void handleVerticalStyle(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        super.handleVerticalStyle(holder, newsItemBean);
        NewsTopicBean topicBean = newsItemBean.getTopicBean();
        // Only a topic whose title equals this literal gets the special icon. In the vertical
        // layout the logo has ConstraintLayout params, and a zero left margin with wrap width lets
        // the icon take its own width.
        if (TextUtils.equals("要闻", topicBean.getTitle())) {
            ImageView ivLogo = (ImageView) holder.getView(R.id.iv_logo);
            ConstraintLayout.LayoutParams ivLayoutParams = (ConstraintLayout.LayoutParams) ivLogo.getLayoutParams();
            ivLogo.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.trans));
            ivLogo.setImageResource(R.drawable.icon_important_news);
            ivLayoutParams.leftMargin = 0;
            ivLayoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            ivLogo.setLayoutParams(ivLayoutParams);
        }
    }
}
