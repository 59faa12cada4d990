/*
 * Binds one vertical short-video feed item into a recycled view holder. It sets up the player, an
 * overlay for paid items from another site, and the cover. It routes player taps to the adapter's
 * play listener and shows or hides the progress view from playback callbacks. The last bound
 * player and its media id (mPositionId) stay in fields, and the public update methods act only
 * when the id they are given equals that stored id. Detail data and short-video extras come from
 * adapter maps keyed by item id, both on a full bind and on payload rebinds with codes 100 and
 * 101. The open comment sheet is kept in a field so that opening another first dismisses it.
 */
package com.dravator.basic.core.holder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.QrCodeUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.module_uar.bean.param.PageInfoBean;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.news.adapter.VideoFeedAdapter;

import java.util.HashMap;
import java.util.List;

import app.player.XYVideoManager;

import app.news.comment.CommentBottomSheet;

public class MediaVerticalVideoHolder extends BaseItemBinder<VideoFeedAdapter, XYBaseViewHolder, NewsItemBean> {
    /**
     * Player from the most recent bindData call; every update method below works on this instance,
     * so they reach only the last bound item.
     */
    private XYVerticalPlayer videoPlayer;
    /**
     * Holds the MediaBean's id, not NewsItemBean.getId(); the id-filtered update methods compare
     * against this value.
     */
    private String mPositionId;
    private NewsItemBean itemBean;
    /**
     * Last comment sheet opened; gotoCommentDetail dismisses and replaces it, so at most one sheet
     * is tracked at a time.
     */
    private CommentBottomSheet mCommentPop;

