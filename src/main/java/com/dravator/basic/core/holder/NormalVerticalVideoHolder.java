/*
 * Binds one NewsItemBean to the vertical short-video player in a feed row and keeps that player in
 * step with later updates. bindData sets up the XYVerticalPlayer with a lazy URL, looping, a cover
 * and a per-item play tag. It sends the player's button clicks to the adapter's play listener and
 * switches the progress view from the GSY playback callbacks. Comment, share and extra bind data
 * come from adapter maps keyed by item id; they are read at the end of bindData and again when
 * payload 100 or 101 arrives. mPositionId and videoPlayer hold the last bound item, so the public
 * update methods act only when the id they receive matches it.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.module_uar.bean.param.PageInfoBean;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import app.news.adapter.VideoFeedAdapter;

import java.util.HashMap;
import java.util.List;

import app.player.XYVideoManager;

import app.news.comment.CommentDialog;

/**
 * The adapter gives this holder the play listener, the detail map, the extras map, and the
 * full-screen and looping flags that bindData reads.
 */
public class NormalVerticalVideoHolder extends BaseShortVideoHolder<VideoFeedAdapter, XYBaseViewHolder, NewsItemBean> {

    // 评论弹窗
    private CommentDialog mCommentPop;
    public NormalVerticalVideoHolder(VideoFeedAdapter adapter) {
        super(adapter);
    }

    /**
     * Id of the item bound last; each update method that takes a positionId compares it with this,
     * so a recycled holder ignores updates meant for another item.
     */
    private String mPositionId;
    /**
     * Player view from the latest bindData; it stays null until the first bind.
     */
    private XYVerticalPlayer videoPlayer;


    // 绑定详情数据：评论总数、是否可评论、分享数
    private void bindDetailData(XYBaseViewHolder holder, final NewsItemBean bean) {
        // The detail map belongs to the adapter and is keyed by item id; a null map or a missing
        // id returns before any view is touched, so the player keeps what it already shows.
        HashMap<String, Object> hashMap = getAdapter().getDetailMap();
        if (hashMap == null || !hashMap.containsKey(bean.getId())) {
            // 判断 哈希表是否存在 指定的 id，并且id所在的数据为正常类型
            return;
        }
        Object cached = hashMap.get(bean.getId());
        // A value of another type under the id is ignored the same way.
        if (!(cached instanceof ArticleDetailResult)) {
            return;
        }
        ArticleDetailResult result = (ArticleDetailResult) cached;

        int isComment = result.getIsComment();
        int isShield = result.getIsShield();
        int commentCount = result.getCommentCount();
        int shareCount = result.getShareCount();
        // The counts and flags are copied into the article bean because gotoCommentDetail later
        // reads isComment and isShield from that bean when it builds the dialog.
        if (bean.getArticleBean() != null) {
            // 更新数据模型
            NewsArticleBean articleBean = bean.getArticleBean();
            articleBean.setIsComment(isComment);
            articleBean.setCommentCount(commentCount);
            articleBean.setShareCount(shareCount);
            articleBean.setIsShield(isShield);
        }

        XYVerticalPlayer videoView = (XYVerticalPlayer) holder.findViewById(R.id.video_view);
        videoView.bindArticleDetail(result);

        // signType 为 2 时直接打开评论
        if (bean.getSignType() == 2) {
            // Opening is skipped only when comments are off and shielded together: isComment 0
            // with isShield 1 skips, isComment 0 with isShield 0 opens. commentClick reaches
            // gotoCommentDetail through the interface set in bindData, which is why bindData calls
            // this method after setting it.
            if ((isComment != 0 || isShield != 1) && videoView.getViewClickActionInterface() != null) {
                videoView.getViewClickActionInterface().commentClick(null);
            }
        }
    }

