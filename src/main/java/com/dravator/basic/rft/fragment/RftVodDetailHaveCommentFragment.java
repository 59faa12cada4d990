/*
 * Shows one on-demand program: a video player, its summary, a child horizontal program list and a
 * child comment panel. initBundle reads the arguments, initWidget binds and sizes the views, and
 * onLazyLoadResume plays the passed program, requests program info, adds the child fragments and
 * configures the player. Picks in the program list come back as ChangeVodProgramEvent on EventBus
 * and switch, resume or pause playback, while player callbacks push the play state back to the
 * list through updateVideoListStatus. playerTag holds the loaded program's id, so pause, resume
 * and destroy touch the shared XYVideoManager only when its current playback belongs to this
 * fragment.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.config.AppConstants;
import app.player.XYVideoManager;
import app.rft.ProgramCommentFragment;
import app.rft.RftProgramVodListHorFragment;
import app.ui.ImageLayoutHelper;
import app.ui.NewsPropertiesHelper;
import app.ui.PageInfoUtils;
import app.ui.ShareHelper2;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers the fragment with ARouter under this path so it can be created by route.
 */
@Route(path = "/rft/RftVodDetailHaveCommentFragment")
public class RftVodDetailHaveCommentFragment extends BaseFragment implements ProgramVodDetailWrapper.View {
    /**
     * Defaults to 1 when the "page_num" argument is absent and is forwarded unchanged to the
     * program list fragment.
     */
    public int pageNum = 1;
    /**
     * Holds the last start-time event posted; each IM failure branch in handleError replaces it.
     */
    public RftStartTimeEvent startTimeEvent;

    @Override
    public void handleActivityResult(RftBaseActivityResult rftActivityResult) {

    }

    /**
     * Dispatches on apiCode by comparing it with logic class names. The program-info branch uses
     * case-sensitive TextUtils.equals and the IM branches use equalsIgnoreCase. Program-info
     * failure sets empty-layout state 4, the state the success handlers also set. Sign or address
     * failures post RftStartTimeEvent(true) for subscribers elsewhere. Any other code is ignored.
     */
    @Override
    public void handleError(boolean guest, String apiCode, int state, String msg) {
        if (TextUtils.equals(RequestRTFLiveInfoLogic.class.getName(), apiCode)) {
            emptyLayout.setErrorType(4);
        } else if (apiCode.equalsIgnoreCase(GetRftImUserSignLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBus.getDefault().post(startTimeEvent);
        } else if (apiCode.equalsIgnoreCase(GetRftImAddrLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBus.getDefault().post(startTimeEvent);
        }
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean newsLiveUserSigBean) {

    }

    /**
     * Creates a placeholder programBean when none exists, so the returned share URL has a holder
     * and onShareClick then takes its programBean branch. The player is configured again. The read
     * count is updated only when a channelId was passed, using content type 26 as getPageInfo
     * does.
     */
    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult liveInfoResult) {
        emptyLayout.setErrorType(4);

        if (programBean == null) {
            programBean = new VodProgramBean();
        }
        if (liveInfoResult != null) {
            programBean.setShareUrl(liveInfoResult.getShareUrl());
        }
        setupVideoPlayer();
        if (!TextUtils.isEmpty(channelId))
            NewsPropertiesHelper.updateReadCount(new NewsItemBean(channelId, 26));
    }

    @Override
    public void handleVodProgramList(ProgramListResult programListResult) {
        emptyLayout.setErrorType(4);
    }

    /**
     * Created in initBundle; setPresenter leaves this field unchanged.
     */
    public ProgramVodDetailWrapper.Presenter presenter;

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {

    }

    public XYVideoPlayer videoPlayer;
    public ImageView backButton;
    public ImageView shareButton;
    public TextView titleView;
    public TextView summaryView;
    public EmptyLayout emptyLayout;
    public ImageView cancelButton;
    public String programId;
    public String pid;
    public String snippetId;
    public int pageType;
    public RftProgramVodListHorFragment videoListFragment;
    public ProgramCommentFragment commentFragment;
    /**
     * The program currently shown. It starts from the "RTFFrom" argument, is replaced or merged by
     * ChangeVodProgramEvent, and may be the placeholder made in handleRTFLiveInfo.
     */
    public VodProgramBean programBean;
    /**
     * Id of the program loaded into the player, compared with XYVideoManager's play tag to tell
     * whether the shared player's playback is this fragment's; empty or null means nothing has
     * been loaded yet.
     */
    public String playerTag;
    public ChannelBean channel;
    public String shareUrl;
    public TextView commentText;
    /**
     * Found by the same id as commentText, so both fields refer to one view; cancelTrigger and
     * cancelButton likewise share iv_cancel.
     */
    public View commentTrigger;
    public View cancelTrigger;
    public View divider;
    public RelativeLayout commentListLayout;
    public String channelId;
    public String programCover;
    public String programName;
    //暂停前视频是否正在播放
    public boolean wasPlayingBeforePause = false;
    public ArrayList<VodProgramBean> programList;
    /**
     * Set on the first onStartPrepared so the play statistic is reported once per fragment
     * instance.
     */
    public boolean videoStarted;  //视频是否开始播放
    /**
     * True between onPause and onResume; while set, onEvent ignores events that carry a program.
     */
    public boolean paused = false;

    /**
     * Creates the presenter before reading the arguments. A missing "type" reads as 0, which is
     * the only value for which requestProgramInfo sends a request.
     */
    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        presenter = new ProgramVodDetailPresenter(context2, this);
        pageType = bundle.getInt("type");
        channelId = bundle.getString("channelId");
        programId = bundle.getString("programId");
        pid = bundle.getString("PID");
        snippetId = bundle.getString("snippetId");
        programCover = bundle.getString("programCover");
        programName = bundle.getString("programName");
        programBean = bundle.getParcelable("RTFFrom");
        channel = bundle.getParcelable("channel");
        shareUrl = bundle.getString("share_url");
        pageNum = bundle.getInt("page_num", 1);
        programList = bundle.getParcelableArrayList("KEY_DATA");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rft_vod_detail_have_comment;
    }