    public MediaVerticalVideoHolder(VideoFeedAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean itemData, int position) {
        itemBean = itemData;
        videoPlayer = holder.getView(R.id.video_view);
        // Holder views are recycled, so short-video data left from a previously bound item is
        // cleared before the new item is applied.
        videoPlayer.clearShortVideoBindData();
        videoPlayer.setVisibility(View.VISIBLE);
        // The play tag combines the adapter's hashCode with the item id, so the tag depends on
        // both the adapter instance and the item.
        videoPlayer.setPlayTag(getAdapter().hashCode() + itemData.getId());
        MediaBean mediaItemData = itemData.getMediaBean();
        // getMediaBean() is dereferenced without a check, so this bind needs a media bean; its id
        // becomes the filter key for later updates.
        mPositionId = mediaItemData.getId();
        // Live-status views are always hidden for this item type.
        holder.setVisibility(R.id.live_announce, View.GONE);
        holder.setVisibility(R.id.live_finish, View.GONE);
        holder.setVisibility(R.id.live_offlive, View.GONE);
        FrameLayout base_layout = holder.getView(R.id.base_layout);
        // The overlay shows only when the pay amount is positive and the item is not from the same
        // original site; a pay amount of 0 hides it whatever the site.
        if (itemData.getPayAmount()>0 && !itemData.fromSameOriginalSite()){
            base_layout.setVisibility(View.VISIBLE);
            // 拦截点击，不传递给下层
            base_layout.setOnClickListener(view -> {

            });
            // The close button finishes the whole host activity, not only the overlay.
            holder.getView(R.id.ic_other_close).setOnClickListener(view -> {
                holder.getActivity().finish();
            });
            // With a null result only the logo and name are hidden, and the overlay itself stays
            // visible.
            OtherSiteResult result = itemData.getResult();
            if (null != result) {
                ImageView imageView = holder.getView(R.id.other_app_logo);
                holder.setVisibility(R.id.other_app_logo, View.VISIBLE);
                holder.setVisibility(R.id.other_app_name, View.VISIBLE);
                // The logo is loaded as a bitmap and used as the centre of a QR code built from
                // the download URL. The image view shows the QR code, not the raw logo, and keeps
                // its old image if creation returns null.
                // This clear runs right before the load below is started, on the same image view.
                ImageLoader2.clear2(holder.getContext(), imageView);
                ImageLoader2.loadImageAs(Bitmap.class,1,holder.getContext(), result.getLogo(), new CustomViewTarget<ImageView, Bitmap>(imageView) {
                    // onLoadFailed and onResourceCleared are empty, so a failed or cleared load
                    // draws nothing new into the view through this target.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onResourceCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap bitmap = QrCodeUtils.createQrCode(holder.getContext(), result.getDownloadUrl(), resource);
                        if (null != bitmap) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }

                });
                // A long press opens the download URL with ACTION_VIEW; returning false for an
                // empty URL leaves the long press unconsumed.
                imageView.setOnLongClickListener(v -> {
                    if (result != null && !TextUtils.isEmpty(result.getDownloadUrl())) {
                        Uri uri = Uri.parse(result.getDownloadUrl());
                        //创建一个意图，并给它传递uri参数
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        holder.getActivity().startActivity(intent);
                        return true;
                    } else {
                        return false;
                    }
                });
                holder.getTextView(R.id.other_app_name).setText(result.getName());
            } else {
                holder.setVisibility(R.id.other_app_logo, View.GONE);
                holder.setVisibility(R.id.other_app_name, View.GONE);
            }
        }else {
            base_layout.setVisibility(View.GONE);
        }
        videoPlayer.setShowChannelHomeBtn(getAdapter().isFullScreen());
        videoPlayer.setShowAlreadyPraiseBtn(getAdapter().isLooping());
        videoPlayer.setItemId(itemData.getId());
        // Every item loops, whatever the adapter's looping flag; that flag only drives the
        // praise-button setting above.
        videoPlayer.setLooping(true);
        videoPlayer.bindNewsItem(itemData);
        // With an empty video path, setUpLazy is skipped for this bind.
        if (!TextUtils.isEmpty(itemData.getMoVideoPath())) {
            videoPlayer.setUpLazy(itemData.getMoVideoPath(), true, null, null, null);
        }
        // The tag carries the bound item so that gotoCommentDetail can read back the item this
        // view currently shows.
        videoPlayer.setTag(itemData);
        videoPlayer.setDetailed(false);
        String coverImg_s = mediaItemData.getCoverImg_s();
        // The default image is 0 when there is no cover URL and the 16:9 placeholder only when a
        // URL exists.
        int defaultImg = 0;
        if (!TextUtils.isEmpty(coverImg_s)) {
            defaultImg = R.drawable.vc_default_image_16_9;
        }
        videoPlayer.loadCover(coverImg_s, defaultImg);
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);

        // Each action checks the play listener for null on every call; the captured position is
        // the one passed to this bind.
        videoPlayer.setViewClickActionInterface(new XYVerticalPlayer.ViewClickActionInterface() {

            @Override
            public void praiseClick(View view) {
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onPraiseClick(position);
                }
            }

            @Override
            public void commentClick(View view) {
                gotoCommentDetail(holder);
            }

            @Override
            public void shareClick(View view) {
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onShareClick(position);
                }
            }

            @Override
            public void followClick(View view) {
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onFollowClick(position);
                }
            }

            @Override
            public void mediaClick(View view) {
                // While playing, it reports a toggle and clicks the start button, then reports the
                // media click with the manager's current playback position.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    if (getAdapter().getPlayListener() != null) {
                        getAdapter().getPlayListener().onTogglePlay(itemData.getId(), videoPlayer);
                    }
                    videoPlayer.getStartButton().performClick();
                }
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onMediaClick(position, videoPlayer.getGSYVideoManager().getCurrentPosition());
                }
            }

            @Override
            public void backClick(View view) {
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onBackClick(position);
                }
            }

            // A single tap always reports a toggle and clicks the start button, whether or not the
            // video is playing.
            @Override
            public void oneClick() {
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onTogglePlay(itemData.getId(), videoPlayer);
                }
                videoPlayer.getStartButton().performClick();
            }

            // A seek is reported only when progress is above 0; the toggle and the start-button
            // click run even when progress is 0.
            @Override
            public void afterReleaseStopTracking(long progress) {
                if (progress > 0) {
                    if (getAdapter().getPlayListener() != null) {
                        getAdapter().getPlayListener().onSeekTo(progress, position);
                    }
                }
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onTogglePlay(itemData.getId(), videoPlayer);
                }
                videoPlayer.getStartButton().performClick();
            }

            @Override
            public void startTracking() {
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().startTracking();
                }
            }

            @Override
            public void stopTracking() {
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().stopTracking();
                }
            }

        });
        videoPlayer.setPlayPosition(position);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        // The progress view is hidden once playback is prepared or resumed, and shown again on
        // stop, completion or start error.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                Logger2.i(hashCode() + "onPrepared: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }


            @Override
            public void onPlayError(String url, Object... objects) {
                Logger2.i(hashCode() + "onPlayError: ");
            }

            /**
             * 播放完成的回调
             */
            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger2.i(hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }


            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                super.onClickResumeFullscreen(url, objects);
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            /**
             * 暂停播放
             */
            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Logger2.i(hashCode() + "onClickStop: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            /**
             * 暂停后重新播放
             */
            @Override
            public void onClickResume(String url, Object... objects) {
                Logger2.i(hashCode() + "onClickResume: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Logger2.i(hashCode() + "onClickBlank: ");
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                super.onClickStopFullscreen(url, objects);
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            /**
             * 播放错误，重新播放
             */
            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                Logger2.i(hashCode() + "onClickStartError: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Logger2.i(hashCode() + "onClickStartIcon: ");
                // Visibility follows the manager's playing state at the moment the callback runs.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                } else {
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Logger2.i(hashCode() + "onClickStartThumb: ");
            }

            // Exposure tracking is tied to the start of preparation, so it fires each time
            // playback starts preparing.
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                Logger2.i(hashCode() + "onStartPrepared: ");
                onVideoStart(holder, itemData, videoPlayer);
            }
        });
        // Detail data and short-video extras are applied after the base setup and listeners, from
        // the adapter's maps.
        videoPlayer.resetInteractionState();
        bindDetailData(holder, itemData);
        bindShortVideoBindData(holder, itemData);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        // An empty payload list leaves the work to the super call.
        if (payloads.isEmpty()) {
            return;
        }
        // 100: 详情数据, 101: 短视频绑定数据
        int type = (int) payloads.get(0);
        if (type == 100) {
            bindDetailData(holder, data);
        } else if(type == 101) {
            bindShortVideoBindData(holder, data);
        }
    }

    /**
     * Runs only when newsID is non-empty and equals the bound media id. WIFI hides the network
     * background. MOBILE first clicks a start button if the global manager reports playing, using
     * the fullscreen window's player when in fullscreen and this player otherwise. It then
     * restarts the progress timer and shows the background. Any other status string does nothing.
     */
    public void setVideoNetStatus(String newsID, String status) {
        if (videoPlayer != null && !TextUtils.isEmpty(newsID) && TextUtils.equals(newsID, mPositionId)) {
            if (TextUtils.equals(status, "WIFI")) {
                videoPlayer.setNetworkBgStatus(View.GONE);
            } else if (TextUtils.equals(status, "MOBILE")) {
                // This checks the shared XYVideoManager instance, not only this holder's player.
                if (XYVideoManager.getInstance().isPlaying()) {
                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        GSYVideoControlView mSmallPlayer = videoPlayer.getFullWindowPlayer();
                        // In fullscreen with no full-window player, neither the click nor the
                        // timer restart happens, but the background is still shown.
                        if (null != mSmallPlayer) {
                            mSmallPlayer.getStartButton().performClick();
                            videoPlayer.startProgressTimer();
                        }
                    } else {
                        videoPlayer.getStartButton().performClick();
                        videoPlayer.startProgressTimer();
                    }
                }
                videoPlayer.setNetworkBgStatus(View.VISIBLE);
            }
        }
    }

    /**
     * Sends an exposure event built from the item's default analytics params; called from
     * onStartPrepared.
     */
    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean itemData, GSYBaseVideoPlayer baseVideoPlayer) {

        AppStatisticUtils.getInstance().trackExposure(AnalyticsParamsBuilder.newsItemParamsDefault(itemData));
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null id matches when no media id is stored;
     * any other mismatch does nothing.
     */
    public void initComment(String id, int status, int hotCommentList, int commentTotal) {
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.setCommentState(status, hotCommentList,commentTotal);
        }
    }

    /**
     * The value passed as commentTotal is applied as the share count.
     */
    public void initShare(int commentTotal, String id) {
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.setShareCount(commentTotal);
        }
    }

    public void changeFollowState(boolean status, String id) {
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.setFollowState(status);
        }
    }

    public void changePraise(String id, int praiseTotal, int status) {
        if (TextUtils.equals(id, mPositionId)) {
            videoPlayer.setPraiseState(status, praiseTotal);
        }
    }

    public XYVerticalPlayer getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * Needs a prior bindData call, since videoPlayer is only set there.
     */
    public void showUI() {
        videoPlayer.setRightContentVisibility(View.VISIBLE);
    }

    /**
     * The item is read from the view's tag, so the sheet reflects whatever this view is bound to
     * now. It returns without opening anything when there is no media bean.
     */
    private void gotoCommentDetail(XYBaseViewHolder holder) {
        XYVerticalPlayer videoPlayer = holder.getView(R.id.video_view);
        NewsItemBean itemBean = (NewsItemBean) videoPlayer.getTag();
        MediaBean mediaDetail = itemBean.getMediaBean();
        if (null == mediaDetail) {
            return;
        }
        if (mCommentPop != null) {
            mCommentPop.dismiss();
            mCommentPop = null;
        }
        mCommentPop = CommentBottomSheet.newInstance(mediaDetail.getId(), mediaDetail.getIsComment(),
                mediaDetail.getIsShield(), pageInfoBean(mediaDetail));
        // The count listener adjusts the player's current count. For example, 10 comments with
        // isAdd true and 2 gives 12, and with isAdd false and 1 gives 9.
        mCommentPop.setCountListener((isAdd, commentCount) -> {
            int commentNum = videoPlayer.getCommentNum();
            commentNum = isAdd ? commentNum + commentCount : commentNum - commentCount;
            videoPlayer.setCommentCount(commentNum);
        });
        mCommentPop.show(holder.getActivity().getSupportFragmentManager());
    }

    /**
     * A null media bean yields an empty PageInfoBean rather than null.
     */
    private PageInfoBean pageInfoBean(MediaBean mediaBean) {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (mediaBean != null) {
            pageInfoBean.setContentType(mediaBean.getContentType());
            pageInfoBean.setContentId(mediaBean.getId());
            pageInfoBean.setTitle(mediaBean.getTitle());
            pageInfoBean.setUrl(mediaBean.getUrl());
            pageInfoBean.setPubTime(mediaBean.getPublishTime());
            pageInfoBean.setMediaId(mediaBean.getMediaId());
            pageInfoBean.setChannelId(mediaBean.getChannelId());
        }
        return pageInfoBean;
    }

    /**
     * The item's media bean is replaced with the detail entry and pushed to the player. A missing
     * key or a non-MediaBean value leaves both item and player unchanged, and mPositionId is not
     * updated here.
     */
    private void bindDetailData(XYBaseViewHolder holder, NewsItemBean itemData) {
        HashMap<String, Object> map = getAdapter().getDetailMap();
        if (null != map && map.containsKey(itemData.getId())) {
            Object item = map.get(itemData.getId());
            if (item instanceof MediaBean) {
                MediaBean detailBean = (MediaBean) item;
                itemData.setMediaBean(detailBean);
                XYVerticalPlayer videoPlayer = holder.findViewById(R.id.video_view);
                videoPlayer.setMediaDetail(detailBean);
            }
        }
    }

    /**
     * A missing key clears the player's short-video data to null. A present key whose value is not
     * a ShortVideoBindDataResult changes nothing.
     */
    private void bindShortVideoBindData(XYBaseViewHolder holder, NewsItemBean itemData) {
        XYVerticalPlayer videoPlayer = holder.findViewById(R.id.video_view);
        HashMap<String, Object> map = getAdapter().getExtras();
        if (null != map && map.containsKey(itemData.getId())) {
            Object item = map.get(itemData.getId());
            if (item instanceof ShortVideoBindDataResult) {
                if (null != videoPlayer) {
                    videoPlayer.setShortVideoBindData((ShortVideoBindDataResult) item);
                }
            }
        }else {
            if (null != videoPlayer){
                videoPlayer.setShortVideoBindData(null);
            }
        }
    }
}
