/*
 * Binds news list rows that show two pictures. Each bind method fills the image views iv_news_pic1
 * and iv_news_pic2 from one payload of the NewsItemBean: article, live, recommendation, media
 * subscription or topic. Activity items reuse the article path. resetView sets up the parts every
 * row shares: the radius, the theme ratio on both images, the close-button click forwarding, and
 * hiding the subscription header and live-state icon. bindLive and bindSubscribe turn the header
 * and icon back on for their own types. setAdapterType then shows or hides the close button and
 * the praise counter according to the adapter's listPattern.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.BaseItemAdapter;

import app.ui.RouteNavigator;
import app.ui.ImageLayoutHelper;

public class NewsTwoPicHolder extends NewsViewHolder {
    public NewsTwoPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindActivity(XYBaseViewHolder helper, NewsItemBean item, int position) {
        // Activity rows look exactly like article rows, because both covers come from
        // item.getArticleBean().
        bindArticle(helper, item, position);
    }

    @Override
    public void bindArticle(XYBaseViewHolder helper, NewsItemBean item, int position) {
        NewsArticleBean newsArticleBean = item.getArticleBean();
        // Slot 1 gets the first cover URL of the article and slot 2 gets the second; no other view
        // of the row is touched here.
        helper.setImgView(R.id.iv_news_pic1, newsArticleBean.getMCoverImg1_s());
        helper.setImgView(R.id.iv_news_pic2, newsArticleBean.getMCoverImg2_s());
    }

    @Override
    public void bindUar(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void bindLive(XYBaseViewHolder helper, NewsItemBean item, int position) {
        NewsLiveBean newsLiveBean = item.getLiveBean();
        helper.setImgView(R.id.iv_news_pic1, newsLiveBean.getMCoverImg1_s());
        helper.setImgView(R.id.iv_news_pic2, newsLiveBean.getMCoverImg2_s());
        // The icon is made visible first because resetView hides it on every reset.
        ImageView ivLiveState = helper.findViewById(R.id.iv_live_state);
        ivLiveState.setVisibility(View.VISIBLE);
        // The state picks the icon: 1 shows ic_live_notice and handles the appointment button, 2
        // shows ic_live_living2 and 3 shows ic_live_review. Any other state leaves the icon
        // visible with whatever image it last held.
        if (newsLiveBean.getState() == 1) {
            ivLiveState.setImageResource(R.drawable.ic_live_notice);
            // The appointment button is set up only when the adapter's list mode is 111; in any
            // other mode it is hidden. If isAppointment is neither 0 nor 1, the button keeps its
            // previous text and color.
            if (getAdapter().getListMode() == 111) {
                if (newsLiveBean.getIsAppointment() == 1) {
                    // Booked: the text reads 已预约 in color_d8 with selected set to false. The
                    // unbooked branch below uses 预约 in white with selected set to true, so the two
                    // states differ in text, color and selection.
                    helper.getTextView(R.id.tv_two_appointment).setText("已预约");
                    helper.getTextView(R.id.tv_two_appointment).setTextColor(helper.getContext().getResources().getColor(R.color.color_d8));
                    helper.getTextView(R.id.tv_two_appointment).setSelected(false);
                } else if (newsLiveBean.getIsAppointment() == 0) {
                    helper.getTextView(R.id.tv_two_appointment).setText("预约");
                    helper.getTextView(R.id.tv_two_appointment).setTextColor(helper.getContext().getResources().getColor(R.color.white));
                    helper.getTextView(R.id.tv_two_appointment).setSelected(true);
                }
            } else {
                helper.getTextView(R.id.tv_two_appointment).setVisibility(View.GONE);
            }

        } else if (newsLiveBean.getState() == 2) {
            ivLiveState.setImageResource(R.drawable.ic_live_living2);
        } else if (newsLiveBean.getState() == 3) {
            ivLiveState.setImageResource(R.drawable.ic_live_review);
        }
        // The listener is registered for every state, even when the button is hidden. A tap passes
        // the adapter, the tapped view and this bind's position to the adapter's item-view
        // listener, the same path the close button uses in resetView.
        helper.getTextView(R.id.tv_two_appointment).setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), v, position);
            }
        });
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder helper, NewsItemBean item, int position) {
        // When the recommendation bean is null the images keep their previous content; otherwise
        // entries 0 and 1 of getPicList() fill the two slots.
        NewsRecommBean newsRecommBean = item.getNewsRecommBean();
        if (newsRecommBean != null) {
            helper.setImgView(R.id.iv_news_pic1, newsRecommBean.getPicList().get(0));
            helper.setImgView(R.id.iv_news_pic2, newsRecommBean.getPicList().get(1));
        }
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder helper, NewsItemBean item, int position) {
        // The header follows the adapter's divider flag, hidden when isHideDivider() is true and
        // shown otherwise; this overrides the GONE set in resetView.
        if (getAdapter().isHideDivider()) {
            helper.setVisibility(R.id.ll_subscribe_info, View.GONE);
        } else {
            helper.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);
        }
        MediaBean mediaBean = item.getMediaBean();
        // The lambda captures this bind's MediaBean, so each bind registers the listener again for
        // the row's current bean.
        helper.getView(R.id.ll_subscribe_info).setOnClickListener(v -> {
            RouteNavigator.openMediaDetailFromBean(mediaBean);
        });
        helper.setImgView(R.id.iv_news_pic1, mediaBean.getCoverImg1_s());
        helper.setImgView(R.id.iv_news_pic2, mediaBean.getCoverImg2_s());
    }

    @Override
    public void bindTopic(XYBaseViewHolder helper, NewsItemBean item, int position) {
        NewsTopicBean newsTopicBean = item.getTopicBean();
        helper.setImgView(R.id.iv_news_pic1, newsTopicBean.getmCoverImg1_s());
        helper.setImgView(R.id.iv_news_pic2, newsTopicBean.getmCoverImg2_s());
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }

    @Override
    public void resetView(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.resetView(helper, item, position);
        ImageView ivPic1 = (ImageView) helper.getView(R.id.iv_news_pic1);
        ImageView ivPic2 = (ImageView) helper.getView(R.id.iv_news_pic2);
        // setRadius receives the configured layout column count from AppFeatureConfig rather than
        // a fixed value.
        helper.setRadius(AppFeatureConfig.getLayoutColumnCount());
        // Both images get the same theme ratio string, so the two slots keep the same shape.
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();

        ImageLayoutHelper.getInstance().applyRatioOrConstraint(helper.getContext(), ivPic1, ratio);
        ImageLayoutHelper.getInstance().applyRatioOrConstraint(helper.getContext(), ivPic2, ratio);

        // The lambda captures the position of this bind, and a click is forwarded only when an
        // item-view listener is registered.
        helper.getView(R.id.iv_news_close).setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), v, position);
            }
        });
        // Both are hidden on every reset; only bindSubscribe (header) and bindLive (icon) show
        // them again.
        helper.setVisibility(R.id.ll_subscribe_info, View.GONE);
        helper.setVisibility(R.id.iv_live_state, View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder helper, NewsItemBean item, int position) {
        // The close button is visible only when listPattern is 107 and the item is not fixed. For
        // example, pattern 107 with a fixed item, or any other pattern, gives GONE.
        helper.setVisibility(R.id.iv_news_close, getAdapter().listPattern == 107 && !item.isFixed() ? View.VISIBLE : View.GONE);
        // Pattern 111 shows a praise counter with a left icon chosen by mediaNewsIsPraise(); every
        // other pattern hides the counter.
        if (getAdapter().listPattern == 111) {
            TextView textView = helper.getTextView(R.id.tv_praise_count);
            textView.setVisibility(View.VISIBLE);
            textView.setText(NumberFormatUtils.formatCount(item.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (item.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws a drawable only within bounds that are already set, so
            // the bounds are set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            helper.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }
}
