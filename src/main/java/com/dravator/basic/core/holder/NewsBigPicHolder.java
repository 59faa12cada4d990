/*
 * Binds one news list item whose layout shows a single large cover image, choosing per content
 * kind (activity, topic, article, live, new live, radio/TV, subscription, TV/radio program) which
 * badges, overlays and texts appear on it. resetView hides the optional overlays and restores the
 * default top margins; the bind methods then only make visible what their kind needs and never
 * hide those views again themselves. setAdapterType adds the praise counter and applies the image
 * ratio for the list pattern, and setVideoPlayBtnPosition places the play button where the app
 * theme asks. The countdown view carries the bound program bean as a tag, which resetView clears,
 * so timer callbacks started for an earlier item on a recycled view stop touching it.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.ViewBitmapUtils;

import app.news.adapter.NewsListAdapter;

import app.ui.ImageLayoutHelper;

public class NewsBigPicHolder extends NewsViewHolder {

    public NewsBigPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Every kind of bind here loads the cover with a placeholder picked from the item's list
     * pattern, while the vote badge decision reads the pattern stored on the article bean itself.
     */
    @Override
    public void bindActivity(XYBaseViewHolder helper, NewsItemBean item, int position) {
        NewsArticleBean bean = item.getArticleBean();
        int listPattern = bean.getMListpattern();
        helper.setImgBlur(R.id.iv_news_pic, bean.getMCoverImg_s(), getPlaceholderByListPattern(item.getMListpattern()));
        helper.setText(R.id.tv_news_time, DateUtils2.formatRelativeTimeFull(bean.getPublishTime(), false, false));
        // Only the list patterns 2 and 10 get the vote deadline badge; it takes the place of the
        // source text, which is hidden here.
        if (listPattern == 2 || listPattern == 10) {
            RelativeLayout voteTimeLayout = helper.getView(R.id.rl_vote_time);
            helper.setVisibility(R.id.tv_news_source, View.GONE);
            voteTimeLayout.setVisibility(View.VISIBLE);
            String remaining = DateUtils2.formatCountdown(bean.getEndtime());
            // formatCountdown returning "0" is treated as the deadline having passed, switching
            // both the label text and the badge background to the finished style.
            if (!"0".equals(remaining)) {
                helper.setText(R.id.tv_vote_time, "距截止" + remaining);
                helper.setBackgroundResource(R.id.tv_vote_time, R.drawable.shape_tv_vote_time_bg);
            } else {
                helper.setText(R.id.tv_vote_time, "已结束");
                helper.setBackgroundResource(R.id.tv_vote_time, R.drawable.icon_vote_time_finish);
            }
        }
    }

    /**
     * Topic cards decide two things: whether the bottom info row is shown, and whether the title
     * is real text or a rendered tag image.
     */
    @Override
    public void bindTopic(XYBaseViewHolder helper, NewsItemBean item, int position) {
        NewsTopicBean bean = item.getTopicBean();
        boolean isShowTitle = bean.getShowTitle() == 1;

        helper.setImgBlur(R.id.iv_news_pic, bean.getMCoverImg_s(), getPlaceholderByListPattern(item.getMListpattern()));

        LinearLayout layout = helper.getView(R.id.ll_bottom_container);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        TextView tvVisit = helper.getViewOrNull(R.id.tv_visit);
        // The bottom row is dropped only when the topic has no tally, no source name and the item
        // is not pinned (isTop 0); any one of these keeps it visible.
        if (TextUtils.isEmpty(bean.getTally()) && TextUtils.isEmpty(bean.getSourceName())
                && item.getIsTop() == 0) {
            layout.setVisibility(View.GONE);
            if (tvVisit != null) {
                tvVisit.setVisibility(View.GONE);
            }
            // A zero margin keeps a hidden bottom row from leaving an empty gap under the image.
            params.topMargin = 0;
        } else {
            layout.setVisibility(View.VISIBLE);
            params.topMargin = helper.getContext().getResources().getDimensionPixelSize(
                    R.dimen.list_item_card_margin_vertical);
        }
        layout.setLayoutParams(params);

        ImageView mImageView = helper.findViewById(R.id.iv_live_state);
        View textView = helper.getTextView(R.id.tv_news_title);
        RelativeLayout imgLayout = helper.getView(R.id.rl_img);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) imgLayout.getLayoutParams();
        // showTitle 1 shows the title text and pushes the image down by the title margin; any
        // other value hides the text and removes that margin.
        if (isShowTitle) {
            mImageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            lp.topMargin = helper.getContext().getResources().getDimensionPixelSize(R.dimen.tv_title_margin_top);
        } else {
            lp.topMargin = 0;
            textView.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
            // Render the topic tag layout into a bitmap shown in place of the title
            View viewTag = LayoutInflater.from(helper.getContext()).inflate(R.layout.news_item_topic_tag, null);
            TextView tv = viewTag.findViewById(R.id.tv_label);
            if (tv != null) {
                int color = AppThemeInstance.getInstance().getThemeColor();
                // The label background is a shape filled and stroked with the theme color, with
                // 4dp corners.
                tv.setBackground(ColorUtils.createShapeDrawable(0, color, color, SizeUtils.dp2px(4.0F)));
            }
            // A transparent color filter leaves the rendered bitmap's own colors unchanged.
            mImageView.setColorFilter(0);
            mImageView.setImageBitmap(ViewBitmapUtils.viewToBitmap(viewTag));
        }
        imgLayout.setLayoutParams(lp);
    }

    /**
     * The picture count badge appears only for content type 2 shown in list pattern 2 or 10; for
     * any other pair it stays as resetView left it.
     */
    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsArticleBean bean = item.getArticleBean();
        holder.setImgBlur(R.id.iv_news_pic, bean.getMCoverImg_s(), getPlaceholderByListPattern(item.getMListpattern()));
        int contentType = item.getContentType();
        int listPattern = item.getMListpattern();
        if (contentType == 2 && (listPattern == 2 || listPattern == 10)) {
            holder.setVisibility(R.id.ll_atlas, View.VISIBLE);
            holder.setText(R.id.tv_atlas, String.valueOf(item.getArticleBean().getPics()));
        }
    }

    /**
     * Live cards in list pattern 2 or 10 show a state icon: 1 notice, 2 live now, 3 replay.
     */
    @Override
    public void bindLive(XYBaseViewHolder helper, NewsItemBean item, int position) {
        NewsLiveBean bean = item.getLiveBean();
        int listPattern = bean.getMListpattern();
        helper.setImgBlur(R.id.iv_news_pic, bean.getMCoverImg_s(), getPlaceholderByListPattern(item.getMListpattern()));
        if (listPattern == 2 || listPattern == 10) {
            ImageView mImageView = helper.findViewById(R.id.iv_live_state);
            mImageView.setVisibility(View.VISIBLE);
            if (bean.getState() == 1) {
                mImageView.setImageResource(R.drawable.ic_live_notice);
                // The appointment button is handled only when the adapter's list mode is 111;
                // otherwise it is hidden outright.
                if (getAdapter().getListMode() == 111) {
                    // isAppointment 1 shows the booked text in grey and unselected; 0 shows the
                    // booking prompt in white and selected; any other value leaves the button as
                    // it was.
                    if (bean.getIsAppointment() == 1) {
                        helper.getTextView(R.id.tv_appointment).setText("已预约");
                        helper.getTextView(R.id.tv_appointment).setTextColor(helper.getContext().getResources().getColor(R.color.color_d8));
                        helper.getTextView(R.id.tv_appointment).setSelected(false);
                    } else if (bean.getIsAppointment() == 0) {
                        helper.getTextView(R.id.tv_appointment).setText("预约");
                        helper.getTextView(R.id.tv_appointment).setTextColor(helper.getContext().getResources().getColor(R.color.white));
                        helper.getTextView(R.id.tv_appointment).setSelected(true);
                    }
                } else {
                    helper.getTextView(R.id.tv_appointment).setVisibility(View.GONE);
                }
            } else if (bean.getState() == 2) {
                mImageView.setImageResource(R.drawable.ic_live_living2);
            } else if (bean.getState() == 3) {
                mImageView.setImageResource(R.drawable.ic_live_review);
            }
        }
    }

    /**
     * The parent binding runs first, then the cover and state icon are applied on top; unlike
     * bindLive, the appointment button is always hidden here.
     */
    @Override
    public void bindNewLive(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindNewLive(helper, item, position);
        LiveNewBean liveNewBean = item.getNewLiveBean();
        int listPatterm = liveNewBean.getmListpattern();
        helper.setImgBlur(R.id.iv_news_pic, liveNewBean.getCoverImg(), getPlaceholderByListPattern(item.getMListpattern()));
        if (listPatterm == 2 || listPatterm == 10) {
            ImageView mImageView = helper.findViewById(R.id.iv_live_state);
            mImageView.setVisibility(View.VISIBLE);
            helper.getTextView(R.id.tv_appointment).setVisibility(View.GONE);
            if (liveNewBean.getLiveState() == 1) {
                mImageView.setImageResource(R.drawable.ic_live_notice);
            } else if (liveNewBean.getLiveState() == 2) {
                mImageView.setImageResource(R.drawable.ic_live_living2);
            } else if (liveNewBean.getLiveState() == 3) {
                mImageView.setImageResource(R.drawable.ic_live_review);
            }
        }
    }

    /**
     * Maps a list pattern to the placeholder shown while the cover loads: 10 to the 16_9 drawable,
     * 15 to 3_1, 2 to 2_1, 7 to 4_1, and any other value to the empty default image.
     */
    public int getPlaceholderByListPattern(int listPattern) {
        int placeholder = R.drawable.vc_default_image_empty;
        if (listPattern == 10) {
            placeholder = R.drawable.vc_default_image_16_9;
        } else if (listPattern == 15) {
            placeholder = R.drawable.vc_default_image_3_1;
        } else if (listPattern == 2) {
            placeholder = R.drawable.vc_default_image_2_1;
        } else if (listPattern == 7) {
            placeholder = R.drawable.vc_default_image_4_1;
        }
        return placeholder;
    }

    /**
     * Content types 22 and 23 reuse the time slot for the channel name and the source slot for a
     * label, 22 getting the TV string and 23 the radio string; other types show the relative
     * creation time.
     */
    @Override
    public void bindRadioTelevision(XYBaseViewHolder helper, NewsItemBean item, int position) {
        RadioTelevisionBean bean = item.getRadioTelevisionBean();
        helper.setImgBlur(R.id.iv_news_pic, bean.getCoverImg_s(), getPlaceholderByListPattern(item.getMListpattern()));
        if (item.getContentType() == 22 || item.getContentType() == 23) {
            helper.setText(R.id.tv_news_time, bean.getChannelName());
            if (item.getContentType() == 22) {
                helper.setText(R.id.tv_news_source, helper.getActivity().getResources().getString(R.string.news_item_tv));
            } else {
                helper.setText(R.id.tv_news_source, helper.getActivity().getResources().getString(R.string.news_item_radio));
            }
        } else {
            helper.setText(R.id.tv_news_time, DateUtils2.formatRelativeTimeFull(bean.getCreatetime(), false, false));
        }
    }

    @Override
    public void bindUar(XYBaseViewHolder helper, NewsItemBean item, int position) {

    }


    /**
     * Chooses whether to show a play overlay: video is content type 13 in any pattern except 7,
     * audio is content type 15 only in pattern 10. For example type 13 in pattern 2 shows the
     * video icon, while type 15 in pattern 2 shows nothing.
     */
    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean item, int position) {
        MediaBean bean = item.getMediaBean();
        holder.setImgBlur(R.id.iv_news_pic, bean.getCoverImg_s(), getPlaceholderByListPattern(item.getMListpattern()));
        boolean showPlay = false;
        boolean isVideo = false;
        boolean isAudio = false;
        isVideo = item.getContentType() == 13 && item.getMListpattern() != 7;
        isAudio = item.getContentType() == 15 && item.getMListpattern() == 10;
        showPlay = isVideo || isAudio;
        ImageView ivPlay = holder.getView(R.id.iv_play);
        if (ivPlay != null) {
            ivPlay.setVisibility(showPlay ? View.VISIBLE : View.GONE);
            // The audio icon is set only for audio items; every other case, including hidden
            // overlays, gets the video play background.
            if (isAudio) {
                ivPlay.setBackgroundResource(R.drawable.news_audio);
            } else {
                ivPlay.setBackgroundResource(R.drawable.video_play_normal);
            }
        }

    }

    @Override
    public void bindPartyNews(XYBaseViewHolder helper, NewsItemBean item, int position) {
    }

    /**
     * Picks between a live icon, a notice icon and a running countdown for a scheduled program;
     * both the countdown row and the icon start hidden so only one branch makes its view visible.
     */
    @Override
    public void bindTvRadioProgram(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindTvRadioProgram(helper, item, position);
        TelevisionRadioProgramBean bean = item.getTvRadioProgramBean();
        helper.setImgBlur(R.id.iv_news_pic, bean.getCover_s(), getPlaceholderByListPattern(item.getMListpattern()));
        LinearLayout tvLayout = helper.findViewById(R.id.tvRadioLayout);
        tvLayout.setVisibility(View.GONE);
        ImageView imageView = helper.findViewById(R.id.iv_live_state);
        imageView.setVisibility(View.GONE);
        // An empty countdown threshold means no countdown is configured, so the program is shown
        // as live.
        if (TextUtils.isEmpty(bean.getLiveCountDown())) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_live_living2);
        } else {
            CountdownTextView countdownTextView = (CountdownTextView) helper.getTextView(R.id.countdownTv);
            // A start time already reached (zero or negative seconds) is also shown as live.
            long secondTotal = DateUtils2.secondsUntil(bean.getStartTime());
            if (secondTotal <= 0) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.ic_live_living2);
            } else {
                // The cast applies before the division, so minutes are whole seconds truncated:
                // 1500 seconds gives 25. With a threshold of "30" that shows the countdown; with
                // "20" it shows the notice icon. A non-numeric threshold makes parseInt throw.
                int minuteResidue = (int) secondTotal / 60;
                if (minuteResidue > Integer.parseInt(bean.getLiveCountDown())) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.ic_live_notice);
                } else {
                    tvLayout.setVisibility(View.VISIBLE);
                    // Tagging the view with this bean lets the callbacks below check they still
                    // belong to the item currently bound.
                    countdownTextView.setTag(R.id.countdownTv, bean);
                    countdownTextView.setCountdownTime(bean.getStartTime()).setCountdownListener(new CountdownTextView.CountdownListener() {
                        @Override
                        public void onTick(long secondTotal, long seconds) {
                            // If the view has been rebound or reset since the timer started, the
                            // tag no longer matches and the tick is ignored.
                            if (countdownTextView.getTag(R.id.countdownTv) != bean) {
                                return;
                            }
                            // Formats the remaining seconds as two-digit minutes and seconds: 125
                            // gives "02:05". Minutes above 99 simply grow to three digits.
                            String minutes = secondTotal / 60 < 10 ? "0" + secondTotal / 60 : "" + secondTotal / 60;
                            String second = secondTotal % 60 < 10 ? "0" + secondTotal % 60 : "" + secondTotal % 60;
                            countdownTextView.setText(String.format("%s:%s", minutes, second));
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends, the row is swapped for the live icon, again
                            // only if this bean is still the one bound.
                            if (countdownTextView.getTag(R.id.countdownTv) != bean) {
                                return;
                            }
                            tvLayout.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageResource(R.drawable.ic_live_living2);
                        }
                    }).startCountdown();

                }
            }
        }

    }

    /**
     * Hides every optional overlay, clears the countdown tag and sets both the bottom row and
     * image container back to the title margin, undoing the margin changes bindTopic makes.
     */
    @Override
    public void resetView(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.resetView(helper, item, position);
        // Corner radius is chosen from the configured number of layout columns.
        helper.setRadius(AppFeatureConfig.getLayoutColumnCount());
        helper.setVisibility(R.id.ll_atlas, View.GONE);
        helper.setVisibility(R.id.iv_live_state, View.GONE);
        helper.setVisibility(R.id.rl_vote_time, View.GONE);
        helper.setVisibility(R.id.tv_pic_tag, View.GONE);
        // The close button appears only when the adapter's list pattern is 107 and the item is not
        // fixed.
        helper.setVisibility(R.id.iv_news_close, getAdapter().listPattern == 107 && !item.isFixed() ? View.VISIBLE : View.GONE);
        helper.setVisibility(R.id.ll_subscribe_info, View.GONE);
        helper.setVisibility(R.id.iv_live_state, View.GONE);
        helper.setVisibility(R.id.tvRadioLayout, View.GONE);
        // Clearing the tag makes any countdown still running for a previous item fail its identity
        // check and stop updating this view.
        helper.getView(R.id.countdownTv).setTag(R.id.countdownTv, null);
        int topMargin = helper.getContext().getResources().getDimensionPixelSize(R.dimen.tv_title_margin_top);
        LinearLayout layout = helper.getView(R.id.ll_bottom_container);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        lp.topMargin = topMargin;
        layout.setLayoutParams(lp);
        RelativeLayout imgLayout = helper.getView(R.id.rl_img);
        ViewGroup.MarginLayoutParams imagLp = (ViewGroup.MarginLayoutParams) imgLayout.getLayoutParams();
        imagLp.topMargin = topMargin;
        imgLayout.setLayoutParams(imagLp);
    }

    /**
     * List pattern 111 shows a formatted praise count with a liked or not-liked icon; other
     * patterns hide the counter.
     */
    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean data, int position) {
        if (getAdapter().listPattern == 111) {
            TextView textView = holder.getTextView(R.id.tv_praise_count);
            textView.setVisibility(View.VISIBLE);
            textView.setText(NumberFormatUtils.formatCount(data.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (data.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws nothing unless the drawable already has bounds, so it is
            // sized to its minimum dimensions first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
        RelativeLayout rl_img = holder.getView(R.id.rl_img);
        // The image container's proportions are set from the item's list pattern on every bind.
        ImageLayoutHelper.getInstance().applyListItemRatio(holder.getContext(), rl_img, data.getMListpattern());
    }

    /**
     * After the parent sets the usual properties, content type 6 has its visit count hidden again.
     */
    @Override
    public void setNewsProperties(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.setNewsProperties(helper, item, position);
        TextView tvVisit = helper.getViewOrNull(R.id.tv_visit);
        if (tvVisit != null) {
            if (item.getContentType() == 6) {
                tvVisit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The title is hidden only for content type 6 with showTitle 0; the topic bean is read only in
     * that case because the type check short-circuits first.
     */
    @Override
    public void setTitle(XYBaseViewHolder holder, NewsItemBean data, int position) {
        TextView mTextTitle = holder.findViewById(R.id.tv_news_title);
        NewsTopicBean bean = data.getTopicBean();
        if (data.getContentType() == 6 && bean.getShowTitle() == 0) {
            mTextTitle.setVisibility(View.GONE);
        } else {
            mTextTitle.setVisibility(View.VISIBLE);
            super.setTitle(holder, data, position);
        }
    }

    /**
     * Positions the play button inside the image container according to the theme setting; layouts
     * without a play button are left alone.
     */
    @Override
    public void setVideoPlayBtnPosition(XYBaseViewHolder holder) {

        View playBt = holder.getView(R.id.iv_play);
        if (playBt == null) {
            return;
        }
        int spacing = holder.mContext.getResources().getDimensionPixelSize(R.dimen.list_item_play_margin);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playBt.getLayoutParams();
        // Theme values map to 1 center, 2 left bottom, 3 right top, 4 left top, 5 right bottom;
        // any other value keeps the current rules and margins.
        switch (AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition()) {
            // center
            case 1:
                // Every case clears all alignment rules first, because a recycled view may still
                // carry rules from another position and RelativeLayout would combine them.
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                layoutParams.leftMargin = 0;
                layoutParams.bottomMargin = 0;
                break;
            // left bottom
            case 2:
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                layoutParams.leftMargin = spacing;
                layoutParams.bottomMargin = spacing;
                break;
            // right bottom
            case 5:
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                layoutParams.rightMargin = spacing;
                layoutParams.bottomMargin = spacing;
                break;
            // left top
            case 4:
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                layoutParams.leftMargin = spacing;
                layoutParams.topMargin = spacing;
                break;
            // right top
            case 3:
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                layoutParams.rightMargin = spacing;
                layoutParams.topMargin = spacing;
                break;
        }
        playBt.setLayoutParams(layoutParams);
    }
}
