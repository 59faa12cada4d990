/*
 * Shows one subscribed-media article. It reads a NewsItemBean from the launching Intent and hosts
 * the article body in a fragment, placed in one of two containers chosen by the link type. It then
 * asks the presenter for full details; the reply, handled in handleContentDetail, refreshes the
 * bottom bar, the audio button, the fragment and the first comment page. Comments are paged
 * through a CommentController that calls back into the listener methods here, and pageNum,
 * commentCount and the adapter's list are kept in step by the add, praise, delete and
 * activity-result handlers. Read-aloud uses a shared ListAudioPlayer held by XYVideoManager, whose
 * playback listener swaps the headset icon. Lifecycle callbacks report page views and durations to
 * the statistics helpers and start, pause and resume a reward countdown ring.
 */
package com.dravator.basic.subscribe.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.service.TtsService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.LinkMatcher;
import com.dravator.basic.common.utils.NightModeManager;
import com.dravator.basic.common.utils.ScreenUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.AppreciatesLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.events.AddCollectionEvent;
import com.dravator.basic.dao.model.events.CancelCollectionEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.events.StateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralTaskData;
import com.dravator.basic.dao.model.response.news.ArticlesTxtInfoBean;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.presenter.subscribe.MediaContentDetailPresenter;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.IntegralTaskHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.subscribe.MediaContentDetailWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.MediaNewsDetailFragment;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.CommentAdapter;

import stats.AdStatsManager;

import summary.NewsSummary;

import app.comment.CommentController;

import app.ui2.CommentDialog;

import app.config.AppConstants;

import app.dao.interaction.PostPraiseDao;

import app.dialog2.CommonDialogFragment2;

import event.MediaCommentDeletedEvent;

import app.ui.NewsPropertiesHelper;
import app.ui.PageInfoUtils;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.ThreadMode;

import app.player.XYVideoManager;

import popup.ConfirmDialog2;

import app.session.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
@Route(path = "/subscribe/contentDetailActivity")
public class MediaNewsDetailActivity extends BaseActivity<MediaContentDetailPresenter> implements MediaContentDetailWrapper.View, CommentController.MCommentListener, CommentController.PraiseListener, OnRefreshLoadMoreListener, CommentController.MListListener {

    private ImageButton leftButton, rightButton, audioButton;


    private FrameLayout linkFrameLayout;
    private CustomerScrollView scrollView;
    private FrameLayout frameLayout;
    private BottomBar bottomBar;
    private LottieAnimationView praiseAnimation;

    private EmptyLayout emptyLayout;
    private RelativeLayout newsContainer;

    private AppBarLayout appBarLayout;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout commentListLayout;
    private TextView noCommentText;
    private LRecyclerView commentRecyclerView;
    private RelativeLayout rewardLayout;
    private TextView rewardText;
    private LinearLayout appreciatesContainer;
    private AppreciatesLayout appreciatesLayout;
    private TextView appreciatesText;
    private IntegralRewardCountDownRing rewardRing;

    /**
     * Second references to the left, share and audio buttons' views plus the reward text; they are
     * used only to attach click handlers in initViews.
     */
    private View leftBtnView, rightBtnView, audioBtnView, rewardBtnView;

    /**
     * 0 renders the article in frame_layout inside the scroll view with the comment list shown;
     * any other value uses link_frame_layout and hides refreshLayout. Copied from the bean, and a
     * change in handleContentDetail drops the fragment reference so it is built again.
     */
    private int linkType;
    /**
     * Holds the comment rows; indices into its getData() are raw list positions, not positions in
     * the wrapping LRecyclerView adapter.
     */
    private CommentAdapter commentListAdapter;
    private com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter commentAdapter;
    /**
     * Created in setupCommentList, so it stays null until the content fragment is first set up;
     * loadComments checks for that.
     */
    private CommentController commentPresenter;
    /**
     * Read from the Intent extra and dereferenced without checks in loadContentDetail and the
     * voice code, so the extra must be present.
     */
    private NewsItemBean newsItem;
    /**
     * Starts as the item's embedded bean and is replaced by the detail reply; most handlers return
     * early while it is null.
     */
    private MediaBean mediaBean;
    /**
     * Deepest scrollY seen so far; it is the numerator of the scroll progress in
     * getScrollProgress.
     */
    private double maxScrollY;
    private MediaNewsDetailFragment detailFragment;
    /**
     * Set when the fragment is set up from the intent; cleared by a web page error or a link-type
     * change. While false, handleContentDetail calls setupContentFragment and handleError shows
     * the error page.
     */
    private boolean fragmentLoaded;

    /**
     * Latched true by the first onWebViewPageFinished call; after that each detail reply reapplies
     * the reward layout rule too.
     */
    private boolean webPageFinished = false;
    /**
     * Count shown on the bottom bar: set from the detail reply or a returned CommentActionBean,
     * raised by one per new comment or reply, and lowered by a deleted top-level comment plus its
     * replies.
     */
    private int commentCount;
    /**
     * The bean's isComment flag, passed to the adapter as detail mode and to the bottom bar; 0
     * together with isShield 1 hides the comment list.
     */
    private int commentEnabled;
    /**
     * Set by the JS bridge read-aloud call and invoked with 0 while playing and 1 otherwise;
     * finish and stop clear it, so later playback no longer reports to it.
     */
    private Function1<Integer, kotlin.Unit> voiceStateCallback;
    private MediaContentDetailWrapper.Presenter presenter;

    /**
     * Registered on the shared audio player. onBackPressed nulls it, and onDestroy clears the
     * player's listener only while it is still this one, leaving another page's listener in place.
     */
    private ListAudioPlayer.PlaybackListener playerListener = new ListAudioPlayer.PlaybackListener() {
        @Override
        public void onPlaybackFinished() {
            updateVoiceIcon(false);
            voiceStateCallback = null;
        }

        @Override
        public void onPlaybackStopped() {
            updateVoiceIcon(false);
            voiceStateCallback = null;
        }

        @Override
        public void onPlaybackStarted() {
            updateVoiceIcon(true);
        }

        @Override
        public void onPause() {
            updateVoiceIcon(false);
        }

        @Override
        public void onStart() {
            updateVoiceIcon(true);
        }
    };

    @Override
    public int getContentView() {
        return R.layout.activity_media_news_detail;
    }

