/*
 * Plays a list of news items one at a time inside a player widget built on the GSY
 * StandardGSYVideoPlayer. It keeps a playList and a currentPosition cursor and plays each item in
 * one of two ways: as a streamed URL through the GSY engine (audio and live rftMedia items), or as
 * text-to-speech through a TtsService fetched from ARouter (voice items). setUp, playAt, playNext
 * and playPrevious move the cursor, resolve the URL or text, then refresh the title, cover, praise
 * and comment views and the AudioNotifier bar. Speech text and live-channel EPG schedules arrive
 * later through AudioBarPresenter callbacks. State changes go out to a host-supplied
 * PlaybackListener and AudioOperateListener, and destroyPlayer and releaseVideos tear down the
 * engine, TTS, notifier and presenter.
 */
package com.dravator.basic.core.widget.media;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.AppUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.manager.ArticleInteractionManager;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.news.ArticlesTxtInfoBean;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.presenter.news.AudioBarPresenter;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.wrapper.news.AudioBarWrapper;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;

import notification.AudioControlListener;
import notification.AudioNotifier;

import callback.PlayerEventCallback;

import app.news.comment.ScreenUtil;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import imageloader.ImageLoader;

import kotlin.Unit;

import app.player.PlayerActions;
import app.player.RadioPlayerHolder;
import app.player.XYVideoManager;

