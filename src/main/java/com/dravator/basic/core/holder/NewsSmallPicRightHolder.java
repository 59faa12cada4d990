/*
 * Binds one news list item into a layout with a small picture beside the title, with one bind
 * method for each content kind (article, live, subscription, radio/TV, program, UAR item and so
 * on). resetView hides every optional widget and applies the theme's image ratio. The bind methods
 * then turn on only the icons and texts their item needs, such as audio, play, paywall, pinned
 * label or live state. For scheduled TV/radio programs, a CountdownTextView is tagged with its
 * program, so callbacks that reach a recycled row are dropped. setBottomInfo measures the rendered
 * texts after layout and moves the bottom bar below the picture when time plus source would not
 * fit beside it.
 */
package com.dravator.basic.core.holder;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.TextColorHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.NewsListAdapter;

import app.ui.ImageLayoutHelper;

public class NewsSmallPicRightHolder extends NewsViewHolder {

    public NewsSmallPicRightHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * 调整底部栏的锚点
     *
     * @param picBelow 为 true 时底部栏放在图片下方，否则放在标题下方、图片旁边
     */
    private void adjustBottomBarAnchor(boolean picBelow, XYBaseViewHolder baseHolder) {
        // Every horizontal and vertical rule is removed first, because the row may be recycled
        // from an item laid out the other way. A stale BELOW or LEFT_OF/RIGHT_OF rule would
        // otherwise combine with the new one.
        View bottomBar = baseHolder.itemView.findViewById(R.id.bottom_bar);
        ViewGroup.LayoutParams layoutParams = bottomBar.getLayoutParams();
        // If the bar is not in a RelativeLayout, its position is left as is.
        if (!(layoutParams instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
        params.removeRule(RelativeLayout.BELOW);
        params.removeRule(RelativeLayout.LEFT_OF);
        params.removeRule(RelativeLayout.RIGHT_OF);
        params.removeRule(RelativeLayout.ALIGN_PARENT_START);
        params.removeRule(RelativeLayout.ALIGN_PARENT_END);
        // When the theme's list view type is 2, the side-by-side placement is left of the image
        // container and the wide placement aligns to parent end. For every other value, the bar
        // goes right of the image and aligns to parent start.
        if (AppThemeInstance.getInstance().getAppTheme().getListviewType() == 2) {
            if (picBelow) {
                params.addRule(RelativeLayout.BELOW, 0);
                params.addRule(RelativeLayout.BELOW, R.id.rl_container_image);
                params.addRule(RelativeLayout.LEFT_OF, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            } else {
                params.addRule(RelativeLayout.BELOW, 0);
                params.addRule(RelativeLayout.BELOW, R.id.tv_news_title);
                params.addRule(RelativeLayout.LEFT_OF, 0);
                params.addRule(RelativeLayout.LEFT_OF, R.id.rl_container_image);
            }
        } else {
            if (picBelow) {
                params.addRule(RelativeLayout.BELOW, 0);
                params.addRule(RelativeLayout.BELOW, R.id.rl_container_image);
                params.addRule(RelativeLayout.RIGHT_OF, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            } else {
                params.addRule(RelativeLayout.BELOW, 0);
                params.addRule(RelativeLayout.BELOW, R.id.tv_news_title);
                params.addRule(RelativeLayout.RIGHT_OF, 0);
                params.addRule(RelativeLayout.RIGHT_OF, R.id.rl_container_image);
            }
        }
       
        // Setting the params back requests a layout, so the changed rules take effect on this
        // pass.
        bottomBar.setLayoutParams(params);
    }

    @Override
    public void bindActivity(XYBaseViewHolder baseHolder, NewsItemBean item, int position) {
        item.getArticleBean();
        baseHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, item.getMCoverImg_s());
    }

    @Override
    public void bindArticle(XYBaseViewHolder baseHolder, NewsItemBean item, int position) {
        NewsArticleBean articleBean = item.getArticleBean();
        baseHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, item.getMCoverImg_s());
        // The audio icon is only ever turned on here. Other items rely on resetView having set it
        // to GONE.
        if (item.getContentType() == 5) {
            baseHolder.setVisibility(R.id.iv_audio, View.VISIBLE);
        }
        // Content type 4, or an article whose containVideo flag is 1, shows the play overlay. For
        // example, type 1 with containVideo 0 stays GONE.
        baseHolder.setVisibility(R.id.iv_play,
                (item.getContentType() == 4 || articleBean.getContainVideo() == 1) ? View.VISIBLE : View.GONE);


    }

    @Override
    public void bindLive(XYBaseViewHolder baseHolder, NewsItemBean item, int position) {
        baseHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, item.getMCoverImg_s());

    }

    @Override
    public void bindNewLive(XYBaseViewHolder baseHolder, NewsItemBean item, int position) {
        baseHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, item.getMCoverImg_s());
        
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder baseHolder, NewsItemBean item, int position) {
        NewsRecommBean recommBean = item.getNewsRecommBean();
        if (recommBean != null) {
            // Only the first picture of the recommendation's list becomes the cover. A null
            // recommendation leaves the image untouched.
            baseHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, recommBean.getPicList().get(0));
        }

    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder baseHolder, NewsItemBean item, int position) {
        RadioTelevisionBean radioTelevisionBean = item.getRadioTelevisionBean();
        baseHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, radioTelevisionBean.getCoverImg_s());
        bindTagView(baseHolder, item);
        // Types 22 (TV) and 23 (radio) reuse the time slot for the channel name and the source
        // slot for a localized TV/radio label. Any other type shows the relative creation time
        // instead.
        if (item.getContentType() == 22 || item.getContentType() == 23) {
            baseHolder.setText(R.id.tv_news_time, radioTelevisionBean.getChannelName());
            if (item.getContentType() == 22) {
                baseHolder.setText(R.id.tv_news_source, baseHolder.getActivity().getResources().getString(R.string.news_item_tv));
            } else {
                baseHolder.setText(R.id.tv_news_source, baseHolder.getActivity().getResources().getString(R.string.news_item_radio));
            }
        } else {
            String publishTime = radioTelevisionBean.getCreatetime();
            baseHolder.setText(R.id.tv_news_time, DateUtils2.formatRelativeTimeFull(publishTime, false, false));
        }
       
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder baseHolder, NewsItemBean item, int position) {
        MediaBean mediaBean = item.getMediaBean();
        baseHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, mediaBean.getCoverImg_s());
        // Subscription types mirror the article logic: 15 shows the audio icon, and 13, 14 or a
        // containVideo of 1 shows play.
        if (item.getContentType() == 15) {
            baseHolder.setVisibility(R.id.iv_audio, View.VISIBLE);
        }
        baseHolder.setVisibility(R.id.iv_play,
                (item.getContentType() == 13 || item.getContentType() == 14 || mediaBean.getContainVideo() == 1) ? View.VISIBLE : View.GONE);
        
    }

    @Override
    public void bindTopic(XYBaseViewHolder baseHolder, NewsItemBean item, int position) {
        baseHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, item.getMCoverImg_s());
        
    }

    @Override
    public void bindTvRadioProgram(XYBaseViewHolder baseHolder, NewsItemBean item, int position) {
        // The base binding runs first; the widgets it sets are then overridden below.
        super.bindTvRadioProgram(baseHolder, item, position);
        TelevisionRadioProgramBean programBean = item.getTvRadioProgramBean();
        baseHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, programBean.getCover_s());
        LinearLayout tvRadioLayout = (LinearLayout) baseHolder.findViewById(R.id.tvRadioLayout);
        // Both the countdown block and the live-state icon start hidden, so each branch below
        // shows exactly the one it needs.
        tvRadioLayout.setVisibility(View.GONE);
        ImageView ivLiveState = (ImageView) baseHolder.findViewById(R.id.iv_live_state);
        ivLiveState.setVisibility(View.GONE);
        // With no countdown threshold configured, the program is shown as live straight away,
        // without looking at its start time.
        if (TextUtils.isEmpty(programBean.getLiveCountDown())) {
            ivLiveState.setVisibility(View.VISIBLE);
            ivLiveState.setImageResource(R.drawable.ic_live_living2);
            return;
        }

        CountdownTextView countdownTv = (CountdownTextView) baseHolder.getTextView(R.id.countdownTv);
        // A result of zero or less means the start time has passed, so the live icon is shown.
        long sub = DateUtils2.secondsUntil(programBean.getStartTime());
        if (sub <= 0) {
            ivLiveState.setVisibility(View.VISIBLE);
            ivLiveState.setImageResource(R.drawable.ic_live_living2);
        } else {
            // Whole minutes, truncated. For example, 1830 s gives 30 minutes: with a threshold of
            // "20", 30 > 20 shows the notice icon; with "45", the countdown block is shown
            // instead.
            int min = ((int) sub) / 60;
            int liveCountDown = Integer.parseInt(programBean.getLiveCountDown());
            if (min > liveCountDown) {
                ivLiveState.setVisibility(View.VISIBLE);
                ivLiveState.setImageResource(R.drawable.ic_live_notice);
            } else {
                tvRadioLayout.setVisibility(View.VISIBLE);
                // The tag ties this countdown view to this program. resetView clears it, and
                // rebinding replaces it.
                countdownTv.setTag(R.id.countdownTv, programBean);
                countdownTv.setCountdownTime(programBean.getStartTime()).setCountdownListener(new CountdownTextView.CountdownListener() {
                    @Override
                    public void onTick(long min, long sec) {
                        // A tick for a program this view no longer shows (a recycled row) is
                        // ignored rather than overwriting the new item's text.
                        if (countdownTv.getTag(R.id.countdownTv) != programBean) {
                            return;
                        }
                        // The formatted text uses only the first callback argument, split into
                        // quotient and remainder by 60 and zero-padded. For example, 125 becomes
                        // "02:05", and 9 becomes "00:09".
                        String minStr = (min / 60) < 10 ? "0" + min / 60 : (min / 60) + "";
                        String secStr = (min % 60) < 10 ? "0" + min % 60 : (min % 60) + "";
                        countdownTv.setText(String.format("%s:%s", minStr, secStr));
                    }

                    @Override
                    public void onFinish() {
                        if (countdownTv.getTag(R.id.countdownTv) != programBean) {
                            return;
                        }
                        tvRadioLayout.setVisibility(View.GONE);
                        ivLiveState.setVisibility(View.VISIBLE);
                        ivLiveState.setImageResource(R.drawable.ic_live_living2);
                    }
                }).startCountdown();
            }
        }

    }

    @Override
    public void bindUar(XYBaseViewHolder baseHolder, NewsItemBean item, int position) {
        UarDataBean articleBean = item.getUarDataBean();
        if (articleBean != null) {
            ImageView iv_news_pic = baseHolder.getImageView(R.id.iv_news_pic);
            // UAR items force a 5:8 image ratio, replacing the theme ratio that resetView applied.
            ImageLayoutHelper.getInstance().applyRatioBySize(baseHolder.getContext(), iv_news_pic, "5:8");
            baseHolder.setImgBlurByListviewRatio(R.id.iv_news_pic, item.getMCoverImg_s());
            baseHolder.setText(R.id.tv_news_title, articleBean.getTitle());
            // The title color is chosen by TextColorHelper from the item's id.
            TextColorHelper.applyTextColor( (TextView) baseHolder.getView(R.id.tv_news_title),articleBean.getId());

            String publishTime = articleBean.getPublishTime();
            baseHolder.setText(R.id.tv_news_time, DateUtils2.formatRelativeTimeFull(publishTime, false, false));
            baseHolder.setText(R.id.tv_news_source, articleBean.getSourceName());
            bindTagView(baseHolder, item);
            // Audio items (type 5) never show the paywall icon. For others, it is shown only when
            // payAmount is above 0.0.
            if (item.getContentType() == 5) {
                baseHolder.setVisibility(R.id.iv_audio, View.VISIBLE);
                baseHolder.getView(R.id.iv_paywall).setVisibility(View.GONE);
            } else {
                if (articleBean.getPayAmount() > 0.0) {
                    baseHolder.getView(R.id.iv_paywall).setVisibility(View.VISIBLE);
                } else {
                    baseHolder.getView(R.id.iv_paywall).setVisibility(View.GONE);
                }
            }
            // Pinned items (isTop not 0) show the top label and hide the close button, overriding
            // the close visibility that resetView set.
            if (item.getIsTop() == 0) {
                baseHolder.setVisibility(R.id.tv_top, View.GONE);
            } else {
                baseHolder.setVisibility(R.id.tv_top, View.VISIBLE);
                baseHolder.setVisibility(R.id.iv_news_close, View.GONE);
            }
            baseHolder.setVisibility(R.id.iv_play,
                    (item.getContentType() == 4 || articleBean.getContainVideo() == 1) ? View.VISIBLE : View.GONE);
           
        }

    }

    @Override
    public void resetView(XYBaseViewHolder baseHolder, NewsItemBean item, int position) {
        // The base reset runs first; this layout's own widgets are then returned to a neutral
        // state.
        super.resetView(baseHolder, item, position);
        final ImageView imgview = baseHolder.getImageView(R.id.iv_news_pic);
        // The theme's list-view ratio string is applied to the cover image, so each bind starts
        // from the theme ratio.
        String listviewRatio  = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageLayoutHelper.getInstance().applyRatioBySize(baseHolder.getContext(), imgview, listviewRatio);
        baseHolder.setRadius(AppFeatureConfig.getLayoutColumnCount());
        // The close button is shown only when the adapter's listPattern is 107 and the item is not
        // fixed.
        baseHolder.setVisibility(R.id.iv_news_close, getAdapter().listPattern == 107 && !item.isFixed() ? View.VISIBLE : View.GONE);
        // The click is forwarded with the position captured at this binding. If no click listener
        // is set, the click does nothing.
        baseHolder.getView(R.id.iv_news_close).setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), v, position);
            }
        });
        // Every optional overlay is hidden on each reset, because recycled views keep the previous
        // item's visibility. The bind methods switch on only what they need.
        baseHolder.setVisibility(R.id.iv_audio, View.GONE);
        baseHolder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        baseHolder.setVisibility(R.id.iv_play, View.GONE);
        baseHolder.setVisibility(R.id.iv_play_news, View.GONE);
        baseHolder.setVisibility(R.id.iv_live_state, View.GONE);
        baseHolder.setVisibility(R.id.tvRadioLayout, View.GONE);
        // Clearing the tag makes any countdown still running for an earlier program fail its tag
        // check and stop touching this view.
        baseHolder.getView(R.id.countdownTv).setTag(R.id.countdownTv, null);
        baseHolder.setVisibility(R.id.ll_opr_bar, View.GONE);
        

    }

    @Override
    public void setAdapterType(XYBaseViewHolder baseHolder, NewsItemBean item, int position) {
        // Only list pattern 111 shows the praise count, with a filled or empty icon depending on
        // whether the item is praised. Every other pattern hides the count.
        if (getAdapter().listPattern == 111) {
            TextView tvPraise = baseHolder.getTextView(R.id.tv_praise_count);
            tvPraise.setVisibility(View.VISIBLE);
            tvPraise.setText(NumberFormatUtils.formatCount(item.getMediaDetailPraiseCount()));
            Drawable leftDrawable;
            if (item.mediaNewsIsPraise()) {
                leftDrawable = ContextCompat.getDrawable(baseHolder.getContext(), R.drawable.ic_praise);
            } else {
                leftDrawable = ContextCompat.getDrawable(baseHolder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // minimum size first. A null drawable leaves the text with no icon.
            if (leftDrawable != null)
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            tvPraise.setCompoundDrawables(leftDrawable, null, null, null);
            
        } else {
            baseHolder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }

    @Override
    public void setBottomInfo(XYBaseViewHolder baseHolder, NewsItemBean item, int position) {
        super.setBottomInfo(baseHolder, item, position);
        // Without this feature flag, the bottom bar keeps the position the base layout gave it.
        if (AppFeatureConfig.isAdjustBottomLayoutBelowPic()) {
            TextView titleTv = baseHolder.getTextView(R.id.tv_news_title);
            TextView timeTv = baseHolder.getTextView(R.id.tv_news_time);
            TextView sourceTv = baseHolder.getTextView(R.id.tv_news_source);
            ImageView paichuIv = baseHolder.getImageView(R.id.iv_play_news);
            // Posting defers the measurement until after layout, so the title's getWidth() returns
            // its real width rather than 0.
            baseHolder.itemView.post(() -> {
                Paint paint = sourceTv.getPaint();
                float timeW = paint.measureText(timeTv.getText().toString());
                float sourceW = paint.measureText(sourceTv.getText().toString());
                // Time and source are both measured with the source view's paint. The extra
                // allowance is 40dp when iv_play_news is visible and 10dp otherwise. For example,
                // 120 + 200 + 30 px (10dp at density 3) = 350 > a 300 px title, so the bar goes
                // below the picture.
                float paichuExtra = DensityUtils.dp2px(paichuIv != null && paichuIv.getVisibility() == View.VISIBLE ? 40.0F : 10.0F);
                float needW = timeW + sourceW + paichuExtra;
                float titleW = titleTv.getWidth();
                adjustBottomBarAnchor(needW > titleW, baseHolder);
            });
        }
       
    }
}
