/*
 * Shows a vertically paged feed of short videos and lets the user praise, collect, share, follow,
 * publish or delete the item on screen. The starting list comes from NewsListCache, and the start
 * page, paging and request type come from intent extras. initData builds the views, the two detail
 * caches, the presenter and the adapter, in that order. Further pages and per-item details are
 * requested through the presenter, whose results return through the View callbacks; these update
 * the adapter's beans and caches and then refresh single items or the whole pager. Praise, share
 * and collect changes go out as PaiPraiseStateEvent stamped with activityFlag, so the instance
 * that posted one ignores it and other instances apply it.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.widget.MineCommonDialogFragment;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic;
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.PaiCollectEvent;
import com.dravator.basic.dao.model.events.PaiDeleteEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.PublishSuccessEvent;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.RuleBean;
import com.dravator.basic.dao.presenter.subscribe.MediaShortVideoPresenter;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.subscribe.MediaShortVideoWrapper;
import com.dravator.basic.subscribe.R;

import app.news.adapter.VideoFeedAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.player.XYVideoManager;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.NewsListCache;
import app.ui.RouteNavigator;
import app.ui.ShareHelper2;
import app.ui.ShortDeletePopup;
import app.ui.ShortStatusPopup;
import app.ui.StatusBarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import summary.NewsSummary;

import stats.AdStatsManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import dialog.LoadingDialogUtils;

import app.session.UserManager;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;

/**
 * The route path lets ARouter open this screen, and initData calls ARouter inject on the instance
 * before reading any extras.
 */
@Route(path = "/subscribe/MediaShortVideoListActivity")
public class MediaShortVideoListActivity extends BaseActivity implements MediaShortVideoWrapper.View {
    public ViewPager2 viewPager;
    public SmartRefreshLayout refreshLayout;
    public EmptyLayout emptyLayout;
    public FrameLayout topLayout;
    public View shareView;
    public View backView;
    public VideoFeedAdapter adapter;
    /**
     * Chooses which list request loadPageData sends: 209, 210 or 111 each have a branch, and any
     * other value sends nothing. readIntentExtras defaults it to 210.
     */
    public int type;
    /**
     * One-based page counter. onRefresh resets it to 1 and onLoadMore raises it before requesting.
     * updateRefreshState and adapter.refreshList both treat 1 as replace-the-list and any higher
     * page as append.
     */
    public int pageNum;
    /**
     * Page count from the "pages" extra, default 0. handlePaiList compares pageNum against it to
     * stop load-more.
     */
    public int totalPages;
    /**
     * Id reported by the last player started through playItemAt. Before the next item starts, the
     * stored seek entry for this id is removed.
     */
    public String playTag;
    /**
     * Starts as an empty list and is replaced by the list taken from NewsListCache. loadPageData
     * also uses it as a guard for type 209, and the properties-error branch of handleError uses it
     * as a fallback.
     */
    public List<NewsItemBean> newsList = new ArrayList<>();
    /**
     * Index of the page to open first, from the "mPosition" extra. The onPageChanged player
     * callback later overwrites it with the page it reports.
     */
    public int position;
    public MediaShortVideoWrapper.Presenter presenter;
    public NetInfoModule netInfoModule;
    public String mediaId;
    /**
     * Detail results keyed by item id and shared with the adapter. A null value marks a request
     * already sent, so loadItemDetail does not send it twice. handleNewsDetailResult and
     * handleMediaDetail replace the null with the result.
     */
    public HashMap<String, Object> detailCache;
    /**
     * Bind-data results keyed by id, shared with the adapter and filled by
     * handleShortVideoBindDataResult.
     */
    public HashMap<String, Object> videoBindCache;
    /**
     * Holds saved playback positions under keys made of activityFlag followed by the item id.
     */
    public LocalDataManager progressCache;
    /**
     * Set to hashCode() in initData. It prefixes progress keys and stamps outgoing state events,
     * so changeItemState can skip this instance's own events.
     */
    public int activityFlag;
    /**
     * Id of the item whose publish request is in flight. handlePublishPaiPai acts only while it is
     * non-empty, and both success and the publish error clear it to "".
     */
    public String pendingPublishId;
    public int owner;
    /**
     * Cache-manager class captured in onStart by initManagers. releaseManagers puts it back into
     * CacheFactory on destroy.
     */
    public ICacheManager proxyManager;
    /**
     * Player-manager class captured the same way and restored into PlayerFactory on destroy.
     */
    public IPlayerManager videoManager;
    /**
     * Records in onPause whether video was playing, so onResume knows whether to resume it.
     */
    public boolean wasPlaying = false;
    /**
     * Set by the onProgress callback just before it opens the media detail screen. The next
     * onResume consumes it and skips resuming playback once.
     */
    public boolean resumeSkipped;
    /**
     * Read by updateRefreshState to choose between the plain finish and the no-more-data finish.
     * noMoreData sets it.
     */
    public boolean noMoreDataFlag = false;

    /**
     * Sets up load-more and the pager. The adapter is built with detailCache and videoBindCache,
     * so initData must create both maps before this runs.
     */
    private void initList() {
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        classicsFooter.setPrimaryColor(Color.WHITE);
        classicsFooter.setAccentColor(Color.BLACK);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh is switched off here, so among the two listeners set below, the footer's
        // load-more is what the user can trigger.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
        // The two false flags are passed through to the adapter as given.
        adapter = new VideoFeedAdapter(context, detailCache, videoBindCache, false, false);
        viewPager.setAdapter(adapter);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Must run after setAdapter, because bindListeners attaches the play listener to the
        // adapter and the page callback to the pager.
        bindListeners();
    }

    /**
     * Both click handlers forward to onClick, which branches on the view id.
     */
    private void onShareViewClick(View v) {
        onClick(v);
    }

    private void onBackViewClick(View v) {
        onClick(v);
    }

