/*
 * Base class for news list rows, where bindData runs a fixed sequence. It calls resetView, then
 * either bindUar for content type 30, or the title and bottom info followed by the first content
 * hook whose type check matches. After that come the adapter-type, subscribe-header,
 * share/comment/praise, audio-button and video-button steps. Subclasses supply the abstract hooks,
 * while bindNewLive, bindTvRadioProgram and resetView do nothing by default. bindDataPayloads
 * serves partial updates and refreshes only the audio button or the title. The audio button reads
 * the shared audio player from XYVideoManager to mark the row whose item is the player's current
 * entry.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppConfigUtils;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.news.adapter.NewsListAdapter;

import java.util.List;

import app.player.XYVideoManager;

public abstract class NewsViewHolder extends NewsCardViewHolder {
    public NewsViewHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    public abstract void bindActivity(XYBaseViewHolder helper,NewsItemBean item,int position);
    public abstract void bindLive(XYBaseViewHolder helper,NewsItemBean item, int position);
    public  void bindNewLive(XYBaseViewHolder helper,NewsItemBean item,int position){

    };
    public abstract void bindTopic(XYBaseViewHolder helper,NewsItemBean item,int position);
    public abstract void bindArticle(XYBaseViewHolder helper,NewsItemBean item,int position);
    public abstract void bindUar(XYBaseViewHolder helper,NewsItemBean item, int position);
    public abstract void bindSubscribe(XYBaseViewHolder helper,NewsItemBean item,int position);
    public abstract void bindRadioTelevision(XYBaseViewHolder helper,NewsItemBean item,int position);
    public abstract void bindPartyNews(XYBaseViewHolder helper,NewsItemBean item,int position);

    public void bindTvRadioProgram(XYBaseViewHolder helper,NewsItemBean item, int position){

    }

    public void resetView(XYBaseViewHolder helper, NewsItemBean item, int position){
    }

    public abstract void setAdapterType(XYBaseViewHolder helper, NewsItemBean item, int position);

    /**
     * The audio button is shown only for audio series items (channel type 4 with content type 5),
     * or for free items when voice broadcast is enabled. List patterns 107 and 111 always hide it.
     */
    public void setAudioPlayButtonState(XYBaseViewHolder helper,NewsItemBean item,int position) {
        ImageView mAudioPlayButton = helper.getImageView(R.id.iv_play_news);
        // Row layouts without this view skip the whole step.
        if(mAudioPlayButton == null) {
            return;
        }

        boolean audioSerials = (getAdapter().getChannelType() == 4)
                && (item.getContentType() == 5);

        // An item counts as free when it is a type 1 article with link type 0 and pay amount 0, or
        // a type 11 media item with link type 0 and price 0. The type 1 branch reads the article
        // bean with no null check.
        boolean audioFree = (
                (item.getContentType() == 1)
                        && (item.getArticleBean().getLinkType() == 0)
                && (item.getArticleBean().getPayAmount()==0))
                ||
                ((item.getContentType() == 11)
                        && (item.getMediaBean() != null)
                && (item.getMediaBean().getLinkType() == 0)
                && (item.getMediaBean().getPrice()==0));

        // Since && binds tighter than ||, the button is hidden when neither condition holds, or in
        // either list pattern. For example, a free type 1 item with the feature on is still hidden
        // in pattern 111.
        if (!audioSerials && !(audioFree && AppFeatureConfig.isNewsListVoiceBroadcastEnabled())
                || getAdapter().listPattern == 107|| getAdapter().listPattern == 111) {

            mAudioPlayButton.setVisibility(View.GONE);
        } else {
            mAudioPlayButton.setVisibility(View.VISIBLE);

            ListAudioPlayer audioPlayer = XYVideoManager.getInstance().getAudioPlayer();
            int playImageRes = R.drawable.ic_playing_red;
            int pausedImageRes = R.drawable.ic_play_gray;
            //添加老年版处理
            if (SpUtils.getBooleanOrDefault(helper.mContext,"KEY_AGING_VERSION",false)){
                playImageRes = R.drawable.ic_playing_red_3x;
                pausedImageRes = R.drawable.ic_play_gray_3x;
            }

            // The play position is bounds-checked before get, so an empty playlist or a position
            // of -1 falls through to the paused icon.
            if (audioPlayer != null && !audioPlayer.getPlayList().isEmpty()
                    && audioPlayer.getPlayPosition() >=0 && audioPlayer.getPlayPosition() < audioPlayer.getPlayList().size()) {

                NewsItemBean newsItemBean = audioPlayer.getPlayList().get(audioPlayer.getPlayPosition());
                // Ids are compared with the null-safe TextUtils.equals. Only the player's current
                // entry is checked, not whether playback is actually running.
                if (newsItemBean != null && TextUtils.equals(newsItemBean.getId(), item.getId())) {
                    mAudioPlayButton.setImageResource(playImageRes);
                } else {
                    mAudioPlayButton.setImageResource(pausedImageRes);
                }
            } else {
                mAudioPlayButton.setImageResource(pausedImageRes);
            }

            // Series play the whole adapter list starting at this position, passing the channel
            // id. Other items use article audio or the voice list, depending on configuration.
            if (audioSerials){
                mAudioPlayButton.setOnClickListener(v -> {
                    XYVideoManager.getInstance().playAudioList((BaseActivity) helper.mContext,
                            getAdapter().getChannel().getId(), getAdapter().getCommentLimit(), getAdapter().getList(), position);

                });
            }else {
                helper.getView(R.id.iv_play_news).setOnClickListener(v -> {
                    if (AppConfigUtils.isArticleAudioEnabled()) {
                        XYVideoManager.getInstance().playArticleAudio((BaseActivity) helper.getActivity(),getAdapter().getCommentLimit(),
                                getAdapter().getList(), position);
                    } else {
                        XYVideoManager.getInstance().playVoiceList((BaseActivity) helper.getActivity(),getAdapter().getCommentLimit(),
                                getAdapter().getList(), position);
                    }
                });
            }
        }
    }

    @Override
    public void setOnItemViewClickListener(View view, int position) {
        if (view != null) {
            view.setOnClickListener(v -> {
                if (getAdapter().getItemViewClickListener() != null) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position);
                }
            });
        }
    }

    @Override
    public void bindData(XYBaseViewHolder helper, NewsItemBean item, int position) {
        super.bindData(helper, item, position);
        // The base bindData has already run even when the item is null; only this class's steps
        // are skipped.
        if(item == null) return;

        // Set search matched text color.
        helper.setSearchTextColor(AppThemeInstance.getInstance().getSearchMatchFontColor());

        // Reset views to default state, setImage need to reset in time here.
        resetView(helper, item, position);

        // Set news, article and video news type here.
        if (item.getContentType() == 30){
            bindUar(helper, item, position);
        }else {
            setTitle(helper, item, position);
            setBottomInfo(helper, item, position);
            // The first matching check wins, so an item that fits several predicates goes to the
            // earlier hook. Items that match none get only the title and bottom info.
            if (item.isArticle()) {
            bindArticle(helper, item, position);
        } else if (item.getContentType() == 6) {
            bindTopic(helper, item, position);
        } else if(item.getContentType() == 7){
            bindLive(helper, item, position);
        }else if(item.getContentType() == 53){
            bindNewLive(helper, item, position);
        } else if(item.isActivity()){
            bindActivity(helper, item, position);
        } else if(item.isSubscribe()) {
        bindSubscribe(helper, item, position);
    }else if (item.isRadioAndTelevision()){
        bindRadioTelevision(helper, item, position);
    }else if(item.isPartyNews()){
        bindPartyNews(helper, item, position);
    }else if (item.isRadioAndTelevisionProgram()){
        bindTvRadioProgram(helper, item, position);
    }
        }
        // These steps run for every non-null item, including the type 30 path that skipped
        // setTitle and setBottomInfo.
        setAdapterType(helper, item, position);
        setSubscribeHeader(helper, item, position);
        setBottomShareCommentPraise(helper, item, position);
        setAudioPlayButtonState(helper,item,position);

        setVideoPlayBtnPosition(helper);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder helper, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(helper, item, position, payloads);
        // A String payload equal to AUDIO_PLAY_PAYLOAD refreshes the audio icon, and an Integer
        // equal to TYPE_HOT_SPECIAL refreshes the title. Any other payload is ignored.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (TextUtils.equals((String) payload, NewsListAdapter.AUDIO_PLAY_PAYLOAD)) {
                        setAudioPlayButtonState(helper, item, position);
                    }
                } else if (payload instanceof Integer) {
                    if ((int)payload == NewsListAdapter.TYPE_HOT_SPECIAL) {
                        setTitle(helper, item, position);
                    }
                }
            }
        }
    }
}
