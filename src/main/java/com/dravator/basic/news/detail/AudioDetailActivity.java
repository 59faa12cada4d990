/*
 * Plays a list of audio news items in a full-screen player and keeps that list, a bottom popup
 * list and the praise and comment counts in step. initData builds the popup adapter, then
 * handleIntent fills newsList either from one item passed in the intent (then fetching its detail
 * or the audio list around it, chosen by the audio bean's fromType) or from a list taken from
 * NewsListCache. The presenter's callbacks merge server data into newsList, copy counts into the
 * player's own play list through syncPlayList, and call setupPlayer, which reuses the player held
 * by XYVideoManager or builds one, then attaches it to root_container. commentActionMap caches
 * comment data per item, and a key holding null marks a detail request already sent.
 * currentPosition indexes newsList and is shared by playback, selection and the statistics sent on
 * pause, resume, destroy and item switches.
 */
package com.dravator.basic.news.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.dao.logic.news.GetAudioListLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.GetSubscribeAudioAroundLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.GetAudioListParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.GetAudiosByAttentionParams;
import com.dravator.basic.dao.model.params.subscribe.GetSubscribeAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.GetTopicAudioAroundParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.news.AudioListPresenter;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.wrapper.news.AudioListWrapper;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.player.XYVideoManager;
import app.news.adapter2.AudioListAdapter;
import app.dialog3.AudioListPopup;
import app.ui.NewsListCache;
import app.ui.NewsPropertiesHelper;
import app.ui.PageInfoUtils;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;
import app.ui.StatusBarHelper;
import app.session.UserManager;
import summary.NewsSummary;
import stats.AdStatsManager;

/**
 * One object serves as the presenter's view, the player's operation listener and the popup list's
 * click listener, so every callback below works on the same newsList and currentPosition.
 */
@Route(path = "/news/AudioDetail")
public class AudioDetailActivity extends BaseActivity<AudioListPresenter> implements AudioListWrapper.View, ListAudioPlayer.AudioOperateListener, AudioListAdapter.OnItemClickListener2 {
    /**
     * Handed by reference to AudioListAdapter in initData, so it is only ever changed in place
     * (clear, add, addAll, set), never reassigned, which keeps the popup showing the same list.
     */
    public List<NewsItemBean> newsList = new ArrayList<>();
    public AudioListAdapter audioListAdapter;
    public AudioListPopup audioListPopup;
    /**
     * Set only when fromType is 1; it makes setupPlayer call startPlay on a reused player even
     * when that player is already on the current item.
     */
    public boolean forceRestart = false;
    // 为 true 时不再重新设置并开始播放
    public boolean playLocked = false;
    public ImageView praiseIcon;
    public TextView praiseCountText;
    /**
     * Both praise parameter objects are created lazily in addCancelPraise and reused for every
     * later praise or cancel.
     */
    public NewsAddPraiseParams newsPraiseParams;
    public AddPraiseParams mediaPraiseParams;
    public AudioBean audioBean;
    /**
     * Keys are the item id for news content and "media" plus the id for subscribe content. A
     * present key with a null value means a detail request was sent and no result has come back
     * yet.
     */
    public Map<String, CommentActionBean> commentActionMap;
    public String channelId;
    public String channelName;
    public EmptyLayout emptyLayout;
    /**
     * Screen height in pixels, passed to AudioListPopup when it is built.
     */
    public int screenHeight;
    /**
     * Index into newsList of the selected item; changed by handleIntent, selectPosition and
     * mergeAudioList.
     */
    public int currentPosition;
    public NewsItemBean newsItem;
    /**
     * May be the instance stored in XYVideoManager, shared beyond this activity, so onDestroy only
     * detaches it instead of releasing it.
     */
    public ListAudioPlayer audioPlayer;
    public ViewGroup rootContainer;
    public RelativeLayout titleLayout;

    @Override
    public int getContentView() {
        return R.layout.activity_audio_detail;
    }

    @Override
    public boolean useTransparentStatusBar() {
        return true;
    }

    @Override
    public boolean isFloatWindowEnabled() {
        return false;
    }

    private void bindViews(View v) {
        emptyLayout = v.findViewById(R.id.empty_view);
    }

    /**
     * Moves the select flag from the old index to the new one and ignores an empty list or an
     * out-of-range pos. It expects currentPosition to already index newsList. Example: three
     * items, currentPosition 0, pos 2 leaves item 0 unselected, item 2 selected and
     * currentPosition 2.
     */
    public final void selectPosition(int pos) {
        if (newsList == null || newsList.isEmpty()) {
            return;
        }
        if (pos < 0 || pos >= newsList.size()) {
            return;
        }
        newsList.get(currentPosition).setSelect(false);
        currentPosition = pos;
        newsList.get(pos).setSelect(true);
    }

