/*
 * Feeds short-video items into the caching multi-binder adapter. Three view types, each with its
 * own binder class, are registered at construction, and items are keyed by id so that each video
 * keeps one binder per type. The view type depends on the channel set through setChannelType and
 * on whether the item's content type counts as subscribed. Unless praiseReset is set, each bind
 * first clears the open-praise flag on the item's media or article bean. The adapter also holds
 * detail and extras maps, playback flags and a listener that binders can read back through the
 * getters.
 */
package app.news.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.DgTdLiveVideoHolder;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import java.util.HashMap;

public class VideoFeedAdapter extends MultiItemAdapter<NewsItemBean, XYBaseViewHolder> {
    public static final int TYPE_MEDIA_VERTICAL_VIDEO = 1;
    public static final int TYPE_NORMAL_VERTICAL_VIDEO = 2;
    public static final int TYPE_DG_TD_LIVE = 3;

    /**
     * Compared against a fixed channel value in getItemType; null until setChannelType is called.
     */
    public String channelType;
    /**
     * Keyed by item id. addPraiseById acts only on MediaBean or ArticleDetailResult values and
     * ignores the rest.
     */
    public HashMap<String, Object> detailMap;
    public HashMap<String, Object> extras;
    public boolean fullScreen;
    public boolean looping;
    /**
     * While false, every bind resets the open-praise flag before the base bind runs.
     */
    public boolean praiseReset;
    public VideoPlayListener playListener;

    public VideoFeedAdapter(Context context, HashMap<String, Object> detailMap, HashMap<String, Object> extras, boolean fullScreen, boolean looping) {
        super(context);
        this.detailMap = detailMap;
        this.extras = extras;
        this.fullScreen = fullScreen;
        this.looping = looping;
        // The two vertical types share one layout and differ only in their binder class.
        registerHolder(TYPE_MEDIA_VERTICAL_VIDEO, R.layout.item_short_video, MediaVerticalVideoHolder.class);
        registerHolder(TYPE_NORMAL_VERTICAL_VIDEO, R.layout.item_short_video, NormalVerticalVideoHolder.class);
        registerHolder(TYPE_DG_TD_LIVE, R.layout.item_dg_td_live, DgTdLiveVideoHolder.class);
    }

    @Override
    public int getItemType(NewsItemBean data) {
        // When channelType equals this fixed value, every item uses the live type whatever its
        // content; otherwise the subscription check on the content type picks between the two
        // vertical types.
        if (TextUtils.equals(channelType, "dgzhubotandian")) {
            return TYPE_DG_TD_LIVE;
        }
        return NewsItemBean.isSubscribe(data.getContentType()) ? TYPE_MEDIA_VERTICAL_VIDEO : TYPE_NORMAL_VERTICAL_VIDEO;
    }

    @Override
    public String getItemKey(NewsItemBean data) {
        // Items with the same id share one cached binder per type, and removeItem evicts by this
        // id.
        return data.getId();
    }

    @Override
    public BaseItemBinder getHolder(int type, String key) {
        return super.getHolder(type, key);
    }

    @Override
    public void onBindViewHolder(XYBaseViewHolder holder, int position) {
        // Runs before super.onBindViewHolder so the binder sees openPraise 0. Subscribed items
        // reset the media bean and all others reset the article bean; a missing bean is skipped.
        if (!praiseReset) {
            NewsItemBean newsItemBean = getItem(position);
            if (newsItemBean.isSubscribe()) {
                MediaBean mediaBean = newsItemBean.getMediaBean();
                if (mediaBean != null) {
                    mediaBean.setOpenPraise(0);
                }
            } else {
                NewsArticleBean articleBean = newsItemBean.getArticleBean();
                if (articleBean != null) {
                    articleBean.setOpenPraise(0);
                }
            }
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * Returns the addPraise result of the entry stored under id, or 0 when the map is null, the id
     * is absent, or the value is neither bean type.
     */
    public int addPraiseById(String id, boolean isAdd) {
        if (detailMap != null && detailMap.containsKey(id)) {
            Object object = detailMap.get(id);
            if (object instanceof MediaBean) {
                MediaBean mediaBean = (MediaBean) object;
                return mediaBean.addPraise(isAdd);
            } else if (object instanceof ArticleDetailResult) {
                ArticleDetailResult ar = (ArticleDetailResult) object;
                return ar.addPraise(isAdd);
            }
        }
        return 0;
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }

    public HashMap<String, Object> getDetailMap() {
        return detailMap;
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public VideoPlayListener getPlayListener() {
        return playListener;
    }

    public void setPlayListener(VideoPlayListener playListener) {
        this.playListener = playListener;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    /**
     * Nine methods are abstract and must be implemented; the rest default to doing nothing, so a
     * listener overrides only the events it handles.
     */
    public interface VideoPlayListener {

        void onPlayStart(String id, XYVerticalPlayer verticalPlayer);

        void onProgress(int position, long currentPosition);

        void onPlayError(int position);

        void onCompletion(int position);

        void onPlayStateChanged(int playState);

        void startTracking();

        void onSeekTo(long currentPosition, int progress);

        void stopTracking();

        default void onItemSelected(int position) {
        }

        default void onItemScrolled(int position) {
        }

        default void onPlayerClick(String id, XYVerticalPlayer verticalPlayer) {
        }

        default void onTogglePlay(String id, XYVerticalPlayer verticalPlayer) {
        }

        default void onSeekRelease(long currentPosition, int position) {
        }

        default void onMediaClick(int position, long currentPosition) {
        }

        default void onBackClick(int position) {
        }

        default void onFollowClick(int position) {
        }

        default void onPraiseClick(int position) {
        }

        default void onAlreadyPraiseClick(int position) {
        }

        default void onShareClick(int position) {
        }

        default void onChannelHomeClick(int position) {
        }


        void onPageChanged(int position);

    }
}