    //绑定控件
    private void bindViews(View rootView) {
        videoPlayer = rootView.findViewById(R.id.video_view);
        backButton = rootView.findViewById(R.id.iv_back);
        shareButton = rootView.findViewById(R.id.iv_video_share);
        titleView = rootView.findViewById(R.id.tv_title);
        summaryView = rootView.findViewById(R.id.tv_summary);
        emptyLayout = rootView.findViewById(R.id.empty_view);

        commentText = rootView.findViewById(R.id.tv_comment);
        divider = rootView.findViewById(R.id.line1);
        commentListLayout = rootView.findViewById(R.id.rl_comment_list);
        cancelButton = rootView.findViewById(R.id.iv_cancel);
        commentTrigger = rootView.findViewById(R.id.tv_comment);
        cancelTrigger = rootView.findViewById(R.id.iv_cancel);
        commentTrigger.setOnClickListener(this::onCommentClick);
        cancelTrigger.setOnClickListener(this::onCancelClick);
    }


    //设置video播放器 播放参数
    private void setupVideoPlayer() {

        videoPlayer.setAudio(false);

        videoPlayer.loadCoverThumb(programCover, R.drawable.vc_default_image_16_9);
        videoPlayer.setShowPlayBtn(true);
        videoPlayer.getStartButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        // These callbacks keep the list fragment's playing flag in step with the player.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String s, Object... objects) {
                super.onAutoComplete(s, objects);
                // Leaves fullscreen before stopping playback, so completion returns to the normal
                // layout.
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                XYVideoManager.stopNonAudioPlayback();
                updateVideoListStatus(false);
            }


            @Override
            public void onClickResume(String s, Object... objects) {
                updateVideoListStatus(true);
            }

            @Override
            public void onClickStop(String s, Object... objects) {
                updateVideoListStatus(false);
            }