    // 绑定短视频绑定数据
    private void bindShortVideoBindData(XYBaseViewHolder holder, final NewsItemBean bean) {
        XYVerticalPlayer videoView = (XYVerticalPlayer) holder.findViewById(R.id.video_view);

        // Extras come from a second adapter map, also keyed by item id. A missing id returns
        // without touching the player, which relies on bindData having cleared the previous item's
        // bind data first.
        HashMap<String, Object> hashMap = getAdapter().getExtras();
        if (hashMap == null || !hashMap.containsKey(bean.getId())) {
            // 判断 哈希表是否存在 指定的 id，并且id所在的数据为正常类型
            return;
        }
        Object cached = hashMap.get(bean.getId());
        // Unlike in bindDetailData, a value of the wrong type clears the player's bind data by
        // passing null.
        if (!(cached instanceof ShortVideoBindDataResult)) {
            if (videoView != null) {
                videoView.setShortVideoBindData(null);
            }
            return;
        }
        ShortVideoBindDataResult result = (ShortVideoBindDataResult) cached;
        if (videoView != null) {
            videoView.setShortVideoBindData(result);
        }
    }

    @Override
    public void bindData(final XYBaseViewHolder holder, final NewsItemBean bean, final int position) {
        // Recorded first so the id checks in the update methods refer to this item from now on.
        mPositionId = bean.getId();

        videoPlayer = (XYVerticalPlayer) holder.getView(R.id.video_view);

        // Clears what a recycled row may still show, since bindShortVideoBindData leaves the
        // player untouched when the extras map has no entry for this id.
        videoPlayer.clearShortVideoBindData();

        // The channel-home button follows the adapter's full-screen flag, and the already-praised
        // button follows its looping flag.
        videoPlayer.setShowChannelHomeBtn(getAdapter().isFullScreen());
        videoPlayer.setShowAlreadyPraiseBtn(getAdapter().isLooping());
        videoPlayer.setItemId(bean.getId());
        // 设置循环播放
        videoPlayer.setLooping(true);
        // 保证播放 tag 唯一
        videoPlayer.setPlayTag(getAdapter().hashCode() + bean.getId());
        // The play tag is built by string concatenation: adapter hash 12345 and id "abc" give
        // "12345abc", so the same id in another adapter gets a different tag. An empty video path
        // skips setUpLazy.
        if (!TextUtils.isEmpty(bean.getMoVideoPath())) {
            // 设置播放 url
            videoPlayer.setUpLazy(bean.getMoVideoPath(), true, null, null, null);
        }

        videoPlayer.setTag(bean);

        videoPlayer.setDetailed(false);

        videoPlayer.bindNewsItem(bean);

        // 加载封面图
        String url = "";
        // The cover comes from the media bean for subscribe content types and from the article
        // bean otherwise; it stays empty if the chosen bean is null.
        if (NewsItemBean.isSubscribe(bean.getContentType())) {
            // 自媒体
            if (bean.getMediaBean() != null) {
                url = bean.getMediaBean().getCoverImg_s();
            }
        } else {
            if (bean.getArticleBean() != null) {
                url = bean.getArticleBean().getCoverImg_s();
            }
        }
        // The 16:9 placeholder is passed only with a non-empty URL; an empty URL passes 0 instead.
        videoPlayer.loadCover(url, TextUtils.isEmpty(url) ? 0 : R.drawable.vc_default_image_16_9);

        // 隐藏标题
        videoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);

        // 设置按钮点击回调事件
        videoPlayer.setViewClickActionInterface(new XYVerticalPlayer.ViewClickActionInterface() {
            // Each callback captures holder, bean and position from this bind, and skips the
            // listener call when the adapter has no play listener.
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

            @Override
            public void afterReleaseStopTracking(long position1) {
                // A seek is reported only for a positive release position; the tap is then
                // forwarded the same way as oneClick, ending with a start-button click on the
                // player.
                if (position1 > 0 && getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onSeekRelease(position1, position);
                }
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onPlayerClick(bean.getId(), videoPlayer);
                }
                videoPlayer.getStartButton().performClick();

            }

            @Override
            public void backClick(View view) {
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onBackClick(position);
                }
            }