    /**
     * Fills content fields from the media bean for subscribe items and from the article bean for
     * articles; any other item gets only channel and content type. The matching bean must be
     * non-null for the first two cases.
     */
    public final PageInfoBean buildPageInfo(NewsItemBean bean) {
        PageInfoBean param = new PageInfoBean();
        if (bean.isSubscribe()) {
            param.setContentId(bean.getMediaBean().getId());
            param.setTitle(bean.getMediaBean().getTitle());
            param.setUrl(bean.getMediaBean().getUrl());
            param.setPubTime(bean.getMediaBean().getPublishTime());
            param.setMediaId(bean.getMediaBean().getMediaId());
        } else if (bean.isArticle()) {
            param.setContentId(bean.getArticleBean().getId());
            param.setTitle(bean.getArticleBean().getTitle());
            param.setUrl(bean.getArticleBean().getUrl());
            param.setPubTime(bean.getArticleBean().getPublishTime());
        }
        param.setChannelId(channelId);
        param.setChannelName(channelName);
        param.setContentType(bean.getContentType());
        return param;
    }

    /**
     * There are two entry routes: a single item in the intent, or a list previously stored in
     * NewsListCache with the start index in the intent.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            parseIntentExtras();
            channelId = intent.getStringExtra("channelId");
            channelName = intent.getStringExtra("channelName");

            // Single-item route. The item is listed alone first, and any fetched list is merged
            // around it later.
            if (newsItem != null) {
                newsList.add(newsItem);
                // fromType 1 plays nothing yet: the detail request uses skipType 0, so
                // handleNewsDetailResult or handleMediaDetail calls setupPlayer once the data
                // arrives.
                if (audioBean.getFromType() == 1) {
                    forceRestart = true;
                    requestCurrentDetail();
                } else {
                    newsItem.setSelect(true);
                    currentPosition = 0;
                    // fromType 0 plays the lone item now. Any other value fetches the surrounding
                    // list, which mergeAudioList folds in; the player itself comes from
                    // setupPlayer, which onResume also calls.
                    if (audioBean.getFromType() != 0) {
                        loadAroundAudioList();
                    } else {
                        setupPlayer();
                    }
                }
            } else {
                // List route. A null cache leaves newsList empty, so setupPlayer's size check
                // skips playback.
                List<NewsItemBean> list = NewsListCache.INSTANCE.takeCachedNewsList();
                currentPosition = intent.getIntExtra("position", 0);
                channelId = intent.getStringExtra("channelId");
                if (list != null) {
                    if (list.size() > 0) {
                        newsList.clear();
                        newsList.addAll(list);
                        // The intent's position is used as an index into the cached list without a
                        // range check, and newsItem becomes that entry.
                        newsItem = newsList.get(currentPosition);
                        newsItem.setSelect(true);
                    } else {
                        ToastUtils2.showToast(getString(R.string.string_data_error));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless currentPosition indexes newsList. The player is attached to this screen
     * again on every call, including each onResume.
     */
    public final void setupPlayer() {
        if (newsList.size() > 0 && currentPosition < newsList.size()) {
            rootContainer = findViewById(R.id.root_container);
            // A player already stored in XYVideoManager is reused, and this activity becomes its
            // listener.
            if (XYVideoManager.getInstance().getAudioPlayer() != null) {
                audioPlayer = XYVideoManager.getInstance().getAudioPlayer();
                audioPlayer.setOperateAudioListener(this);
                praiseIcon = audioPlayer.findViewById(R.id.iv_audio_praise);
                praiseCountText = audioPlayer.findViewById(R.id.tv_audio_detail_praise);
                if (forceRestart) {
                    startPlay();
                } else {
                    // If the shared player is on a different item (compared by id), it gets this
                    // list and jumps to currentPosition. If it is on the same item, startPlay
                    // runs, and it does nothing once playLocked is set.
                    if (!TextUtils.equals(audioPlayer.getCurrentPositionId(), newsList.get(currentPosition).getId())) {
                        // Items with content type 5 and subscribe items also get the media type
                        // and tag before the switch.
                        if (newsList.get(currentPosition).getContentType() == 5 || newsList.get(currentPosition).isSubscribe()) {
                            audioPlayer.setMediaTypeAndTag(MediaType.audio, newsList.get(currentPosition).getId());
                        }
                        audioPlayer.setPlayList(newsList, currentPosition);
                        audioPlayer.playAt(currentPosition);
                    } else {
                        startPlay();
                    }
                }
            } else {
                // No shared player yet: one is built on the application context and, after
                // starting, stored in XYVideoManager so the check at the top of this method finds
                // it next time.
                if (audioPlayer == null) {
                    audioPlayer = new ListAudioPlayer(getApplicationContext(), false);
                    audioPlayer.setOperateAudioListener(this);
                }
                praiseIcon = audioPlayer.findViewById(R.id.iv_audio_praise);
                praiseCountText = audioPlayer.findViewById(R.id.tv_audio_detail_praise);
                // Only this newly built player gets the status-bar margin for its title bar.
                adjustTitleLayout();
                startPlay();
                XYVideoManager.getInstance().setAudioPlayer(audioPlayer);
            }
            // An Android View can have only one parent, and addView throws if it already has one,
            // so the player is first taken from whatever container holds it, including this
            // screen's container from an earlier call.
            ViewGroup parent = (ViewGroup) audioPlayer.getParent();
            if (parent != null) {
                parent.removeView(audioPlayer);
            }
            audioPlayer.setItemRootVisible(true);
            audioPlayer.startProgressTimer();
            // Error type 4 is the same value each successful response sets, replacing the type 2
            // set in initData.
            emptyLayout.setErrorType(4);
            rootContainer.addView(audioPlayer);
        }

    }