    /**
     * Runs again from onNewIntent, so it rebinds views, listeners and intent data for the new
     * item. Views must be bound first because loadIntentData uses them, and commentEnabled and the
     * reward task read the bean that loadIntentData sets.
     */
    @Override
    public void initData() {
        // Binds every view field from the given root before anything below touches them.
        initViews(floatView);
        ARouter.getInstance().inject(this);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setImageResource(R.drawable.ic_left_back_black);
        // Looks the share button up again through the activity's own view tree, replacing the
        // reference from initViews.
        rightButton = findViewById(R.id.right_btn);
        rightButton.setImageResource(R.drawable.ic_share_black);
        audioButton.setImageResource(R.drawable.vc_headset);
        // Pull-to-refresh and load-more start off; handleMComments turns load-more on once a page
        // returns comments.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        bottomBar.setBottomClickListener(new BottomBar.BottomBarListener() {
            @Override
            public void collectClickListener(int isCollect) {
                if (mediaBean == null) {
                    return;
                }
                MediaAddCollectParams mediaAddCollectParams = new MediaAddCollectParams();
                mediaAddCollectParams.setUserId(UserManager.getInstance().getUserId());
                mediaAddCollectParams.setContentId(mediaBean.getId());
                mediaAddCollectParams.setMediaId(mediaBean.getMediaId());
                if (isCollect == 1) {
                    presenter.mediaDelCollect(mediaAddCollectParams);
                } else {
                    presenter.mediaAddCollect(mediaAddCollectParams);
                    PageInfoUtils.onPageEmpty(buildPageInfo());
                }
                // The statistics call happens at tap time, before the presenter reports success or
                // failure.
                if (mediaBean != null) {
                    if (isCollect == 1) {
                        AppStatisticUtils.getInstance().trackImpression(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
                    } else {
                        AppStatisticUtils.getInstance().trackUpload(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
                    }
                }
            }

            @Override
            public void skipToCommentList() {
                if (mediaBean == null) {
                    return;
                }
                gotoCommentDetail();
            }

            @Override
            public void commentIconListener() {
                if (mediaBean == null) {
                    return;
                }
                gotoCommentDetail();
            }

            @Override
            public void addCommentListener(String content) {
                if (mediaBean != null) {
                    sendComment("", content, "", mediaBean.getId(), false);
                }
            }

            @Override
            public void share() {
                handleShare(true);
            }

            @Override
            public void praiseClickListener(int isPraise) {
                togglePraise(isPraise);
            }
        });
        loadIntentData();
        emptyLayout.setOnLayoutClickListener(this::onEmptyClick);

        // Without a bean from the intent, comments count as disabled until the detail reply sets
        // the real flag.
        commentEnabled = mediaBean != null ? mediaBean.getIsComment() : 0;

        // The read-reward ring runs only when the feature flag is on and the intent carried a
        // bean. The helper's callback starts a countdown of taskData's limit value labelled with
        // its integral, and the ring hides when the countdown ends.
        if (AppFeatureConfig.isCountDownReadReward() && mediaBean != null) {
            IntegralTaskHelper.requestIntegralTask(this, mediaBean.getId(), "read", new Function1<IntegralTaskData, Void>() {
                @Override
                public Void invoke(IntegralTaskData taskData) {
                    // A null task or a limit of 0 or less means no countdown; only the statistics
                    // call is made.
                    if (taskData != null && taskData.getLimitValue() > 0) {
                        rewardRing.setVisibility(View.VISIBLE);
                        rewardRing.start(taskData.getLimitValue(), String.format("奖励+%d", taskData.getIntegral()), () -> {
                            hideRewardRing();
                        });
                    } else {
                        AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
                    }
                    return null;
                }

                private void hideRewardRing() {
                    rewardRing.setVisibility(View.GONE);
                    AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
                }
            });
        }
    }

    /**
     * All four click handlers go to onViewClick, which branches on the view id.
     */
    private void initViews(View decorView) {
        leftButton = decorView.findViewById(R.id.left_btn);
        rightButton = decorView.findViewById(R.id.right_btn);
        audioButton = decorView.findViewById(R.id.ic_audio);
        linkFrameLayout = decorView.findViewById(R.id.link_frame_layout);
        scrollView = decorView.findViewById(R.id.scrollView);
        frameLayout = decorView.findViewById(R.id.frame_layout);
        bottomBar = decorView.findViewById(R.id.bb_bottom);
        praiseAnimation = decorView.findViewById(R.id.lottie_view);
        emptyLayout = decorView.findViewById(R.id.empty_view);
        newsContainer = decorView.findViewById(R.id.rl_news_container);
        appBarLayout = decorView.findViewById(R.id.appbar_layout);
        refreshLayout = decorView.findViewById(R.id.refreshLayout);
        commentListLayout = decorView.findViewById(R.id.rl_comment_list);
        noCommentText = decorView.findViewById(R.id.tv_no_comment);
        commentRecyclerView = decorView.findViewById(R.id.recyclerview_comment);
        rewardLayout = decorView.findViewById(R.id.rl_reward);
        rewardText = decorView.findViewById(R.id.tv_reward);
        appreciatesContainer = decorView.findViewById(R.id.base_appreciates_layout);
        appreciatesLayout = decorView.findViewById(R.id.appreciates_layout);
        appreciatesText = decorView.findViewById(R.id.appreciates_tv);
        leftBtnView = decorView.findViewById(R.id.left_btn);
        rightBtnView = decorView.findViewById(R.id.right_btn);
        audioBtnView = decorView.findViewById(R.id.ic_audio);
        rewardBtnView = decorView.findViewById(R.id.tv_reward);
        rewardRing = decorView.findViewById(R.id.reward_ring);
        leftBtnView.setOnClickListener(this::onLeftClick);
        rightBtnView.setOnClickListener(this::onRightClick);
        audioBtnView.setOnClickListener(this::onAudioClick);
        rewardBtnView.setOnClickListener(this::onRewardClick);
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        newsItem = intent.getParcelableExtra("newsItemBean");
        if (newsItem != null) {
            mediaBean = newsItem.getMediaBean();
        }
        // A bean with a URL, a price of 0 or less and link type 0 gets its fragment set up at
        // once, before the detail reply, and marks fragmentLoaded so the reply does not set it up
        // again; every path still requests details.
        if (newsItem != null && mediaBean != null && !TextUtils.isEmpty(mediaBean.getUrl()) && mediaBean.getPrice() <= 0 && mediaBean.getLinkType() == 0) {
            emptyLayout.setErrorType(4);
            if (!TextUtils.isEmpty(mediaBean.getUrl())) {
                linkType = mediaBean.getLinkType();
                setupContentFragment();
                fragmentLoaded = true;
            }
            loadContentDetail();
        } else {
            loadContentDetail();
        }
        // Attaches the playback listener only if a shared player already exists; startVoice
        // attaches it when it creates one.
        if (XYVideoManager.getInstance().getAudioPlayer() != null) {
            XYVideoManager.getInstance().getAudioPlayer().setListener(playerListener);
        }
    }

    /**
     * Sends both the item id and its content id; this is also the retry action of the empty
     * layout.
     */
    private void loadContentDetail() {
        MediaContentDetailParams params = new MediaContentDetailParams();
        params.setContentId(newsItem.getId());
        params.setCId(newsItem.getContentId());
        presenter.requestContentDetail(params);
    }