    /**
     * position must be a valid index into the adapter list. The holder is looked up by item type
     * and item id, and only the two vertical holder types supply a player; any other holder leaves
     * player null, and nothing happens.
     */
    private void playItemAt(int position) {
        XYVerticalPlayer player = null;
        BaseItemBinder holder = adapter.getHolder(adapter.getItemType(position), adapter.getList().get(position).getId());
        if (holder instanceof MediaVerticalVideoHolder) {
            player = ((MediaVerticalVideoHolder) holder).getVideoPlayer();
        } else if (holder instanceof NormalVerticalVideoHolder) {
            player = ((NormalVerticalVideoHolder) holder).getVideoPlayer();
        }

        if (player != null) {
            // Clears the stored seek entry of the item that played last, but only while that id is
            // still in the list. savePlayProgress removes the entry; it does not write one.
            for (int i = 0; i < adapter.getList().size(); i++) {
                NewsItemBean bean = adapter.getList().get(i);
                if (TextUtils.equals(playTag, bean.getId())) {
                    savePlayProgress(playTag);
                }
            }
            // Each player carries its item bean as its tag, which decides below between paid
            // handling and normal playback.
            NewsItemBean bean = (NewsItemBean) player.getTag();
            if (bean != null) {
                // An item with a positive pay amount from a different original site stops playback
                // and asks for that site's info. handleOtherSiteInfo later attaches the result to
                // the matching items.
                if (bean.getPayAmount() > 0 && !bean.fromSameOriginalSite()) {
                    XYVideoManager.stopNonAudioPlayback();
                    OtherSiteParams otherSiteParams = new OtherSiteParams();
                    otherSiteParams.setOtherSite(bean.getDetailSiteId());
                    presenter.requestOtherSiteInfo(otherSiteParams);
                } else {
                    // Skips restarting a player that is already playing, for example when the same
                    // page settles again after a small drag.
                    if (!player.isInPlayingState()) {
                        player.startPlayLogic();
                    }
                }
                // Runs in both branches, so details and statistics are requested even for paid
                // items that do not play.
                loadItemDetail(bean);
            }
            // Recorded even when the tag is null, so the next switch still clears this player's
            // entry.
            playTag = player.getPlayTag();
        }
    }

    /**
     * Records an ad-click statistic on every call. It sends each detail request at most once per
     * id and sends the bind-data request only when the id has no entry yet.
     */
    private void loadItemDetail(NewsItemBean bean) {
        String contentId = bean.getContentId();
        String id = bean.getId();
        int contentType = bean.getContentType();
        AppStatisticUtils.getInstance().trackAdClick(AnalyticsParamsBuilder.newsItemParamsDefault(bean));
        if (!detailCache.containsKey(id)) {
            // Reserving the key with null before the request means later calls for this id, even
            // ones made while the request is still pending, skip the request.
            detailCache.put(id, null);

            // Subscribe-type items use the media detail request with both the item id and the
            // content id. All others use the news detail request with the id and content type.
            if (NewsItemBean.isSubscribe(contentType)) {
                MediaContentDetailParams params = new MediaContentDetailParams();
                params.setContentId(id);
                params.setCId(contentId);
                presenter.requestMediaDetail(params);
            } else {
                NewsDetailParams params = new NewsDetailParams();
                params.setId(id);
                params.setContentType(contentType);
                presenter.requestNewsDetailResult(params);
            }
        }

        if (!videoBindCache.containsKey(id) && presenter != null) {
            // Bind data is requested only for the two site variants checked here, and only when a
            // presenter exists.
            if (SiteConfigHelper.isVariantG2() || SiteConfigHelper.isVariantA0()) {
                ShortVideoParams params = new ShortVideoParams();
                params.setContentId(contentId);
                presenter.requestVideoBindData(params);
            }
        }
    }

    /**
     * Must follow initManagers, since it reads the classes of the managers captured in onStart. It
     * runs last in onDestroy, after the EventBus unregister.
     */
    private void releaseManagers() {
        PlayerFactory.setPlayManager(videoManager.getClass());
        CacheFactory.setCacheManager(proxyManager.getClass());
    }

    /**
     * Creates the listener once. A network change while video plays finds the item whose id equals
     * the player's play tag and passes the new state to that item's holder. Only "WIFI" and
     * "MOBILE" are forwarded. Subscribe items are cast to the holder of type 1, and the rest to
     * the holder of type 2.
     */
    private void registerNetListener() {
        if (netInfoModule == null) {
            netInfoModule = new NetInfoModule(context.getApplicationContext(), new NetInfoModule.NetChangeListener() {
                @Override
                public void changed(String networkState) {
                    if (XYVideoManager.getInstance().isPlaying()) {
                        if (TextUtils.equals(networkState, "WIFI")) {
                            for (int i = 0; i < adapter.getList().size(); i++) {
                                NewsItemBean bean = adapter.getList().get(i);
                                if (TextUtils.equals(XYVideoManager.getInstance().getPlayTag(), bean.getId())) {
                                    if (bean.isSubscribe()) {
                                        ((MediaVerticalVideoHolder) adapter.getHolder(1, bean.getId())).setVideoNetStatus(bean.getId(), networkState);
                                    } else {
                                        ((NormalVerticalVideoHolder) adapter.getHolder(2, bean.getId())).setVideoNetStatus(bean.getId(), networkState);
                                    }
                                }
                            }
                        } else if (TextUtils.equals(networkState, "MOBILE")) {
                            for (int i = 0; i < adapter.getList().size(); i++) {
                                NewsItemBean bean = adapter.getList().get(i);
                                if (TextUtils.equals(XYVideoManager.getInstance().getPlayTag(), bean.getId())) {
                                    if (bean.isSubscribe()) {
                                        ((MediaVerticalVideoHolder) adapter.getHolder(1, bean.getId())).setVideoNetStatus(bean.getId(), networkState);
                                    } else {
                                        ((NormalVerticalVideoHolder) adapter.getHolder(2, bean.getId())).setVideoNetStatus(bean.getId(), networkState);
                                    }
                                }
                            }
                        }
                    }
                }
            });
            // Starts delivery of network changes. onDestroy pairs it with onHostPause.
            netInfoModule.onHostResume();
        }
    }

    /**
     * With active true, it names the page, opens a page session for the item and tracks a page
     * view. With false, it closes that session and tracks time from enterTime. Nothing is reported
     * when getItemAt yields null.
     */
    private void reportItemView(int position, boolean active) {
        NewsItemBean bean = adapter.getItemAt(position);
        if (bean != null) {
            if (active) {
                AdStatsManager.getInstance().setPageName("NewsView");
                NewsSummary summary = new NewsSummary();
                summary.setId(bean.getId());
                summary.setTitle(bean.getTitle());
                summary.setUrl(bean.getUrl());
                summary.setPublishTime(bean.getPublishTime());
                summary.setChannelId(bean.getChannelId());
                summary.setCoverImg(bean.getMCoverImg_s());
                AdStatsManager.getInstance().onPageStart(summary);
                AppStatisticUtils.getInstance().trackPageView(AnalyticsParamsBuilder.newsItemParamsDefault(bean));
            } else {
                NewsSummary summary = new NewsSummary();
                summary.setId(bean.getId());
                summary.setTitle(bean.getTitle());
                summary.setUrl(bean.getUrl());
                summary.setPublishTime(bean.getPublishTime());
                summary.setChannelId(bean.getChannelId());
                summary.setCoverImg(bean.getMCoverImg_s());
                AdStatsManager.getInstance().onPageEnd(summary);
                AppStatisticUtils.getInstance().trackTimed(enterTime, AnalyticsParamsBuilder.newsItemParamsDefault(bean));
            }
        }
    }

