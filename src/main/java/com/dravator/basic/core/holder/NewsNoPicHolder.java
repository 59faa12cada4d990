/*
 * Binds a news list row that this class fills with text only, one method per content kind.
 * Article, activity, live, party-news and topic bindings do nothing here. Radio/TV,
 * subscribed-media and Uar items write into the time, source, title and praise views by id.
 * resetView runs the base reset, then sets the close icon and hides the subscribe block and play
 * icon. setAdapterType draws the praise counter. The adapter's listPattern decides the extras: 107
 * enables the close icon and 111 the praise counter.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.TextColorHelper;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.NewsListAdapter;

public class NewsNoPicHolder extends NewsViewHolder {

    public NewsNoPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindArticle(final XYBaseViewHolder holder, final NewsItemBean newsItemBean, final int position) {

    }

    @Override
    public void bindActivity(final XYBaseViewHolder holder, final NewsItemBean newsItemBean, final int position) {

    }


    /**
     * @describe 绑定互动
     */
    @Override
    public void bindLive(final XYBaseViewHolder holder, final NewsItemBean newsItemBean, final int position) {

    }

    /**
     * @describe 绑定无图咨询板块数据
     */
    @Override
    public void bindPartyNews(final XYBaseViewHolder holder, final NewsItemBean newsItemBean, final int position) {

    }

    /**
     * @describe 绑定广播电视数据
     */
    @Override
    public void bindRadioTelevision(final XYBaseViewHolder holder, final NewsItemBean newsItemBean, final int position) {
        // Read once up front and used in both branches below, so a radio/TV item must carry this
        // bean.
        RadioTelevisionBean radioTelevisionBean = newsItemBean.getRadioTelevisionBean();
        bindTagView(holder, newsItemBean);
        //当为广播或者电视tag,CommentCount修改为频道名称 Createtime修改为相应tag
        if (newsItemBean.getContentType() == 22 || newsItemBean.getContentType() == 23) {
            // Types 22 and 23 put the channel name in the time slot and a label in the source
            // slot: 22 gets news_item_tv and 23 gets news_item_radio.
            holder.setText(R.id.tv_news_time, radioTelevisionBean.getChannelName());
            if (newsItemBean.getContentType() == 22) {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_tv));
            } else {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_radio));
            }
        } else {
            // Any other content type shows a full relative time built from the bean's create time.
            holder.setText(R.id.tv_news_time, DateUtils2.formatRelativeTimeFull(radioTelevisionBean.getCreatetime(), false, false));
        }
    }

    /**
     * @describe 绑定号卷
     */
    @Override
    public void bindSubscribe(final XYBaseViewHolder holder, final NewsItemBean newsItemBean, final int position) {
        MediaBean mediaBean = newsItemBean.getMediaBean();
        // In pattern 111, a positive praise count is formatted into the counter and the follow
        // button is hidden; a count of 0 leaves the counter untouched. The last statement of the
        // method then sets the counter to GONE in every pattern.
        if (getAdapter().listPattern == 111) {
            if (mediaBean.getPraiseCount() > 0) {
                holder.setVisibility(R.id.tv_praise_count, View.VISIBLE);
                holder.setText(R.id.tv_praise_count, NumberFormatUtils.formatCount(mediaBean.getPraiseCount()));
            }
            holder.setVisibility(R.id.follow_btn, View.GONE);
        }
        //不显示点赞数
        holder.setVisibility(R.id.tv_praise_count, View.GONE);


    }

    /**
     * @describe 绑定专题
     */
    @Override
    public void bindTopic(final XYBaseViewHolder holder, final NewsItemBean newsItemBean, final int position) {

    }


    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        UarDataBean uarDataBean = newsItemBean.getUarDataBean();
        // The text is set before TextColorHelper applies a color keyed by the item id.
        holder.setText(R.id.tv_news_title, uarDataBean.getTitle());
        TextView tvNewsTitle = (TextView) holder.getView(R.id.tv_news_title);
        TextColorHelper.applyTextColor(tvNewsTitle, uarDataBean.getId());
        holder.setText(R.id.tv_news_source, uarDataBean.getSourceName());
    }

    /**
     * @describe 还原数据item view参数
     */
    @Override
    public void resetView(final XYBaseViewHolder holder, final NewsItemBean newsItemBean, final int position) {
        super.resetView(holder, newsItemBean, position);
        // The icon shows only in pattern 107 and only for items that are not fixed; otherwise it
        // is set GONE, so a recycled row drops its icon.
        holder.setVisibility(R.id.iv_news_close, getAdapter().listPattern == 107 && !newsItemBean.isFixed() ? View.VISIBLE : View.GONE);
        // The listener captures this bind's position and is replaced on each reset, so the
        // callback gets the item now shown; with no callback registered, a tap does nothing.
        holder.getView(R.id.iv_news_close).setOnClickListener(view -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), view, position);
            }
        });


        // 隐藏订阅信息和播放按钮
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_play_news, View.GONE);

    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        // Pattern 111 shows the media-detail praise count with a leading icon chosen by whether
        // the item is already praised; other patterns hide the counter.
        if (getAdapter().listPattern == 111) {
            TextView tvPraiseCount = holder.getTextView(R.id.tv_praise_count);
            tvPraiseCount.setVisibility(View.VISIBLE);
            tvPraiseCount.setText(NumberFormatUtils.formatCount(newsItemBean.getMediaDetailPraiseCount()));
            Drawable praise;
            if (newsItemBean.mediaNewsIsPraise()) {
                praise = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                praise = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws only inside the drawable's bounds, so they are sized
            // first; with empty bounds the icon would not appear.
            praise.setBounds(0, 0, praise.getMinimumWidth(), praise.getMinimumHeight());
            tvPraiseCount.setCompoundDrawables(praise, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }


}