            @Override
            public void followClick(View view) {
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onFollowClick(position);
                }
            }

            @Override
            public void praiseClick(View view) {
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onPraiseClick(position);
                }
            }

            @Override
            public void commentClick(View view) {
                // 评论
                gotoCommentDetail(bean.getArticleBean(), holder);
            }

            @Override
            public void shareClick(View view) {
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onShareClick(position);
                }
            }

            @Override
            public void videoAlreadyPraiseClick(View view) {
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onAlreadyPraiseClick(position);
                }
            }

            @Override
            public void videoChannelHomeClick(View view) {
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onChannelHomeClick(position);
                }
            }

            @Override
            public void mediaClick(View view) {
                if (getAdapter().getPlayListener() != null) {
                    // Passes the playback position from the player's GSY manager along with the
                    // list position.
                    getAdapter().getPlayListener().onMediaClick(position, videoPlayer.getGSYVideoManager().getCurrentPosition());
                }
            }

            @Override
            public void oneClick() {
                if (getAdapter().getPlayListener() != null) {
                    getAdapter().getPlayListener().onPlayerClick(bean.getId(), videoPlayer);
                }
                // After the listener has seen the tap, pressing the player's own start button
                // toggles playback.
                videoPlayer.getStartButton().performClick();
            }
        });

        // 设置当前播放在列表中的位置
        videoPlayer.setPlayPosition(position);

        // 是否根据视频尺寸，自动选择竖屏全屏或横屏全屏，注意，这时候默认旋转无效
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);

        // 音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(true);
        // 全屏动画
        videoPlayer.setShowFullAnimation(false);
        // 小屏不响应触摸手势
        videoPlayer.setIsTouchWiget(false);
        // These playback callbacks mostly toggle the progress view: it is hidden once prepared and
        // on resume, and shown on completion, on a start error and on stop.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                Logger2.i(this.hashCode() + "onPrepared: ");
                if (videoPlayer.getProgress() != null) {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger2.i(this.hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Logger2.i(this.hashCode() + "onClickStartIcon: ");
                // The progress bar is hidden while playing and shown when paused.
                if(videoPlayer.getGSYVideoManager().isPlaying()){
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }else{
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                Logger2.i(this.hashCode() + "onClickStartError: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Logger2.i(this.hashCode() + "onClickStop: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                Logger2.i(this.hashCode() + "onStartPrepared: ");
                // The start of preparation triggers the exposure tracking in onVideoStart.
                onVideoStart(holder, bean, videoPlayer);
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Logger2.i(this.hashCode() + "onClickStartThumb: ");
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                Logger2.i(this.hashCode() + "onPlayError: ");
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Logger2.i(this.hashCode() + "onClickBlank: ");
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                Logger2.i(this.hashCode() + "onClickResume: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }
        });
        videoPlayer.resetInteractionState();
        // Detail and extras are bound last, after the click interface exists, because
        // bindDetailData may call commentClick on it.
        bindDetailData(holder, bean);
        bindShortVideoBindData(holder, bean);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean itemBean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, itemBean, position, payloads);
        // Only the first payload is read, and it must be an Integer: 100 rebinds the detail data,
        // 101 rebinds the extras, and any other value does nothing here.
        if (!payloads.isEmpty()) {
            int type = (int) payloads.get(0);
            switch (type) {
                case 100:
                    bindDetailData(holder, itemBean);
                    break;
                case 101:
                    bindShortVideoBindData(holder, itemBean);
                    break;
                default:
            }
        }
    }

    public XYVerticalPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public void onVideoStart(XYBaseViewHolder holder, NewsItemBean itemBean, GSYBaseVideoPlayer gsyVideoPlayer) {
        // 视频开始播放打点
        AppStatisticUtils.getInstance().trackExposure(AnalyticsParamsBuilder.newsItemParamsDefault(itemBean));
    }

    // 设置视频网络状态
    public void setVideoNetStatus(String positionId, String netType) {
        // Acts only for a non-empty id equal to the bound item's. WIFI hides the network
        // background. MOBILE first checks the shared XYVideoManager rather than this player. If a
        // video is playing, it presses the start button of whichever player is on screen, the
        // full-window one in full screen, and restarts the inline player's progress timer. It then
        // shows the network background. Any other netType changes nothing.
        if (videoPlayer != null && !TextUtils.isEmpty(positionId) && TextUtils.equals(positionId, mPositionId)) {
            // 当前position UI控件
            if (TextUtils.equals(netType, "WIFI")) {
                // wifi
                videoPlayer.setNetworkBgStatus(View.GONE);
            }
            else if (TextUtils.equals(netType, "MOBILE")) {
                // 移动网络
                if (XYVideoManager.getInstance().isPlaying()) {
                    // 暂停播放
                    if (videoPlayer.isIfCurrentIsFullscreen()) {
                        GSYVideoControlView fullWindowPlayer = videoPlayer.getFullWindowPlayer();
                        if (fullWindowPlayer != null) {
                            fullWindowPlayer.getStartButton().performClick();
                            videoPlayer.startProgressTimer();
                        }
                    }
                    else {
                        videoPlayer.getStartButton().performClick();
                        videoPlayer.startProgressTimer();
                    }
                }

                videoPlayer.setNetworkBgStatus(View.VISIBLE);
            }
        }
    }

    // 更新点赞状态
    public void changePraise(String positionId, int praiseState, int praiseNum) {
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.setPraiseState(praiseNum, praiseState);
        }
    }

    public void changeFollowState(boolean follow, String positionId) {
        if (TextUtils.equals(positionId, mPositionId)) {
            // 更新关注状态
            videoPlayer.setFollowState(follow);
        }
    }

    /**
     * Unlike the other update methods this one checks no id, so it acts on whatever item was bound
     * last and needs a prior bindData.
     */
    public void showUI() {
        videoPlayer.setRightContentVisibility(View.VISIBLE);
    }

    public void initComment(String positionId, int isShield, int commentNum, int isComment) {
        // 更新评论状态
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.setCommentState(isShield, commentNum, isComment);
        }
    }

    public void initShare(int shareNum, String positionId) {
        // 更新分享数
        if (TextUtils.equals(positionId, mPositionId)) {
            videoPlayer.setShareCount(shareNum);
        }
    }

    private void gotoCommentDetail(NewsArticleBean newsArticleBean, XYBaseViewHolder holder) {
        // Without an article bean, no dialog opens.
        if (newsArticleBean == null) {
            return;
        }

        // Dismissing the previous dialog first keeps at most one dialog per holder.
        if (mCommentPop != null) {
            mCommentPop.dismiss();
            mCommentPop = null;
        }
        // isComment and isShield come from the article bean, which bindDetailData refreshes.
        mCommentPop = CommentDialog.newInstance(newsArticleBean.getId(), newsArticleBean.getIsComment(), newsArticleBean.getIsShield(), pageInfoBean(newsArticleBean));

        mCommentPop.setCommentCountListener((isIncrease, number) -> {
            // Count changes are applied to the player's current number: 10 with an increase of 1
            // becomes 11, and with a decrease of 2 becomes 8.
            int comCount = videoPlayer.getCommentNum();
            videoPlayer.setCommentCount(isIncrease ? comCount + number : comCount - number);
        });
        // The dialog is shown through the support FragmentManager of the holder's activity.
        mCommentPop.show(holder.getActivity().getSupportFragmentManager());
    }

    private PageInfoBean pageInfoBean(NewsArticleBean newsArticleBean) {
        // A null bean yields an empty PageInfoBean; gotoCommentDetail never passes null because it
        // returns first.
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (newsArticleBean != null) {
            pageInfoBean.setContentType(newsArticleBean.getContentType());
            pageInfoBean.setContentId(newsArticleBean.getId());
            pageInfoBean.setTitle(newsArticleBean.getTitle());
            pageInfoBean.setUrl(newsArticleBean.getUrl());
            pageInfoBean.setPubTime(newsArticleBean.getPublishTime());
            pageInfoBean.setChannelId(newsArticleBean.getChannelId());
            pageInfoBean.setChannelName(newsArticleBean.getChannelName());
        }
        return pageInfoBean;
    }
}