            @Override
            public void onComplete(String s, Object... objects) {
                super.onComplete(s, objects);
                updateVideoListStatus(false);
            }

            @Override
            public void onStartPrepared(String s, Object... objects) {
                super.onStartPrepared(s, objects);
                // Only the first prepared video of this instance is reported, with its URL added
                // to the page-info parameters.
                if (!videoStarted) {
                    videoStarted = true;
                    HashMap<String, String> info = AnalyticsParamsBuilder.pageInfoParams(getPageInfo());
                    info.put("video_url", s);
                    AppStatisticUtils.getInstance().reportVideoPlay(info);
                }
                updateVideoListStatus(true);
            }

        });
        videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setShowSmall(false);
        videoPlayer.setThumbPlay(true);
        videoPlayer.setPlayButtonPosition(1);
        emptyLayout.setErrorType(4);
        shareButton.setVisibility(View.VISIBLE);
    }

    //全屏按钮被点击时调用。
    public void onFullscreenClick(View view) {
        videoPlayer.startWindowFullscreen(context2, false, true);

    }

    //评论信息被点击 触发
    private void onCommentClick(View view) {
        toggleCommentVisibility(view);
    }


    //评论信息被取消 触发
    private void onCancelClick(View view) {
        toggleCommentVisibility(view);
    }

    /**
     * 控制评论的显示/隐藏
     * 此评论为评论的小列表控件
     */
    public void toggleCommentVisibility(View view) {
        int id = view.getId();
        if (id == R.id.tv_comment) {
            commentListLayout.setVisibility(View.VISIBLE);
            commentText.setVisibility(View.GONE);
        } else if (id == R.id.iv_cancel) {
            commentListLayout.setVisibility(View.GONE);
            commentText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With a programBean, shares that bean's URL after appendDetailId, plus its title and summary.
     * Without one, falls back to the "share_url" argument, programName and programId, with no
     * summary. Both branches use share type 22.
     */
    private void onShareClick(View view) {
        if (programBean != null) {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareUrl(appendDetailId(programBean.getShareUrl(), programBean.getId()));
            shareInfo.setShareTitle(programBean.getTitle());
            shareInfo.setShareSummary(programBean.getSummary());
            shareInfo.type = 22;
            shareInfo.id = programBean.getId();
            ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false);
        } else {
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareTitle(programName);
            shareInfo.setShareUrl(shareUrl);
            shareInfo.setShareTitle(programName);
            shareInfo.type = 22;
            shareInfo.id = programId;
            ShareHelper2.getInstance().showShareSheetWithMode(activity, shareInfo, false);
        }
    }

    /**
     * Adds the horizontal program list into fl_container. The list receives whether a channel was
     * passed, which also decides the back-button layout in initWidget. Then it routes through
     * initCommentFragment.
     */
    public void initVideoListFragment() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        videoListFragment = RftProgramVodListHorFragment.navigate(programId, pid, snippetId, channel != null, pageType, pageNum, programBean, programList);
        fragmentTransaction.add(R.id.fl_container, videoListFragment);
        fragmentTransaction.commitAllowingStateLoss();
        String vodId = "";
        initCommentFragment(vodId);
    }

    public void setPlayerTag(String playerTag) {
        this.playerTag = playerTag;
    }

    /**
     * Returns the id set by playProgram or onEvent; null after an event with no program.
     */
    public String getVideoPlayerTag() {
        return playerTag;
    }

    /**
     * The player manager gets the first chance at the back press; if it consumes it, the
     * fragment's own handling is skipped.
     */
    @Override
    public boolean onBackPressed() {
        if (XYVideoManager.handleBackPressed(context2)) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        bindViews(rootView);
        // Both the player and its cover image are sized to a 16:9 ratio.
        ImageLayoutHelper.getInstance().applyPlayerRatio(context2, videoPlayer,
                1, "16:9", 0f);
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(context2, videoPlayer.getmCoverImage(),
                1, "16:9", 0);
        // State 2 is shown until a response arrives. Tapping the empty layout retries the
        // program-info request.
        emptyLayout.setErrorType(2);
        emptyLayout.setOnClickListener(v -> {
            requestProgramInfo();
        });
        // Inside a channel, both back buttons are hidden and the title gets 10dp left and 40dp
        // right padding. Standalone, the back button finishes the host activity.
        if (channel != null) {
            backButton.setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.getTitleTextView().setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(40f), 0);
        } else {
            backButton.setOnClickListener(v -> {
                activity.finish();
            });
            videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
            videoPlayer.getTitleTextView().setPadding(0, 0, SizeUtils.dp2px(40f), 0);
        }
        shareButton.setOnClickListener(this::onShareClick);
    }


    //获取rtf节目信息
    public void requestProgramInfo() {
        if (pageType == 0) {
            RTFProgramInfoParams params = new RTFProgramInfoParams();
            params.setProgramId(programId);
            presenter.requestRTFProgramInfo(params);
        }
    }


    // 判断url是否为空  判断pagetype 是否为1 一个与？的判断 最终返回string.
    public String appendDetailId(String url, String detailId) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (pageType == 1) {
            if (url.contains("?")) {
                url = url + "&detailId=" + detailId;
            } else {
                url = url + "?detailId=" + detailId;
            }
        }
        return url;
    }

    /**
     * 初始化节目评论和点赞转发
     *
     * @param vodId 点播id
     */
    public void initCommentFragment(String vodId) {
        if (commentFragment == null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            commentFragment = ProgramCommentFragment.newInstance(vodId);
            fragmentTransaction.add(R.id.fl_content, commentFragment);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            commentFragment.setVodId(vodId);
        }
    }

    //销毁时停止当前播放、通知结束点播并上报页面统计
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.stopNonAudioPlayback();
        }
        EventBus.getDefault().post(new RtfFinishVodNettyEvent());

        EventBus.getDefault().unregister(this);
        PageInfoBean pageInfo = getPageInfo();
        PageInfoUtils.reportDuration(pageInfo, 1.0, enterTime);
        AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.pageInfoParams(pageInfo));
        AppStatisticUtils.getInstance().onPageEnd(pageInfo.getTitle());
    }


    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        if (programBean != null) {
            playProgram(programBean);
        } else {
            // vide player iv_play_thumb 视频播放的控制界面
            videoPlayer.setShowPlayBtn(false);
        }
        requestProgramInfo();
        initVideoListFragment();
        setupVideoPlayer();
        // 统计页面pv数据
        PageInfoBean pageInfo = getPageInfo();
        PageInfoUtils.reportError(pageInfo);
        AppStatisticUtils.getInstance().onPageStart(pageInfo.getTitle());
        AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.pageInfoParams(pageInfo));
    }

    /**
     * 播放节目
     *
     * @param vodProgramBean 节目信息
     */
    public void playProgram(VodProgramBean vodProgramBean) {
        // 设置封面
        videoPlayer.loadCoverThumb(vodProgramBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        videoPlayer.setShowPlayBtn(true);
        videoPlayer.setUpLazy(vodProgramBean.getPlayUrl(), true, null, null, null);// 设置播放url
        videoPlayer.setTitle(vodProgramBean.getTitle()); // 标题
        // The label is always set, but the summary and divider are shown only when the summary is
        // non-empty.
        summaryView.setText("简介：" + vodProgramBean.getSummary());

        setPlayerTag(vodProgramBean.getId());//播放器tag
        videoPlayer.setPlayTag(getVideoPlayerTag());
        if (!TextUtils.isEmpty(vodProgramBean.getSummary())) {
            summaryView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            summaryView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        // 增加点播播放量
        addVodPlayCount(vodProgramBean.getId());
        initCommentFragment(vodProgramBean.getId());
        if (AppFeatureConfig.isNotTApp()) {
            videoPlayer.getStartButton().performClick();
        }
        shareButton.setVisibility(View.VISIBLE);
    }

    /**
     * Ignores events for other programs. An event without a program hides the play thumb and
     * clears the tag. An empty tag means first play. isUpdateData merges share URL, title and
     * summary without touching playback. A different id switches programs, completing the current
     * one first unless isNotTApp. The same id resumes or toggles through the thumb when selected,
     * and pauses when not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeVodProgramEvent event) {
        if (!TextUtils.equals(event.getProgramId(), programId)) {
            return;
        }
        if (event.getVodProgramBean() == null) {
            videoPlayer.getIvPlayThumb().setVisibility(View.GONE);
            setPlayerTag(null);
            return;
        }
        // Placed after the null-program branch, so clearing the tag still happens while paused.
        if (paused) return;
        // 如果第一次点击节目，则直接播放，否则点击更多节目
        if (TextUtils.isEmpty(getVideoPlayerTag())) {
            this.programBean = event.getVodProgramBean();
            playProgram(event.getVodProgramBean());
        } else {
            if (event.isUpdateData()) {
                if (programBean == null) {
                    programBean = event.getVodProgramBean();
                } else {
                    programBean.setShareUrl(event.getVodProgramBean().getShareUrl());
                    programBean.setTitle(event.getVodProgramBean().getTitle());
                    programBean.setSummary(event.getVodProgramBean().getSummary());
                }
                return;
            }
            // 如果列表选择的节目和当前播放的不是同一个节目，则切换画面。
            if (TextUtils.isEmpty(videoPlayer.getPlayTag()) ||
                    !videoPlayer.getPlayTag().equals(event.getVodProgramBean().getId())) {
                if (!AppFeatureConfig.isNotTApp()) {
                    videoPlayer.onCompletion();
                }
                this.programBean = event.getVodProgramBean();
                playProgram(event.getVodProgramBean());
            } else {
                if (event.getVodProgramBean().isSelect()) {
                    if (event.isMoreListClickSameProgram()) {
                        videoPlayer.onVideoResume();
                    } else {
                        videoPlayer.onClick(videoPlayer.getIvPlayThumb());
                    }
                } else {
                    videoPlayer.onVideoPause();
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Records whether any playback was running, but pauses the shared player only when the
        // playing tag is this fragment's.
        XYVideoManager playerManager = XYVideoManager.getInstance();
        if (playerManager.isPlaying()) {
            wasPlayingBeforePause = true;
            if (playerManager.getPlayTag().equals(getVideoPlayerTag()))
                XYVideoManager.pauseNonAudio();
        } else {
            wasPlayingBeforePause = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Re-checks the tag, since wasPlayingBeforePause is set even when another tag was playing.
        // isNotTApp builds resume playback; others only mark the list item as not playing.
        if (wasPlayingBeforePause && XYVideoManager.getInstance().getPlayTag().equals(getVideoPlayerTag())) {
            if (AppFeatureConfig.isNotTApp()) {
                XYVideoManager.resumeNonAudio();
            } else {
                updateVideoListStatus(false);
            }
        }
    }

    /**
     * 添加点播播放量
     *
     * @param programId id
     */
    public void addVodPlayCount(String programId) {
        VodIdParams vodIdParams = new VodIdParams();
        vodIdParams.setVodId(programId);
        presenter.addPlayCount(vodIdParams);
    }

    /**
     * 修改当前节目的播放状态
     */
    public void updateVideoListStatus(boolean isPlaying) {
        if (videoListFragment != null && programBean != null)
            videoListFragment.setVideoListStatus(programBean.getId(), isPlaying);
    }

    /**
     * Built fresh on each call from the arguments. The publish time is empty when no programBean
     * exists, and the content type is 26.
     */
    public PageInfoBean getPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.setContentId(programId);
        pageInfoBean.setUrl(shareUrl);
        pageInfoBean.setTitle(programName);
        pageInfoBean.setPubTime(programBean != null ? programBean.getCreatetime() : "");
        pageInfoBean.setContentType(26);
        pageInfoBean.setParentId(AppConstants.tempValue);
        return pageInfoBean;
    }

}