    private void onLeftClick(View view) {
        onViewClick(view);
    }

    private void onRightClick(View view) {
        onViewClick(view);
    }

    private void onAudioClick(View view) {
        onViewClick(view);
    }

    private void onRewardClick(View view) {
        onViewClick(view);
    }

    private void onViewClick(View v) {
        int id = v.getId();
        if (R.id.left_btn == id) {
            onBackPressed();
        } else if (R.id.right_btn == id) {
            handleShare(false);
        } else if (id == R.id.ic_audio) { // 语音
            // If the shared player is already on this item, playback is toggled through
            // startVoice. Otherwise the article text is requested first, and handleArticlesTxtInfo
            // starts the voice when it arrives.
            if (XYVideoManager.getInstance().getAudioPlayer() != null && XYVideoManager.getInstance().getAudioPlayer().getCurrentPositionId().equals(newsItem.getId())) {
                startVoice();
            } else {
                GetArticlesTxtInfoParams getArticlesTxtInfoParams = new GetArticlesTxtInfoParams();
                // Id format is item id, underscore, content type; for example id abc with type 11
                // gives "abc_11".
                getArticlesTxtInfoParams.setIds(String.format("%s_%d", newsItem.getId(), newsItem.getContentType()));
                presenter.requestArticlesTxtInfo(getArticlesTxtInfoParams);
            }
        }
    }

    private void onEmptyClick(View view) {
        loadContentDetail();
    }

    /**
     * The comment state flips to 1 once the visible bottom, scrollY plus screen height, reaches
     * the article end. For link type 0 that end is the frame height plus 120dp; for example a
     * 2000px frame at 3x density (120dp = 360px) needs scrollY + screen height ≥ 2360. Other link
     * types use the link frame's height.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        maxScrollY = Math.max(maxScrollY, scrollY);
        if (scrollY + ScreenUtils.getScreenHeight(this) >= (linkType == 0 ? (frameLayout.getHeight() + DisplayUtils.dp2px(120)) : linkFrameLayout.getHeight())) {
            bottomBar.setCommentStateAndNum(1, commentCount);
        } else {
            bottomBar.setCommentStateAndNum(0, commentCount);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts an ad-stats page session with a summary built from the bean; onPause ends it with
        // the same fields.
        if (mediaBean != null) {
            AdStatsManager.getInstance().setPageName("NewsView");
            NewsSummary newsSummary = new NewsSummary();
            newsSummary.setId(mediaBean.getId());
            newsSummary.setTitle(mediaBean.getTitle());
            newsSummary.setUrl(mediaBean.getUrl());
            newsSummary.setPublishTime(mediaBean.getPublishTime());
            newsSummary.setChannelId(mediaBean.getChannelId());
            newsSummary.setCoverImg(mediaBean.getCoverImg_s());
            AdStatsManager.getInstance().onPageStart(newsSummary);
            AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
        }
        // The ring is paused and resumed only while visible, so its countdown follows the time the
        // page is in the foreground.
        if (rewardRing.getVisibility() == View.VISIBLE) {
            rewardRing.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mediaBean != null) {
            NewsSummary newsSummary = new NewsSummary();
            newsSummary.setId(mediaBean.getId());
            newsSummary.setTitle(mediaBean.getTitle());
            newsSummary.setUrl(mediaBean.getUrl());
            newsSummary.setPublishTime(mediaBean.getPublishTime());
            newsSummary.setChannelId(mediaBean.getChannelId());
            newsSummary.setCoverImg(mediaBean.getCoverImg_s());
            AdStatsManager.getInstance().onPageEnd(newsSummary);
            // enterTime is reported with the default bean parameters on each pause, and again with
            // the scroll progress in onDestroy.
            AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
        }
        if (rewardRing.getVisibility() == View.VISIBLE) {
            rewardRing.pause();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (10001 == requestCode && 10002 == resultCode && data != null) {
            CommentActionBean commentActionBean = data.getParcelableExtra("comment_article");
            if (commentActionBean == null) {
                return;
            }
            commentCount = commentActionBean.getCommentTotal();
            if (mediaBean != null) {
                mediaBean.setCommentCount(commentCount);
            }
            if (bottomBar != null) {
                bottomBar.setCommentNum(commentCount);
            }
            MNewsCommentResponse changedComment = commentActionBean.getMNewsCommentResponse();
            if (changedComment == null) {
                return;
            }
            if (commentListAdapter != null && commentListAdapter.getData().size() > 0) {
                for (int i = 0; i < commentListAdapter.getData().size(); i++) {
                    MNewsCommentResponse commentResponse = (MNewsCommentResponse) commentListAdapter.getData().get(i);
                    if (TextUtils.equals(commentResponse.getId(), changedComment.getId())) {
                        commentResponse.setList(changedComment.getList());
                        commentResponse.setChildNum(changedComment.getChildNum());
                        commentResponse.setIsPraise(changedComment.getIsPraise());
                        commentResponse.setPraiseNum(changedComment.getPraiseNum());
                        commentListAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Before the normal back handling, deletes a file at the path held in the bean's URL, releases
     * the comment controller and detaches the playback listener; onDestroy repeats the file delete
     * and the release.
     */
    @Override
    public void onBackPressed() {
        if (mediaBean != null && !TextUtils.isEmpty(mediaBean.getUrl())) {
            FileUtils.delete(new File(mediaBean.getUrl()));
        }
        if (commentPresenter != null) {
            commentPresenter.release();
        }
        playerListener = null;
        if (XYVideoManager.getInstance().getAudioPlayer() != null) {
            XYVideoManager.getInstance().getAudioPlayer().setListener(null);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Duration and scroll progress are reported first, while the views used by
        // getScrollProgress still hold their measured sizes.
        PageInfoUtils.reportDuration(buildPageInfo(), getScrollProgress(), enterTime);
        if (mediaBean != null) {
            // Undoes the addDisabledEvent made in reportPageView for this id.
            AppStatisticUtils.getInstance().removeDisabledEvent(mediaBean.getId());
            AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.mediaParams(getScrollProgress(), mediaBean));
        }
        if (mediaBean != null && !TextUtils.isEmpty(mediaBean.getUrl())) {
            FileUtils.delete(new File(mediaBean.getUrl()));
        }
        if (commentPresenter != null) {
            commentPresenter.release();
        }
        if (XYVideoManager.getInstance().getAudioPlayer() != null && XYVideoManager.getInstance().getAudioPlayer().listener == playerListener) {
            XYVideoManager.getInstance().getAudioPlayer().setListener(null);
        }
        super.onDestroy();
        // Unregisters this activity from the event bus that delivers the @Subscribe handlers below.
        EventBus.getDefault().unregister(this);
        if (rewardRing.getVisibility() == View.VISIBLE) {
            rewardRing.stop();
        }
    }