    /**
     * The activity asks for a transparent status bar, so the player's title bar is pushed down by
     * the status bar height. The title bar's layout params must be ConstraintLayout.LayoutParams,
     * or the cast throws.
     */
    public final void adjustTitleLayout() {
        titleLayout = audioPlayer.findViewById(R.id.titleLayout);
        int statusHeight = StatusBarHelper.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) titleLayout.getLayoutParams();
        lp.setMargins(0, statusHeight, 0, 0);
        titleLayout.setLayoutParams(lp);

    }

    /**
     * 重新拉取新闻详情
     */
    public final void onNewsDetailRetry(View v) {
        // Removing the key clears the pending marker; without it requestDetail's containsKey check
        // would block the retry.
        if (newsItem != null) {
            commentActionMap.remove(newsItem.getId());
            requestCurrentDetail();
        }
    }

    /**
     * Sends the praise or cancel request and records statistics at once, without waiting for the
     * server. The icon and count change only in handleAddPraise or handleCancelPraise.
     */
    @Override
    public void addCancelPraise(NewsItemBean bean, boolean isCancel) {
        // Subscribe content uses the media praise calls with the signed-in user id; all other
        // content uses the news praise calls with only the item id.
        if (bean.isSubscribe()) {
            if (mediaPraiseParams == null) mediaPraiseParams = new AddPraiseParams();
            mediaPraiseParams.setContentId(bean.getId());
            mediaPraiseParams.setUserId(UserManager.getInstance().getUserId());
            if (isCancel) {
                presenter.requestCancelMediaPraise(mediaPraiseParams);
            } else {
                presenter.requestAddMediaPraise(mediaPraiseParams);
            }
        } else {
            if (newsPraiseParams == null)
                newsPraiseParams = new NewsAddPraiseParams();

            newsPraiseParams.setId(bean.getId());
            if (isCancel) {
                presenter.cancelPraise(newsPraiseParams);
            } else {
                presenter.addPraise(newsPraiseParams);
            }

        }
        // Cancel tracks default item parameters. Praise also feeds AdStatsManager a summary and
        // tracks with this screen's channel.
        if (isCancel) {
            AppStatisticUtils.getInstance().trackCancelPraise(AnalyticsParamsBuilder.newsItemParamsDefault(bean));
        } else {
            NewsSummary summary = new NewsSummary();
            summary.setId(bean.getId());
            summary.setTitle(bean.getTitle());
            summary.setUrl(bean.getUrl());
            summary.setPublishTime(bean.getPublishTime());
            summary.setChannelId(bean.getChannelId());
            summary.setCoverImg(bean.getMCoverImg_s());
            AdStatsManager.getInstance().onPraise(summary);
            AppStatisticUtils.getInstance().trackPraise(AnalyticsParamsBuilder.newsItemParamsWithScroll(channelId, channelName, bean));
        }
        // The first argument is true for a praise and false for a cancel.
        PageInfoUtils.reportPage(!isCancel, buildPageInfo(bean));
    }


    /**
     * 重新拉取媒资内容详情
     */
    public final void onMediaDetailRetry(View v) {
        // Same retry as onNewsDetailRetry, but the media detail's key carries the "media" prefix.
        if (newsItem != null) {
            commentActionMap.remove("media" + newsItem.getId());
            requestCurrentDetail();
        }
    }

    /**
     * Sends at most one detail request per item: the key is stored with a null value before
     * sending, so a second call before or after the result is a no-op. skipType comes back in the
     * result's params; the handlers set up the player on 0 and open comments on 1. The media
     * request carries no content type.
     */
    public final void requestDetail(NewsItemBean bean, int skipType) {
        if (NewsItemBean.isSubscribe(bean.getContentType())) {
            if (!commentActionMap.containsKey("media" + bean.getId())) {
                commentActionMap.put("media" + bean.getId(), null);
                MediaContentDetailParams params = new MediaContentDetailParams();
                params.setContentId(bean.getId());
                params.setSkipType(skipType);
                presenter.requestMediaDetail(params);
            }
        } else {
            if (!commentActionMap.containsKey(bean.getId())) {
                commentActionMap.put(bean.getId(), null);
                NewsDetailParams params = new NewsDetailParams();
                params.setId(bean.getId());
                params.setContentType(bean.getContentType());
                params.setSkipType(skipType);
                presenter.requestNewsDetailResult(params);
            }
        }
    }

    @Override
    public void closeView(int position) {
        finish();
    }

    /**
     * 拉取新闻详情
     */
    public final void requestCurrentDetail() {
        requestDetail(newsItem, 0);
    }

    /**
     * popwindow更新
     */
    public final void refreshPopupList() {
        if (audioListAdapter != null) audioListAdapter.notifyDataSetChanged();

    }

    /**
     * Fields are assigned only when the extra is present, so on a new intent without them they
     * keep earlier values. audioBean is never left null, so the fromType checks in handleIntent
     * and loadAroundAudioList can read it.
     */
    public final void parseIntentExtras() {
        Intent intent = getIntent();
        if (intent.hasExtra("audio_connect_type")) {
            audioBean = intent.getParcelableExtra("audio_connect_type");
        }
        if (intent.hasExtra("newsItemBean")) {
            newsItem = intent.getParcelableExtra("newsItemBean");
        }
        if (audioBean == null) {
            audioBean = new AudioBean();
        }

    }

    /**
     * playLocked is set after a detail response has started playback and in onDestroy, so later
     * setupPlayer calls, such as the one in onResume, do not restart the current item from
     * scratch.
     */
    public final void startPlay() {
        if (!playLocked) {
            audioPlayer.setUp(newsList, true, currentPosition);
            audioPlayer.setMediaTypeAndTag(MediaType.audio, newsList.get(currentPosition).getId());
            audioPlayer.startPlayLogic();
        }
    }

    /**
     * 更新点赞状态及点赞数量
     */
    public final int updatePraise(boolean isPraise, String newsId) {
        int praiseCount = 0;
        for (int i = 0; i < newsList.size(); i++) {
            NewsItemBean bean = newsList.get(i);
            if (TextUtils.equals(bean.getId(), newsId)) {
                if (bean.isArticle()) {
                    if (bean.getArticleBean() != null)
                        praiseCount = bean.getArticleBean().addPraise(isPraise);
                } else if (bean.isSubscribe() && bean.getMediaBean() != null) {
                    praiseCount = bean.getMediaBean().addPraise(isPraise);
                }
                break;
            }
        }
        return praiseCount;
    }

    /**
     * praiseIcon and praiseCountText come from setupPlayer, so the player must be set up before a
     * praise result arrives.
     */
    @Override
    public void handleAddPraise(NewsPraiseBean bean, String newsId) {
        praiseIcon.setSelected(true);

        praiseCountText.setText(String.valueOf(updatePraise(true, newsId)));
    }

    /**
     * A null or empty list leaves newsList and the player unchanged.
     */
    @Override
    public void handleAudioListResult(NewsContentResult result) {
        emptyLayout.setErrorType(4);
        if (result.getList() != null && result.getList().size() > 0) {
            mergeAudioList(result.getList());
        }
    }

    /**
     * A count of 0 shows the praise label string instead of a number; other counts go through
     * NumberFormatUtils, unlike handleAddPraise, which shows the raw number.
     */
    @Override
    public void handleCancelPraise(NewsPraiseBean bean, String newsId) {
        praiseIcon.setSelected(false);
        int count = updatePraise(false, newsId);
        if (count == 0) {
            praiseCountText.setText(R.string.string_praise);

        } else {
            praiseCountText.setText(NumberFormatUtils.formatCount(count));
        }
    }

    /**
     * Routes by the class name of the failed logic. For both detail requests, a non-zero code only
     * shows a toast, while code 0 shows the error layout with the matching retry handler.
     */
    @Override
    public void handleError(boolean fromRemote, String name, int argCode, String argMsg) {
        if (TextUtils.equals(name, RequestNewsDetailLogic.class.getName())) {
            if (argCode != 0) {
                ToastUtils2.showToast(argMsg);
            } else {
                emptyLayout.setErrorType(1);
                emptyLayout.setOnLayoutClickListener(this::onNewsDetailRetry);
            }
        } else if (TextUtils.equals(GetAudioListLogic.class.getName(), name)) {
            emptyLayout.setErrorType(4);
            ToastUtils2.showToast(argMsg);
            if (newsList != null) {
                mergeAudioList(new ArrayList<>(newsList));
            }
        } else if (TextUtils.equals(NewsAddPraiseLogic.class.getName(), name)) {
            ToastUtils2.showToast(argMsg);
        } else if (TextUtils.equals(NewsCancelPraiseLogic.class.getName(), name)) {
            ToastUtils2.showToast(argMsg);
        } else if (TextUtils.equals(GetSubscribeAudioAroundLogic.class.getName(), name)) {
            emptyLayout.setErrorType(1);
            // The toast shows the message with the error code appended.
            ToastUtils2.showToast(argMsg + argCode);
            if (newsList != null && newsList.size() > 0) {
                mergeAudioList(new ArrayList<>(newsList));
            }
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), name)) {
            if (argCode != 0) {
                ToastUtils2.showToast(argMsg);
            } else {
                emptyLayout.setErrorType(1);
                emptyLayout.setOnLayoutClickListener(this::onMediaDetailRetry);
            }
        }
    }

    /**
     * Caches the comment data under the "media" key, replacing the pending null, then copies the
     * media bean and its counts into every newsList entry with the same id and mirrors the counts
     * into the player.
     */
    @Override
    public void handleMediaDetail(MediaBean bean, MediaContentDetailParams params) {
        emptyLayout.setErrorType(4);
        NewsItemBean detailItem = new NewsItemBean();
        detailItem.setSelect(true);
        detailItem.setId(bean.getId());
        detailItem.setContentType(bean.getContentType());
        detailItem.setMediaBean(bean);
        detailItem.setUrl(bean.getUrl());
        CommentActionBean actionBean = new CommentActionBean();
        actionBean.setMediaBean(bean);
        actionBean.setCommentTotal(bean.getCommentCount());
        commentActionMap.put("media" + detailItem.getId(), actionBean);
        if (!newsList.isEmpty()) {
            for (int i = 0; i < newsList.size(); i++) {
                NewsItemBean item = newsList.get(i);
                if (TextUtils.equals(newsList.get(i).getId(), detailItem.getId())) {
                    item.setMediaBean(bean);
                    item.setPraiseCount(bean.getPraiseCount());
                    item.setCommentCount(bean.getCommentCount());
                    newsList.set(i, item);
                    syncPlayList();
                }
            }
        }
        // skipType 0 came from requestDetail: start playback, then lock it so resumes don't
        // restart it. skipType 1 came from skipToCommentDetailActivity and opens the comments
        // screen instead.
        if (params.getSkipType() == 0) {
            setupPlayer();
            playLocked = true;
            loadCoverAndStatistics();
            audioPlayer.refreshCommentState(actionBean.getId());
        } else if (params.getSkipType() == 1) {
            RouteNavigator.openMCommentsActivity(actionBean, activity, buildPageInfo(detailItem));
        }
        // The read count uses newsItem, the item the screen was opened with, not the item just
        // loaded, so newsItem must be non-null.
        NewsPropertiesHelper.updateReadCount(new NewsItemBean(newsItem.getId(), newsItem.getContentType()));
    }

    /**
     * Builds an article bean from the detail result, caches comment data under the plain id,
     * copies the article and its counts into matching newsList entries, then plays or opens
     * comments by skipType, the same way handleMediaDetail does.
     */
    @Override
    public void handleNewsDetailResult(NewsDetailResult result, NewsDetailParams params) {
        ArticleDetailResult resultBean = result.getArticleDetailResult();
        emptyLayout.setErrorType(4);
        NewsArticleBean articleBean = new NewsArticleBean();
        articleBean.setAuthor(resultBean.getAuthor());
        articleBean.setChannelId(resultBean.getChannelId());
        articleBean.setContentType(resultBean.getContentType());
        articleBean.setCreatetime(resultBean.getCreatetime());
        articleBean.setId(resultBean.getId());
        articleBean.setUrl(resultBean.getUrl());
        articleBean.setDescription(resultBean.getDescription());
        articleBean.setInitvisitCount(resultBean.getInitvisitCount());
        articleBean.setIsComment(resultBean.getIsComment());
        articleBean.setIsPush(resultBean.getIsPush());
        articleBean.setIsShield(resultBean.getIsShield());
        articleBean.setIscheck(resultBean.getIscheck());
        articleBean.setCoverImg_s(resultBean.getMCoverImg_s());
        articleBean.setCoverImg(resultBean.getMCoverImg());
        articleBean.setMoVideoPath(resultBean.getMoVideoPath());
        // The article title is taken from the result's long title.
        articleBean.setTitle(resultBean.getLongTitle());
        articleBean.setIsCollect(resultBean.getIsCollect());
        articleBean.setCommentCount(resultBean.getCommentCount());
        articleBean.setIsPraise(resultBean.getIsPraise());
        articleBean.setPraiseCount(resultBean.getPraiseCount());
        articleBean.setSharePic(resultBean.getSharePic());
        articleBean.setSharePic_s(resultBean.getSharePic_s());
        articleBean.setMSharePic(resultBean.getMSharePic());
        articleBean.setMSharePic_s(resultBean.getMSharePic_s());
        articleBean.setMListpattern(resultBean.getMListpattern());
        articleBean.setUserName(resultBean.getUserName());
        articleBean.setReporterArr(resultBean.getReporterArr());
        articleBean.setOpenPraise(resultBean.getOpenPraise());
        NewsItemBean detailItem = new NewsItemBean();
        detailItem.setSelect(true);
        detailItem.setNewsIsPraise(resultBean.getIsPraise());
        detailItem.setId(resultBean.getId());
        detailItem.setPraiseCount(resultBean.getPraiseCount());
        detailItem.setContentType(resultBean.getContentType());
        detailItem.setArticleBean(articleBean);
        CommentActionBean actionBean = new CommentActionBean();
        actionBean.setId(resultBean.getId());
        actionBean.setIscheck(String.valueOf(resultBean.getIscheck()));
        actionBean.setIsComment(resultBean.getIsComment());
        actionBean.setIsShield(resultBean.getIsShield());
        actionBean.setCommentTotal(resultBean.getCommentCount());
        // Replaces the null pending marker left by requestDetail, so later comment taps open the
        // comments screen straight from this cache.
        commentActionMap.put(detailItem.getId(), actionBean);
        if (!newsList.isEmpty()) {
            for (int i = 0; i < newsList.size(); i++) {
                NewsItemBean item = newsList.get(i);
                if (TextUtils.equals(newsList.get(i).getId(), detailItem.getId())) {
                    item.setArticleBean(articleBean);
                    item.setPraiseCount(articleBean.getPraiseCount());
                    item.setCommentCount(articleBean.getCommentCount());
                    newsList.set(i, item);
                    syncPlayList();
                }
            }
        }
        if (params.getSkipType() == 0) {
            setupPlayer();
            playLocked = true;
            loadCoverAndStatistics();
            audioPlayer.refreshCommentState(actionBean.getId());
        } else if (params.getSkipType() == 1) {
            RouteNavigator.openNewsCommentsActivity(actionBean, activity, buildPageInfo(detailItem));
        }
        NewsPropertiesHelper.updateReadCount(new NewsItemBean(newsItem.getId(), newsItem.getContentType()));
    }


    /**
     * 设置音频封面图和统计播放数据
     */
    public final void loadCoverAndStatistics() {
        if (audioPlayer != null && newsList.size() > 0) {
            NewsItemBean itemBean = newsList.get(currentPosition);
            audioPlayer.loadCoverImage(itemBean);
            statistics(itemBean);
        }
    }

    /**
     * Also runs from onNewIntent. commentActionMap is replaced there, so cached comment data and
     * pending markers from the earlier intent are dropped.
     */
    @Override
    public void initData() {

        bindViews(floatView);
        commentActionMap = new HashMap<>();
        // Error type 2 is set before any request; every success path later sets 4.
        emptyLayout.setErrorType(2);
        screenHeight = DisplayUtils.getScreenHeight(context);
        audioListAdapter = new AudioListAdapter(this, newsList);
        audioListAdapter.setListener(this);
        audioListPopup = new AudioListPopup(this, R.layout.popuwindow_audio, screenHeight, audioListAdapter);
        handleIntent();
    }

    /**
     * 按来源类型拉取音频列表
     */
    public final void loadAroundAudioList() {
        if (audioBean.getFromType() == 3) {
            GetTopicAudioAroundParams topicAudioAroundParams = new GetTopicAudioAroundParams();
            topicAudioAroundParams.setAudioId(newsItem.getContentId());
            topicAudioAroundParams.setChannelId(audioBean.getTopicId());
            topicAudioAroundParams.setGroupId(newsItem.getTopicChildID());
            presenter.requestTopicAudioList(topicAudioAroundParams);
        } else if (audioBean.getFromType() == 4) {
            GetAudiosByAttentionParams getAudiosByAttentionParams = new GetAudiosByAttentionParams();
            getAudiosByAttentionParams.setId(newsItem.getId());
            presenter.getAudiosByAttention(getAudiosByAttentionParams);
        } else if (audioBean.getFromType() == 5) {
            GetSubscribeAudioAroundParams params = new GetSubscribeAudioAroundParams();
            params.setId(newsItem.getId());
            if (!TextUtils.isEmpty(audioBean.getMediaId())) {
                params.setMediaId(audioBean.getMediaId());
            }
            presenter.getAudiosByLatest(params);
        } else {
            GetAudioListParams params = new GetAudioListParams();
            if (TextUtils.isEmpty(audioBean.getChannelCode())) {
                params.setChannelId(audioBean.getChannelId());
            } else {
                params.setChannelCode(audioBean.getChannelCode());
            }

            params.setAudioId(newsItem.getContentId());
            presenter.requestAudioList(params);
        }
    }

    /**
     * The first pass selects the entry whose id equals newsItem's and moves currentPosition to it;
     * if none matches, currentPosition is unchanged. The second pass swaps in existing objects
     * with the same id, so beans already filled by detail calls are kept. Example: newsList [B],
     * fetched [A, B2, C] with B2 sharing B's id and newsItem B gives currentPosition 1 and
     * newsList [A, B, C]. A swapped-in object keeps its own select flag.
     */
    public final void mergeAudioList(List<NewsItemBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getId(), newsItem.getId())) {
                list.get(i).setSelect(true);
                currentPosition = i;
            } else {
                list.get(i).setSelect(false);
            }
        }
        if (newsList.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                NewsItemBean newItem = list.get(i);
                for (int j = 0; j < newsList.size(); j++) {
                    NewsItemBean oldItem = newsList.get(j);
                    if (TextUtils.equals(newItem.getId(), oldItem.getId())) {
                        list.set(i, oldItem);
                    }
                }
            }
            newsList.clear();
        }
        newsList.addAll(list);
        audioListAdapter.notifyDataSetChanged();
        // audioPlayer is used without a null check, so the player must already exist when a list
        // arrives.
        audioPlayer.setPlayList(newsList, currentPosition);
    }

    /**
     * 更新音乐播放列表数据
     */
    public final void syncPlayList() {
        if (audioPlayer == null) {
            return;
        }
        for (int i = 0; i < newsList.size(); i++) {
            NewsItemBean bean = newsList.get(i);
            for (int j = 0; j < audioPlayer.getPlayList().size(); j++) {
                NewsItemBean player = audioPlayer.getPlayList().get(j);
                if (bean != null && TextUtils.equals(bean.getId(), player.getId())) {
                    player.setPraiseCount(bean.getPraiseCount());
                    player.setCommentCount(bean.getCommentCount());
                }
            }
        }
        audioPlayer.updateNavButtons();
    }

    /**
     * The player asks for detail of an item it moves to; requestDetail sends each item's request
     * only once.
     */
    @Override
    public void loadDetailData(NewsItemBean video) {
        requestDetail(video, 0);
    }

    /**
     * Only the request and result code pair checked here carries back a comment bean, whose count
     * is passed to the player; any missing piece leaves it unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (10001 == requestCode && 10002 == resultCode) {
            if (audioPlayer == null) return;
            if (data == null) return;
            CommentActionBean bean = data.getParcelableExtra("comment_article");
            if (bean == null) return;
            audioPlayer.updateCommentCount(bean);
        }
    }

    /**
     * Called when a popup entry is tapped. Tapping the current entry does nothing; otherwise
     * selection moves, the player jumps there, counts are mirrored and the popup redraws.
     */
    @Override
    public void onClickListener(View v, int position) {
        if (currentPosition == position) return;
        selectPosition(position);
        audioPlayer.playAt(currentPosition);
        syncPlayList();
        refreshPopupList();
    }

    /**
     * playLocked is set first so nothing that runs after this can start playback again. The player
     * is detached from this activity and its listener cleared, but stays in XYVideoManager.
     */
    @Override
    public void onDestroy() {
        playLocked = true;
        if (audioListPopup != null) {
            audioListPopup.release();
        }

        if (audioPlayer != null) {
            audioPlayer.hideSummaryPanel();
            audioPlayer.hideLottieView();
            audioPlayer.setOperateAudioListener(null);
            rootContainer.removeView(audioPlayer);
        }

        // Reports how long the current item was played since enterTime and removes the event that
        // statistics added for it.
        if (currentPosition < newsList.size()) {
            PageInfoBean param = buildPageInfo(newsList.get(currentPosition));
            PageInfoUtils.reportDuration(param, 1.0, enterTime);
            AppStatisticUtils.getInstance().removeDisabledEvent(param.getContentId());
        }
        super.onDestroy();
    }

    /**
     * setIntent comes first because handleIntent and parseIntentExtras read getIntent().
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    /**
     * The page-end summary is built from newsItem, the item the screen was opened with, while the
     * timed event uses the item at currentPosition.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (newsItem != null) {
            NewsSummary summary = new NewsSummary();
            summary.setId(newsItem.getId());
            summary.setTitle(newsItem.getTitle());
            summary.setUrl(newsItem.getUrl());
            summary.setPublishTime(newsItem.getPublishTime());
            summary.setChannelId(newsItem.getChannelId());
            summary.setCoverImg(newsItem.getMCoverImg_s());
            AdStatsManager.getInstance().onPageEnd(summary);
            if (currentPosition < newsList.size()) {
                AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.newsItemParamsWithScroll(channelId, channelName, newsList.get(currentPosition)));
            }
        }
    }

    /**
     * Runs setupPlayer on every resume, so the shared player is attached to this screen again
     * after another screen has used it.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupPlayer();
        loadCoverAndStatistics();
        if (newsItem != null) {
            AdStatsManager.getInstance().setPageName("NewsView");
            NewsSummary summary = new NewsSummary();
            // The summary started here uses getId, matching the one onPause removes.
            summary.setId(newsItem.getId());
            summary.setTitle(newsItem.getTitle());
            summary.setUrl(newsItem.getUrl());
            summary.setPublishTime(newsItem.getPublishTime());
            summary.setChannelId(newsItem.getChannelId());
            summary.setCoverImg(newsItem.getMCoverImg_s());
            AdStatsManager.getInstance().onPageStart(summary);
            if (currentPosition < newsList.size()) {
                AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.newsItemParamsWithScroll(channelId, channelName, newsList.get(currentPosition)));
            }
        }
    }

    /**
     * Article data takes precedence over media data; an item with neither opens nothing.
     */
    @Override
    public void openShareWindow(NewsItemBean bean) {
        if (bean == null) return;
        if (bean.getArticleBean() != null) {
            NewsArticleBean articleBean = bean.getArticleBean();
            ShareInfo shareInfo = ShareInfo.getShareInfo(channelId, channelName, articleBean);
            ShareHelper2.getInstance().showShareSheetWithMode(this, shareInfo, false);
        } else if (bean.getMediaBean() != null) {
            ShareInfo shareInfo = ShareInfo.getShareInfo(bean.getMediaBean());
            ShareHelper2.getInstance().showShareSheetWithMode(this, shareInfo, false);
        }
    }

    /**
     * The player has already moved to this position itself, so only selection and counts are
     * updated and playAt is not called.
     */
    @Override
    public void positionChanged(int position) {
        selectPosition(position);
        syncPlayList();
    }

    @Override
    public void setPresenter(AudioListWrapper.Presenter presenter) {
        this.presenter = (AudioListPresenter) presenter;
    }

    /**
     * rootContainer is set in setupPlayer, so the popup needs the player set up first.
     */
    @Override
    public void showPopupWindow() {
        refreshPopupList();
        audioListPopup.showAtBottom(rootContainer);
    }

    /**
     * Opens the comments screen straight from cached comment data. Otherwise it sends a detail
     * request with skipType 1 whose handler opens it. This path leaves no pending marker and
     * treats a pending null as missing, so it can send a request even while one from requestDetail
     * is outstanding.
     */
    @Override
    public void skipToCommentDetailActivity(NewsItemBean video) {
        if (video == null) return;
        if (TextUtils.isEmpty(video.getId())) return;
        if (NewsItemBean.isSubscribe(video.getContentType())) {
            if (commentActionMap.containsKey("media" + video.getId()) && commentActionMap.get("media" + video.getId()) != null) {
                CommentActionBean actionBean = commentActionMap.get("media" + video.getId());
                if (actionBean == null) return;
                RouteNavigator.openMCommentsActivity(actionBean, activity, buildPageInfo(video));
            } else {
                MediaContentDetailParams params = new MediaContentDetailParams();
                params.setContentId(video.getId());
                params.setCId(video.getContentId());
                params.setSkipType(1);
                presenter.requestMediaDetail(params);
            }
        } else {
            if (commentActionMap.containsKey(video.getId()) && commentActionMap.get(video.getId()) != null) {
                CommentActionBean actionBean = commentActionMap.get(video.getId());
                if (actionBean == null) return;
                RouteNavigator.openNewsCommentsActivity(actionBean, activity, buildPageInfo(video));
            } else {
                NewsDetailParams params = new NewsDetailParams();
                params.setId(video.getId());
                params.setSkipType(1);
                params.setContentType(video.getContentType());
                presenter.requestNewsDetailResult(params);
            }
        }
    }

    /**
     * Opens the full item using its id, content type, list pattern and title.
     */
    @Override
    public void skipToOriginal(NewsItemBean video) {
        if (video == null) return;
        RouteNavigator.openNewsItemById(context, video.getId(), video.getContentType(), video.getMListpattern(), video.getTitle());
    }

    /**
     * 播放音频统计
     */
    @Override
    public void statistics(NewsItemBean item) {
        if (audioPlayer == null) return;
        if (TextUtils.equals(item.getId(), audioPlayer.getStatisticsTag())) {
            return;
        }

        PageInfoBean nav = null;
        for (int j = 0; j < audioPlayer.getPlayList().size(); j++) {
            NewsItemBean newsItemBean = audioPlayer.getPlayList().get(j);
            if (TextUtils.equals(audioPlayer.getStatisticsTag(), newsItemBean.getId())) {
                AppStatisticUtils.getInstance().removeDisabledEvent(newsItemBean.getId());

                nav = buildPageInfo(newsItemBean);
                PageInfoUtils.reportDuration(nav, 1.0, enterTime);
                AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.newsItemParamsDefault(newsItemBean));
            }
        }
        PageInfoBean param = buildPageInfo(item);
        audioPlayer.setStatisticsTag(item.getId());
        enterTime = System.currentTimeMillis();
        PageInfoUtils.reportPageSwitch(param, nav);
        AppStatisticUtils.getInstance().addDisabledEvent(item.getId());
        AppStatisticUtils.getInstance().trackRead(AnalyticsParamsBuilder.newsItemParamsDefault(item));
    }
}
