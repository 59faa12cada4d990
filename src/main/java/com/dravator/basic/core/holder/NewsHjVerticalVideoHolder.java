/*
 * Binds a vertical video tile for a video list adapter. It first resets the live badge, cast-state
 * icon and play icon, because rows are reused. It then fills the blurred cover and text from
 * either the article or the subscribe/media data. For content type 18 it maps the cast state to a
 * badge. Last, it rounds the cover's top corners or squares it, depending on the app setting.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.news.adapter.NewsVideoListAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class NewsHjVerticalVideoHolder extends BaseItemBinder<NewsVideoListAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsHjVerticalVideoHolder(NewsVideoListAdapter newsListAdapter) {
        super(newsListAdapter);
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // These resets run before the branches, so an item that matches neither branch still shows
        // the defaults rather than a previous row's badges.
        ImageView castState = holder.getImageView(R.id.iv_cast_state);
        holder.setVisibility(R.id.ll_living, false);
        castState.setVisibility(View.GONE);
        holder.setVisibility(R.id.iv_play, View.VISIBLE);
        holder.setSearchTextColor(AppThemeInstance.getInstance().getThemeColorString());
        if (item.isArticle()) {
            NewsArticleBean articleBean = item.getArticleBean();
            if (articleBean != null) {
                holder.setImgBlur(R.id.iv_pic, articleBean.getMCoverImg_s());
                // The short title is used when present; an empty short title falls back to the
                // full title.
                holder.setText(R.id.tv_content, TextUtils.isEmpty(articleBean.getShorttitle()) ? articleBean.getTitle() : articleBean.getShorttitle());
            }
        } else if (item.isSubscribe()) {
            MediaBean mMediaBean = item.getMediaBean();
            if (mMediaBean != null) {
                holder.setImgBlur(R.id.iv_pic, mMediaBean.getCoverImg_s());
                holder.setText(R.id.tv_content, TextUtils.isEmpty(mMediaBean.getShorttitle()) ? mMediaBean.getTitle() : mMediaBean.getShorttitle());
                // Only content type 18 shows a cast badge. States 0 and 3 show the living badge,
                // and 1, 2 and 5 show the finished icon. State 4 and any unlisted value show the
                // broadcast icon. Example: state 7 falls to default and shows broadcast.
                if (item.getContentType() == 18) {
                    int state = mMediaBean.getCastState();
                    switch (state) {
                        case 0:
                        case 3:
                            holder.setVisibility(R.id.ll_living, true);
                            castState.setVisibility(View.GONE);
                            break;
                        case 1:
                        case 2:
                        case 5:
                            holder.setVisibility(R.id.ll_living, false);
                            castState.setVisibility(View.VISIBLE);
                            castState.setImageResource(R.drawable.ic_show_live_finished);
                            break;
                        case 4:
                        default:
                            holder.setVisibility(R.id.ll_living, false);
                            castState.setVisibility(View.VISIBLE);
                            castState.setImageResource(R.drawable.ic_show_live_broadcast);
                            break;
                    }
                }
            }
        }
        // When rounding is on, only the top corners get 4 dp, so the image stays flush at the
        // bottom. Otherwise every corner is square.
        RCImageView rcImageView = (RCImageView) holder.getView(R.id.iv_pic);
        if (BaseApplication.instance().isRoundImg()) {
            rcImageView.setTopLeftRadius(SizeUtils.dp2px(4.0F));
            rcImageView.setTopRightRadius(SizeUtils.dp2px(4.0F));
            rcImageView.setBottomLeftRadius(0);
            rcImageView.setBottomRightRadius(0);
        } else {
            rcImageView.setRadius(0);
        }
    }

}