    /**
     * Defaults to 1.0 when there is no fragment. Link type 0 divides the deepest scroll by the web
     * view height, capped at 1.0, but only when the web view is taller than the visible range; for
     * example height 4000 and maxScrollY 1000 give 0.25. Other link types take the fragment's own
     * proportion.
     */
    private double getScrollProgress() {
        double prop = 1.0;
        if (detailFragment != null) {
            // Visible content height: the container minus the bottom bar and the app bar.
            int totalRange = newsContainer.getMeasuredHeight() - bottomBar.getMeasuredHeight() - appBarLayout.getMeasuredHeight();
            if (linkType == 0) {
                if (detailFragment != null && detailFragment.getWebViewHeight() > totalRange) {
                    prop = Math.min(1.0, maxScrollY / detailFragment.getWebViewHeight());
                }
            } else {
                if (detailFragment != null) {
                    prop = detailFragment.getScrollProp();
                }
            }
        }
        return prop;
    }

    /**
     * The first call builds the fragment through ARouter with the ids and bean and adds it to the
     * container for the link type; later calls only load the bean's URL into the existing
     * fragment. Each call also builds a new comment adapter and controller through
     * setupCommentList, and reads mediaBean, so the bean must be set.
     */
    private void setupContentFragment() {
        if (detailFragment == null) {
            detailFragment = (MediaNewsDetailFragment) ARouter.getInstance().build("/subscribe/fragment/MediaNewsDetailFragment")
                    .withString("contentId", newsItem.getId())
                    .withString("cId", newsItem.getContentId())
                    .withParcelable("media_bean", mediaBean)
                    .navigation();
            // commitAllowingStateLoss lets the add go through even after the activity state has
            // been saved, at the cost of the add being lost if that state is restored.
            getSupportFragmentManager().beginTransaction().add(linkType == 0 ? R.id.frame_layout : R.id.link_frame_layout, detailFragment).commitAllowingStateLoss();
        } else {
            detailFragment.loadUrl(mediaBean.getUrl());
        }
        refreshLayout.setVisibility(linkType == 0 ? View.VISIBLE : View.GONE);
        linkFrameLayout.setVisibility(linkType != 0 ? View.VISIBLE : View.GONE);
        bottomBar.setPraiseInfo(mediaBean.getPraiseCount(), mediaBean.getIsPraise(), mediaBean.getOpenPraise());
        bottomBar.setIsCollect(mediaBean.getIsCollect());
        setupCommentList();
    }

