/*
 * Binds a news list row built around a cover picture at a 3:4 ratio, with overlay icons for play,
 * audio, paywall, pinned state and live state. The base class's bindData calls resetView first,
 * which hides every overlay and clears the countdown tag. It then calls one bind hook chosen by
 * the item's content type, which turns on only the overlays that item needs, and finally calls
 * setAdapterType. TV and radio programs may start a per-row countdown whose callbacks check a view
 * tag, so a recycled row ignores ticks meant for an earlier item.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.TextColorHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.NewsListAdapter;

import app.ui.ImageLayoutHelper;

/**
 * Each bind hook only switches overlays on; it relies on resetView having already hidden them for
 * this binding, so a row reused from another item shows no stale icons.
 */
public class NewsVideoPicRightHolder extends NewsViewHolder {

    public NewsVideoPicRightHolder(NewsListAdapter adapter) {
        super(adapter);
    }
    @Override
    public void bindActivity(XYBaseViewHolder helper, NewsItemBean item,int position) {
        NewsArticleBean articleBean = item.getArticleBean();
        helper.setImgView(R.id.iv_news_pic, articleBean.getMCoverImg_s());

    }
    @Override
    public void bindArticle(XYBaseViewHolder helper, NewsItemBean item,int position) {
        NewsArticleBean articleBean = item.getArticleBean();
        helper.setImgBlur(R.id.iv_news_pic, articleBean.getMCoverImg_s());
        // There is no else branch because resetView has already set the audio icon to GONE.
        if (item.getContentType()==5){
            helper.setVisibility(R.id.iv_audio,View.VISIBLE);
        }
        // The play icon shows for content type 4, or when the article's containVideo flag is 1;
        // for example, type 1 with containVideo 0 hides it.
        helper. setVisibility(R.id.iv_play, item.getContentType()==4||articleBean.getContainVideo()== 1 ? View.VISIBLE : View.GONE);
    }
    @Override
    public void bindLive(XYBaseViewHolder helper, NewsItemBean item,int position) {
        NewsLiveBean newsLiveBean = item.getLiveBean();
        helper.setImgView(R.id.iv_news_pic, newsLiveBean.getMCoverImg_s());
    }
    @Override
    public void bindNewLive(XYBaseViewHolder helper, NewsItemBean item,int position) {
        helper.setImgView(R.id.iv_news_pic,item.getMCoverImg_s());
    }
    @Override
    public void bindPartyNews(XYBaseViewHolder helper, NewsItemBean item,int position) {
        NewsRecommBean news = item.getNewsRecommBean();
        if (news != null){
            // Only the first picture is used, so the picture list must hold at least one entry.
            helper.setImgView(R.id.iv_news_pic,news.getPicList().get(0));
        }
    }
    @Override
    public void bindRadioTelevision(XYBaseViewHolder helper, NewsItemBean item,int position) {
        RadioTelevisionBean bean = item.getRadioTelevisionBean();
        helper.setImgView(R.id.iv_news_pic,bean.getCoverImg_s());
        bindTagView(helper,item);
        // Types 22 and 23 put the channel name in the time slot and a TV (22) or radio (23) label
        // in the source slot. Every other type shows the creation time as a relative time instead.
        if(item.getContentType() == 22|| item.getContentType() == 23){
            helper.setText(R.id.tv_news_time,bean.getChannelName());
            if(item.getContentType() == 22){
                helper.setText(R.id.tv_news_source, helper.getActivity().getResources().getString(R.string.news_item_tv));
            }else{
                helper.setText(R.id.tv_news_source, helper.getActivity().getResources().getString(R.string.news_item_radio));
            }
        }else {
            helper.setText(R.id.tv_news_time, DateUtils2.formatRelativeTimeFull(bean.getCreatetime(), false, false));
        }
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder helper, NewsItemBean item,int position) {
        MediaBean mediaBean = item.getMediaBean();
        helper.setImgBlur(R.id.iv_news_pic,mediaBean.getCoverImg_s());
        if (item.getContentType()== 15){
            helper.setVisibility(R.id.iv_audio,View.VISIBLE);
        }
        // For subscriptions, types 13 and 14, or a containVideo flag of 1, show the play icon;
        // type 15 shows the audio icon above.
        helper.setVisibility(R.id.iv_play, item.getContentType()== 14||item.getContentType()== 13||mediaBean.getContainVideo() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindTopic(XYBaseViewHolder helper, NewsItemBean item,int position) {
        NewsTopicBean bean = item.getTopicBean();
        helper.setImgView(R.id.iv_news_pic,bean.getMCoverImg_s());
    }

    @Override
    public void bindTvRadioProgram(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindTvRadioProgram(helper, item, position);
        TelevisionRadioProgramBean bean = item.getTvRadioProgramBean();
        helper.setImgView(R.id.iv_news_pic, bean.getCover_s(), R.drawable.vc_default_image_16_9);
        LinearLayout tvRadioLayout = helper.findViewById(R.id.tvRadioLayout);
        // Both views start hidden, and exactly one of three states is then chosen: the live icon,
        // the notice icon, or the countdown layout.
        tvRadioLayout.setVisibility(View.GONE);
        ImageView mIvLiveState = helper.findViewById(R.id.iv_live_state);
        mIvLiveState.setVisibility(View.GONE);
        // An empty countdown window is treated as already live, with no timing check.
        if (TextUtils.isEmpty(bean.getLiveCountDown())) {
            mIvLiveState.setVisibility(View.VISIBLE);
            mIvLiveState.setImageResource(R.drawable.ic_live_living2);
        } else {
            final CountdownTextView countdownTv = (CountdownTextView) helper.getTextView(R.id.countdownTv);
            // A value of zero or less means the start time has already passed, so the row is shown
            // as live.
            long toStart = DateUtils2.secondsUntil(bean.getStartTime());
            if (toStart <= 0) {
                mIvLiveState.setVisibility(View.VISIBLE);
                mIvLiveState.setImageResource(R.drawable.ic_live_living2);
            } else if ((int) toStart / 60 > Integer.parseInt(bean.getLiveCountDown())) {
                mIvLiveState.setVisibility(View.VISIBLE);
                mIvLiveState.setImageResource(R.drawable.ic_live_notice);
            } else {
                tvRadioLayout.setVisibility(View.VISIBLE);
                // The bean is stored as a tag so the callbacks can tell whether this view is still
                // bound to it. resetView sets the tag to null on every rebind.
                countdownTv.setTag(R.id.countdownTv, bean);
                countdownTv.setCountdownTime(bean.getStartTime())
                        .setCountdownListener(new CountdownTextView.CountdownListener() {
                            @Override
                            public void onTick(long seconds, long ms) {
                                // This is a reference comparison. Once the view is rebound, the
                                // tag is null or another bean, so stale ticks are dropped.
                                if (countdownTv.getTag(R.id.countdownTv) != bean) {
                                    return;
                                }
                                String seconds2 = "";
                                String ms2 = "";
                                // ss holds whole minutes and mm the remaining seconds, each padded
                                // to two digits. For example, 125 s gives "02:05", and 6000 s
                                // gives "100:00".
                                long ss = seconds / 60;
                                if (ss < 10) {
                                    seconds2 = "0";
                                }
                                seconds2 = seconds2 + ss;
                                long mm = seconds % 60;
                                if (mm < 10) {
                                    ms2 = "0";
                                }
                                ms2 = ms2 + mm;

                                String countdownText = String.format("%s:%s", seconds2, ms2);
                                countdownTv.setText(countdownText);
                            }

                            @Override
                            public void onFinish() {
                                if (countdownTv.getTag(R.id.countdownTv) != bean) {
                                    return;
                                }
                                tvRadioLayout.setVisibility(View.GONE);
                                mIvLiveState.setVisibility(View.VISIBLE);
                                mIvLiveState.setImageResource(R.drawable.ic_live_living2);
                            }
                        }).startCountdown();
            }
        }

    }

    @Override
    public void bindUar(XYBaseViewHolder helper, NewsItemBean item, int  position) {
        UarDataBean bean = item.getUarDataBean();
        // If the bean is null, the row stays as resetView left it.
        if(null != bean){
            ImageView  imageView = helper.getImageView(R.id.iv_news_pic);
            // The 3:4 ratio is applied from the context's size here, while resetView applies a
            // list ratio first.
            ImageLayoutHelper.getInstance().applyRatioBySize(helper.getContext(), imageView, "3:4");
            helper.setImgView(R.id.iv_news_pic,bean.getmCoverImg_s());
            helper.setText(R.id.tv_news_title,bean.getTitle());
            TextColorHelper.applyTextColor((TextView)helper.getView(R.id.tv_news_title),bean.getId());
            helper.setText(R.id.tv_news_time, DateUtils2.formatRelativeTimeFull(bean.getPublishTime(),false,false));
            helper.setText(R.id.tv_news_source,bean.getSourceName());
            bindTagView(helper,item);
            // The audio type (5) hides the paywall whatever the price. Otherwise the paywall shows
            // only when payAmount is greater than 0.
            if (item.getContentType()==5){
                helper.setVisibility(R.id.iv_audio,View.VISIBLE);
                helper.getView(R.id.iv_paywall).setVisibility(View.GONE);
            }else if(bean.getPayAmount()>0){
                helper.getView(R.id.iv_paywall).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.iv_paywall).setVisibility(View.GONE);
            }
            // Pinned items show the top label and also hide the close button that resetView may
            // have shown.
            if(item.getIsTop()==0){
                helper.setVisibility(R.id.tv_top,View.GONE);
            }else {
                helper.setVisibility(R.id.tv_top,View.VISIBLE);
                helper.setVisibility(R.id.iv_news_close, View.GONE);
            }
            helper.setVisibility(R.id.iv_play, item.getContentType()==4||bean.getContainVideo()==1?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void resetView(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.resetView(helper, item, position);
        ImageView imageView = helper.getImageView(R.id.iv_news_pic);
        // These steps run before any bind hook, giving every rebind the same starting state.
        ImageLayoutHelper.getInstance().applyListviewRatio(imageView, "3:4");
        helper.setRadius(AppFeatureConfig.getLayoutColumnCount());
        // The close button appears only in list pattern 107, and only for items that are not
        // fixed.
        int display = getAdapter().listPattern == 107 && !item.isFixed() ? View.VISIBLE : View.GONE;
        helper.setVisibility(R.id.iv_news_close, display);
        // The listener captures the position at bind time and forwards clicks to the adapter's
        // item click listener, if one is set.
        helper.getView(R.id.iv_news_close).setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position);
            }
        });
        helper.setVisibility(R.id.iv_audio,View.GONE);
        helper.setVisibility(R.id.ll_subscribe_info,View.GONE);
        helper.setVisibility(R.id.iv_play,View.GONE);
        helper.setVisibility(R.id.iv_play_news,View.GONE);
        helper.setVisibility(R.id.iv_live_state,View.GONE);
        helper.setVisibility(R.id.tvRadioLayout,View.GONE);
        // Clearing the tag makes any countdown still running from a previous binding ignore its
        // ticks and finish.
        helper.getView(R.id.countdownTv).setTag(R.id.countdownTv, null);
        helper.setVisibility(R.id.ll_opr_bar, View.GONE);

    }

    @Override
    public void setAdapterType(XYBaseViewHolder helper, NewsItemBean item, int position) {
        // Only list pattern 111 shows the praise count, with a filled or empty icon depending on
        // whether the item is praised.
        if (getAdapter().listPattern == 111) {
            TextView praiseView = helper.getTextView(R.id.tv_praise_count);
            praiseView.setVisibility(View.VISIBLE);
            praiseView.setText(NumberFormatUtils.formatCount(item.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (item.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(helper.getContext(), R.drawable.ic_un_praise);
            }
            if (drawable != null) {
                // setCompoundDrawables draws with the bounds the drawable already has, so they are
                // set to its minimum size first. A null drawable leaves no left icon.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            praiseView.setCompoundDrawables(drawable, null, null, null);
        } else {
            helper.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }
}
