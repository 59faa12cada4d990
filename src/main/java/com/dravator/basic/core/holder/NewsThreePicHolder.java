/*
 * Fills a three-image news list row for several kinds of content, each bind method reading its own
 * source bean and writing three cover URLs into the pic1, pic2 and pic3 image views. resetView
 * prepares the row apart from any content: it sets the corner radius from the column count,
 * resizes all three images to the theme's list ratio, and sets the play, close, subscribe and
 * atlas-tag views. setAdapterType binds the tag view and, only for list pattern 111, the praise
 * count with its icon. The radio and television binder also writes its own time and source labels.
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
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.NewsListAdapter;

import app.ui.ImageLayoutHelper;

public class NewsThreePicHolder extends NewsViewHolder {

    public NewsThreePicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindActivity(XYBaseViewHolder helper, NewsItemBean data, int position) {
        // Activity items are read from the article bean, with the same source and the same three
        // calls as bindArticle below.
        NewsArticleBean bean = data.getArticleBean();
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, bean.getMCoverImg1_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, bean.getMCoverImg2_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, bean.getMCoverImg3_s());
    }

    @Override
    public void bindArticle(XYBaseViewHolder helper, NewsItemBean data, int position) {
        NewsArticleBean bean = data.getArticleBean();
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, bean.getMCoverImg1_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, bean.getMCoverImg2_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, bean.getMCoverImg3_s());
    }

    @Override
    public void bindLive(XYBaseViewHolder helper, NewsItemBean data, int position) {
        // Live items take their covers from NewsLiveBean, using the same getter names as the
        // article bean.
        NewsLiveBean bean = data.getLiveBean();
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, bean.getMCoverImg1_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, bean.getMCoverImg2_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, bean.getMCoverImg3_s());
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder helper, NewsItemBean data, int position) {
        NewsRecommBean bean = data.getNewsRecommBean();
        // A null recommendation bean leaves the images untouched; otherwise the first three
        // entries of its picture list fill the views in order.
        if (bean != null) {
            helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, bean.getPicList().get(0));
            helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, bean.getPicList().get(1));
            helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, bean.getPicList().get(2));
        }
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder helper, NewsItemBean data, int position) {
        RadioTelevisionBean bean = data.getRadioTelevisionBean();
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, bean.getmCoverImg1());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, bean.getmCoverImg2());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, bean.getmCoverImg3());
        // The tag view is bound here as well as in setAdapterType, before the time and source
        // labels below are written.
        bindTagView(helper, data);
        //当内容类型为频道时
        if (data.getContentType() == 22 || data.getContentType() == 23) {
            // For content types 22 and 23 the time slot shows the channel name instead of a date,
            // and the source label gets the news_item_tv string for 22 or news_item_radio for 23.
            helper.setText(R.id.tv_news_time, bean.getChannelName());
            if (data.getContentType() == 22) {
                helper.setText(R.id.tv_news_source, helper.getActivity().getResources().getString(R.string.news_item_tv));
            } else {
                helper.setText(R.id.tv_news_source, helper.getActivity().getResources().getString(R.string.news_item_radio));
            }
        } else {
            // Any other content type shows the creation time through formatRelativeTimeFull, with
            // both flags false.
            helper.setText(R.id.tv_news_time, DateUtils2.formatRelativeTimeFull(bean.getCreatetime(), false, false));
        }
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder helper, NewsItemBean data, int position) {
        // Subscription items take their covers from MediaBean, whose getters lack the m prefix
        // used by the other beans.
        MediaBean bean = data.getMediaBean();
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, bean.getCoverImg1_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, bean.getCoverImg2_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, bean.getCoverImg3_s());
    }

    @Override
    public void bindTopic(XYBaseViewHolder helper, NewsItemBean data, int position) {
        NewsTopicBean bean = data.getTopicBean();
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, bean.getmCoverImg1_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, bean.getmCoverImg2_s());
        helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, bean.getmCoverImg3_s());
    }

    @Override
    public void bindUar(XYBaseViewHolder helper, NewsItemBean data, int position) {
        UarDataBean bean = data.getUarDataBean();
        if (bean != null) {
            // Unlike the other binders, bindUar applies the theme ratio to the three image views
            // again before loading, the same step resetView performs.
            ImageView ivPic1 = (ImageView) helper.getView(R.id.iv_news_pic1);
            ImageView ivPic2 = (ImageView) helper.getView(R.id.iv_news_pic2);
            ImageView ivPic3 = (ImageView) helper.getView(R.id.iv_news_pic3);
            String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
            ImageLayoutHelper.getInstance().applyRatioToViews(helper.getContext(), ivPic1, ivPic2, ivPic3, ratio);
            helper.setImgBlurByListviewRatio(R.id.iv_news_pic1, bean.getmCoverImg1_s());
            helper.setImgBlurByListviewRatio(R.id.iv_news_pic2, bean.getmCoverImg2_s());
            helper.setImgBlurByListviewRatio(R.id.iv_news_pic3, bean.getmCoverImg3_s());
        }
    }

    @Override
    public void resetView(XYBaseViewHolder helper, NewsItemBean data, int position) {
        // The parent reset runs first, so any of these views it also sets end up with the values
        // set below.
        super.resetView(helper, data, position);
        // The column count from AppFeatureConfig is passed straight to setRadius.
        int columnCount = AppFeatureConfig.getLayoutColumnCount();

        helper.setRadius(columnCount);

        // 在 resetView 中设置图片比例
        ImageView ivPic1 = (ImageView) helper.getView(R.id.iv_news_pic1);
        ImageView ivPic2 = (ImageView) helper.getView(R.id.iv_news_pic2);
        ImageView ivPic3 = (ImageView) helper.getView(R.id.iv_news_pic3);
        // The theme's list ratio string is applied to all three image views in one call.
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageLayoutHelper.getInstance().applyRatioToViews(helper.getContext(), ivPic1, ivPic2, ivPic3, ratio);
        // The play icon is hidden for every item in this row.
        helper.setVisibility(R.id.iv_play_news, View.GONE);
        // 固定列表时显示关闭按钮
        boolean isShow = getAdapter().listPattern == 107 && !data.isFixed();
        // Worked case: in list pattern 107, an item whose isFixed() is false shows the close
        // button; a fixed item, or any other pattern, hides it.
        helper.setVisibility(R.id.iv_news_close, isShow ? View.VISIBLE : View.GONE);
        // The click listener is attached even when the button is hidden, and is keyed by this
        // row's position.
        setOnItemViewClickListener(helper.getView(R.id.iv_news_close), position);
        //隐藏订阅信息
        helper.setVisibility(R.id.ll_subscribe_info, View.GONE);

        // 按站点配置显示图集标签
        helper.setVisibility(R.id.tv_atlas_tag, SiteConfigHelper.isVariantF() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder helper, NewsItemBean data, int position) {
        // The tag view is bound for every list pattern, before the praise branch.
        bindTagView(helper, data);
        // In list pattern 111 the praise count and its liked or unliked icon are filled in; other
        // patterns hide the view.
        if (getAdapter().listPattern == 111) {
            TextView tv = helper.getTextView(R.id.tv_praise_count);
            tv.setVisibility(View.VISIBLE);
            tv.setText(NumberFormatUtils.formatCount(data.getMediaDetailPraiseCount()));

            Drawable drawable;
            // Liked items get ic_praise; all others get ic_un_praise.
            if (data.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized
            // to its minimum width and height before it goes on the left of the count.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
        } else {
            helper.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }
}