    /**
     * Builds a fresh adapter, wrapper and CommentController each time it runs and points the
     * refresh layout's paging at this activity.
     */
    private void setupCommentList() {
        commentListAdapter = new CommentAdapter<>(context);
        commentListAdapter.setCommentType(21);
        commentListAdapter.setDetailMode(commentEnabled);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        commentRecyclerView.addItemDecoration(new ItemDivider.ItemDividerBuilder(context).visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
            @Override
            public boolean shouldHideDivider(int position, RecyclerView parent) {
                // No divider is drawn above the first row.
                return position == 0;
            }
        }).drawable(R.drawable.shape_divider).marginResId(R.dimen.dimen12).build());
        // The adapter is wrapped, and positions sent to the wrapper must be converted through getAdapterPosition(),
        // as updateCommentPraise does.
        commentAdapter = new com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter(commentListAdapter);
        commentRecyclerView.setAdapter(commentAdapter);
        // The recycler's own refresh and load-more stay off; paging goes through refreshLayout
        // instead.
        commentRecyclerView.setPullRefreshEnabled(false);
        commentRecyclerView.setLoadMoreEnabled(false);
        commentListAdapter.setItemViewClickListener(this::onCommentItemClick);
        // The controller reports back through the comment, list and praise listener interfaces
        // this activity implements.
        commentPresenter = new CommentController(activity);
        commentPresenter.setMCommentListener(this);
        commentPresenter.setMListListener(this);
        commentPresenter.setPraiseListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void onCommentItemClick(BaseItemAdapter itemAdapter, View view, int position) {
        // position indexes the adapter's data directly.
        MNewsCommentResponse commentResponse = (MNewsCommentResponse) commentListAdapter.getData().get(position);
        if (R.id.iv_comment_action == view.getId()) { //回复评论
            if (mediaBean != null) {
                // Replying to a top-level comment passes its id as both the reply id and the
                // first-comment id.
                showCommentView(commentResponse.getUserName(), commentResponse.getId(), commentResponse.getId(), mediaBean.getId(), true);
            }
        } else if (R.id.rlv_child_comment == view.getId()) {
            CommentActionBean commentActionBean = new CommentActionBean();
            commentActionBean.setPosition(position);
            commentActionBean.setMediaBean(mediaBean);
            commentActionBean.setCommentTotal(commentCount);
            commentActionBean.setMNewsCommentResponse(commentResponse);
            RouteNavigator.openChildCommentList(commentActionBean, activity, buildPageInfo());
        } else if (R.id.tv_comment_praise == view.getId()) {//点赞
            MCommentPraiseParams mcommentPraiseParams = new MCommentPraiseParams();
            mcommentPraiseParams.setId(commentResponse.getId());
            mcommentPraiseParams.setLevel(commentResponse.getLevel());
            mcommentPraiseParams.setCommentUserId(commentResponse.getUserId());
            // isPraise 0 means not yet praised, so true asks for a praise and false for its
            // removal.
            commentPresenter.setMCommentPraised(commentResponse.getIsPraise() == 0, mcommentPraiseParams);
        } else if (R.id.iv_more == view.getId()) {
            //更多
            showCommentMenu(commentResponse);
        }
    }

    /**
     * The menu dialog shows the comment's text; its action opens a second confirmation before
     * anything is deleted.
     */
    private void showCommentMenu(MNewsCommentResponse newsCommentResponse) {
        new ConfirmDialog2(newsCommentResponse.getContent(), () -> {
            showDeleteCommentDialog(newsCommentResponse);
        }).show(getSupportFragmentManager());
    }

    /**
     * The request is sent by CommentDeleteListener on confirm; the list itself changes only in
     * handleDelComment when a MediaCommentDeletedEvent arrives.
     */
    private void showDeleteCommentDialog(MNewsCommentResponse newsCommentResponse) {
        new CommonDialogFragment2.Builder(this)
                .setContentText(R.string.delete_comment_tips)
                .setContentColorRes(R.color.black)
                .setContentMargins(SizeUtils.dp2px(15f), SizeUtils.dp2px(25f), SizeUtils.dp2px(15f), SizeUtils.dp2px(25f))
                .setCancelColorRes(R.color.color_ios_blue)
                .setConfirmColorRes(R.color.color_ios_blue)
                .setCancelText(R.string.cancel_delete_comment)
                .setConfirmText(R.string.string_delete)
                .setListener(new CommentDeleteListener(this, newsCommentResponse))
                .build().showDialog();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes handleMComments replace the list instead of appending.
        pageNum = 1;
        loadComments();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses pageNum as handleMComments left it, which is the next page.
        loadComments();
    }

    private void loadComments() {
        // With no bean, shielded content (isShield not 0) or no controller, nothing is requested,
        // load-more is turned off and the refresh indicator is closed so it does not keep
        // spinning.
        if (mediaBean == null || mediaBean.getIsShield() != 0 || commentPresenter == null) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishRefresh();
        } else {
            MQueryCommentsParams mQueryCommentsParams = new MQueryCommentsParams();
            mQueryCommentsParams.setId(mediaBean.getId());
            mQueryCommentsParams.setPageNum(pageNum);
            mQueryCommentsParams.setPageSize(pageSize);
            commentPresenter.loadMComments(mQueryCommentsParams);
        }
    }

    @Override
    public void handleMComments(MNewsCommentListResponse commentListResponse) {
        // Both indicators are finished, whichever one started the load.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A non-empty page replaces the list when pageNum is 1 and appends otherwise; an empty
        // page turns load-more off and shows the no-comment text only if nothing is listed.
        if (commentListResponse != null && commentListResponse.getList().size() > 0) {
            refreshLayout.setEnableLoadMore(true);
            noCommentText.setVisibility(View.GONE);
            commentRecyclerView.setVisibility(View.VISIBLE);
            commentListAdapter.refreshList(pageNum == 1, commentListResponse.getList());
        } else {
            refreshLayout.setEnableLoadMore(false);
            if (commentListAdapter.getData().isEmpty()) {
                noCommentText.setVisibility(View.VISIBLE);
                commentRecyclerView.setVisibility(View.GONE);
            } else {
                noCommentText.setVisibility(View.GONE);
                commentRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        // Advances after every reply, even an empty one; for example page 1 with ten items leaves
        // pageNum 2 for the next load-more.
        pageNum++;
        // Posted so the visibility is set after the current message, once the list change above
        // has been handed to the view.
        commentListLayout.post(this::updateCommentVisibility);
    }


    @Override
    public void handleMChildComments(MNewsCommentListResponse commentResponse, String commentId) {

    }

    @Override
    public void praiseSuccess(int praiseCount, int index, String commentId) {
        // index is not used; the row is found by comment id.
        updateCommentPraise(praiseCount, commentId, 1);
    }

    @Override
    public void delPraiseSuccess(int praiseCount, int index, String commentId) {
        updateCommentPraise(praiseCount, commentId, 0);
    }

    /**
     * Updates every row with the id and notifies through the wrapper with a payload, so the
     * adapter can rebind only part of the row.
     */
    private void updateCommentPraise(int praiseCount, String commentId, int praiseState) {
        for (int i = 0; i < commentListAdapter.getData().size(); i++) {
            MNewsCommentResponse commentResponse = (MNewsCommentResponse) commentListAdapter.getData().get(i);
            if (TextUtils.equals(commentResponse.getId(), commentId)) {
                commentResponse.setPraiseNum(praiseCount);
                commentResponse.setIsPraise(praiseState);
                commentAdapter.notifyItemChanged(commentAdapter.getAdapterPosition(false, i), 2);
            }
        }
    }

    /**
     * Closes both indicators and chooses between the no-comment text and the list from whatever
     * rows are already held.
     */
    @Override
    public void handleRequestError(String message, int state) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils2.show(message);
        if (commentListAdapter.getData().isEmpty()) {
            noCommentText.setVisibility(View.VISIBLE);
            commentRecyclerView.setVisibility(View.GONE);
        } else {
            noCommentText.setVisibility(View.GONE);
            commentRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog's submit hands the typed text to sendComment together with the ids captured here.
     */
    public void showCommentView(String hint, String replyId, String firstCommentId, String contentId, boolean isReplyChild) {
        CommentDialog commentDialog = new CommentDialog(context, hint);
        commentDialog.setOnSubmitListener((view, content) -> {
            onReplyInput(replyId, firstCommentId, contentId, isReplyChild, view, content);
        });
        commentDialog.show();
    }

    private void onReplyInput(String replyId, String firstCommentId, String contentId, boolean isReplyChild, View view, String content) {
        sendComment(replyId, content, firstCommentId, contentId, isReplyChild);
    }

    /**
     * Checks in order: logged in, phone bound, non-empty text; the first failure stops there with
     * the login page, the phone-binding page or a toast. A child reply needs the reply and
     * first-comment ids; a top-level comment needs only content and content id. Statistics record
     * the reply id and content once the request is sent, not when it succeeds.
     */
    private void sendComment(String replyId, String content, String firstCommentId, String contentId, boolean isReplyChild) {
        if (!UserManager.getInstance().isLoggedIn()) {
            RouteNavigator.openLogin(activity);
        } else if (TextUtils.isEmpty(UserManager.getInstance().getPhone())) {
            ARouter.getInstance().build("/me/bindPhone").navigation();
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils2.show(getString(R.string.comment_empty_prompt));
        } else {
            if (isReplyChild) {
                MAddChildCommentParams mAddFirstCommentParams = new MAddChildCommentParams();
                mAddFirstCommentParams.setContent(content);
                mAddFirstCommentParams.setContentId(contentId);
                mAddFirstCommentParams.setReplyId(replyId);
                mAddFirstCommentParams.setFirstCommentId(firstCommentId);
                commentPresenter.submitMChildComment(mAddFirstCommentParams);
            } else {
                MAddFirstCommentParams mAddFirstCommentParams = new MAddFirstCommentParams();
                mAddFirstCommentParams.setContent(content);
                mAddFirstCommentParams.setContentId(contentId);
                commentPresenter.submitMComment(mAddFirstCommentParams);
            }
            PageInfoUtils.reportPageClick(buildPageInfo());
            if (mediaBean != null) {
                HashMap<String, String> map = AnalyticsParamsBuilder.mediaParamsDefault(mediaBean);
                map.put("comment_reply_id", replyId);
                map.put("comment_content", content);
                AppStatisticUtils.getInstance().trackInContext(this, map);
            }
        }
    }

    @Override
    public void addMCommentSuccess(String message, MNewsCommentResponse commentResponse) {
        ToastUtils2.show(message);
        if (mediaBean.getIsShield() == 1) {
            return;
        }
        if (commentListAdapter == null) {
            return;
        }
        if (commentListAdapter.getData().isEmpty()) {
            noCommentText.setVisibility(View.GONE);
            commentRecyclerView.setVisibility(View.VISIBLE);
        }
        commentListAdapter.addData(0, commentResponse);
        commentListAdapter.notifyDataSetChanged();
        commentCount++;
        bottomBar.setCommentNum(commentCount);
    }

    @Override
    public void addMCommentSuccess(String message) {
        ToastUtils2.show(message);
    }

    /**
     * Keeps at most two reply previews: when the parent already counts two or more, the second
     * preview is dropped before the new reply is put first. For example childNum 3 with previews
     * [a, b] becomes [new, a] with childNum 4.
     */
    @Override
    public void addMChildCommentSuccess(String message, String commentId, MNewsCommentResponse commentResponse) {
        ToastUtils2.show(message);
        commentCount++;
        bottomBar.setCommentNum(commentCount);
        for (int i = 0; i < commentListAdapter.getData().size(); i++) {
            MNewsCommentResponse newsCommentResponse = (MNewsCommentResponse) commentListAdapter.getData().get(i);
            if (TextUtils.equals(newsCommentResponse.getId(), commentId)) {
                List<MNewsCommentResponse> newsCommentResponses = newsCommentResponse.getList();
                int childNum = newsCommentResponse.getChildNum();
                if (childNum >= 2) {
                    newsCommentResponses.remove(1);
                }
                childNum++;
                newsCommentResponses.add(0, commentResponse);
                newsCommentResponse.setList(newsCommentResponses);
                newsCommentResponse.setChildNum(childNum);
                commentListAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void addMCommentFailure(int code, String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void handleError(boolean show, String requestClassName, int requestCode, String msg) {
        if (TextUtils.equals(requestClassName, RequestMediaContentDetailLogic.class.getName())) {
            if (!fragmentLoaded) {
                emptyLayout.setErrorType(1);
                emptyLayout.hideRefreshButton();
            }
            rightButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleContentDetail(MediaBean articleBean) {
        if (articleBean != null) {
            // Reapplies the comment flag to an adapter built earlier.
            commentEnabled = articleBean.getIsComment();
            if (commentListAdapter != null) {
                commentListAdapter.setDetailMode(commentEnabled);
                commentListAdapter.notifyDataSetChanged();
            }
            // An item launched without a bean takes its bean, content type and id from the reply,
            // so later id comparisons use the real id.
            if (newsItem.getMediaBean() == null) {
                newsItem.setMediaBean(articleBean);
                newsItem.setContentType(articleBean.getContentType());
                newsItem.setId(articleBean.getId());
            }
            emptyLayout.hide();
            rightButton.setVisibility(View.VISIBLE);
            mediaBean = articleBean;
            // A different link type means the fragment sits in the wrong container, so the
            // reference is dropped and setupContentFragment below builds it again.
            if (linkType != mediaBean.getLinkType()) {
                linkType = mediaBean.getLinkType();
                detailFragment = null;
                fragmentLoaded = false;
            }
            if (!AppFeatureConfig.isShowDetailAudioPlayButton()) {
                audioButton.setVisibility(View.GONE);
            } else {
                // The audio button shows only for link type 0 with content type 1 or 11, and only
                // when the feature config allows it.
                audioButton.setVisibility(linkType == 0 && (mediaBean.getContentType() == 1 || mediaBean.getContentType() == 11) ? View.VISIBLE : View.GONE);
            }
            scrollView.setVisibility(linkType == 0 ? View.VISIBLE : View.GONE);
            updateBottomBar(mediaBean.getIsShield(), mediaBean.getOpenPraise(), mediaBean.getIsPraise(), mediaBean.getPraiseCount(), mediaBean.getIsCollect(), mediaBean.getShareCount(), mediaBean.getCommentCount());
            scrollView.setOnScrollChangeListener(this::onScrollChanged);
            if (!fragmentLoaded) {
                setupContentFragment();
            }
            loadComments();
            // Before the web page has finished, onWebViewPageFinished applies this rule instead.
            if (webPageFinished) {
                // The reward layout is hidden when the bean has no reward or the theme reports no
                // pay ability.
                if (mediaBean.getIsReward() == 0 || AppThemeInstance.getInstance().getPayAbility() == 0) {
                    rewardLayout.setVisibility(View.GONE);
                } else {
                    rewardLayout.setVisibility(View.VISIBLE);
                }
            }

            reportPageView();
            setVoiceState();
            // Only link type 1 content has its read count updated here.
            if (mediaBean != null && linkType == 1) {
                NewsPropertiesHelper.updateReadCount(new NewsItemBean(mediaBean.getId(), mediaBean.getContentType()));
            }
        } else {
            // A null reply still fills the bottom bar from the previous bean, then shows the error
            // page and hides sharing.
            if (mediaBean != null) {
                updateBottomBar(mediaBean.getIsShield(), mediaBean.getOpenPraise(), mediaBean.getIsPraise(), mediaBean.getPraiseCount(), mediaBean.getIsCollect(), mediaBean.getShareCount(), mediaBean.getCommentCount());
            }
            emptyLayout.setErrorType(1);
            rightButton.setVisibility(View.GONE);
        }

    }

    /**
     * Reports a page switch from the launching item's page info to this page, and adds the bean id
     * to the disabled events that onDestroy removes.
     */
    private void reportPageView() {
        PageInfoBean pageInfoBean = buildPageInfo();
        PageInfoUtils.reportPageSwitch(pageInfoBean, newsItem == null ? null : newsItem.getPageInfoBean());
        if (mediaBean != null) {
            AppStatisticUtils.getInstance().addDisabledEvent(mediaBean.getId());
            AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
        }
    }

    /**
     * Clearing fragmentLoaded lets a later detail reply set the fragment up again, and lets
     * handleError show the error page.
     */
    public void onWebViewPageError() {
        emptyLayout.setErrorType(1);
        fragmentLoaded = false;
    }

    @Override
    public void handleErrorMsg(int code, String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void handleRelatedContent(NewsContentResult result) {

    }

    @Override
    public void handleDelMedia(CommonResponse commonResponse) {
    }

    @Override
    public void handleFollowMedia(CommonResponse commonResponse) {
    }


    @Override
    public void setPresenter(MediaContentDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Uses only the first entry: its title becomes the item title, and title, two spaces and body
     * become the text to read; for example title T and body B give "T  B".
     */
    @Override
    public void handleArticlesTxtInfo(GetArticlesTxtInfoResponse response) {
        if (response == null || !response.isSuccess()) {
            return;
        }
        List<ArticlesTxtInfoBean> articlesTxtInfoList = response.getList();
        if (articlesTxtInfoList == null || articlesTxtInfoList.isEmpty()) {
            return;
        }
        newsItem.setTitle(articlesTxtInfoList.get(0).getTitle());
        newsItem.setTxt(articlesTxtInfoList.get(0).getTitle() + "  " + articlesTxtInfoList.get(0).getTxt());
        startVoice();
    }

    /**
     * A successful share adds one to the bean's share count and to the bar. The bottom-bar path
     * passes false as the sheet's mode flag, while the title-bar button passes true only for link
     * type 0.
     */
    public void handleShare(boolean logEvent) {
        UMShareListener shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {

            }

            @Override
            public void onResult(SHARE_MEDIA shareMedia) {
                if (mediaBean != null) {
                    int shareCount = mediaBean.getShareCount() + 1;
                    mediaBean.setShareCount(shareCount);
                    bottomBar.setShareCount(shareCount);
                }
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {

            }
        };
        if (logEvent) {
            if (mediaBean != null) {
                ShareHelper2.getInstance().setShareListener(shareListener);
                ShareInfo shareInfo = ShareInfo.getShareInfo(mediaBean);
                ShareHelper2.getInstance().showShareSheetWithMode(this, shareInfo, false);
            }
        } else {
            if (mediaBean != null) {
                ShareHelper2.getInstance().setShareListener(shareListener);
                ShareInfo shareInfo = ShareInfo.getShareInfo(mediaBean);
                ShareHelper2.getInstance().showShareSheetWithMode(this, shareInfo, mediaBean.getLinkType() == 0);
            }
        }


    }

    @Override
    public void handleAddCollect(NewsCollectBean collectBean) {
        bottomBar.setIsCollect(1);
        ToastUtils2.show(getString(R.string.coll_success));
        if (mediaBean != null) {
            EventBus.getDefault().post(new AddCollectionEvent(mediaBean.getId()));
            AppStatisticUtils.getInstance().trackUpload(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
        }
    }

    @Override
    public void handleDelCollect(NewsCollectBean collectBean) {
        bottomBar.setIsCollect(0);
        ToastUtils2.show(getString(R.string.coll_cancel));
        if (mediaBean == null) {
            return;
        }
        EventBus.getDefault().post(new CancelCollectionEvent(mediaBean.getId()));
    }

    @Override
    public void handleAddPraise(NewsPraiseBean praiseBean) {
        // Both praise results go through updatePraiseState, which changes the count by one and
        // broadcasts the new state.
        updatePraiseState(1, true);
    }

    @Override
    public void handleDelPraise(NewsPraiseBean praiseBean) {
        updatePraiseState(0, false);
    }

    @Override
    public void showFloatWindowDelay() {
        if (XYVideoManager.getInstance().getAudioPlayer() != null) {
            XYVideoManager.getInstance().getAudioPlayer().setListener(playerListener);
        }
        super.showFloatWindowDelay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        if (context != null) {
            PostPraiseDao mediaFollowDao = AppDataBase.getInstance(context).getPostPraiseDao();
            if (event.getIsSubscribe() == 1) {
                mediaFollowDao.insert(new MediaFollowData(event.getMediaId()));
                HashMap<String, String> map = new HashMap<>();
                map.put("id", event.getMediaId());
                AppStatisticUtils.getInstance().trackSubscribe(map);
            } else {
                mediaFollowDao.delete(event.getMediaId());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(MediaCommentDeletedEvent event) {
        if (event == null) {
            return;
        }
        String commentId = event.getCommentId();
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        if (commentListAdapter.getData() == null || commentListAdapter.getData().isEmpty()) {
            return;
        }
        if (event.getLevel() == 1) {
            //第一级评论需要删除评论列表
            int index = -1;
            int childCount = 0;
            for (int i = 0; i < commentListAdapter.getData().size(); i++) {
                MNewsCommentResponse commentResponse = (MNewsCommentResponse) commentListAdapter.getItem(i);
                if (TextUtils.equals(commentResponse.getId(), commentId)) {
                    childCount = commentResponse.getChildNum();
                    index = i;
                    break;
                }
            }
            // A comment not found in the loaded pages leaves the list and count unchanged.
            if (index >= 0) {
                commentListAdapter.removeAt(index);
                if (commentListAdapter.getData().isEmpty()) {
                    noCommentText.setVisibility(View.VISIBLE);
                    commentRecyclerView.setVisibility(View.GONE);
                }
                commentCount -= childCount + 1;
                bottomBar.setCommentNum(commentCount);
            }
        } else {
            refreshLayout.postDelayed(this::refreshComments, 500);
        }
    }

    private void refreshComments() {
        onRefresh(refreshLayout);
    }

    /**
     * Only free link-type-0 content is read: type 1 needs an article bean with pay amount 0, type
     * 11 a media bean with price 0. If the shared player's current item is this one, the listener
     * is reattached and its start button clicked to toggle playback; otherwise this one-item list
     * is played from index 0. With no shared player a new one is created, registered with
     * XYVideoManager, and the float window is shown.
     */
    public void startVoice() {
        List<NewsItemBean> mData = new ArrayList<>();
        if (newsItem.getContentType() == 1 && newsItem.getArticleBean() != null && newsItem.getArticleBean().getLinkType() == 0 && newsItem.getArticleBean().getPayAmount() == 0 ||
                newsItem.getContentType() == 11 && newsItem.getMediaBean() != null && newsItem.getMediaBean().getLinkType() == 0 && newsItem.getMediaBean().getPrice() == 0) {
            mData.add(newsItem);
            if (XYVideoManager.getInstance().getAudioPlayer() != null) {
                ListAudioPlayer audioPlayer = XYVideoManager.getInstance().getAudioPlayer();
                // The size check keeps the get below in range.
                if (audioPlayer.getPlayList() != null && audioPlayer.getPlayList().size() > audioPlayer.getPlayPosition()) {
                    NewsItemBean currentNewsItem = audioPlayer.getPlayList().get(audioPlayer.getPlayPosition());
                    if (currentNewsItem != null && TextUtils.equals(currentNewsItem.getId(), newsItem.getId())) {
                        XYVideoManager.getInstance().getAudioPlayer().setListener(playerListener);
                        audioPlayer.getStartButton().performClick();
                        return;
                    }
                }
                audioPlayer.playVoiceAt(mData, 0);
                audioPlayer.setMediaTypeAndTag(MediaType.voice, newsItem.getId());
            } else {
                ListAudioPlayer audioPlayer = new ListAudioPlayer(context);
                audioPlayer.setListener(playerListener);
                audioPlayer.playVoiceAt(mData, 0);
                audioPlayer.setMediaTypeAndTag(MediaType.voice, newsItem.getId());
                XYVideoManager.getInstance().setAudioPlayer(audioPlayer);
                ((BaseActivity) context).showFloatWindowDelay();
            }
        }
    }

    /**
     * Playing counts only when the player's current item is this article; another item playing
     * shows the idle headset icon. Night mode, then the O1 site variant, picks the playing image.
     */
    private void updateVoiceIcon(boolean isPlaying) {
        if (XYVideoManager.getInstance().getAudioPlayer() != null) {
            ListAudioPlayer audioPlayer = XYVideoManager.getInstance().getAudioPlayer();
            if (audioPlayer.getPlayList() != null && audioPlayer.getPlayList().size() > audioPlayer.getPlayPosition()) {
                NewsItemBean currentNewsItem = audioPlayer.getPlayList().get(audioPlayer.getPlayPosition());
                if (currentNewsItem != null && !TextUtils.equals(currentNewsItem.getId(), newsItem.getId())) {
                    isPlaying = false;
                }
            }
        }
        if (voiceStateCallback != null) {
            // The callback receives 0 while playing and 1 otherwise.
            voiceStateCallback.invoke(isPlaying ? 0 : 1);
        }
        if (isPlaying) {
            if (audioButton != null) {
                if (NightModeManager.getInstance().isNightMode()) {
                    ImageLoader2.loadImage(8, activity, audioButton, R.drawable.gif_voice_playing_dark);
                } else if (SiteConfigHelper.isVariantO1()) {
                    audioButton.setImageResource(R.drawable.photo_voice_playing);
                } else {
                    ImageLoader2.loadImage(8, activity, audioButton, R.drawable.gif_voice_playing);
                }
            }
        } else {
            if (audioButton != null) {
                audioButton.setImageResource(R.drawable.vc_headset);
            }
        }
    }

    /**
     * Stores the callback before starting so the listener's icon updates report to it.
     */
    public void jsBridgeReadNewsDetailByVoice(Function1<Integer, kotlin.Unit> voiceStateCallback) {
        this.voiceStateCallback = voiceStateCallback;
        startVoice();
    }

    /**
     * Ignores ids other than the current item; posts a fresh bean carrying only id, content type
     * and visit count.
     */
    public void jsBridgeUpdateVisitCount(String id, int visitCount) {
        if (newsItem != null && TextUtils.equals(id, newsItem.getId())) {
            NewsItemBean newsItemBean = new NewsItemBean(newsItem.getId(), newsItem.getContentType());
            newsItemBean.setVisitCount(visitCount);
            EventBus.getDefault().post(new ReadCountEvent(newsItemBean));
        }
    }

    /**
     * 评论被隐藏,隐藏评论列表
     */
    private void updateCommentVisibility() {
        if (commentListLayout != null && mediaBean != null) {
            // Hidden only when comments are disabled (0) and the content is shielded (1) together;
            // either alone keeps the list visible.
            commentListLayout.setVisibility(commentEnabled == 0 && mediaBean.getIsShield() == 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Also stores commentCount. The whole bar is hidden only for link type 1 content that is
     * shielded, has comments off and has praise closed; otherwise the comment area is configured
     * from the same flags.
     */
    private void updateBottomBar(int isShield, int openPraise, int isPraise, int praiseCount, int isCollect, int shareCount, int commentCount) {
        bottomBar.setPraiseInfo(praiseCount, isPraise, openPraise);
        bottomBar.setIsCollect(isCollect);
        bottomBar.setShareCount(shareCount);
        this.commentCount = commentCount;
        if (linkType == 1 && isShield == 1 && commentEnabled == 0 && openPraise == 0) {
            bottomBar.setVisibility(View.GONE);
        } else {
            bottomBar.setVisibility(View.VISIBLE);
            bottomBar.updateCommentState(commentCount, linkType == 1, isShield, commentEnabled);
        }
    }

    /**
     * Its body runs once per activity; a null bean at that moment leaves the reward layout to the
     * next detail reply.
     */
    public void onWebViewPageFinished() {
        if (!webPageFinished) {
            webPageFinished = true;
            if (mediaBean != null) {
                if (mediaBean.getIsReward() == 0 || AppThemeInstance.getInstance().getPayAbility() == 0) {
                    rewardLayout.setVisibility(View.GONE);
                } else {
                    rewardLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Only state 1 from the TTS service switches to the playing icon; other states leave the icon
     * as it is.
     */
    public void setVoiceState() {
        TtsService service = ARouter.getInstance().navigation(TtsService.class);
        if (service != null && service.getState() == 1) {
            updateVoiceIcon(true);
        }
    }

    /**
     * One decimal place in the default locale; for example 3.14159 gives "3.1".
     */
    public String format(double value) {
        return String.format("%.1f", value);
    }

    /**
     * Opens the full comment list with the bean and the current total.
     */
    private void gotoCommentDetail() {
        CommentActionBean commentActionBean = new CommentActionBean();
        commentActionBean.setMediaBean(mediaBean);
        commentActionBean.setCommentTotal(commentCount);
        RouteNavigator.openCommentList(commentActionBean, activity, buildPageInfo());
    }

    /**
     * isPraise 1 means already praised, so the tap removes it; otherwise a praise is added and the
     * animation plays at once, before the presenter answers. reportPage receives true for an add.
     */
    private void togglePraise(int isPraise) {
        if (mediaBean == null) {
            return;
        }
        AddPraiseParams addPraiseParams = new AddPraiseParams();
        addPraiseParams.setContentId(mediaBean.getId());
        addPraiseParams.setUserId(UserManager.getInstance().getUserId());
        if (isPraise == 1) {
            presenter.mediaDelPraise(addPraiseParams);
            AppStatisticUtils.getInstance().trackAction(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
        } else {
            presenter.mediaAddPraise(addPraiseParams);
            praiseAnimation.setVisibility(View.VISIBLE);
            praiseAnimation.playAnimation();
            if (mediaBean != null) {
                AppStatisticUtils.getInstance().trackForm(AnalyticsParamsBuilder.mediaParamsDefault(mediaBean));
            }
        }
        PageInfoUtils.reportPage(!(isPraise == 1), buildPageInfo());
    }

    /**
     * The bean's count is changed through addPraise before it is read back for the bar and for the
     * StateEvent that carries id, count and state.
     */
    private void updatePraiseState(int praiseState, boolean isPraise) {
        mediaBean.addPraise(isPraise);
        mediaBean.setIsPraise(praiseState);
        bottomBar.setPraiseInfo(mediaBean.getPraiseCount(), praiseState, mediaBean.getOpenPraise());
        StateEvent stateEvent = new StateEvent();
        stateEvent.setPraiseCount(mediaBean.getPraiseCount());
        stateEvent.setId(mediaBean.getId());
        stateEvent.setPraiseState(praiseState);
        EventBus.getDefault().post(stateEvent);
    }

    /**
     * Package-private for CommentDeleteListener; null until setupCommentList has run.
     */
    CommentController getCommentPresenter() {
        return commentPresenter;
    }

    /**
     * Returns an empty PageInfoBean while there is no bean.
     */
    private PageInfoBean buildPageInfo() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        if (mediaBean != null) {
            pageInfoBean.setContentId(mediaBean.getId());
            pageInfoBean.setContentType(mediaBean.getContentType());
            pageInfoBean.setTitle(mediaBean.getTitle());
            pageInfoBean.setUrl(mediaBean.getUrl());
            pageInfoBean.setPubTime(mediaBean.getPublishTime());
            pageInfoBean.setMediaId(mediaBean.getMediaId());
            pageInfoBean.setParentId(AppConstants.tempValue);
        }
        return pageInfoBean;
    }
}
