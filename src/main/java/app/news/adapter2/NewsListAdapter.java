/*
 * Binds the NewsItemBean rows of a daily news list, all in one layout. bindItem handles the
 * position-based lines and decides whether a row shows media (list patterns 2, 7 and 10), sizing
 * the image for those. It then delegates to bindContent and finally applies the theme-dependent
 * dot icon and time colour. bindContent fills the title, date header and time from the bean that
 * matches the content type, and hides the date header when the previous row falls on the same day.
 * For type 4 articles it also configures the inline video player held in the shared videoPlayer
 * field, which bindItem must assign first.
 */
package app.news.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.news.R;

import androidx.core.content.ContextCompat;

import app.news.adapter.BaseItemAdapter;
import app.ui.ImageLayoutHelper;

/**
 * 日报列表适用
 */

public class NewsListAdapter extends BaseItemAdapter<NewsItemBean, XYBaseViewHolder> {
    /**
     * Publish date of the row before the one being bound; a row hides its date header when its
     * date equals this one.
     */
    public String lastDateText = "";

    /**
     * Holds the player of the row bound last; bindContent uses this shared field, while the
     * fullscreen handler uses the clicked row's own player.
     */
    public XYVideoPlayer videoPlayer;

    public NewsListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, NewsItemBean item) {

        // Assigned before bindContent because that method reads this field rather than the holder.
        // Calling bindContent on its own would configure whichever player was bound last.
        videoPlayer=holder.getView(R.id.video_play);

        // Only the first row hides the connector line above it; INVISIBLE keeps the line's space
        // in the layout.
        if(position==0){
            holder.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        }else{
            holder.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }

        // List patterns 2, 7 and 10 show media: the image is sized by ImageLayoutHelper for that
        // pattern, and bindContent then picks image or video. Every other pattern hides both.
        if ((2 == item.getMListpattern() || 7 == item.getMListpattern() || 10 == item.getMListpattern())) {
            ImageLayoutHelper.getInstance().applyListItemRatio(holder.getContext(), holder.getImageView(R.id.iv_pic), item.getMListpattern());
            bindContent(holder, position, item, true);
        } else {
            bindContent(holder, position, item, false);
        }

        // Solemn mode swaps the dot icon to the blue variant and the time colour from color_F54D42
        // to color_4385F4.
        if (AppThemeInstance.getInstance().isSolemnMode()) {
            holder.setImgViewResource(R.id.iv_dot, R.drawable.ic_today_news_blue);
        } else {
            holder.setImgViewResource(R.id.iv_dot, R.drawable.ic_today_news_img);
        }
        holder.getTextView(R.id.tv_time).setTextColor(AppThemeInstance.getInstance().isSolemnMode() ? ContextCompat.getColor(holder.getContext(), R.color.color_4385F4) : ContextCompat.getColor(holder.getContext(), R.color.color_F54D42));

        // The last row drops its divider; getItemCount here is the plain list size.
        holder.getView(R.id.v_line).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemLayoutRes(int position) {
        return R.layout.item_today_news;
    }

    /**
     * One view type, matching the single layout returned above.
     */
    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }

    /**
     * Reads the player from the clicked row's holder, not the shared field, which may already
     * point to a row bound later.
     */
    public final void onFullscreenClick(XYBaseViewHolder holder, View view) {
        XYVideoPlayer rowPlayer = holder.getView(R.id.video_play);
        rowPlayer.startWindowFullscreen(holder.getContext(), false, true);
    }

    /**
     * Returns the day key of an item's timestamp (extractDateTime with true). Types are checked in
     * the same order as bindContent, so the key comes from the same bean that row shows. Unmatched
     * types give an empty string.
     */
    private String dateKeyOf(NewsItemBean item) {
        if (item.isArticle()) return DateUtils2.extractDateTime(item.getArticleBean().getPublishTime(), true);
        if (item.getContentType() == 6) return DateUtils2.extractDateTime(item.getTopicBean().getPublishTime(), true);
        if (item.getContentType() == 7) return DateUtils2.extractDateTime(item.getLiveBean().getPublishTime(), true);
        if (item.isActivity()) return DateUtils2.extractDateTime(item.getArticleBean().getPublishTime(), true);
        if (item.isSubscribe()) return DateUtils2.extractDateTime(item.getMediaBean().getPublishTime(), true);
        if (item.getContentType() == 42) return DateUtils2.extractDateTime(item.getSubscribeQABean().getCreateTime(), true);
        return "";
    }

    public void bindContent(XYBaseViewHolder holder, int position, NewsItemBean item, boolean isPicText) {
        // The previous row's key is recomputed on every bind, so the header decision holds even
        // when rows bind out of order, such as while scrolling up. Example: if rows 4 and 5 fall
        // on the same day, row 5's comparison finds row 4's key equal and hides its tv_date. At
        // position 0 the key is empty.
        lastDateText = position > 0 ? dateKeyOf(getList().get(position - 1)) : "";
        // Type 4 picture rows show the player and hide iv_pic; other picture rows do the reverse.
        if (isPicText) {
            if (item.getContentType() == 4) {
                holder.getImageView(R.id.iv_pic).setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
            }else{
                holder.getImageView(R.id.iv_pic).setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.GONE);
            }

        } else {
            // Text-only rows hide both views; the branches below still load a cover into the
            // hidden iv_pic.
            holder.getImageView(R.id.iv_pic).setVisibility(View.GONE);
            videoPlayer.setVisibility(View.GONE);
        }

        // The author line shows only when a source name exists and the site config does not hide
        // authors; the text is set in both cases.
        if (!TextUtils.isEmpty(item.getSourceName()) && !SiteConfigHelper.isHideAuthor()) {
            holder.getTextView(R.id.tv_author).setVisibility(View.VISIBLE);
        } else {
            holder.getTextView(R.id.tv_author).setVisibility(View.GONE);
        }
        holder.getTextView(R.id.tv_author).setText(item.getSourceName());

        // Branches are checked in this order, so an item that is an article never reaches the type
        // 6, type 7, activity or subscribe branches.
        if (item.isArticle()) {
            NewsArticleBean articleBean = item.getArticleBean();

            holder.getTextView(R.id.tv_title).setText(articleBean.getTitle());
            // tv_date gets the friendly date header, and tv_time gets only the time part
            // (extractDateTime with false).
            holder.getTextView(R.id.tv_date).setText(DateUtils2.formatFriendlyDate(articleBean.getPublishTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils2.extractDateTime(articleBean.getPublishTime(), false));
            // The first row always shows its date header. The assignments to lastDateText in this
            // block and the ones below store the current row's key, while the comparison uses the
            // value set at the top of the method.
            if (position == 0) {
                lastDateText = DateUtils2.extractDateTime(articleBean.getPublishTime(), true);
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else if (lastDateText.equals(DateUtils2.extractDateTime(articleBean.getPublishTime(), true))) {
                holder.getTextView(R.id.tv_date).setVisibility(View.GONE);
            } else {
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                lastDateText = DateUtils2.extractDateTime(articleBean.getPublishTime(), true);
            }


            // Content type 4 articles play inline. The cover comes from the small cover URL,
            // setUpLazy registers the play URL, and the tag and position record which article and
            // row own this player.
            if (item.getContentType() == 4) {
                videoPlayer.getmCoverImage().setBackgroundResource(R.color.white);
                videoPlayer.getmCoverImage().setScaleType(ImageView.ScaleType.FIT_XY);
                videoPlayer.loadCover(articleBean.getCoverImg_s(), R.drawable.vc_default_image_16_9);

                videoPlayer.setUpLazy(articleBean.getPlayUrl(), true, null, null, "");

                videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
                videoPlayer.getBackButton().setVisibility(View.GONE);
                // The lambda captures this holder, so fullscreen opens this row's own player.
                videoPlayer.getFullscreenButton().setOnClickListener(view -> onFullscreenClick(holder,view));


                videoPlayer.setPlayTag(articleBean.getId());
                videoPlayer.setPlayPosition(position);
                videoPlayer.setAutoFullWithSize(true);
                videoPlayer.setShowPauseCover(true);
                videoPlayer.setReleaseWhenLossAudio(true);
                videoPlayer.setShowFullAnimation(false);
                videoPlayer.setIsTouchWiget(false);
            } else {
                // Non-video articles load the small cover into iv_pic; 2 is passed to ImageLoader2
                // unchanged in every branch.
                ImageLoader2.loadImage(2, holder.getContext(), holder.getImageView(R.id.iv_pic), articleBean.getCoverImg_s());
            }

        } else if (item.getContentType() == 6) {
            //专题
            ImageLoader2.loadImage(2, holder.getContext(), holder.getImageView(R.id.iv_pic), item.getTopicBean().getMCoverImg_s());
            // Topic rows fill the title and dates from the topic bean, using the same header rule
            // as articles.
            NewsTopicBean topicBean = item.getTopicBean();
            holder.getTextView(R.id.tv_title).setText(topicBean.getTitle());
            holder.getTextView(R.id.tv_date).setText(DateUtils2.formatFriendlyDate(topicBean.getPublishTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils2.extractDateTime(topicBean.getPublishTime(), false));
            if (position == 0) {
                lastDateText = DateUtils2.extractDateTime(topicBean.getPublishTime(), true);
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else if (lastDateText.equals(DateUtils2.extractDateTime(topicBean.getPublishTime(), true))) {
                holder.getTextView(R.id.tv_date).setVisibility(View.GONE);
            } else {
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                lastDateText = DateUtils2.extractDateTime(topicBean.getPublishTime(), true);
            }
        } else if (item.getContentType() == 7) {
            //直播
            ImageLoader2.loadImage(2, holder.getContext(), holder.getImageView(R.id.iv_pic), item.getLiveBean().getMCoverImg_s());
            // Live rows repeat the same steps with the live bean.
            NewsLiveBean newsLiveBean = item.getLiveBean();
            holder.getTextView(R.id.tv_title).setText(newsLiveBean.getTitle());
            holder.getTextView(R.id.tv_date).setText(DateUtils2.formatFriendlyDate(newsLiveBean.getPublishTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils2.extractDateTime(newsLiveBean.getPublishTime(), false));
            if (position == 0) {
                lastDateText = DateUtils2.extractDateTime(newsLiveBean.getPublishTime(), true);
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else if (lastDateText.equals(DateUtils2.extractDateTime(newsLiveBean.getPublishTime(), true))) {
                holder.getTextView(R.id.tv_date).setVisibility(View.GONE);
            } else {
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                lastDateText = DateUtils2.extractDateTime(newsLiveBean.getPublishTime(), true);
            }
        } else if (item.isActivity()) {
            //活动
            ImageLoader2.loadImage(2, holder.getContext(), holder.getImageView(R.id.iv_pic), item.getArticleBean().getMCoverImg_s());
            // Activity rows read an article bean but take the cover from getMCoverImg_s rather
            // than getCoverImg_s.
            NewsArticleBean articleBean = item.getArticleBean();
            holder.getTextView(R.id.tv_title).setText(articleBean.getTitle());
            holder.getTextView(R.id.tv_date).setText(DateUtils2.formatFriendlyDate(articleBean.getPublishTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils2.extractDateTime(articleBean.getPublishTime(), false));
            if (position == 0) {
                lastDateText = DateUtils2.extractDateTime(articleBean.getPublishTime(), true);
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else if (lastDateText.equals(DateUtils2.extractDateTime(articleBean.getPublishTime(), true))) {
                holder.getTextView(R.id.tv_date).setVisibility(View.GONE);
            } else {
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                lastDateText = DateUtils2.extractDateTime(articleBean.getPublishTime(), true);
            }
        } else if (item.isSubscribe()) {
            //号媒体
            ImageLoader2.loadImage(2, holder.getContext(), holder.getImageView(R.id.iv_pic), item.getMediaBean().getCoverImg_s());
            // Subscribed media rows use the media bean's cover, title and publish time.
            MediaBean mediaBean = item.getMediaBean();
            holder.getTextView(R.id.tv_title).setText(mediaBean.getTitle());
            holder.getTextView(R.id.tv_date).setText(DateUtils2.formatFriendlyDate(mediaBean.getPublishTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils2.extractDateTime(mediaBean.getPublishTime(), false));
            if (position == 0) {
                lastDateText = DateUtils2.extractDateTime(mediaBean.getPublishTime(), true);
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else if (lastDateText.equals(DateUtils2.extractDateTime(mediaBean.getPublishTime(), true))) {
                holder.getTextView(R.id.tv_date).setVisibility(View.GONE);
            } else {
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                lastDateText = DateUtils2.extractDateTime(mediaBean.getPublishTime(), true);
            }
        } else if (item.getContentType() == 42) {
            //号站媒体问答列表item
            SubscribeQABean questioningBean = item.getSubscribeQABean();
            // Question rows load no cover; the title shows the question content, and both date
            // fields come from createTime.
            holder.getTextView(R.id.tv_title).setText(questioningBean.getContent());
            holder.getTextView(R.id.tv_date).setText(DateUtils2.formatFriendlyDate(questioningBean.getCreateTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils2.extractDateTime(questioningBean.getCreateTime(), false));
            if (position == 0) {
                lastDateText = DateUtils2.extractDateTime(questioningBean.getCreateTime(), true);
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
            } else if (lastDateText.equals(DateUtils2.extractDateTime(questioningBean.getCreateTime(), true))) {
                holder.getTextView(R.id.tv_date).setVisibility(View.GONE);
            } else {
                holder.getTextView(R.id.tv_date).setVisibility(View.VISIBLE);
                lastDateText = DateUtils2.extractDateTime(questioningBean.getCreateTime(), true);
            }
        }
    }
}
