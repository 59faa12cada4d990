/*
 * Binds a four-picture list row. Only live items get content here: four cover images and a state
 * badge. The other content-type hooks are left empty. resetView restores the shared defaults on
 * each bind: the same theme ratio on all four images, corner radius from the column count,
 * close-button visibility, and hidden subscribe info and live badge. setAdapterType shows a praise
 * count only in list pattern 111.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.news.adapter.NewsListAdapter;
import app.ui.ImageLayoutHelper;

import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;

public class NewsFourPicHolder extends NewsViewHolder {

    public NewsFourPicHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    /**
     * Empty, so article, activity, subscribe, topic, party news, radio/TV and UAR items get no
     * picture binding from this holder.
     */
    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean newsItemBean, int layoutPosition) {
        //not implement
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean newsItemBean, int layoutPosition) {
        //not implement
    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean newsItemBean, int layoutPosition) {
        //not implement
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean newsItemBean, int layoutPosition) {
        //not implement
    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean newsItemBean, int layoutPosition) {
        // The four small cover URLs map one-to-one to the four image slots.
        NewsLiveBean bean = newsItemBean.getLiveBean();
        holder.setImgView(R.id.iv_news_pic1, bean.getMCoverImg1_s());
        holder.setImgView(R.id.iv_news_pic2, bean.getMCoverImg2_s());
        holder.setImgView(R.id.iv_news_pic3, bean.getMCoverImg3_s());
        holder.setImgView(R.id.iv_news_pic4, bean.getMCoverImg4_s());
        ImageView imageView = (ImageView) holder.findViewById(R.id.iv_live_state);
        // Made visible for every state. A state other than 1, 2 or 3 sets no image, so the view
        // keeps whatever drawable it already had.
        imageView.setVisibility(View.VISIBLE);
        if (bean.getState() == 1) {
            imageView.setImageResource(R.drawable.ic_live_notice);
        } else if (bean.getState() == 2) {
            imageView.setImageResource(R.drawable.ic_live_living2);
        } else if (bean.getState() == 3) {
            imageView.setImageResource(R.drawable.ic_live_review);

        }
    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean newsItemBean, int layoutPosition) {
        //not implement
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean newsItemBean, int layoutPosition) {
        //not implement
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean newsItemBean, int layoutPosition) {
        //not implement
    }

    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.resetView(holder, data, position);
        ImageView ivNewsPic1 = holder.getView(R.id.iv_news_pic1);
        ImageView ivNewsPic2 = holder.getView(R.id.iv_news_pic2);
        ImageView ivNewsPic3 = holder.getView(R.id.iv_news_pic3);
        ImageView ivNewsPic4 = holder.getView(R.id.iv_news_pic4);
        // The radius is derived from the configured layout column count.
        holder.setRadius(AppFeatureConfig.getLayoutColumnCount());

        // One ratio from the app theme applies to all four images, so the row's pictures stay the
        // same size.
        String ratio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageLayoutHelper.getInstance().setConstraintRatio(holder.getContext(), ivNewsPic1, ratio);
        ImageLayoutHelper.getInstance().setConstraintRatio(holder.getContext(), ivNewsPic2, ratio);
        ImageLayoutHelper.getInstance().setConstraintRatio(holder.getContext(), ivNewsPic3, ratio);
        ImageLayoutHelper.getInstance().setConstraintRatio(holder.getContext(), ivNewsPic4, ratio);

        // The close button shows only in list pattern 107 for items that are not fixed. Its click
        // listener is registered either way.
        holder.setVisibility(R.id.iv_news_close, (getAdapter().listPattern == 107 && !data.isFixed()) ? View.VISIBLE : View.GONE);
        setOnItemViewClickListener(holder.getView(R.id.iv_news_close), position);

        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_live_state, View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean item, int layoutPosition) {
        // Pattern 111 shows the formatted praise count with a praised or un-praised icon. Every
        // other pattern hides the count.
        if (getAdapter().listPattern == 111) {
            TextView tvPraise = holder.getTextView(R.id.tv_praise_count);
            tvPraise.setVisibility(View.VISIBLE);
            tvPraise.setText(NumberFormatUtils.format(item.getMediaDetailPraiseCount()));
            Drawable parisDrawable;
            if (item.mediaNewsIsPraise()) {
                parisDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                parisDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // intrinsic minimum size first.
            parisDrawable.setBounds(0, 0, parisDrawable.getMinimumWidth(), parisDrawable.getMinimumHeight());
            tvPraise.setCompoundDrawables(parisDrawable, null, null, null);

        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }

    }

}