import app.ui.ChannelFragmentFactory;
import app.ui.RouteNavigator;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListAudioPlayer extends StandardGSYVideoPlayer implements AudioBarWrapper.View, PlayerEventCallback {
    /**
     * Set when audio focus is lost, to whether the player was anywhere but paused; onGankAudio
     * resumes playback only while this is true, so a user pause survives a focus round trip.
     */
    public boolean resumeAfterFocus = true;
    public ImageView ivHeadset;
    public CardView cardView;
    public TextView tvAudioDetailTitle, tvSummary, tvSummaryTitle,
            tvDetailTitle, tvPraise, tvComment;
    public LinearLayout llPraise, llComment, llBottom;
    public EndTextView etvDesc;
    public TextView currentTv;
    public TextView totalTv;
    public ImageView ivPraise;
    public ImageView ivAudioDetailComment;
    public ImageView ivPlay;
    public SeekBar sbProgress;

    //内容
    public List<NewsItemBean> playList = new ArrayList<>();
    /**
     * Index into playList shared by every navigation, UI and callback method; most of them index
     * playList with it directly. setVoicePlayList can leave it at -1 when the previously playing
     * id is no longer in the rebuilt list.
     */
    public int currentPosition;//当前播放的item
    /**
     * Sent inside every AudioPlayChangeEvent, so event subscribers can tell which page's player
     * changed.
     */
    public int pageIdentityHashCode;//页面标识

    /**
     * Created lazily by updatePraiseUi and by setUp, whichever runs first.
     */
    public LocalDataManager manager;

    /**
     * refreshMediaUi writes this (1 for non-voice items, 0 for voice). onClick reads it on the
     * comment layout to choose between skipToOriginal and skipToCommentDetailActivity, and
     * refreshDetailUi writes the comment count only in mode 1.
     */
    public int commentMode = 0;//评论按钮的状态 0:原文（string.audio_detail_original）；1:评论（string.audio_detail_comment）

    public Group gCoverControl;
    public RelativeLayout rlSummary;
    public View vMaskTop;
    public NestedScrollView scrollView;
    public View whiteBgView;
    /**
     * When true, setPlayMediaType derives the media type from the article's broadcast audio, and
     * the list setUp streams getBroadcastAudio instead of getPlayUrl for article items.
     */
    public boolean playArticleAudio = false;//是否使用intro中的audio字段播放
    /**
     * Built lazily and then reused, so the slide distance is fixed by whichever code path creates
     * the set first: retractBottomBar and the headset click use screen width minus 100dp, while
     * the fling and the close button use 220dp.
     */
    public AnimatorSet showAnimatorSet, hideAnimatorSet;
    /**
     * Host callback told about item preparation and completion, start, pause, resume and stop of
     * both streamed and spoken playback.
     */
    public PlaybackListener listener;//播放监听
    public LottieAnimationView lottieAnimationView;

    //音频条
    public ImageView coverImageView, forwardImageView, nextImageView;
    /**
     * Created lazily by setUp and playVoiceAt with audioBarCallback as its control handler;
     * destroyPlayer and releaseVideos release it and set it back to null, so the next play builds
     * a new one.
     */
    public AudioNotifier audioBarView;
    /**
     * Built on demand by loadEpg and playVoiceAt with this view as its callback target.
     * playVoiceAt replaces it on every text fetch, and the teardown methods destroy it and set it
     * to null.
     */
    public AudioBarPresenter presenter;
    /**
     * Live channels keyed by channel id. playNext and playPrevious use it to fill a live item's
     * cover and stream path, and handleEPGResult uses it to pick the URL for the programme now on
     * air.
     */
    public HashMap<String, RTFLiveBean> liveChannels = new HashMap<>();


    /**
     * Asks for today's schedule of one channel; the date is the current time formatted as
     * yyyy-MM-dd, and the answer comes back through handleEPGResult, which may restart playback
     * with a new URL.
     */
    private void loadEpg(String channelId) {
        EPGParams params = new EPGParams();
        params.setChannelId(channelId);
        params.setDateTime(DateUtils2.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        if (presenter == null) {
            presenter = new AudioBarPresenter(AppUtils.getAppContext(), this);
        }
        presenter.requestEPG(params);
    }

    /**
     * Re-applies the comment visibility rules only when the given id is the item under the cursor,
     * so updates for other items are ignored. currentPosition must be a valid index.
     */
    public void refreshCommentState(String newsId) {
        if (TextUtils.equals(playList.get(currentPosition).getId(), newsId)) {
            updateCommentVisibility(playList.get(currentPosition));
        }
    }

    /**
     * Linear scan that returns the first index whose id matches, or -1. TextUtils.equals is used,
     * so a null id matches an item whose id is also null.
     */
    public int indexOfNewsId(List<NewsItemBean> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(id, list.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sets the praise controls for one item. For articles the flag comes from the article bean and
     * for subscriptions from the media bean; other item kinds leave the praise views as they were.
     * The icon's selected state mirrors isPraise()==1 and also drives the count label below.
     */
    public final void updatePraiseUi(NewsItemBean itemBean) {
        if (manager == null) {
            manager = new LocalDataManager(getContext());
        }
        Map<String, List<String>> listMap = new HashMap();
        for (String key : ArticleInteractionManager.interactionKeys) {
            List<String> list = manager.getStringList(key);
            if (list == null) {
                list = new ArrayList<>();
            }
            listMap.put(key, list);
        }
        if (itemBean.isArticle()) {
            if (itemBean.getArticleBean() != null && itemBean.getArticleBean().getOpenPraise() == 1) {
                llPraise.setVisibility(View.VISIBLE);
                ivPraise.setSelected(itemBean.isPraise() == 1);
                ivPraise.setVisibility(View.VISIBLE);
                tvPraise.setVisibility(View.VISIBLE);
            } else {
                llPraise.setVisibility(View.GONE);
                ivPraise.setVisibility(View.GONE);
                tvPraise.setVisibility(View.GONE);
            }
        } else if (itemBean.isSubscribe()) {
            if (itemBean.getMediaBean() != null && itemBean.getMediaBean().getOpenPraise() == 1) {
                llPraise.setVisibility(View.VISIBLE);
                ivPraise.setSelected(itemBean.isPraise() == 1);
                ivPraise.setVisibility(View.VISIBLE);
                tvPraise.setVisibility(View.VISIBLE);
            } else {
                llPraise.setVisibility(View.GONE);
                ivPraise.setVisibility(View.GONE);
                tvPraise.setVisibility(View.GONE);
            }
        }

        // Zero count: a selected icon shows "1" so the user's own praise is visible, and an
        // unselected icon shows the generic praise text. Otherwise the raw count is shown, e.g. 12
        // → "12".
        if (itemBean.getPraiseCount() == 0) {
            if (ivPraise.isSelected()) {
                tvPraise.setText("1");
            } else {
                tvPraise.setText(R.string.string_praise);
            }
        } else {
            tvPraise.setText(String.valueOf(itemBean.getPraiseCount()));
        }

    }

    /**
     * Outside player coordinator: next calls pause(), previous calls stop(), teardown calls
     * play(), and a title or cover tap on an audio item calls release().
     */
    public PlayerActions playerClickListener;

    public void setPlayerClickListener(PlayerActions playerClickListener) {
        this.playerClickListener = playerClickListener;
    }

    public boolean isPlayArticleAudio() {
        return playArticleAudio;
    }

    /**
     * Read by clickStartIcon when resuming from pause: a live stream restarts through
     * startButtonLogic instead of continuing from the paused position.
     */
    public boolean isLive = false;

    public void setLive(boolean live) {
        isLive = live;
    }

    public void setLiveChannelHashMap(HashMap<String, RTFLiveBean> liveChannels) {
        this.liveChannels = liveChannels;
    }

    /**
     * Always restores the collapsed top margin; the panel and cover controls are swapped back only
     * when the summary panel is actually showing.
     */
    public void hideSummaryPanel() {
        setSummaryMargin(false);
        if (rlSummary != null && rlSummary.getVisibility() == View.VISIBLE && gCoverControl != null) {
            rlSummary.setVisibility(View.GONE);
            gCoverControl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the summary panel and the one-line expandable description, with every part of the
     * panel routed to onClick. It must run after tvDetailTitle is assigned, because a tap outside
     * the description's suffix is forwarded to tvDetailTitle; initControlViews keeps that order.
     */
    public final void initSummaryViews() {
        gCoverControl = findViewById(R.id.g_cover_control);
        rlSummary = findViewById(R.id.rl_summary);
        rlSummary.setOnClickListener(this);
        findViewById(R.id.ll_sumary).setOnClickListener(this);
        scrollView = findViewById(R.id.sv_audio_summary_container);
        vMaskTop = findViewById(R.id.v_mask_top);
        vMaskTop.setVisibility(View.GONE);
        tvAudioDetailTitle = findViewById(R.id.tv_audio_detail_title);
        tvSummary = findViewById(R.id.tv_audio_summary);
        etvDesc = findViewById(R.id.group_tv_audio_detail_desc_name);
        tvSummaryTitle = findViewById(R.id.tv_summary_title);
        cardView = findViewById(R.id.group_card);

        etvDesc.setOpenSuffixColor(AppThemeInstance.getInstance().getThemeColor());
        etvDesc.initWidth(DisplayUtils.getScreenWidth(getContext()));
        etvDesc.setMaxLines(1);
        etvDesc.setOpenSuffix(" 查看");
        etvDesc.setIsOtherClick(true);
        etvDesc.setOnClickListener(this);
        etvDesc.setOtherClick(new EndTextView.OnOtherClickListener() {
            @Override
            public void onOtherClick() {
                // Forwarding the click lands in onClick under group_tv_audio_detail_title_name,
                // which opens the summary panel for non-voice items.
                tvDetailTitle.performClick();
            }
        });

        tvSummary.setOnClickListener(this);
        tvAudioDetailTitle.setOnClickListener(this);
        tvSummaryTitle.setOnClickListener(this);
        cardView.setOnClickListener(this);
    }

    /**
     * Wires the playback controls after the layout from getLayoutId is inflated; init calls it
     * right after super.init. It registers this object as the GSY callback, so the onClick* and
     * onAutoComplete hooks below receive engine events.
     */
    public final void initControlViews() {
        setVideoAllCallBack(this);
        llBottom = findViewById(R.id.audio_bottom);
        ivHeadset = findViewById(R.id.iv_audio_headset);
        tvPraise = findViewById(R.id.tv_audio_detail_praise);
        coverImageView = findViewById(R.id.audio_pic);
        forwardImageView = findViewById(R.id.iv_audio_forwoard);
        forwardImageView.setOnClickListener(this);
        updateForwardIcon();
        ivPlay = findViewById(R.id.iv_audio_play);
        ivPlay.setOnClickListener(this);
        if (AppThemeInstance.getInstance().isThemeEnabled()) {
            ivPlay.setImageResource(R.drawable.selector_audio_play);
        } else {
            ivPlay.setImageResource(R.drawable.selector_audio_play);
        }
        nextImageView = findViewById(R.id.iv_audio_load_next);
        nextImageView.setOnClickListener(this);
        updateNextIcon();

        tvDetailTitle = findViewById(R.id.group_tv_audio_detail_title_name);
        tvDetailTitle.setOnClickListener(this);
        sbProgress = findViewById(R.id.sb_audio_detail_play);
        tvComment = findViewById(R.id.tv_audio_detail_comment);
        ivPraise = findViewById(R.id.iv_audio_praise);

        ivAudioDetailComment = findViewById(R.id.ivAudioDetailComment);
        whiteBgView = findViewById(R.id.whiteBgView);
        currentTv = findViewById(R.id.currentTv);
        totalTv = findViewById(R.id.totalTv);

        llComment = findViewById(R.id.audioCommentLayout);
        llPraise = findViewById(R.id.audioPraiseLayout);

        findViewById(R.id.audioDetailListLayout).setOnClickListener(this);
        findViewById(R.id.iv_audio_praise).setOnClickListener(this);
        llComment.setOnClickListener(this);
        findViewById(R.id.audio_back).setOnClickListener(this);
        findViewById(R.id.iv_audio_detail_share).setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);

        // Runs after sbProgress is looked up above; bindSeekBarListener returns early when the
        // view is null, so this order is what attaches the listener.
        bindSeekBarListener();
        initSummaryViews();
        // The layout style selects the extra behavior: style 2 retracts the bar on a leftward
        // fling, and style 3 retracts it automatically 4000 ms after setup. dispatchTouchEvent
        // restarts that countdown on each touch-down.
        if (AppFeatureConfig.getAudioWidgetStyle() == 2) {
            initGestureDetector();
        } else if (AppFeatureConfig.getAudioWidgetStyle() == 3) {
            ivHeadset.setOnClickListener(this);
            handler = new Handler();
            autoRetractRunnable = () -> retractBottomBar();
            handler.postDelayed(autoRetractRunnable, 4000);
        }
    }

    public MediaType mediaType;

    public TtsService ttsService;

    /**
     * Switches the detail controls between streamed and spoken items. Non-voice items get a seek
     * bar and a comment button that shows the count when it is above zero. Voice items hide the
     * seek bar and turn the same button into an "original text" button.
     */
    public final void refreshMediaUi() {
        if (mediaType != MediaType.voice) {
            commentMode = 1;
            ivAudioDetailComment.setImageResource(R.drawable.audio_comment);
            tvComment.setText(mContext.getResources().getString(R.string.audio_detail_comment));
            NewsItemBean itemBean = currentPosition >= 0 && currentPosition < playList.size() ? playList.get(currentPosition) : null;
            // The bounds check runs before the get(), so an out-of-range index leaves the item
            // null.
            if (itemBean != null && itemBean.getCommentCount() > 0) {
                tvComment.setText(NumberFormatUtils.formatCount(itemBean.getCommentCount()));
            } else {
                tvComment.setText(mContext.getResources().getString(R.string.audio_detail_comment));
            }
            // Comment visibility rules are applied only when the cursor points at a real item.
            sbProgress.setVisibility(View.VISIBLE);
            if (itemBean != null) {
                updateCommentVisibility(itemBean);
            }
        } else {
            commentMode = 0;
            sbProgress.setVisibility(View.GONE);
            ivAudioDetailComment.setVisibility(View.VISIBLE);
            tvComment.setVisibility(View.VISIBLE);
            ivAudioDetailComment.setImageResource(R.drawable.ic_original_text);
            tvComment.setText(mContext.getResources().getString(R.string.audio_detail_original));
        }
    }

    /**
     * Jumps to an index and starts it. Only audio and voice types start here; for any other type
     * the cursor still moves and true is returned. mediaType changes only when playArticleAudio is
     * on, otherwise the previous item's type is reused.
     */
    public boolean playAt(int position) {
        if (position >= 0 && position < playList.size()) {
            currentPosition = position;
            NewsItemBean newsItemBean = playList.get(currentPosition);
            mSaveChangeViewTIme = 0L;
            setPlayMediaType(newsItemBean);
            if (mediaType == MediaType.audio) {
                // changeState=false is passed through to the inherited URL setUp; the list
                // overload still repoints the cursor and redraws the detail UI.
                setUp(playList, mCache, currentPosition, null, mMapHeadData, false);
                setItemTitle(newsItemBean);
                startPlayLogic();
                refreshMediaUi();
            } else if (mediaType == MediaType.voice) {
                playVoiceAt(playList, currentPosition);
                refreshMediaUi();
            }
            return true;
        }
        return false;
    }

    /**
     * Steps the cursor back one item and plays it with the same rules as playNext. Returns false
     * at index 0, and onClick turns that into the "first item" toast.
     */
    public boolean playPrevious() {
        if (currentPosition > 0) {
            currentPosition--;
            NewsItemBean newsItemBean = playList.get(currentPosition);
            mSaveChangeViewTIme = 0L;
            setPlayMediaType(newsItemBean);
            RTFLiveBean rtfLiveBean;
            // A live item with its own URL plays at once. Without one, the cover and stream path
            // are copied from the matching live channel and played if the channel is known; the
            // EPG is requested either way and may replace the URL when it arrives.
            if (mediaType == MediaType.rftMedia) {
                if (!TextUtils.isEmpty(newsItemBean.getPlayUrl())) {
                    setUp(playList, mCache, currentPosition, null, mMapHeadData, false);
                    setItemTitle(newsItemBean);
                    startPlayLogic();
                    AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.newsItemParamsDefault(newsItemBean));
                } else {
                    rtfLiveBean = liveChannels.get(newsItemBean.getChannelId());
                    if (rtfLiveBean != null) {
                        newsItemBean.getArticleBean().setMCoverImg_s(rtfLiveBean.getCoverImg_s());
                        newsItemBean.getArticleBean().setMoVideoPath(rtfLiveBean.getUrl());
                        setUp(playList, mCache, currentPosition, null, mMapHeadData, false);
                        setItemTitle(newsItemBean);
                        startPlayLogic();
                    }
                    loadEpg(newsItemBean.getChannelId());
                }
            } else if (mediaType == MediaType.audio) {
                setUp(playList, mCache, currentPosition, null, mMapHeadData, false);
                setItemTitle(newsItemBean);
                startPlayLogic();
                AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.newsItemParamsDefault(newsItemBean));
            } else if (mediaType == MediaType.voice) {
                playVoiceAt(playList, currentPosition);
                refreshMediaUi();
            }
            return true;
        }
        return false;
    }

    /**
     * Cover URL prefers the small image and falls back to the full one; items that are neither
     * article nor subscription load with a null URL. The cover is loaded into both image views,
     * then praise is refreshed and the host is asked to load detail data.
     */
    public void loadCoverImage(NewsItemBean item) {
        String url = null;
        if (coverImageView != null && item != null) {
            if (item.isArticle()) {
                url = !TextUtils.isEmpty(item.getArticleBean().getCoverImg_s()) ? item.getArticleBean().getCoverImg_s() : item.getArticleBean().getCoverImg();
            } else if (item.isSubscribe()) {
                url = !TextUtils.isEmpty(item.getMediaBean().getCoverImg_s()) ? item.getMediaBean().getCoverImg_s() : item.getMediaBean().getCoverImg();
            }
            ImageView thumbImageView = findViewById(R.id.iv_cover_img);
            if (thumbImageView != null) {
                thumbImageView.setOnClickListener(this);
                ImageLoader.with(AppUtils.getAppContext()).load(url).placeholder(R.drawable.ic_audio_float_default).into(thumbImageView);
            }

            ImageLoader2.loadImage(0, AppUtils.getAppContext(), coverImageView, url);
            updatePraiseUi(item);
            if (operateListener != null) {
                operateListener.loadDetailData(item);
            }
        }
    }

    /**
     * Restores the enabled left arrow that updateNavButtons replaces with the disabled icon at the
     * start of the list.
     */
    public final void updateForwardIcon() {
        if (AppThemeInstance.getInstance().isThemeEnabled()) {
            forwardImageView.setImageResource(R.drawable.audio_load_left);
        } else {
            forwardImageView.setImageResource(R.drawable.audio_load_left);
        }
    }

    /**
     * Restores the enabled right arrow that updateNavButtons replaces with the disabled icon at
     * the end of the list.
     */
    public final void updateNextIcon() {
        if (AppThemeInstance.getInstance().isThemeEnabled()) {
            nextImageView.setImageResource(R.drawable.audio_load_right);
        } else {
            nextImageView.setImageResource(R.drawable.audio_load_right);
        }
    }

    /**
     * Handles the buttons of the playback notification; previous, next and close reuse the same
     * paths as the in-view buttons.
     */
    public AudioControlListener audioBarCallback = new AudioControlListener() {
        @Override
        public void onDetail() {
            // For anything that is not an identifiable audio item, the app's own task is brought
            // to the front by scanning up to 100 running tasks for this package; audio items open
            // the audio detail screen with the whole list and the cursor.
            NewsItemBean currentBean = playList.get(currentPosition);
            if (currentBean == null || !currentBean.isAudio() || TextUtils.isEmpty(currentBean.getId())) {
                ActivityManager mAm = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> taskList = mAm.getRunningTasks(100);
                for (ActivityManager.RunningTaskInfo rti : taskList) {
                    if (rti.topActivity.getPackageName().equals(mContext.getPackageName())) {
                        mAm.moveTaskToFront(rti.id, 0);
                        return;
                    }
                }
            } else {
                RouteNavigator.openAudioDetailSimple(playList, currentPosition, true);
            }
        }

        @Override
        public void onPrevious() {
            playPrevious();
        }

        @Override
        public void onPlayPause() {
            // Streams go through the GSY start/pause logic. Speech toggles on the service state:
            // state 1 pauses and state 2 resumes; other states do nothing here. The UI is then
            // refreshed.
            if (mediaType == MediaType.audio) {
                clickStartIcon();
            } else if (mediaType == MediaType.voice) {
                if (getTtsService() != null && getTtsService().getState() == 1) {
                    getTtsService().pause();
                } else if (getTtsService() != null && getTtsService().getState() == 2) {
                    getTtsService().resume();
                }
                refreshMediaUi();
            }
        }

        @Override
        public void next() {
            playNext();
        }

        @Override
        public void close() {
            destroyPlayer();
        }
    };

    /**
     * 设置语音播放的数据，但不是自动播放
     */
    public void setVoicePlayList(List<NewsItemBean> items) {
        // Empty or null input leaves the current list untouched.
        if (items == null || items.size() == 0) {
            return;
        }

        // The current id is saved before the list is rebuilt so the cursor can follow the same
        // item. Topic entries (content type 6, list pattern 9, cover style 1) are expanded into
        // their playable cover items, and other entries are kept only when isPlayableNews accepts
        // them.
        String currentId = getCurrentPositionId();
        // Reference comparison: when the caller passes playList itself, clearing it would wipe the
        // source, so the rebuild is skipped.
        if (playList != items) {
            playList.clear();
            for (NewsItemBean itemBean : items) {
                if (itemBean.getContentType() == 6 && itemBean.getMListpattern() == 9) {
                    NewsTopicBean topicBean = itemBean.getTopicBean();
                    if (topicBean.getCoverStyle() == 1) {
                        List<NewsItemBean> coverList = topicBean.getCoverList();
                        if (coverList != null) {
                            for (NewsItemBean newsItemBean : coverList) {
                                if (isPlayableNews(newsItemBean)) {
                                    playList.add(newsItemBean);
                                }
                            }
                        }
                    }
                } else {
                    if (isPlayableNews(itemBean)) {
                        playList.add(itemBean);
                    }
                }
            }
        }
        // If the saved item was filtered out, this yields -1: the previous button is then
        // disabled, and the next button is enabled whenever the list holds at least one item.
        currentPosition = indexOfNewsId(playList, currentId);
        //初始化上一个下一个的按钮状态
        updateNavButtons();
        getPlayPrevImageBtn().setEnabled(currentPosition > 0);
        getPlayNextImageBtn().setEnabled(currentPosition < playList.size() - 1);
    }

    /**
     * Resolved lazily through ARouter and cached; it can still be null, which is why every caller
     * checks it before use.
     */
    public TtsService getTtsService() {
        if (ttsService == null) {
            ttsService = ARouter.getInstance().navigation(TtsService.class);
        }
        return ttsService;
    }

    /**
     * Full shutdown: stop speech that is in state 1, report the stop, ask the host to close,
     * complete and release the engine and all players, then drop the notifier and presenter,
     * cancel the auto-retract timer and post a change event so pages refresh.
     */
    public void destroyPlayer() {
        if (getTtsService() != null && getTtsService().getState() == 1) {
            getTtsService().stop();
        }
        if (listener != null) {
            listener.onPlaybackStopped();
        }
        if (operateListener != null) {
            operateListener.closeView(0);
        }

        // Whatever listener the shared GSY manager holds is completed before release, so a player
        // that owns the engine is told its playback ended.
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        releaseVideos();
        XYVideoManager.releaseAll();
        if (playerClickListener != null) {
            playerClickListener.play();
        }
        if (audioBarView != null) {
            audioBarView.release();
            audioBarView = null;
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }

        if (handler != null) {
            if (autoRetractRunnable != null) {
                handler.removeCallbacks(autoRetractRunnable);
            }
        }
        EventBus.getDefault().post(new AudioPlayChangeEvent(getPageIdentityHashCode()));
    }

    /**
     * 列表播放模式
     *
     * @param items           播放的对象
     * @param position        播放item
     */
    public boolean setUp(List<NewsItemBean> items, boolean cacheWithPlay, int position, File cachePath, Map<String, String> mapHeadData, boolean changeState) {
        // Pauses any speech before a stream is set up. setSpeechRate(0) is the first of the values
        // 0–3 that this class passes to the service as speech moves through its stages.
        if (getTtsService() != null) {
            getTtsService().pause();
            getTtsService().setSpeechRate(0);
        }
        // Same reference guard as in setVoicePlayList; a new list is copied in unfiltered.
        if (playList != items) {
            playList.clear();
            playList.addAll(items);
        }
        currentPosition = position;
        mMapHeadData = mapHeadData;
        // position must be valid for the list; there is no bounds check here.
        NewsItemBean item = playList.get(position);
        String finalUrl = "";
        if (item.isArticle()) {
            NewsArticleBean articleBean = item.getArticleBean();
            if (articleBean != null) {
                // Articles stream either their broadcast audio or their play URL depending on
                // playArticleAudio; subscriptions use the media play URL; any other kind keeps the
                // empty URL.
                finalUrl = isPlayArticleAudio() ? articleBean.getBroadcastAudio() : articleBean.getPlayUrl();
            }
        } else if (item.isSubscribe()) {
            if (item.getMediaBean() != null) {
                finalUrl = item.getMediaBean().getPlayUrl();
            }
        }

        boolean result = setUp(finalUrl, cacheWithPlay, cachePath, item.getTitle(), changeState);
        //设置标题

        setItemTitle(item);
        // Example: with 3 items, position 0 disables previous and enables next, and position 2
        // enables previous and disables next.
        boolean leftEnable = position > 0;
        boolean rightEnable = position < playList.size() - 1;
        getPlayPrevImageBtn().setEnabled(leftEnable);
        getPlayNextImageBtn().setEnabled(rightEnable);
        if (audioBarView == null) {
            audioBarView = new AudioNotifier(mContext, audioBarCallback);
        }

        String imgUrl = null;
        if (item.isArticle()) {
            imgUrl = item.getArticleBean().getMCoverImg_s();
        } else if (item.isSubscribe()) {
            imgUrl = item.getMediaBean().getCoverImg_s();
        }
        // The notifier is shown in the playing state right away, before the engine reports that it
        // has prepared.
        audioBarView.show(true, leftEnable, rightEnable, item.getTitle(), imgUrl);
        if (manager == null) {
            manager = new LocalDataManager(mContext);
        }
        refreshDetailUi(item);
        return result;
    }

    /**
     * Writes the HTML title into the bar title and the detail title, reloads the cover (which also
     * refreshes praise and asks the host for detail data), reports the position, and posts a
     * change event. playAt, playNext and playPrevious call it again after setUp has already called
     * it.
     */
    private void setItemTitle(NewsItemBean itemBean) {

        if (!TextUtils.isEmpty(itemBean.getTitle()) && getTitleTextView() != null) {
            getTitleTextView().setText(Html.fromHtml(itemBean.getTitle()));
        }
        if (!TextUtils.isEmpty(itemBean.getTitle()) && tvDetailTitle != null) {
            tvDetailTitle.setText(Html.fromHtml(itemBean.getTitle()));
        }
        loadCoverImage(itemBean);
        if (operateListener != null) {
            operateListener.positionChanged(currentPosition);
        }
        EventBus.getDefault().post(new AudioPlayChangeEvent(getPageIdentityHashCode()));
    }

    /**
     * Only active when playArticleAudio is on: an article without broadcast audio becomes a voice
     * (speech) item, and one with it becomes a streamed audio item. A null article bean leaves
     * mediaType unchanged.
     */
    private void setPlayMediaType(NewsItemBean newsItemBean) {
        if (isPlayArticleAudio()) {
            NewsArticleBean articleBean = newsItemBean.getArticleBean();
            if (articleBean != null) {
                setMediaTypeAndTag(TextUtils.isEmpty(articleBean.getBroadcastAudio()) ? MediaType.voice : MediaType.audio, newsItemBean.getId());
            }
        }
    }

    /**
     * The GSY play tag joins the type name and the id, e.g. audio and 42 give "audio42", so the
     * same item under different types gets distinct tags.
     */
    public void setMediaTypeAndTag(MediaType mediaType, String id) {
        this.mediaType = mediaType;
        super.setPlayTag(mediaType.name() + id);
    }

    /**
     * Convenience overload: no cache path, empty headers, and changeState true.
     */
    public boolean setUp(List<NewsItemBean> items, boolean cacheWithPlay, int position) {
        return setUp(items, cacheWithPlay, position, null, new HashMap());
    }

    public boolean setUp(List<NewsItemBean> items, boolean cacheWithPlay, int position, File cachePath, Map<String, String> mapHeadData) {
        return setUp(items, cacheWithPlay, position, cachePath, mapHeadData, true);
    }

    /**
     * 设置播放的数据，不开始播放
     */
    public void setPlayList(List<NewsItemBean> items, int currentPosition) {
        // Loads a list and cursor without starting anything. Content types 1 and 11 map to voice
        // and 5 and 15 to audio; any other type keeps the previous mediaType. The type is read
        // from the passed list at the passed index.
        if (items == null || items.size() == 0) {
            return;
        }

        if (playList != items) {
            playList.clear();
            playList.addAll(items);
        }

        this.currentPosition = currentPosition;
        // 设置播放类型
        NewsItemBean itemBean = items.get(currentPosition);
        if (itemBean.getContentType() == 1 || itemBean.getContentType() == 11) {
            setMediaTypeAndTag(MediaType.voice, itemBean.getId());
        } else if (itemBean.getContentType() == 5 || itemBean.getContentType() == 15) {
            setMediaTypeAndTag(MediaType.audio, itemBean.getId());
        }
        //初始化上一个下一个的按钮状态
        updateNavButtons();
        getPlayPrevImageBtn().setEnabled(currentPosition > 0);
        getPlayNextImageBtn().setEnabled(currentPosition < playList.size() - 1);
    }

    /**
     * Starts speaking one item. Every other audio source is silenced first: the GSY media player
     * and all GSY videos are released, the radio player is stopped, the progress timer is
     * cancelled and speech is paused.
     */
    public void playVoiceAt(List<NewsItemBean> items, int currentPosition) {
        getGSYVideoManager().releaseMediaPlayer();

        GSYVideoManager.releaseAllVideos();

        // The current GSY listener is completed so the player that owned the stream updates its
        // own UI.
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }

        RadioPlayerHolder instance = RadioPlayerHolder.INSTANCE;
        if (instance.getPlayer() != null) {
            instance.getPlayer().stop();
        }

        cancelProgressTimer();

        if (getTtsService() != null) {
            getTtsService().pause();
        }

        // Keeps only items that can be spoken, with the same test as isPlayableNews, and relocates
        // the requested item in the filtered list; indexOf gives -1 when that item was removed.
        if (playList != items) {
            playList.clear();
            for (NewsItemBean itemBean : items) {
                //内容没有付费并且说权限是公开的等条件满足时才支持播放。
                if (itemBean.getContentType() == 1 && itemBean.getArticleBean() != null && itemBean.getArticleBean().getLinkType() == 0 && itemBean.getArticleBean().getPayAmount() == 0
                        || itemBean.getContentType() == 11 && itemBean.getMediaBean() != null && itemBean.getMediaBean().getLinkType() == 0 && itemBean.getMediaBean().getPrice() == 0) {
                    playList.add(itemBean);
                }
            }
            currentPosition = playList.indexOf(items.get(currentPosition));
        }

        // Clamps to 0; an empty filtered list has nothing to play.
        this.currentPosition = Math.max(currentPosition, 0);
        if (playList.isEmpty()) {
            return;
        }

        NewsItemBean itemBean = playList.get(this.currentPosition);
        // With no cached text, a fresh presenter fetches it by "id_contentType" (e.g. "42_1") and
        // handleArticlesTxtInfoResult starts speech when it arrives; cached text starts at
        // paragraph 0 at once.
        if (TextUtils.isEmpty(itemBean.getTxt())) {
            // A fresh presenter is made on every fetch; any presenter that already exists is
            // destroyed first.
            if (presenter != null) {
                presenter.destroy();
            }
            presenter = new AudioBarPresenter(AppUtils.getAppContext(), this);
            GetArticlesTxtInfoParams params = new GetArticlesTxtInfoParams();
            params.setIds(String.format("%s_%d", itemBean.getId(), itemBean.getContentType()));
            presenter.requestArticlesTxtInfo(params);
        } else {
            playTtsParagraph(itemBean, 0);
        }

        // After speech is triggered, the navigation buttons, arrows, title, cover and notifier are
        // refreshed for the new item.
        boolean prevEnable = currentPosition > 0;
        boolean nextEnable = currentPosition < playList.size() - 1;
        getPlayPrevImageBtn().setEnabled(prevEnable);
        getPlayNextImageBtn().setEnabled(nextEnable);
        updateNavButtons();
        setItemTitle(itemBean);
        if (audioBarView == null) {
            audioBarView = new AudioNotifier(mContext, audioBarCallback);
        }
        String imgUrl = null;
        if (playList.get(this.currentPosition).isArticle()) {
            imgUrl = playList.get(this.currentPosition).getArticleBean().getCoverImg_s();
        } else if (playList.get(this.currentPosition).isSubscribe()) {
            imgUrl = playList.get(this.currentPosition).getMediaBean().getCoverImg_s();
        }
        audioBarView.show(true, prevEnable, nextEnable, itemBean.getTitle(), imgUrl);
    }

    /**
     * Toggles between the expanded item layout and the compact bottom bar; the expanded view
     * re-runs refreshMediaUi so its comment and seek controls match the current type.
     */
    public void setItemRootVisible(boolean shouldDraw) {
        if (shouldDraw) {
            findViewById(R.id.item_audio_root).setVisibility(View.VISIBLE);
            refreshMediaUi();
            findViewById(R.id.audio_bottom).setVisibility(View.GONE);
        } else {
            findViewById(R.id.item_audio_root).setVisibility(View.GONE);
            findViewById(R.id.audio_bottom).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only content types 15 (media bean) and 5 (article bean) are checked; every other type shows
     * comments. Example: isComment 0 and isShield 1 hide the whole comment layout, while isComment
     * 1 and isShield 1 keep it but reset the label to the generic comment text.
     */
    public final void updateCommentVisibility(NewsItemBean newsItemBean) {
        boolean commentProtect = true;
        boolean commentVisibility = true;
        if (newsItemBean.getContentType() == 15) {
            MediaBean mediaBean = newsItemBean.getMediaBean();
            commentProtect = mediaBean.getIsComment() != 0 || mediaBean.getIsShield() != 1;
            commentVisibility = mediaBean.getIsShield() != 1;
        } else if (newsItemBean.getContentType() == 5) {
            NewsArticleBean articleBean = newsItemBean.getArticleBean();
            commentProtect = articleBean.getIsComment() != 0 || articleBean.getIsShield() != 1;
            commentVisibility = articleBean.getIsShield() != 1;
        }

        if(!commentVisibility) {
            tvComment.setText(mContext.getResources().getString(R.string.audio_detail_comment));
        }
        llComment.setVisibility(commentProtect ? View.VISIBLE : View.GONE);//不允许显示的，全部隐藏
    }

    /**
     * The white background sits 26dp from the top while the summary panel is open and 96dp
     * otherwise.
     */
    public final void setSummaryMargin(boolean show) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) whiteBgView.getLayoutParams();
        if (show) {
            params.setMargins(0, ScreenUtil.dp2px(26.0F), 0, 0);
        } else {
            params.setMargins(0, ScreenUtil.dp2px(96.0F), 0, 0);
        }
        whiteBgView.setLayoutParams(params);
    }

    public Handler handler;
    public Runnable autoRetractRunnable;
    public RotateAnimation rotateAnimation;
    public GestureDetector gestureDetector;

    /**
     * The "retract" tag keeps this from running twice. The bar slides left by screen width minus
     * 100dp over 800 ms, and the headset icon appears in its place with a slow spin that follows
     * the play button's status.
     */
    public final void retractBottomBar() {
        if (!TextUtils.equals((CharSequence) llBottom.getTag(), "retract")) {
            if (hideAnimatorSet == null) {
                hideAnimatorSet = new AnimatorSet();
                ObjectAnimator animator = ObjectAnimator.ofFloat(llBottom, "translationX", new float[]{0, -DensityUtils.getScreenWidth(getContext()) + DensityUtils.dp2px(getContext(), 100)});
                hideAnimatorSet.setDuration(800);
                hideAnimatorSet.play(animator);
            }
            llBottom.setTag("retract");
            hideAnimatorSet.start();
            ivHeadset.setVisibility(View.VISIBLE);
            if (rotateAnimation == null) {
                // 180000 degrees over 1000000 ms is 180 degrees per second, a half turn each
                // second, repeated without end at a constant rate.
                rotateAnimation = new RotateAnimation(0, 180000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(1000000);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(Animation.RESTART);
                rotateAnimation.setInterpolator(new LinearInterpolator());
            }
            updateRotateAnimation();
        }
    }

    /**
     * Only a right-to-left fling longer than 8 pixels matters. It slides the bar 220dp to the left
     * and marks the close button "open", so the next close tap expands the bar instead of
     * destroying the player. Every callback returns false, so touches still reach the player.
     */
    public final void initGestureDetector() {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1.getRawX() - e2.getRawX() > 8) {
                    if (hideAnimatorSet == null) {
                        hideAnimatorSet = new AnimatorSet();
                        ObjectAnimator animator = ObjectAnimator.ofFloat(llBottom, "translationX", new float[]{0, -DensityUtils.dp2px(getContext(), 220)});
                        hideAnimatorSet.setDuration(800);
                        hideAnimatorSet.play(animator);
                    }
                    hideAnimatorSet.start();
                    getCloseImageBtn().setTag("open");
                    getCloseImageBtn().setImageResource(R.drawable.ic_audio_open);
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }
        });
    }

    /**
     * Play/pause for the in-view play button. Streams use clickStartIcon; speech pauses in state
     * 1, resumes in state 2, and in state 3 restarts the current item from its first paragraph.
     */
    public final void togglePlayPause() {
        if (MediaType.audio == mediaType) {
            clickStartIcon();
        } else if (MediaType.voice == mediaType) {
            if (getTtsService() != null && getTtsService().getState() == 1) {
                getTtsService().pause();
            } else if (getTtsService() != null && getTtsService().getState() == 2) {
                getTtsService().resume();
            } else if (getTtsService() != null && getTtsService().getState() == 3) {
                playVoiceAt(playList, currentPosition);
            }
        }
    }

    /**
     * The layout is picked from the configured widget style: 3, 2 and 1 map to layouts d, c and b,
     * and any other value falls back to a.
     */
    @Override
    public int getLayoutId() {
        int style = AppFeatureConfig.getAudioWidgetStyle();
        if (style == 3) {
            return R.layout.layout_list_audio_d;
        } else if (style == 2) {
            return R.layout.layout_list_audio_c;
        } else if (style == 1) {
            return R.layout.layout_list_audio_b;
        } else {
            return R.layout.layout_list_audio_a;
        }
    }

    public ListAudioPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ListAudioPlayer(Context context) {
        super(context);
    }

    public ListAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListAudioPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    /**
     * Each touch-down restarts the 4000 ms auto-retract countdown, and the gesture detector only
     * observes events; the return value always comes from the superclass.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (handler != null && autoRetractRunnable != null) {
                handler.removeCallbacks(autoRetractRunnable);
                handler.postDelayed(autoRetractRunnable, 4000);
            }
        }
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }


    public void setStatisticsTag(String tag) {
        statisticsTag = tag;
    }

    /**
     * super.init inflates the layout, so the control lookups below come after it. Buttons that a
     * layout lacks are skipped. setReleaseWhenLossAudio(false) keeps the player alive on focus
     * loss so onGankAudio can resume it.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        if (getCloseImageBtn() != null) {
            getCloseImageBtn().setOnClickListener(this);
        }
        if (getPlayNextImageBtn() != null) {
            getPlayNextImageBtn().setOnClickListener(this);
        }
        if (getPlayPrevImageBtn() != null) {
            getPlayPrevImageBtn().setOnClickListener(this);
        }
        if (getTitleTextView() != null) {
            getTitleTextView().setOnClickListener(this);
        }

        if (findViewById(R.id.fl_start) != null) {
            findViewById(R.id.fl_start).setOnClickListener(this);
        }

        if (getTitleTextView() != null) {
            // A selected TextView is what lets a marquee-ellipsized title scroll.
            getTitleTextView().setSelected(true);
        }

        initControlViews();
        setReleaseWhenLossAudio(false);
    }

    /**
     * Left empty so the GSY auto-hide never hides this player's controls.
     */
    @Override
    public void hideAllWidget() {
    }


    public int getPageIdentityHashCode() {
        return pageIdentityHashCode;
    }

    public void setPageIdentityHashCode(int pageIdentityHashCode) {
        this.pageIdentityHashCode = pageIdentityHashCode;
    }

    /**
     * Exposes the list cursor as the GSY play position.
     */
    @Override
    public int getPlayPosition() {
        return currentPosition;
    }

    public List<NewsItemBean> getPlayList() {
        return playList;
    }

    /**
     * 获取当前播放的新闻id
     */
    public String getPlayNewsId() {
        // Returns "" when the cursor is at or past the list size.
        if (getPlayList() != null && getPlayList().size() > getPlayPosition()) {
            return getPlayList().get(getPlayPosition()).getId();
        }
        return "";
    }

    /**
     * Returns "" when the cursor is out of range or the item has no id; setVoicePlayList relies on
     * that to relocate the cursor.
     */
    public String getCurrentPositionId() {
        String id = "";
        if (currentPosition < playList.size() && currentPosition >= 0) {
            NewsItemBean itemBean = playList.get(currentPosition);
            if (itemBean != null && !TextUtils.isEmpty(itemBean.getId())) {
                id = itemBean.getId();
            }
        }
        return id;
    }

    @Override
    public boolean isShowNetConfirm() {
        return false;
    }

    /**
     * These lookups run on every call and return null when the chosen layout does not contain the
     * id.
     */
    public ImageButton getPlayNextImageBtn() {
        return (ImageButton) findViewById(R.id.iv_audio_next);
    }

    public ImageButton getPlayPrevImageBtn() {
        return (ImageButton) findViewById(R.id.iv_audio_prev);
    }

    public ImageButton getCloseImageBtn() {
        return (ImageButton) findViewById(R.id.iv_audio_close);
    }

    public void setListener(PlaybackListener audioListener) {
        listener = audioListener;
    }

    @Override
    public TextView getTitleTextView() {
        return (TextView) findViewById(R.id.tv_audio_title);
    }

    @Override
    public View getStartButton() {
        return findViewById(R.id.start);
    }

    /**
     * Brings the play icon, headset spin, notifier and ivPlay in line with the engine state;
     * changeUiToPreparingShow and changeUiToPlayingBufferingClear route through here.
     */
    @Override
    public void updateStartImage() {
        //更新按钮
        if (mStartButton != null && mStartButton instanceof XYPlayButton) {
            XYPlayButton playBtn = ((XYPlayButton) mStartButton);
            if (isPlayingState()) {
                playBtn.showPlaying();
            } else {
                playBtn.showPaused();
            }
        }

        updateRotateAnimation();

        if (audioBarView != null) {
            boolean prevEnabled = currentPosition > 0;
            boolean nextEnabled = currentPosition < playList.size() - 1;
            String imgUrl = null;
            // Only the cover lookup checks the upper bound; the title read below still expects a
            // valid cursor.
            if (currentPosition <= playList.size() - 1) {
                if (playList.get(currentPosition).isArticle()) {
                    imgUrl = playList.get(currentPosition).getArticleBean().getCoverImg_s();
                } else if (playList.get(currentPosition).isSubscribe()) {
                    imgUrl = playList.get(currentPosition).getMediaBean().getCoverImg_s();
                }
            }

            audioBarView.show(isPlayingState(), prevEnabled, nextEnabled, playList.get(currentPosition).getTitle(), imgUrl);
        }

        if (ivPlay != null) {
            ivPlay.setSelected(isPlayingState());
        }
    }

    // 准备中或播放中
    public final boolean isPlayingState() {
        // Drives the notifier's playing flag and ivPlay's selected state in updateStartImage.
        return mCurrentState == 1 || mCurrentState == 2;
    }

    /**
     * Only has an effect once retractBottomBar has created the animation and the headset is
     * showing. Play-button status 1 restarts the spin from zero and any other status stops it.
     */
    public void updateRotateAnimation() {
        if (rotateAnimation != null) {
            if (mStartButton != null && mStartButton instanceof XYPlayButton) {
                if (ivHeadset != null && ivHeadset.getVisibility() == View.VISIBLE) {
                    if (((XYPlayButton) mStartButton).getStatus() == 1) {
                        rotateAnimation.reset();
                        ivHeadset.startAnimation(rotateAnimation);
                    } else {
                        rotateAnimation.cancel();
                    }
                }
            }
        }
    }

    /**
     * Example: with 5 items, position 0 shows the disabled left arrow and the enabled right arrow,
     * and position 4 shows the enabled left arrow and the disabled right arrow; an empty list
     * disables both.
     */
    public void updateNavButtons() {
        if (nextImageView == null || forwardImageView == null) {
            return;
        }
        if (playList.size() <= 0) {
            nextImageView.setImageResource(R.drawable.audio_right_no);
            forwardImageView.setImageResource(R.drawable.audio_left_no);
            return;
        }
        if (currentPosition == 0) {
            forwardImageView.setImageResource(R.drawable.audio_left_no);
        } else {
            updateForwardIcon();
        }

        if (currentPosition >= playList.size() - 1) {
            nextImageView.setImageResource(R.drawable.audio_right_no);
        } else if (currentPosition < playList.size() - 1) {
            updateNextIcon();
        } else {
            refreshDetailUi(playList.get(currentPosition));
        }

    }

    /**
     * Fills the detail area for one item: praise, the comment count in comment mode, comment
     * visibility, titles and summary. The summary title is hidden when the summary is empty, and
     * the summary text views are written only when it is not.
     */
    public final void refreshDetailUi(NewsItemBean newsItemBean) {
        updatePraiseUi(newsItemBean);
        if (commentMode == 1) {
            if (newsItemBean.getCommentCount() > 0)
                tvComment.setText(String.valueOf(newsItemBean.getCommentCount()));
            else {
                tvComment.setText(mContext.getResources().getString(R.string.audio_detail_comment));
            }
        }
        updateCommentVisibility(newsItemBean);
        tvDetailTitle.setText(newsItemBean.getLongTitle());
        tvAudioDetailTitle.setText(tvDetailTitle.getText());
        String summary = newsItemBean.getSummary();
        tvSummaryTitle.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(summary)) {
            tvSummary.setText(summary);
            etvDesc.setOriginalText(summary);
        }
    }

    /**
     * Empty because this class creates its own AudioBarPresenter in loadEpg and playVoiceAt.
     */
    @Override
    public void setPresenter(AudioBarWrapper.Presenter presenter) {

    }

    public boolean isPlayableNews(NewsItemBean itemBean) {
        // Playable for speech means an article (type 1) with link type 0 and no pay amount, or a
        // subscription (type 11) with link type 0 and price 0; any other content type is rejected.
        return (itemBean.getContentType() == 1 && itemBean.getArticleBean() != null && itemBean.getArticleBean().getLinkType() == 0 && itemBean.getArticleBean().getPayAmount() == 0)
                || itemBean.getContentType() == 11 && itemBean.getMediaBean() != null && itemBean.getMediaBean().getLinkType() == 0 && itemBean.getMediaBean().getPrice() == 0;
    }

    public void setOperateAudioListener(AudioOperateListener operateAudioListener) {
        operateListener = operateAudioListener;
    }

    public AudioOperateListener operateListener;

    /**
     * Host actions for the detail UI: navigation, praise, share, statistics, closing, detail
     * loading, position reports and the list popup.
     */
    public interface AudioOperateListener {
        void skipToOriginal(NewsItemBean newsItemBean);

        void skipToCommentDetailActivity(NewsItemBean newsItemBean);

        void addCancelPraise(NewsItemBean newsItemBean, boolean isCancel);

        void openShareWindow(NewsItemBean newsItemBean);

        void statistics(NewsItemBean newsItemBean);

        void closeView(int id);

        void loadDetailData(NewsItemBean newsItemBean);

        void positionChanged(int newsItem);

        void showPopupWindow();
    }

    /**
     * onPrepareItem and onItemComplete default to no-ops, so hosts may implement only the start,
     * pause and stop events.
     */
    public interface PlaybackListener {

        default void onPrepareItem(NewsItemBean newsItemBean) {
        }

        default void onItemComplete(NewsItemBean newsItemBean) {
        }

        void onPlaybackStopped();

        void onPlaybackFinished();

        void onPlaybackStarted();

        void onStart();

        void onPause();
    }

    @Override
    public void clickStartIcon() {
        // Nothing starts without a URL; an error is logged instead.
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("********" + getResources().getString(R.string.no_url));
            return;
        }
        int state = mCurrentState;
        // Idle (0) and error (7) start a fresh play, playing (2) pauses and moves to state 5,
        // paused (5) resumes, and 6 restarts. Because this object is its own GSY callback, the
        // stop and resume notifications below reach onClickStop and onClickResume here.
        if (state == 0 || state == 7) {
            if (isShowNetConfirm()) {
                showWifiDialog();
                return;
            }
            startButtonLogic();
        } else if (state == 2) {
            try {
                onVideoPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(5);
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen");
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickStop");
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (state == 5) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen");
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickResume");
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            // If nothing has played yet and no start-after-prepare is pending, one is requested
            // before resuming.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                //直播重新开始播放，其他从暂停处继续
                if (isLive) {
                    startButtonLogic();
                } else {
                    onVideoResume(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (state == 6) {
            startButtonLogic();
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.iv_audio_headset) {
            if (showAnimatorSet == null) {
                showAnimatorSet = new AnimatorSet();
                // Expands the retracted bar from its offset back to 0 and stops the headset spin;
                // the "displaying" tag lets retractBottomBar run again later.
                ObjectAnimator animator = ObjectAnimator.ofFloat(llBottom, "translationX", new float[]{-DensityUtils.getScreenWidth(getContext()) + DensityUtils.dp2px(getContext(), 100), 0});
                showAnimatorSet.setDuration(800);
                showAnimatorSet.play(animator);
            }
            showAnimatorSet.start();
            if (rotateAnimation != null) {
                rotateAnimation.cancel();
            }
            llBottom.setTag("displaying");
            ivHeadset.setVisibility(View.GONE);
        } else if (id == R.id.iv_audio_close) {
            // An "open" tag means a fling pushed the bar aside, so the tap slides it back in and
            // resets the tag; otherwise the tap tears the player down.
            if (TextUtils.equals((CharSequence) v.getTag(), "open")) {
                if (showAnimatorSet == null) {
                    showAnimatorSet = new AnimatorSet();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(llBottom, "translationX", new float[]{-DensityUtils.dp2px(getContext(), 220), 0});
                    showAnimatorSet.setDuration(800);
                    showAnimatorSet.play(animator);
                }
                showAnimatorSet.start();
                getCloseImageBtn().setTag("close");
                getCloseImageBtn().setImageResource(R.drawable.ic_audio_close);
            } else {
                destroyPlayer();
            }

        } else if (id == R.id.iv_audio_next || id == R.id.iv_audio_load_next) {
            // The outside player is paused on every next tap, even when already at the last item.
            if (!playNext()) {
                ToastUtils2.showToast("最后一首了");
            }
            if (playerClickListener != null) {
                playerClickListener.pause();
            }
            updateNavButtons();
        } else if (id == R.id.iv_audio_prev || id == R.id.iv_audio_forwoard) {
            if (!playPrevious()) {
                ToastUtils2.showToast("第一首了");
            }
            // The outside player is stopped on every previous tap, even at the first item.
            if (playerClickListener != null) {
                playerClickListener.stop();
            }
            updateNavButtons();
        } else if (id == R.id.tv_audio_title || id == R.id.iv_cover_img) {
            NewsItemBean itemBean = playList.get(currentPosition);
            if (!TextUtils.isEmpty(itemBean.getId()) && itemBean.isAudio()) {
                if (playerClickListener != null) {
                    playerClickListener.release();
                }
            }
        } else if (id == R.id.audioDetailListLayout) {
            if (operateListener != null) {
                operateListener.showPopupWindow();
            }
        } else if (id == R.id.audioCommentLayout) {
            if (operateListener != null && playList.size() > 0) {
                if (commentMode == 0) {
                    operateListener.skipToOriginal(playList.get(currentPosition));
                } else {
                    operateListener.skipToCommentDetailActivity(playList.get(currentPosition));
                }
            }
        } else if (id == R.id.iv_audio_detail_share || id == R.id.tv_share) {
            if (operateListener != null) {
                operateListener.openShareWindow(playList.get(currentPosition));
            }
        } else if (id == R.id.iv_audio_praise) {
            if (operateListener != null) {
                // The praise animation plays only when adding praise; the current selection is
                // passed as isCancel, so a selected icon means cancel.
                if(!v.isSelected()){
                    lottieAnimationView = findViewById(R.id.audio_lottie_view);
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.playAnimation();
                }
                operateListener.addCancelPraise(playList.get(currentPosition), v.isSelected());
            }
        } else if (id == R.id.audio_back) {
            if (operateListener != null) {
                operateListener.closeView(R.id.audio_back);
            }
        } else if (id == R.id.iv_audio_play) {
            togglePlayPause();
        } else if (id == R.id.start) {
            // Speech is handled entirely here; returning prevents the GSY start logic from acting
            // on the stream state.
            if (MediaType.voice == mediaType) {//TTS播放器的播放暂停动作
                if (getTtsService() != null && getTtsService().getState() == 1) {
                    getTtsService().pause();
                } else if (getTtsService() != null && getTtsService().getState() == 2) {
                    getTtsService().resume();
                } else if (getTtsService() != null && getTtsService().getState() == 3) {
                    playVoiceAt(playList, currentPosition);
                }
                return;
            }
        } else if (id == R.id.group_card || id == R.id.group_tv_audio_detail_title_name || id == R.id.group_tv_audio_detail_desc_name) {
            // The summary panel opens only for non-voice items and hides the cover controls while
            // open.
            if (mediaType != MediaType.voice) {
                rlSummary.setVisibility(View.VISIBLE);
                vMaskTop.setVisibility(View.GONE);
                gCoverControl.setVisibility(View.INVISIBLE);
                setSummaryMargin(true);
            }
        } else if (id == R.id.ll_sumary || id == R.id.tv_audio_summary || id == R.id.tv_summary_title || id == R.id.rl_summary || id == R.id.tv_audio_detail_title) {
            hideSummaryPanel();
        } else if (id == R.id.fl_start) {
            // Without a URL the tap is forwarded to the start button; with one it goes to
            // clickStartIcon. Returning keeps super.onClick from handling the same tap again.
            if (TextUtils.isEmpty(mUrl)) {
                getStartButton().performClick();
            } else {
                clickStartIcon();
            }
            return;
        }
        // Everything not consumed above, including the GSY start button for streamed items, falls
        // through to the superclass.
        super.onClick(v);
    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    /**
     * Reached from clickStartIcon when resuming from pause.
     */
    @Override
    public void onClickResume(String url, Object... objects) {
        //更新按钮
        if (listener != null) {
            listener.onStart();
        }

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {


    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    /**
     * Reached from clickStartIcon when pausing a stream.
     */
    @Override
    public void onClickStop(String url, Object... objects) {

        //更新按钮
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    /**
     * The superclass toggles the controls, and the headset spin is then re-synced with the play
     * button.
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
        updateRotateAnimation();
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    /**
     * Fills the seek bar and reports that the item finished.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {
        if (sbProgress != null) {
            sbProgress.setProgress(100);
        }
        if (listener != null) {
            listener.onPlaybackFinished();
        }
    }

    /**
     * Advances to the next item when there is one; only when the list is exhausted does the button
     * update and the superclass finish.
     */
    @Override
    public void onAutoCompletion() {
        //更新按钮
        if (playNext()) return;

        updateStartImage();
        super.onAutoCompletion();
    }

    /**
     * The network-state listener is released before the superclass runs its completion.
     */
    @Override
    public void onCompletion() {
        releaseNetWorkState();
        super.onCompletion();
    }

    /**
     * After the engine starts, the host records statistics for the current item and the listener
     * hears that playback started.
     */
    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        if (operateListener != null) {
            operateListener.statistics(playList.get(currentPosition));
        }
        if (listener != null) {
            listener.onPlaybackStarted();
        }
    }

    /**
     * Steps the cursor forward one item. Live items without a URL borrow the channel's cover and
     * stream and ask for the EPG; audio streams and tracks the click; speech goes through
     * playVoiceAt. Returns false at the last item.
     */
    public boolean playNext() {
        if (currentPosition < playList.size() - 1) {
            currentPosition++;
            NewsItemBean newsItemBean = playList.get(currentPosition);
            mSaveChangeViewTIme = 0L;
            setPlayMediaType(newsItemBean);
            if (mediaType == MediaType.rftMedia) {
                if (!TextUtils.isEmpty(newsItemBean.getPlayUrl())) {
                    setUp(playList, mCache, currentPosition, null, mMapHeadData, false);
                    setItemTitle(newsItemBean);
                    startPlayLogic();
                    AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.newsItemParamsDefault(newsItemBean));
                } else {
                    RTFLiveBean rtfLiveBean = liveChannels.get(newsItemBean.getChannelId());
                    if (rtfLiveBean != null) {
                        newsItemBean.getArticleBean().setMCoverImg_s(rtfLiveBean.getCoverImg_s());
                        newsItemBean.getArticleBean().setMoVideoPath(rtfLiveBean.getUrl());
                        setUp(playList, mCache, currentPosition, null, mMapHeadData, false);
                        setItemTitle(newsItemBean);
                        startPlayLogic();
                    }
                    loadEpg(newsItemBean.getChannelId());
                }
            } else if (mediaType == MediaType.audio) {
                setUp(playList, mCache, currentPosition, null, mMapHeadData, false);
                setItemTitle(newsItemBean);
                startPlayLogic();
                AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.newsItemParamsDefault(newsItemBean));
            } else if (mediaType == MediaType.voice) {
                playVoiceAt(playList, currentPosition);
                refreshMediaUi();
            }
            return true;
        }
        return false;
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {

    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The superclass works out which swipe gesture applies, and all three flags are then
        // cleared so swipes never seek, change volume or change brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    @Override
    public void prepareVideo() {
        super.prepareVideo();
    }

    @Override
    public void release() {

        super.release();
    }

    /**
     * Stops speech, tells the outside player to play and the listener that playback stopped, drops
     * the notifier and presenter, then releases the GSY videos.
     */
    @Override
    public void releaseVideos() {
        if (getTtsService() != null) {
            getTtsService().stop();
        }
        if (playerClickListener != null) {
            playerClickListener.play();
        }
        if (listener != null) {
            listener.onPlaybackStopped();
        }
        if (audioBarView != null) {
            audioBarView.release();
            audioBarView = null;
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        super.releaseVideos();
    }

    @Override
    public void changeUiToClear() {

    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    /**
     * Buffering only updates the start image here; the superclass buffering UI is not shown.
     */
    @Override
    public void changeUiToPlayingBufferingClear() {
        updateStartImage();
    }

    /**
     * The buffering state reuses the paused-controls layout.
     */
    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPauseShow();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    public void changeUiToPrepareingClear() {

    }

    /**
     * Fires while the engine prepares, so the play button and notifier show the playing state
     * early.
     */
    @Override
    public void changeUiToPreparingShow() {
        //准备好了更新按钮
        updateStartImage();
    }

    /**
     * Re-applies the current item's title and cover when a player view returns from fullscreen.
     */
    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer != null) {
            setItemTitle(playList.get(currentPosition));
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    /**
     * The superclass builds the fullscreen player with the same class, and cloneParams copies the
     * list into it; the title is then set on the new view. Any exception returns null.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        try {
            GSYBaseVideoPlayer gsyVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
            if (gsyVideoPlayer != null) {
                ListAudioPlayer gsyAudioPlayer = (ListAudioPlayer) gsyVideoPlayer;

                NewsItemBean item = playList.get(currentPosition);
                if (!TextUtils.isEmpty(item.getTitle()) && getTitleTextView() != null) {
                    gsyAudioPlayer.mTitleTextView.setText(item.getTitle());
                }
            }
            return gsyVideoPlayer;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The fullscreen copy shares the same list object and cursor value, so changes to the list's
     * items are visible in both views.
     */
    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);

        ListAudioPlayer sf = (ListAudioPlayer) from;
        ListAudioPlayer st = (ListAudioPlayer) to;
        st.currentPosition = sf.currentPosition;
        st.playList = sf.playList;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();

    }

    /**
     * Seeks only when the thumb is released; the bar is read as a 0–100 percentage of the
     * duration. Example: duration 200000 and progress 25 seek to 50000.
     */
    public final void bindSeekBarListener() {
        if (sbProgress == null) {
            return;
        }
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar sbProgressView, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar sbProgressView) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar sbProgressView) {

                ListAudioPlayer.this.seekTo(getDuration() * sbProgressView.getProgress() / 100);
            }
        });
    }

    @Override
    public void startProgressTimer() {
        super.startProgressTimer();

    }

    /**
     * Progress arrives as a percentage, matching the 0–100 scale the seek listener uses.
     */
    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        if (sbProgress != null) {
            sbProgress.setProgress((int) progress);
        }
        currentTv.setText(DateUtils2.formatDuration(currentTime));
        totalTv.setText(DateUtils2.formatDuration(totalTime));
    }

    @Override
    public void onLossTransientAudio() {
        // Recorded before the superclass pauses, so the pre-loss state is the one captured.
        resumeAfterFocus = mCurrentState != CURRENT_STATE_PAUSE;
        super.onLossTransientAudio();

    }

    @Override
    public void onLossAudio() {
        resumeAfterFocus = mCurrentState != CURRENT_STATE_PAUSE;
        super.onLossAudio();
    }

    @Override
    public void onGankAudio() {
        // Resumes only if the player was running before the loss and
        // LiveGSYVideoPlayer.canResumePlayback allows it for this context.
        super.onGankAudio();
        //gank的时候是否播放
        if (resumeAfterFocus && getContext() != null && LiveGSYVideoPlayer.canResumePlayback(getContext())) {
            onVideoResume();
        }
    }

    /**
     * Only the first entry of the response is used. Its title plus its body becomes the item's
     * speech text, and speech starts only when that item is still under the cursor; if the user
     * has moved on, the text is cached for later.
     */
    @Override
    public void handleArticlesTxtInfoResult(GetArticlesTxtInfoResponse response) {
        List<ArticlesTxtInfoBean> list = response.getList();
        if (list != null && !list.isEmpty()) {
            ArticlesTxtInfoBean txtInfoBean = list.get(0);
            if (txtInfoBean != null) {
                tvDetailTitle.setText(txtInfoBean.getTitle());
                for (NewsItemBean itemBean : playList) {
                    if (itemBean.getId().equals(txtInfoBean.getId())) {
                        itemBean.setTxt((TextUtils.isEmpty(txtInfoBean.getTitle()) ? "" : txtInfoBean.getTitle()) + txtInfoBean.getTxt());
                        if (TextUtils.equals(getCurrentPositionId(), itemBean.getId())) {
                            playTtsParagraph(itemBean, 0);
                        }
                    }
                }
            } else {
                ToastUtils2.showToast("获取语音内容为空");
            }
        } else {
            ToastUtils2.showToast("获取语音内容为空");
        }
    }

    @Override
    public void handleEPGResult(String channelId, EPGResult result) {

        List<EPGBean> epgList = result.getList();
        RTFLiveBean houseEpgBean = liveChannels.get(channelId);
        // A channel with recording enabled but no schedule gets 24 synthetic hourly slots for the
        // requested date, each titled with the highlight string.
        if ((epgList == null || epgList.isEmpty()) && houseEpgBean != null) {
            if (houseEpgBean.isOpenRecord()) {
                epgList = new ArrayList<>();
                Calendar calendar = Calendar.getInstance();
                Date date = app.ui.DateUtils2.parseDateSafe(result.getDateTime(), "yyyy-MM-dd");
                calendar.setTime(date);
                for (int i = 0; i < 24; i++) {
                    // Example: for hour 13 the slot runs from 13:00:00 to 13:59:59, and its id is
                    // the start time in milliseconds.
                    calendar.set(Calendar.HOUR_OF_DAY, i);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    long startTime = calendar.getTimeInMillis();
                    EPGBean hourBean = new EPGBean();
                    hourBean.setId(String.valueOf(startTime));
                    hourBean.setTitle(getContext().getString(R.string.highlight));
                    hourBean.setChannelId(houseEpgBean.getId());
                    hourBean.setStartTime(startTime);
                    hourBean.setIsBroadcastImg(houseEpgBean.getIsBroadcastImg());
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    hourBean.setEndTime(calendar.getTimeInMillis());
                    epgList.add(hourBean);
                }
            }
        }
        boolean playable = false;
        if (epgList != null) {
            long now = System.currentTimeMillis();
            int index = -1;
            // Finds the first slot whose start and end bracket the current time; without one
            // nothing is playable.
            for (int i = 0; i < epgList.size(); i++) {
                if (epgList.get(i).getStartTime() <= now && epgList.get(i).getEndTime() >= now) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                //先从epg中取出该epg所处的回看状态，和epg自身的图片。
                EPGBean currentEpg = epgList.get(index);
                if (currentEpg != null) {
                    RTFLiveBean channelBean = liveChannels.get(currentEpg.getChannelId());
                    if (channelBean != null) {
                        //更新播放地址
                        List<NewsItemBean> playList1 = playList;
                        // The first list item on the slot's channel takes the channel cover and
                        // URL, or the slot's own URL and cover when isShield is set, and is then
                        // set up and played; the loop stops at that item.
                        for (NewsItemBean itemBean : playList1) {
                            if (itemBean.getChannelId().equals(currentEpg.getChannelId())) {
                                playable = true;
                                //从频道中取出频道的图标、播放地址
                                String coverImg = channelBean.getCoverImg();
                                String livePlayUrl = channelBean.getUrl();
                                //如果回看开启
                                if (currentEpg.isShield()) {
                                    //播放地址从epg中取出替换
                                    livePlayUrl = currentEpg.getPlayUrl();
                                    // 图片也用回看自己的，没有图片用频道的
                                    if (!TextUtils.isEmpty(currentEpg.getCoverImg())) {
                                        coverImg = currentEpg.getCoverImg();
                                    }
                                }
                                itemBean.getArticleBean().setMCoverImg_s(coverImg);
                                itemBean.getArticleBean().setMoVideoPath(livePlayUrl);
                                //更新数据视图
                                setUp(playList, mCache, currentPosition, null, mMapHeadData, false);
                                setItemTitle(itemBean);
                                startPlayLogic();
                                AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.newsItemParamsDefault(itemBean));
                                break;
                            }
                        }
                    }
                }

            }
        }
        // If nothing matched, the shared GSY player is paused.
        if (!playable) {
            getGSYVideoManager().pause();
        }
    }

    @Override
    public void handleError(boolean showError, String requestName, int errorCode, String errorMsg) {
        // Only failed speech-text fetches show a toast; other request errors are silent.
        if (GetArticlesTxtInfoLogic.class.getName().equals(requestName)) {
            ToastUtils2.showToast("获取音频内容错误：" + errorMsg + errorCode);
        }
    }

    /**
     * 更新评论数
     */
    public void updateCommentCount(CommentActionBean actionBean) {
        // The stored count only grows, but the label shows the reported total even when it is
        // lower. Items other than the current one are updated in the loop below.
        NewsItemBean itemBean = playList.get(currentPosition);
        if (TextUtils.equals(actionBean.getId(), itemBean.getId())) {
            if (itemBean.getCommentCount() < actionBean.getCommentTotal()) {
                itemBean.setCommentCount(actionBean.getCommentTotal());
            }
            tvComment.setText(NumberFormatUtils.formatCount(actionBean.getCommentTotal()));
            playList.set(currentPosition, itemBean);
        } else {
            // Other items in the list are updated too; the label changes only for the current
            // item.
            for (int i = 0; i < playList.size(); i++) {
                NewsItemBean item = playList.get(i);
                if (TextUtils.equals(actionBean.getId(), item.getId()) && actionBean.getCommentTotal() > item.getCommentCount()) {
                    //更新该条新闻的评论数目
                    item.setCommentCount(actionBean.getCommentTotal());
                    if (i == currentPosition) {
                        tvComment.setText(NumberFormatUtils.formatCount(actionBean.getCommentTotal()));
                    }
                }
            }
        }

    }

    /**
     * Hides and stops the praise animation started in onClick.
     */
    public void hideLottieView() {
        if (lottieAnimationView != null) {
            lottieAnimationView.setVisibility(View.GONE);
            lottieAnimationView.cancelAnimation();
        }
    }

    public void setPlayArticleAudio(boolean playArticle) {
        playArticleAudio = playArticle;
    }

    /**
     * Speaks one paragraph of the item's text, taken from getParams(4000). An index past the end
     * does nothing. The index is saved on the item so the completion callback can chain the next
     * paragraph. The FM flag is true when the item's channel is in yypdChannelIds.
     */
    public final void playTtsParagraph(NewsItemBean itemBean, int index) {
        List<String> list = itemBean.getParams(4000);
        if (list == null || list.isEmpty() || list.size() <= index) return;
        itemBean.setParamIdx(index);
        String txt = list.get(index);
        String channelId = itemBean.getChannelId();
        boolean isFm = ChannelFragmentFactory.yypdChannelIds.contains(channelId);
        if (getTtsService() != null) {
            getTtsService().speak(txt, isFm, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // The start, pause and resume callbacks record values 1, 2 and 1 through
                    // setSpeechRate, update the play controls and notify the listener.
                    if (getTtsService() != null) {
                        getTtsService().setSpeechRate(1);
                    }
                    updatePlayingUi(true);
                    if (listener != null) {
                        listener.onPlaybackStarted();
                    }
                    return null;
                }
            }, new Function4<Integer, Integer, Integer, String, Unit>() {
                @Override
                public Unit invoke(Integer progress, Integer duration, Integer playProgress, String str) {
                    return null;
                }
            }, new Function0<Unit>() {//Pause
                @Override
                public Unit invoke() {
                    if (getTtsService() != null) {
                        getTtsService().setSpeechRate(2);
                    }
                    updatePlayingUi(false);
                    if (listener != null) listener.onPause();
                    return null;
                }
            }, new Function0<Unit>() {//Resume
                @Override
                public Unit invoke() {
                    if (getTtsService() != null) {
                        getTtsService().setSpeechRate(1);
                    }
                    updatePlayingUi(true);
                    if (listener != null) listener.onStart();
                    return null;
                }
            }, new Function3<Integer, Integer, Integer, Unit>() {
                @Override
                public Unit invoke(Integer integer, Integer integer2, Integer integer3) {
                    return null;
                }
            }, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String errInfo) {//完成
                    // A non-empty error string is only shown as a toast, and speech stops without
                    // advancing.
                    if (!TextUtils.isEmpty(errInfo)) {
                        ToastUtils2.showToast(errInfo);
                    } else {
                        if (getTtsService() != null)
                            getTtsService().setSpeechRate(3);
                        updatePlayingUi(false);
                        // Completion re-reads the item under the cursor. Example: text with 3
                        // paragraphs moves on to index 1 and then 2, and after index 2 the
                        // listener hears finished and playNext moves on.
                        if (playList != null && !playList.isEmpty() && playList.size() > currentPosition) {
                            NewsItemBean itemBean = playList.get(currentPosition);
                            if (itemBean.getParams(4000).size() > itemBean.getParamIdx() + 1) {
                                playTtsParagraph(itemBean, itemBean.getParamIdx() + 1);
                            } else {
                                if (listener != null) listener.onPlaybackFinished();
                                playNext();
                            }
                        }
                    }
                    return null;
                }
            });
        }
    }

    public String statisticsTag;

    public String getStatisticsTag() {
        return statisticsTag;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    /**
     * Sets the play controls from an explicit flag instead of the GSY state, because the GSY
     * engine does not track TTS playback.
     */
    public final void updatePlayingUi(boolean playing) {
        if (mStartButton != null) {
            XYPlayButton playBtn = ((XYPlayButton) mStartButton);
            if (playing) {
                playBtn.showPlaying();
            } else {
                playBtn.showPaused();
            }
        }

        if (audioBarView != null) {
            boolean prevEnabled = currentPosition > 0;
            boolean nextEnabled = currentPosition < playList.size() - 1;
            String imgUrl = null;
            if (playList.get(currentPosition).isArticle()) {
                imgUrl = playList.get(currentPosition).getArticleBean().getCoverImg_s();
            } else if (playList.get(currentPosition).isSubscribe()) {
                imgUrl = playList.get(currentPosition).getMediaBean().getCoverImg_s();
            }
            audioBarView.show(playing, prevEnabled, nextEnabled, playList.get(currentPosition).getTitle(), imgUrl);
        }

        if (ivPlay != null) {
            ivPlay.setSelected(playing);
        }
        updateRotateAnimation();
    }

    /**
     * Item captured at onStartPrepared and handed to onItemComplete at onComplete, then cleared so
     * each preparation is reported as complete once.
     */
    public NewsItemBean pendingBean;

    @Override
    public void onComplete(final String path, final Object... objects) {
        if (listener != null && pendingBean != null) {
            listener.onItemComplete(pendingBean);
            pendingBean = null;
        }
    }

    @Override
    public void onStartPrepared(String path, Object... objects) {
        // Captures and reports the item only when the cursor is in range.
        if (listener != null && playList != null && currentPosition >= 0 && currentPosition < playList.size()) {
            pendingBean = playList.get(currentPosition);
            listener.onPrepareItem(pendingBean);
        }
    }
}