    /**
     * The back button goes through onBackPressed, so the video manager can consume it before the
     * activity closes.
     */
    private void onClick(View v) {
        if (v.getId() == R.id.share) {
            showItemMenu(viewPager.getCurrentItem());
        } else if (v.getId() == com.dravator.basic.subscribe.R.id.back) {
            onBackPressed();
        }
    }

    /**
     * Registers the pager callback that drives playback and statistics, and the adapter callbacks
     * that the video holders fire.
     */
    private void bindListeners() {
        viewPager.registerOnPageChangeCallback(new PageChangeCallback());
        adapter.setPlayListener(new VideoFeedAdapter.VideoPlayListener() {
            @Override
            public void onPlayStart(String id, XYVerticalPlayer player) {
                // Builds the key by concatenating the int flag with the id; for example, flag
                // 12345 and id "abc" give "12345abc".
                String key = activityFlag + id;
                Map<String, Long> map = progressCache.getStringLongMap(key);
                if (map.containsKey(key)) {
                    // A saved position is applied only if the manager is not already playing. It
                    // is then removed so it seeks once.
                    if (!player.getGSYVideoManager().isPlaying()) {
                        player.setSeekOnStart(map.get(key));
                        progressCache.removeEntry(key);
                    }
                }
            }

            @Override
            public void onProgress(int currentPosition, long position) {
                // Set before opening the media detail screen, so returning from it does not
                // auto-resume the video in onResume.
                resumeSkipped = true;
                Map<String, Long> map = new HashMap<>();
                String key = activityFlag + adapter.getList().get(currentPosition).getId();
                map.put(key, position);
                // Zero or negative positions are not saved, and the save is skipped when no cache
                // exists.
                if (progressCache != null && position > 0)
                    progressCache.saveStringLongMap(map, key);
                RouteNavigator.openMediaDetailFromBean(adapter.getList().get(currentPosition).getMediaBean());
            }

            @Override
            public void onPlayStateChanged(int currentPosition) {
                // Opens the same state-dependent menu as the share button, for the reported page.
                showItemMenu(currentPosition);
            }

            @Override
            public void onPageChanged(int currentPosition) {
                // Stores the reported index in position and toggles praise for that item.
                // Subscribe items check the media bean's isPraise and call the media praise
                // endpoints. Other items check the article bean and call the news endpoints, and
                // only the add path also reports to AdStatsManager. The results come back through
                // the handle*Praise callbacks.
                NewsItemBean bean = adapter.getList().get(currentPosition);
                position = currentPosition;
                if (bean.isSubscribe()) {
                    AddPraiseParams addPraise = new AddPraiseParams();
                    addPraise.setContentId(bean.getId());
                    if (bean.getMediaBean().getIsPraise() == 1) {
                        presenter.mediaDelPraise(addPraise);
                    } else {
                        presenter.mediaAddPraise(addPraise);
                    }
                } else {
                    NewsAddPraiseParams params = new NewsAddPraiseParams();
                    params.setId(bean.getId());
                    if (bean.getArticleBean().getIsPraise() == 1) {
                        presenter.cancelPraise(params);
                    } else {
                        presenter.addPraise(params);
                        NewsSummary summary = new NewsSummary();
                        summary.setId(bean.getId());
                        summary.setTitle(bean.getTitle());
                        summary.setUrl(bean.getUrl());
                        summary.setPublishTime(bean.getPublishTime());
                        summary.setChannelId(bean.getChannelId());
                        summary.setCoverImg(bean.getMCoverImg_s());
                        AdStatsManager.getInstance().onPraise(summary);
                    }
                }

            }

            @Override
            public void onCompletion(int currentPosition) {
                // Publishes the current list before stopping playback and leaving through
                // onBackPressed, so listeners get the list as it stands when playback ends.
                postShortVideoUpdate();
                XYVideoManager.stopNonAudioPlayback();
                onBackPressed();
            }

            @Override
            public void onSeekTo(long aLong, int currentPosition) {
                // Saves the seek target under the same key format that onPlayStart reads, again
                // ignoring values of zero or below.
                Map<String, Long> map = new HashMap<>();
                String key = activityFlag + adapter.getList().get(currentPosition).getId();
                map.put(key, aLong);
                if (progressCache != null && aLong > 0)
                    progressCache.saveStringLongMap(map, key);
            }

            @Override
            public void onPlayError(int currentPosition) {
                // Sends a follow request for the reported item's media with the signed-in user's
                // id. handleFollowMedia applies the result.
                NewsItemBean bean = adapter.getList().get(currentPosition);
                FollowMediaParams params = new FollowMediaParams();
                params.mediaId = bean.getMediaBean().getMediaId();
                params.userId = UserManager.getInstance().getUserId();
                presenter.requestFollowMedia(params);
            }

            @Override
            public void startTracking() {
                // While the player reports tracking, swiping between pages is disabled;
                // stopTracking turns it back on.
                viewPager.setUserInputEnabled(false);
            }

            @Override
            public void stopTracking() {
                viewPager.setUserInputEnabled(true);
            }
        });
    }

    /**
     * Must run before initList and before the top padding is set, since both use the views found
     * here. initData passes in the base class's floatView.
     */
    private void initViews(View contentView) {
        viewPager = (ViewPager2) contentView.findViewById(R.id.view_pager);
        refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refresh_layout);
        emptyLayout = (EmptyLayout) contentView.findViewById(R.id.empty_view);
        topLayout = (FrameLayout) contentView.findViewById(R.id.layout_top);
        shareView = contentView.findViewById(R.id.share);
        backView = contentView.findViewById(R.id.back);
        shareView.setOnClickListener(v -> onShareViewClick(v));
        backView.setOnClickListener(v -> onBackViewClick(v));
    }

    /**
     * Only the bundle is forwarded. readIntentExtras takes the feed list from NewsListCache
     * instead, so that cache has to be filled before the screen opens.
     */
    public static void startAction(Context context, Bundle bundle) {
        Intent detailIntent = new Intent(context, MediaShortVideoListActivity.class);
        detailIntent.putExtras(bundle);
        context.startActivity(detailIntent);
    }

    /**
     * Stamping the flag lets changeItemState in this instance skip the event, while other open
     * instances apply it.
     */
    private void postStateEvent(PaiPraiseStateEvent event) {
        event.setActivityFlag(activityFlag);
        EventBus.getDefault().post(event);
    }

    /**
     * Starts playback only once a swipe settles, so pages passed over quickly never start.
     * lastPosition stays -1 until the first selection.
     */
    public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        public int lastPosition = -1;
        public boolean firstSelect = true;

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // Before any selection there is no page to play, so the idle state is ignored.
                if (lastPosition >= 0) {
                    playItemAt(lastPosition);
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Closes the statistics session of the page being left before opening the new one. On
            // the first selection this is called with -1.
            reportItemView(lastPosition, false);
            reportItemView(position, true);
            if (firstSelect) {
                firstSelect = false;
                // The first selection, which setCurrentItem in initData triggers, does not come
                // with a settling scroll. Its playback is posted to the pager's message queue
                // instead of running inside this callback.
                viewPager.post(() -> dispatchPlayDelayed(position));
            }
            lastPosition = position;
        }

        private void dispatchPlayDelayed(int position) {
            playItemAt(position);
        }
    }

    /**
     * Runs on every onStart, so releaseManagers restores the classes that were current when the
     * screen last started.
     */
    private void initManagers() {
        videoManager = PlayerFactory.getPlayManager();
        proxyManager = CacheFactory.getCacheManager();
    }

    /**
     * Branches on the media bean's state. State 3 opens the share sheet, state 5 opens a delete
     * popup, and states 2 and 4 check the review rule; any other state shows nothing.
     */
    private void showItemMenu(int currentPosition) {
        NewsItemBean bean = adapter.getList().get(currentPosition);

        MediaBean mediaBean = bean.getMediaBean();
        if (mediaBean.getState() == 3) {
            showShareDialog(currentPosition, bean, mediaBean);
        } else if (mediaBean.getState() == 5) {
            showDeleteConfirm(currentPosition, mediaBean);
        } else if (mediaBean.getState() == 2 || mediaBean.getState() == 4) {
            boolean needExamine = false;
            // Scans the signed-in user's media for this media id, then the "PAIPAI" service, then
            // its "paipaiExamine" rule. The break leaves only the innermost rule loop, so a later
            // matching entry can overwrite needExamine.
            List<MediaIdListBean> mediaIdList = UserManager.getInstance().getUserInfo().getMediaList();
            if (null != mediaIdList && mediaIdList.size() > 0) {
                int size = mediaIdList.size();
                for (int k = 0; k < size; k++) {
                    if (TextUtils.equals(mediaBean.getMediaId(), mediaIdList.get(k).getMediaId())) {
                        List<MediaServiceBean> serviceList = mediaIdList.get(k).getServiceList();
                        int serviceSize = serviceList.size();
                        for (int j = 0; j < serviceSize; j++) {
                            MediaServiceBean mediaServiceBean = serviceList.get(j);
                            if (TextUtils.equals(mediaServiceBean.getCode(), "PAIPAI")) {
                                List<RuleBean> rule = mediaServiceBean.getRule();
                                int ruleSize = rule.size();
                                for (int r = 0; r < ruleSize; r++) {
                                    RuleBean ruleBean = rule.get(r);
                                    if (TextUtils.equals(ruleBean.getCode(), "paipaiExamine")) {
                                        // A rule value of 0 sets needExamine and shows the status
                                        // popup with public, delete and submit actions. A value of
                                        // 1 leaves it false, and the plain delete popup is shown.
                                        needExamine = ruleBean.getValue() == 0;
                                        break;
                                    }
                                }

                            }
                        }
                    }
                }
            }
            if (needExamine) {
                ShortStatusPopup popup = new ShortStatusPopup(this, mediaBean);
                popup.showAtBottom();
                popup.setListener(new ShortStatusPopup.ShortStatusListener() {
                    @Override
                    public void onPublic() {
                        MineCommonDialogFragment dialogFragment = MineCommonDialogFragment.newInstance(
                                MineCommonDialogFragment.DialogBuilder.create().setTitle(getString(R.string.string_confirm_to_public)));
                        dialogFragment.setOnConfirmListener(() -> publishAfterConfirm(mediaBean, popup, dialogFragment));
                        dialogFragment.show(getSupportFragmentManager());
                    }

                    @Override
                    public void onDelete() {
                        MineCommonDialogFragment dialogFragment = MineCommonDialogFragment.newInstance(
                                MineCommonDialogFragment.DialogBuilder.create().setTitle(getString(R.string.string_confirm_to_delete)));
                        dialogFragment.setOnConfirmListener(() -> deleteAfterConfirm(mediaBean, currentPosition, popup, dialogFragment));
                        dialogFragment.show(getSupportFragmentManager());
                    }

                    @Override
                    public void onSubmit() {
                        NewsItemBean itemBean = new NewsItemBean();
                        itemBean.setMediaBean(mediaBean);
                        ARouter.getInstance()
                                .build("/subscribe/PaiPublishActivity")
                                .withParcelable("PaiPublishActivity_tag", itemBean)
                                .navigation();
                        popup.dismiss();
                    }

                    // Records pendingPublishId so handlePublishPaiPai can find the item. The popup
                    // and dialog close right away, while the loading dialog stays until the
                    // publish result or the publish error arrives.
                    public final void publishAfterConfirm(MediaBean mediaBean, ShortStatusPopup popup, MineCommonDialogFragment dialogFragment) {
                        LoadingDialogUtils.showLoading(MediaShortVideoListActivity.this,
                                getString(R.string.publishing));
                        PublishPaipaiParams publishParams = new PublishPaipaiParams();
                        publishParams.setId(mediaBean.getId());
                        presenter.publishPaiPai(publishParams);
                        pendingPublishId = mediaBean.getId();
                        popup.dismiss();
                        dialogFragment.dismiss();
                    }

                    public final void deleteAfterConfirm(MediaBean mediaBean, int currentPosition, ShortStatusPopup popup, MineCommonDialogFragment dialogFragment) {
                        deletePaiPai(mediaBean, currentPosition);
                        popup.dismiss();
                        dialogFragment.dismiss();
                    }

                });
            } else {
                // Without the review rule, the only action offered is delete, behind a
                // confirmation dialog.
                ShortDeletePopup popup = new ShortDeletePopup(this);
                popup.showAtBottom();
                popup.setListener(() -> showRemoveMediaDialog(mediaBean, currentPosition, popup));
            }
        }
    }

    /**
     * Used for state 5. It leads to the same delete, popup dismissal and dialog dismissal as the
     * plain delete popup.
     */
    public final void showDeleteConfirm(int currentPosition, MediaBean mediaBean) {
        ShortDeletePopup popup = new ShortDeletePopup(this);
        popup.showAtBottom();
        popup.setListener(() -> showRemovePrompt(mediaBean, currentPosition, popup));
    }

    /**
     * Leaves every field at its initial value when there are no extras. Defaults are page 1, pages
     * 0, type 210, position 0 and isOwner 0.
     */
    private void readIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            mediaId = bundle.getString("mediaId");
            newsList = NewsListCache.INSTANCE.takeCachedNewsList();
            pageNum = bundle.getInt("page_num", 1);
            totalPages = bundle.getInt("pages", 0);
            type = bundle.getInt("type", 210);
            position = bundle.getInt("mPosition", 0);
            owner = bundle.getInt("isOwner", 0);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_short_video_detail_media;
    }

    @Override
    public boolean useTransparentStatusBar() {
        return true;
    }

    /**
     * Sets the callbacks on the shared ShareHelper2 instance before showing the sheet, so they act
     * on this bean. For subscribe items, collect action 0 adds and any other value removes. Other
     * items treat action 1 as cancel and anything else as add, and only the add path reports to
     * AdStatsManager.
     */
    public final void showShareDialog(int currentPosition, NewsItemBean bean, MediaBean mediaBean) {
        ShareInfo shareInfo = ShareInfo.getShareInfo(mediaBean);
        ShareHelper2.getInstance().setShareCallback(new ShareHelper2.ShareCallback() {
            @Override
            public void onCollectChanged(int action) {
                if (bean.isSubscribe()) {
                    MediaAddCollectParams paiParams = new MediaAddCollectParams();
                    paiParams.setContentId(bean.getId());
                    paiParams.setMediaId(bean.getMediaBean().getMediaId());
                    paiParams.setUserId(UserManager.getInstance().getUserId());
                    if (action == 0) {
                        presenter.mediaAddCollect(paiParams);
                    } else {
                        presenter.mediaDelCollect(paiParams);
                    }
                } else {
                    if (action == 1) {
                        CancelCollectParams paramCancel = new CancelCollectParams();
                        paramCancel.setContentIds(bean.getId());
                        presenter.cancelCollect(paramCancel);
                    } else {
                        AddCollectParams params = new AddCollectParams();
                        params.setContentId(bean.getId());
                        presenter.addCollect(params);
                        NewsSummary summary = new NewsSummary();
                        summary.setId(bean.getId());
                        summary.setTitle(bean.getTitle());
                        summary.setUrl(bean.getUrl());
                        summary.setPublishTime(bean.getPublishTime());
                        summary.setChannelId(bean.getChannelId());
                        summary.setCoverImg(bean.getMCoverImg_s());
                        AdStatsManager.getInstance().onCollect(summary);
                    }
                }
            }

            @Override
            public void onDismiss() {
                MediaBean mediaBean = bean.getMediaBean();
                // Each dismissal counts as a share; for example, a count of 4 becomes 5. The
                // change is stored in the bean, posted to other instances and applied to this
                // page's holder through handleState.
                int shareCount = mediaBean.getShareCount() + 1;
                mediaBean.setShareCount(shareCount);
                PaiPraiseStateEvent event = new PaiPraiseStateEvent();
                event.setId(bean.getId());
                event.setShareCount(shareCount);
                postStateEvent(event);
                handleState(event);
            }
        });

        // The delete entry in the sheet leads to a confirmation dialog, and confirming deletes the
        // item and closes the sheet.
        ShareHelper2.getInstance().showShareSheetWithDelete(this, shareInfo, () -> showRemoveMediaConfirm(mediaBean, currentPosition), true, false);

    }

    /**
     * Used by the share sheet's delete entry. On confirm, it removes the item and dismisses the
     * share sheet.
     */
    public final void showRemoveMediaConfirm(MediaBean mediaBean, int currentPosition) {
        MineCommonDialogFragment dialogFragment = MineCommonDialogFragment.newInstance(
                MineCommonDialogFragment.DialogBuilder.create().setTitle(getString(R.string.string_confirm_to_delete)));
        dialogFragment.setOnConfirmListener(() -> removeMediaAndRefresh(mediaBean, currentPosition));
        dialogFragment.show(getSupportFragmentManager());
    }

    public final void removeMediaAndRefresh(MediaBean mediaBean, int currentPosition) {
        deletePaiPai(mediaBean, currentPosition);

        ShareHelper2.getInstance().dismissSheet();
    }

    /**
     * Used by the plain delete popup for states 2 and 4. Confirming deletes the item and closes
     * both the popup and the dialog.
     */
    public final void showRemoveMediaDialog(MediaBean mediaBean, int currentPosition, ShortDeletePopup popup) {
        MineCommonDialogFragment dialogFragment = MineCommonDialogFragment.newInstance(
                MineCommonDialogFragment.DialogBuilder.create().setTitle(getString(R.string.string_confirm_to_delete)));
        dialogFragment.setOnConfirmListener(() -> removeMediaAfterConfirm(mediaBean, currentPosition, popup, dialogFragment));
        dialogFragment.show(getSupportFragmentManager());
    }

    public final void removeMediaAfterConfirm(MediaBean mediaBean, int currentPosition, ShortDeletePopup popup, MineCommonDialogFragment dialogFragment) {
        deletePaiPai(mediaBean, currentPosition);
        popup.dismiss();
        dialogFragment.dismiss();
    }

    /**
     * The state-5 counterpart of showRemoveMediaDialog, with the same confirm behaviour.
     */
    public final void showRemovePrompt(MediaBean mediaBean, int currentPosition, ShortDeletePopup popup) {
        MineCommonDialogFragment dialogFragment = MineCommonDialogFragment.newInstance(
                MineCommonDialogFragment.DialogBuilder.create().setTitle(getString(R.string.string_confirm_to_delete)));
        dialogFragment.setOnConfirmListener(() -> removeMediaAndDismiss(mediaBean, currentPosition, popup, dialogFragment));
        dialogFragment.show(getSupportFragmentManager());
    }

    public final void removeMediaAndDismiss(MediaBean mediaBean, int currentPosition, ShortDeletePopup popup, MineCommonDialogFragment dialogFragment) {
        deletePaiPai(mediaBean, currentPosition);

        popup.dismiss();
        dialogFragment.dismiss();
    }

    /**
     * Only stores the flag. It takes effect the next time updateRefreshState finishes a refresh or
     * load-more.
     */
    public void noMoreData(boolean isNoMoreData) {
        noMoreDataFlag = isNoMoreData;
    }

    @Override
    public void handleFollowMedia(CommonResponse response, FollowMediaParams params) {
        String mediaId = params.getMediaId();
        if (!TextUtils.isEmpty(mediaId)) {
            int size = adapter.getList().size();
            for (int i = 0; i < size; i++) {
                if (i == viewPager.getCurrentItem()) {
                    NewsItemBean item = adapter.getList().get(i);
                    MediaBean mediaBean = item.getMediaBean();
                    if (mediaBean != null && mediaBean.getMediaId().equals(mediaId)) {
                        mediaBean.setIsSubScribe(1);
                        ((MediaVerticalVideoHolder) adapter.getHolder(1, mediaBean.getId())).changeFollowState(true, mediaBean.getId());
                    }
                } else {
                    NewsItemBean item = adapter.getList().get(i);
                    MediaBean mediaBean = item.getMediaBean();
                    if (mediaBean != null && mediaBean.getMediaId().equals(mediaId)) {
                        mediaBean.setIsSubScribe(1);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Stopping the loading state here means finishing the refresh layout's pending refresh or
     * load-more.
     */
    public void hideLoading() {
        updateRefreshState();
    }

    @Override
    public void handleError(boolean isNetError, String aClas, int eCode, String msg) {
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(aClas)) {
            hideLoading();
            ToastUtils2.showToast(msg);
        } else if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(aClas)) {
            hideLoading();
            // When the properties request fails, the list from the intent is shown instead,
            // replacing the adapter's list when on page 1, and is then cleared.
            if (newsList != null && !newsList.isEmpty()) {
                adapter.refreshList(pageNum == 1, newsList);
                newsList.clear();
            }
        } else if (NewsAddPraiseLogic.class.getName().equalsIgnoreCase(aClas)) {
            ToastUtils2.showToast(msg);
        } else if (NewsCancelPraiseLogic.class.getName().equalsIgnoreCase(aClas)) {
            ToastUtils2.showToast(msg);
        } else if (DeletePaiPaiLogic.class.getName().equals(aClas)) {
            ToastUtils2.showToast(msg);
        } else if (PublishPaiPaiLogic.class.getName().equals(aClas)) {
            ToastUtils2.showToast(msg);
            LoadingDialogUtils.dismissLoading();
            // Clearing the id means a later publish success will not mark this item as published.
            pendingPublishId = "";
        }
    }

    @Override
    public void setPresenter(MediaShortVideoWrapper.Presenter presenter) {

    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult resultBean) {
        if (adapter != null) {
            ArticleDetailResult articleDetailResult = resultBean.getArticleDetailResult();
            detailCache.put(articleDetailResult.getId(), articleDetailResult);
            adapter.notifyItemChanged(viewPager.getCurrentItem(), 100);
        }
    }

    @Override
    public void handleMediaDetail(MediaBean mediaBean) {
        if (adapter != null) {
            int currentItem = viewPager.getCurrentItem();
            detailCache.put(mediaBean.getId(), mediaBean);
            adapter.notifyItemChanged(currentItem, 100);
        }
    }

    @Override
    public void handleOtherSiteInfo(OtherSiteResult siteResult, String siteId) {
        for (int i = 0; i < adapter.getList().size(); i++) {
            NewsItemBean itemBean = adapter.getList().get(i);
            if (itemBean.getContentType() == 13) {
                MediaBean mediaBean = itemBean.getMediaBean();
                if (mediaBean != null && TextUtils.equals(siteId, mediaBean.getSiteId())) {
                    itemBean.setOtherSiteResult(siteResult);
                    adapter.notifyItemChanged(i, 1);
                }
            } else {
                NewsArticleBean articleBean = itemBean.getArticleBean();
                if (articleBean != null && TextUtils.equals(siteId, articleBean.getSiteId())) {
                    itemBean.setOtherSiteResult(siteResult);
                    adapter.notifyItemChanged(i, 1);
                }
            }
        }
    }

    @Override
    public void handleShortVideoBindDataResult(ShortVideoBindDataResult result) {
        if (adapter != null) {
            videoBindCache.put(result.getId(), result);
            adapter.notifyItemChanged(viewPager.getCurrentItem(), 101);
        }
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean bean) {
        if (bean != null) {
            String praiseId = bean.getId();
            if (!TextUtils.isEmpty(praiseId)) {
                int size = adapter.getItemCount();
                for (int i = 0; i < size; i++) {
                    NewsArticleBean articleBean = adapter.getList().get(i).getArticleBean();
                    if (articleBean != null && articleBean.getId().equals(praiseId)) {
                        adapter.getList().get(i).getArticleBean().setPraiseCount(articleBean.addPraise(false));
                        adapter.getList().get(i).getArticleBean().setIsPraise(0);
                        AppStatisticUtils.getInstance().trackAction(AnalyticsParamsBuilder.newsArticleParams(articleBean));
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void handleAddPraise(NewsPraiseBean bean) {
        if (bean != null) {
            String praiseId = bean.getId();
            if (!TextUtils.isEmpty(praiseId)) {
                int size = adapter.getItemCount();
                for (int i = 0; i < size; i++) {
                    NewsItemBean item = adapter.getList().get(i);
                    NewsArticleBean articleBean = item.getArticleBean();
                    if (articleBean != null && articleBean.getId().equals(praiseId)) {
                        AppStatisticUtils.getInstance().trackForm(AnalyticsParamsBuilder.newsItemParamsDefault(item));
                        item.getArticleBean().setPraiseCount(articleBean.addPraise(true));
                        item.getArticleBean().setIsPraise(1);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void handleAddCollect(NewsCollectBean bean, String id) {
        ToastUtils2.showToast(getString(R.string.coll_success));
        NewsItemBean item = getCurrentItemBean(id);
        item.getArticleBean().setIsCollect(1);
        AppStatisticUtils.getInstance().trackUpload(AnalyticsParamsBuilder.newsItemParamsDefault(item));
    }

    @Override
    public void handleCancelCollect(NewsCollectBean bean, String id) {
        ToastUtils2.showToast(getString(R.string.coll_cancel));
        NewsItemBean item = getCurrentItemBean(id);
        item.getArticleBean().setIsCollect(0);
        AppStatisticUtils.getInstance().trackImpression(AnalyticsParamsBuilder.newsItemParamsDefault(item));
    }

    @Override
    public void handleMediaAddCollect(CommonResponse response, String id) {
        ToastUtils2.showToast(getString(R.string.coll_success));
        NewsItemBean item = getCurrentItemBean(id);
        item.getMediaBean().setIsCollect(1);
        AppStatisticUtils.getInstance().trackUpload(AnalyticsParamsBuilder.newsItemParamsDefault(item));
        EventBus.getDefault().post(new PaiCollectEvent(1, id));
        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
        event.setIsCollect(1);
        event.setId(id);
        postStateEvent(event);
    }

    @Override
    public void handleMediaDelCollect(CommonResponse response, String id) {
        ToastUtils2.showToast(getString(R.string.coll_cancel));
        NewsItemBean item = getCurrentItemBean(id);
        item.getMediaBean().setIsCollect(0);
        AppStatisticUtils.getInstance().trackImpression(AnalyticsParamsBuilder.newsItemParamsDefault(item));
        EventBus.getDefault().post(new PaiCollectEvent(0, id));
        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
        event.setIsCollect(0);
        event.setId(id);
        postStateEvent(event);
    }

    @Override
    public void handleMediaAddPraise(NewsPraiseBean bean) {
        if (bean != null) {
            String praiseId = bean.getId();
            if (!TextUtils.isEmpty(praiseId)) {
                int size = adapter.getItemCount();
                for (int i = 0; i < size; i++) {
                    NewsItemBean item = adapter.getList().get(i);
                    MediaBean mediaBean = item.getMediaBean();
                    if (mediaBean != null && TextUtils.equals(mediaBean.getId(), praiseId)) {
                        AppStatisticUtils.getInstance().trackForm(AnalyticsParamsBuilder.newsItemParamsDefault(item));
                        mediaBean.setPraiseCount(mediaBean.addPraise(true));
                        mediaBean.setIsPraise(1);
                        item.setMediaBean(mediaBean);
                        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
                        event.setIsPraise(1);
                        event.setId(mediaBean.getId());
                        event.setPraiseCount(mediaBean.getPraiseCount());
                        postStateEvent(event);
                        handleState(event);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void handleMediaDelPraise(NewsPraiseBean bean) {
        if (bean != null) {
            String praiseId = bean.getId();
            if (!TextUtils.isEmpty(praiseId)) {
                int size = adapter.getItemCount();
                for (int i = 0; i < size; i++) {
                    NewsItemBean item = adapter.getList().get(i);
                    MediaBean mediaBean = item.getMediaBean();
                    if (mediaBean != null && TextUtils.equals(mediaBean.getId(), praiseId)) {
                        mediaBean.setPraiseCount(mediaBean.addPraise(false));
                        mediaBean.setIsPraise(0);
                        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
                        event.setIsPraise(0);
                        event.setId(mediaBean.getId());
                        event.setPraiseCount(mediaBean.getPraiseCount());
                        postStateEvent(event);
                        handleState(event);
                        AppStatisticUtils.getInstance().trackAction(AnalyticsParamsBuilder.newsItemParamsDefault(item));
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void handleDelMedia(CommonResponse response) {

    }

    @Override
    public void handleDeletePai(CommonResponse response) {
        if (null != response && response._success) {
            EventBus.getDefault().post(new PaiDeleteEvent(adapter.getList(), pageNum));
        }
        if (adapter.getItemCount() == 0) {
            finish();
        }
    }

    @Override
    public void handlePaiList(NewsContentResult result) {
        hideLoading();
        // An empty page leaves the list and the footer state untouched. With the default pages
        // value of 0, the first non-empty page already meets the limit, since 1 >= 0.
        if (result.getList().size() > 0) {
            adapter.refreshList(pageNum == 1, result.getList());
            // The comparison is between the current page number and totalPages, the "pages" extra.
            // When it is met, load-more is marked finished.
            if (pageNum >= totalPages)
                refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void handlePublishPaiPai(CommonResponse response) {
        LoadingDialogUtils.dismissLoading();
        if (!TextUtils.isEmpty(pendingPublishId)) {
            for (int i = 0; i < adapter.getList().size(); i++) {
                NewsItemBean newsItemBean = adapter.getList().get(i);
                MediaBean mediaBean = newsItemBean.getMediaBean();
                if (mediaBean != null && TextUtils.equals(pendingPublishId, mediaBean.getId())) {
                    mediaBean.setState(3);
                    adapter.getList().get(i).setMediaBean(mediaBean);
                }
            }
            ToastUtils2.showToast(response._response);
            EventBus.getDefault().post(new PublishSuccessEvent(pendingPublishId));
            pendingPublishId = "";
        }
    }

    /**
     * Sends the list request that type selects, using the current pageNum. Types 209 and 210 also
     * pass the base class's pageSize, while type 111 sends only media, owner, content type "13",
     * page and user id. Results come back through the presenter's View callbacks.
     */
    public final void loadPageData() {
        if (type == 209) {//某主页的拍拍
            if (newsList == null || newsList.size() < 1) return;
            GetMyPaipaiParams params = new GetMyPaipaiParams();
            params.setPageSize(pageSize);
            params.setPageNum(pageNum);
            params.setMediaId(mediaId);
            presenter.requestMyPaiList(params);
        } else if (type == 210) {
            ObtainAllPaiParams params = new ObtainAllPaiParams();
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            presenter.requestAllPaiList(params);
        } else if (111 == type) {//其他主页的拍拍
            GetContentListByTypeParams params = new GetContentListByTypeParams();
            params.mediaId = mediaId;
            params.isOwner = owner;
            params.contentTypes = "13";
            params.pageNum = pageNum;
            params.userId = UserManager.getInstance().getUserId();
            presenter.requestMediaNewsList(params);
        }
    }

    @Override
    public void initData() {
        StatusBarHelper.setNavigationBarColor(this, Color.BLACK);
        StatusBarHelper.clearNavigationBarDarkIcons(this);
        initViews(floatView);
        // hashCode gives each open instance its own flag, and that flag keys both progress entries
        // and event filtering.
        activityFlag = hashCode();
        progressCache = new LocalDataManager(this);
        ARouter.getInstance().inject(this);
        detailCache = new HashMap<>();
        videoBindCache = new HashMap<>();

        // Created only when absent, then started before any request is made.
        if (presenter == null) {
            presenter = new MediaShortVideoPresenter(context, this);
            presenter.start();
        }
        readIntentExtras();
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(this);
        // With a transparent status bar, the top bar is pushed down by the status bar height so it
        // does not sit under it.
        topLayout.setPadding(0, statusBarHeight, 0, 0);
        initList();

        adapter.refreshList(true, newsList);
        // position must index into newsList. The stored entry for the starting item is removed,
        // and an empty or null list shows error type 9 instead.
        if (newsList != null && !newsList.isEmpty())
            savePlayProgress(newsList.get(position).getId());
        else emptyLayout.setErrorType(9);

        // Jumping without animation fires onPageSelected, which posts the first playback.
        viewPager.setCurrentItem(position, false);
        registerNetListener();
    }

    /**
     * Clears the no-more-data mark, goes back to page 1 and requests it. It also empties
     * detailCache so each item's details are fetched again when played.
     */
    public final void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.setNoMoreData(false);
        pageNum = 1;
        loadPageData();
        detailCache.clear();
    }

    /**
     * The page number is raised before the request, so handlePaiList and updateRefreshState see
     * the new page.
     */
    public final void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        loadPageData();
    }

    @Override
    public void onBackPressed() {
        if (XYVideoManager.handleBackPressed(context)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        XYVideoManager.stopNonAudioPlayback();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (netInfoModule != null) {
            netInfoModule.onHostPause();
        }
        // The guard avoids reading an index from an empty list.
        if (adapter.getList().size() > 0)
            savePlayProgress(adapter.getList().get(viewPager.getCurrentItem()).getId());
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        releaseManagers();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        postShortVideoUpdate();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only if something was playing, so onResume resumes only what this pause stopped.
        wasPlaying = XYVideoManager.getInstance().isPlaying();
        if (wasPlaying) {
            XYVideoManager.pauseNonAudio();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onProgress opened the media detail, the first resume is skipped and the flag is
        // reset.
        if (resumeSkipped) {
            resumeSkipped = false;
        } else if (wasPlaying) {
            XYVideoManager.resumeNonAudio();
        }
        // Opens a statistics session for the visible page; onStop closes it.
        reportItemView(viewPager.getCurrentItem(), true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times per instance, so registration is checked to avoid registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initManagers();
    }

    @Override
    public void onStop() {
        super.onStop();
        reportItemView(viewPager.getCurrentItem(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        if (adapter == null) return;
        for (int i = 0; i < adapter.getList().size(); i++) {
            NewsItemBean newsItemBean = adapter.getList().get(i);
            if (newsItemBean.getMediaBean() != null) {
                if (newsItemBean.isSubscribe() && TextUtils.equals(event.getMediaId(), newsItemBean.getMediaBean().getMediaId())) {
                    newsItemBean.getMediaBean().setIsSubScribe(event.getIsSubscribe());
                    if (!isTopActivity()) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Posts the adapter's current list so other screens can sync with the items shown here.
     */
    public final void postShortVideoUpdate() {
        EventBus.getDefault().post(new ShortVideoResultUpdateEvent(adapter.getList()));
    }

    /**
     * Removes the stored position for this instance and id; it writes nothing.
     */
    public final void savePlayProgress(String id) {
        if (progressCache != null)
            progressCache.removeEntry(activityFlag + id);
    }

    /**
     * Sends the delete request and posts PaiDeleteEvent with the id without waiting for the
     * response. It then removes the item locally. For the last item it edits the list directly;
     * for example, with 4 items and position 3, it removes index 3 and notifies a range of 3 - 3 =
     * 0. Other positions go through adapter.removeItem.
     */
    public final void deletePaiPai(MediaBean mediaBean, int currentPosition) {
        DeletePaiPaiParams params = new DeletePaiPaiParams();
        params.setId(mediaBean.getId());
        presenter.deletePaiPai(params);
        EventBus.getDefault().post(new PaiDeleteEvent(mediaBean.getId()));
        if (currentPosition == adapter.getList().size() - 1) {
            adapter.getList().remove(currentPosition);
            adapter.notifyItemRemoved(currentPosition);
            adapter.notifyItemRangeRemoved(currentPosition, adapter.getItemCount() - currentPosition);
        } else {
            adapter.removeItem(currentPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeItemState(PaiPraiseStateEvent event) {
        if (activityFlag == event.getActivityFlag()) return;
        handleState(event);
        adapter.notifyDataSetChanged();
    }

    /**
     * Linear search by id that never returns null. When nothing matches, it returns a new empty
     * bean.
     */
    public NewsItemBean getCurrentItemBean(String id) {
        for (int i = 0; i < adapter.getList().size(); i++) {
            NewsItemBean item = adapter.getList().get(i);
            if (TextUtils.equals(id, item.getId())) {
                return item;
            }
        }
        return new NewsItemBean();
    }

    /**
     * For each item with the event's id, a comment or praise count below zero leaves that field
     * unchanged, and the share count needs to be above zero. Each applied field is written to the
     * media bean and pushed to the type-1 holder.
     */
    public void handleState(PaiPraiseStateEvent event) {
        for (int i = 0; i < adapter.getList().size(); i++) {
            NewsItemBean item = adapter.getList().get(i);
            if (TextUtils.equals(item.getId(), event.getId())) {
                MediaBean mediaBean = item.getMediaBean();
                if (event.getCommentCount() >= 0) {
                    mediaBean.setCommentCount(event.getCommentCount());
                    ((MediaVerticalVideoHolder) adapter.getHolder(1, event.getId())).initComment(event.getId(), event.getCommentCount(), mediaBean.getIsComment(), mediaBean.getIsShield());
                }
                if (event.getPraiseCount() >= 0) {
                    mediaBean.setPraiseCount(event.getPraiseCount());
                    mediaBean.setIsPraise(event.getIsPraise());
                    ((MediaVerticalVideoHolder) adapter.getHolder(1, event.getId())).changePraise(mediaBean.getId(), event.getIsPraise(), event.getPraiseCount());
                }
                if (event.getShareCount() > 0) {
                    mediaBean.setShareCount(event.getShareCount());
                    ((MediaVerticalVideoHolder) adapter.getHolder(1, event.getId())).initShare(event.getShareCount(), event.getId());
                }
            }
        }
    }

    // Finishes the pending refresh or load-more, marking "no more data" when flagged.
    public void updateRefreshState() {
        // Page 1 means a refresh is pending, and any higher page means a load-more; for example,
        // after one onLoadMore, pageNum 2 takes the load-more branches.
        if (pageNum == 1) {
            if (noMoreDataFlag) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else if (noMoreDataFlag) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
