/*
 * Shows a paged, refreshable list of news items and handles each row's actions: follow, praise,
 * comment, collect and a separate one-way NRR praise. Each action builds request parameters and
 * sends them through a lazily created presenter, whose results come back through the inner
 * WrapperView. Pages passed to handleNewsList are deduplicated against the shared newsSets, then
 * replace or extend the adapter data, and per-item extras (NRR labels and counts) and properties
 * are loaded for that page. Praise, collect and read counts live in the adapter's properties and
 * are adjusted locally when presenter callbacks or EventBus events report a change; visible rows
 * are then redrawn with adapter payloads. Video autoplay needs addScrollAutoPlayListener to run in
 * initWidget before autoPlayVideo or onAutoPlayEvent use scrollCalculatorHelper.
 */
package com.dravator.basic.core.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.databinding.FragmentBaseNewsListBinding;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.NRRPraiseData;
import com.dravator.basic.dao.model.events.AddCollectionEvent;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.events.CancelCollectionEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.NRRPraiseEvent;
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.events.RefreshNewPropertiesEvent;
import com.dravator.basic.dao.model.events.StateEvent;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.main.BaseNewsListFragmentPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.NewsHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.NewsListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.player.XYVideoManager;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.ui.AutoPlayManager;
import app.ui.ListDividers;
import app.ui.NewsPropertiesHelper;
import app.ui.PageInfoUtils;
import app.ui.RouteNavigator;
import app.ui.StatusBarHelper;

import stats.AdStatsManager;

import app.session.UserManager;

import summary.NewsSummary;

import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
/**
 * A list fragment bound to FragmentBaseNewsListBinding that also acts as the adapter's
 * ItemViewClickListener, so taps on buttons inside a row arrive in itemViewClick rather than
 * onItemClick.
 */
public class BaseNewsListFragment extends ThemedVideoListFragment<FragmentBaseNewsListBinding> implements BaseItemAdapter.ItemViewClickListener {
    /**
     * Created on the first getBaseNewsPresenter call and destroyed and nulled in onDestroy; code
     * here always goes through the getter so the field is never read while still null.
     */
    protected BaseNewsListFragmentWrapper.Presenter baseNewsPresenter;
    protected RelativeLayout rootView;

    /**
     * Limits the site-info request in onRefresh to the first refresh of this fragment instance; it
     * is cleared before the request is sent, so a failed request is not retried.
     */
    private boolean isRequestSiteInfo = true;
    /**
     * Set once any handled page contains an NRR item and never cleared here; onLoginChangedEvent
     * redraws rows only while it is true.
     */
    private boolean hasNrr;

    /**
     * Cached copy of the KEY_IS_OPEN_SAFE_MODE preference read in initData; onRefresh compares the
     * server's flag with it to decide whether to restart through the splash route.
     */
    private boolean isOpenSafeMode;

    /**
     * Only created in addScrollAutoPlayListener, which initWidget calls only when the autoplay
     * feature is on; callers of autoPlayVideo and onAutoPlayEvent depend on that having happened.
     */
    protected AutoPlayManager scrollCalculatorHelper;

    /**
     * Items already shown in this list, used by distinct to drop repeats; membership relies on
     * NewsItemBean equality and hashing, it is created on first use and emptied on each refresh.
     */
    protected Set<NewsItemBean> newsSets;

    /**
     * Lazily builds the presenter with a new WrapperView, so every presenter result is routed back
     * into this fragment's handle methods; after onDestroy a later call would build a fresh
     * presenter.
     */
    public BaseNewsListFragmentWrapper.Presenter getBaseNewsPresenter() {
        if (baseNewsPresenter == null) {
            baseNewsPresenter = new BaseNewsListFragmentPresenter(context, new WrapperView());
        }
        return baseNewsPresenter;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The cached flag is only read here, so a change written by onRefresh is not reflected in
        // this field.
        isOpenSafeMode = SpUtils.getBoolean(context, "KEY_IS_OPEN_SAFE_MODE");
        // Row wiring applies only when the adapter is a NewsListAdapter; a subclass that overrides
        // getRecyclerAdapter with another adapter skips it.
        if (adapter instanceof NewsListAdapter) {
            final NewsListAdapter commonNewsAdapter = (NewsListAdapter) this.adapter;
            commonNewsAdapter.setItemViewClickListener(this);
            // The fragment's hash code serves as the page identity; updateAudioPlayer compares
            // getCommentLimit() with the audio player's page identity, so only the page that owns
            // the player rebuilds its playlist.
            commonNewsAdapter.setCommentLimit(this.hashCode());
            // Divider rule: for variant A1 every list hides dividers unless its class name
            // contains SubscribeNewsFragment; otherwise they are hidden only when the list is not
            // a SubscribeNewsFragment and its activity's class name contains MediaDetailActivity.
            if (SiteConfigHelper.isVariantA1()) {
                commonNewsAdapter.setHideDivider(!getClass().getName().contains("SubscribeNewsFragment"));
            } else {
                commonNewsAdapter.setHideDivider(!getClass().getName().contains("SubscribeNewsFragment") && activity.getClass().getName().contains("MediaDetailActivity"));
            }
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        rootView = viewBinding.baseRoot;
        // Tapping the empty or error layout retries by asking for the list again.
        viewBinding.emptyView.setOnLayoutClickListener(v -> requestNewsList());
        // The scroll listener and scrollCalculatorHelper exist only when this feature flag is on
        // at widget creation.
        if (AppFeatureConfig.isAutoPlayVideoInNewsList()) {
            addScrollAutoPlayListener();
        }
    }

    @Nullable
    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return ListDividers.createDivider(context);
    }

    @Nullable
    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Default adapter; the wiring in initData and the casts in the praise and collect handlers
        // assume this type.
        return new NewsListAdapter(context);
    }

    /**
     * Empty hook that is called on empty-view clicks, load-more, refresh and lazy resume; the list
     * is only requested when an override supplies the request.
     */
    public void requestNewsList() {
    }

    /**
     * Resolves the tapped row's item by adapter position and dispatches on the clicked view's id;
     * ids not listed are ignored.
     */
    @Override
    public void itemViewClick(BaseItemAdapter adapter, View view, int position) {
        NewsItemBean itemBean = (NewsItemBean) adapter.getItemAt(position);
        int id = view.getId();
        if (id == R.id.follow_btn) {
            // Following requires a logged-in user; otherwise the login page is opened and nothing
            // is sent.
            if (UserManager.getInstance().isLoggedIn()) {
                MediaBean mediaBean = itemBean.getMediaBean();
                if (mediaBean != null) {
                    // getIsSubScribe() == 1 means the media is already followed, so
                    // followSubscribe sends an unfollow; the report receives the opposite flag,
                    // true when this click follows.
                    followSubscribe(mediaBean.getMediaId(), mediaBean.getIsSubScribe() == 1);
                    PageInfoUtils.reportEvent(mediaBean.getIsSubScribe() != 1, 1, mediaBean.getMediaId());
                }
            } else {
                RouteNavigator.openLoginPage(activity);
            }
        } else if (id == R.id.tv_praise || id == R.id.praiseLayout) {
            onClickPraiseBtn(position, itemBean);
        } else if (id == R.id.tv_comment || id == R.id.commentLayout) {
            gotoCommentARouter(itemBean);
        } else if (id == R.id.tv_collect || id == R.id.collectLayout) {
            onClickCollectBtn(itemBean);
        } else if (id == R.id.tv_nrr_love) {
            onClickNRRPraiseBtn(position, itemBean);
        }
    }

    /**
     * 列表评论按钮点击
     *
     * @param itemBean
     */
    public void gotoCommentARouter(NewsItemBean itemBean) {
        // The feature flag chooses between opening the comment list directly and opening the
        // article itself.
        if (AppFeatureConfig.isListCommentBtnSkipCommentPage()) {
            CommentActionBean commentActionBean = new CommentActionBean();
            // Boolean item fields are copied as 1 or 0, with the check flag as the strings "1" or
            // "0".
            commentActionBean.setIsComment(itemBean.isComment() ? 1 : 0);
            commentActionBean.setIscheck(itemBean.isCheck() ? "1" : "0");
            commentActionBean.setIsShield(itemBean.isShield() ? 1 : 0);
            commentActionBean.setCommentTotal(itemBean.getCommentCount());
            // Content type 11 is keyed by the item id and opens the M comments page; every other
            // type is keyed by the content id and opens the news comments page.
            if (itemBean.getContentType() == 11) {
                commentActionBean.setId(itemBean.getId());
                RouteNavigator.openMCommentsActivity(commentActionBean, activity, null);
            } else {
                commentActionBean.setId(itemBean.getContentId());
                RouteNavigator.openNewsCommentsActivity(commentActionBean, activity, null);
            }
        } else {
            RouteNavigator.openNewsItem(context, itemBean);
        }
    }

    /**
     * 行点赞
     *
     * @param itemBean
     */
    public void onClickPraiseBtn(int position, NewsItemBean itemBean) {
        // Repeated quick taps are dropped so a single praise is not sent twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        NewsListAdapter newsListAdapter = (NewsListAdapter) this.adapter;
        // The current praise state comes from the adapter's properties, not from the item, and
        // decides both the statistics call and whether to add or cancel.
        NewsPropertiesBean newsPropertiesBean = newsListAdapter.getProperties(itemBean);
        // Statistics use the state before the click: an add records an ad-stats praise and a
        // praise event, a cancel records only a cancel event.
        if (!newsPropertiesBean.isPraise()) {
            NewsSummary newsSummary = new NewsSummary();
            newsSummary.setId(itemBean.getId());
            newsSummary.setTitle(itemBean.getTitle());
            newsSummary.setUrl(itemBean.getUrl());
            newsSummary.setPublishTime(itemBean.getPublishTime());
            newsSummary.setChannelId(itemBean.getChannelId());
            newsSummary.setCoverImg(itemBean.getMCoverImg_s());
            AdStatsManager.getInstance().onPraise(newsSummary);
            AppStatisticUtils.getInstance().trackPraise(AnalyticsParamsBuilder.newsItemParamsDefault(itemBean));
        } else {
            AppStatisticUtils.getInstance().trackCancelPraise(AnalyticsParamsBuilder.newsItemParamsDefault(itemBean));
        }
        // Articles use the news praise endpoints keyed by item id; subscribe items with a media
        // bean use the media endpoints keyed by the media bean's id; other items only produce
        // statistics.
        if (itemBean.isArticle()) {
            NewsAddPraiseParams newsAddPraiseParams = new NewsAddPraiseParams();
            newsAddPraiseParams.setId(itemBean.getId());
            // Counts are not changed here; they move in handleNewsPraise when the presenter
            // reports success.
            if (newsPropertiesBean.isPraise()) {
                getBaseNewsPresenter().cancelPraise(newsAddPraiseParams);
            } else {
                getBaseNewsPresenter().addPraise(newsAddPraiseParams);
            }
        } else if (itemBean.isSubscribe() && itemBean.getMediaBean() != null) {
            AddPraiseParams addPraiseParams = new AddPraiseParams();
            addPraiseParams.setContentId(itemBean.getMediaBean().getId());
            addPraiseParams.setUserId(UserManager.getInstance().getUserId());
            if (newsPropertiesBean.isPraise()) {
                getBaseNewsPresenter().mediaDelPraise(addPraiseParams);
            } else {
                getBaseNewsPresenter().mediaAddPraise(addPraiseParams);
            }
        }
    }

    public void onClickCollectBtn(NewsItemBean itemBean) {
        // Like praise, the add or cancel decision rests on the adapter's properties; ad stats
        // record onCollect for both directions.
        NewsListAdapter newsListAdapter = (NewsListAdapter) this.adapter;
        NewsPropertiesBean newsPropertiesBean = newsListAdapter.getProperties(itemBean);
        if (newsPropertiesBean.isCollected()) {
            AppStatisticUtils.getInstance().trackCancelCollect(AnalyticsParamsBuilder.newsItemParamsDefault(itemBean));
        } else {
            AppStatisticUtils.getInstance().trackCollect(AnalyticsParamsBuilder.newsItemParamsDefault(itemBean));
        }
        NewsSummary newsSummary = new NewsSummary();
        newsSummary.setId(itemBean.getId());
        newsSummary.setTitle(itemBean.getTitle());
        newsSummary.setUrl(itemBean.getUrl());
        newsSummary.setPublishTime(itemBean.getPublishTime());
        newsSummary.setChannelId(itemBean.getChannelId());
        newsSummary.setCoverImg(itemBean.getMCoverImg_s());
        AdStatsManager.getInstance().onCollect(newsSummary);
        // Articles go to the news collect endpoints; subscribe items with a media bean go to the
        // media endpoints, which carry the item id, the media id and the user id.
        if (itemBean.isArticle()) {
            if (newsPropertiesBean.isCollected()) {
                CancelCollectParams cancelCollectParams = new CancelCollectParams();
                cancelCollectParams.setContentIds(itemBean.getId());
                getBaseNewsPresenter().cancelCollect(cancelCollectParams);
            } else {
                AddCollectParams addCollectParams = new AddCollectParams();
                addCollectParams.setContentId(itemBean.getId());
                getBaseNewsPresenter().addCollect(addCollectParams);
            }
        } else if (itemBean.isSubscribe() && itemBean.getMediaBean() != null) {
            MediaAddCollectParams addCollectParams = new MediaAddCollectParams();
            addCollectParams.setContentId(itemBean.getId());
            addCollectParams.setMediaId(itemBean.getMediaBean().getMediaId());
            addCollectParams.setUserId(UserManager.getInstance().getUserId());
            if (newsPropertiesBean.isCollected()) {
                getBaseNewsPresenter().requestMediaDelCollect(addCollectParams);
            } else {
                getBaseNewsPresenter().requestMediaAddCollect(addCollectParams);
            }
        }
    }

    /**
     * isFollow true means the media is currently followed, so it is removed; either result ends in
     * handleFollowSubscribe, which redraws the rows.
     */
    private void followSubscribe(String mediaId, boolean isFollow) {
        FollowMediaParams followMediaParams = new FollowMediaParams();
        followMediaParams.setMediaId(mediaId);
        followMediaParams.setUserId(UserManager.getInstance().getUserId());
        if (isFollow) {
            getBaseNewsPresenter().requestDelSubscribe(followMediaParams);
        } else {
            getBaseNewsPresenter().requestAddSubscribe(followMediaParams);
        }
    }

    /**
     * NRR praise can only be added, never cancelled: it needs a login, passes the fast-click guard
     * and a null check, and is skipped when a local record for this item and user already exists.
     */
    public void onClickNRRPraiseBtn(int position, NewsItemBean itemBean) {
        final boolean notLoggedIn = RouteNavigator.checkNotLoggedIn();
        if(notLoggedIn){
            return;
        }
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (itemBean == null) {
            return;
        }
        // A stored row with a non-empty id marks the item as already praised by this user; the
        // record is written by handleNewsPraiseByUser after the presenter reports success.
        NRRPraiseData nrrPraiseData = AppDataBase.getInstance(context).getRewardGiftRecordDao().findByIdAndUserId(itemBean.getId(), UserManager.getInstance().getUserId());
        if (nrrPraiseData != null && !TextUtils.isEmpty(nrrPraiseData.getId())) {
            //已点赞
            return;
        }
        NewsAddPraiseParams newsAddPraiseParams = new NewsAddPraiseParams();
        newsAddPraiseParams.setId(itemBean.getId());
        // The request is marked with type 501, which keeps it apart from the plain article praise
        // sent by onClickPraiseBtn.
        newsAddPraiseParams.setType(501);
        getBaseNewsPresenter().addPraise(newsAddPraiseParams);
        NewsSummary newsSummary = new NewsSummary();
        newsSummary.setId(itemBean.getId());
        newsSummary.setTitle(itemBean.getTitle());
        newsSummary.setUrl(itemBean.getUrl());
        newsSummary.setPublishTime(itemBean.getPublishTime());
        newsSummary.setChannelId(itemBean.getChannelId());
        newsSummary.setCoverImg(itemBean.getMCoverImg_s());
        AdStatsManager.getInstance().onPraise(newsSummary);
    }

    /**
     * 刷新当前可见的条目
     *
     * @param payloadType
     */
    public void notifyNewsListVisibility(int payloadType) {
        // The redraw is deferred by 100 ms on the list's queue and reads the visible range when it
        // runs, not when it is scheduled.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                if (!(adapter instanceof NewsListAdapter)) {
                    return;
                }
                NewsListAdapter adapter = (NewsListAdapter) BaseNewsListFragment.this.adapter;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Example: first visible 3 and last 7 give 5 rows starting at 3; with no rows
                // visible both are -1, giving a count of 1 from position 0 after the clamp.
                int countPayload = findLastVisibleItemPosition - findFirstVisibleItemPosition + 1;
                adapter.notifyItemRangeChanged(findFirstVisibleItemPosition >= 0 ? findFirstVisibleItemPosition : 0, countPayload, payloadType);
            }
        }, 100);
    }

    /**
     * Shows the empty-layout container and picks the empty view's type for loading: 25 for
     * multi-channel apps, otherwise 2.
     */
    public void showLoading() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        if (AppFeatureConfig.isMultiChannelApp()) {
            viewBinding.emptyView.setErrorType(25);
        } else {
            viewBinding.emptyView.setErrorType(2);
        }
    }

    /**
     * Uses empty-view type 9 for an empty result, as handleNewsList does after refreshing to an
     * empty list.
     */
    public void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(9);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The superclass runs first, and handleNewsList later reads its isRefresh to decide
        // between appending and replacing.
        super.onLoadMore(refreshLayout);
        requestNewsList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        requestNewsList();
        // For variant L2 the site info is fetched once; if the server's protection flag (1 means
        // on) differs from the cached one, the new value is stored and the app reopens the splash
        // route with a fade, skipping the advert.
        if (SiteConfigHelper.isVariantL2() && isRequestSiteInfo) {
            isRequestSiteInfo = false;
            SiteConfigHelper.requestSiteInfo(context, new kotlin.jvm.functions.Function1<RequestSiteInfoResult, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(RequestSiteInfoResult result) {
                    if (result != null && result.getTopNewsInfo() != null) {
                        int enableSystemSecurityProtection = result.getTopNewsInfo().getEnableSystemSecurityProtection();
                        final boolean isOpen = enableSystemSecurityProtection == 1;
                        // Example: cached false and server value 1 give isOpen true, which
                        // differs, so the preference is written and the splash opens; a matching
                        // value does nothing.
                        if (isOpen != isOpenSafeMode) {
                            SpUtils.putBoolean(context, "KEY_IS_OPEN_SAFE_MODE", isOpen);
                            ARouter.getInstance().build("/main/SplashActivity")
                                    .withTransition(0, R.anim.fade_out)
                                    .withBoolean("KEY_SKIP_ADVERT", true)
                                    .navigation(getContext(), new navigation.NavigationCallback(getContext()));
                        }
                    }
                    return null;
                }
            });
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Each lazy resume asks for the list again.
        requestNewsList();
    }

    /**
     * Entry point for a loaded page: it hides the empty layout, deduplicates the page, then
     * replaces the data on refresh or appends it on load-more, and always finishes the refresh
     * layout.
     */
    public void handleNewsList(List<NewsItemBean> newsItemList) {
        hideEmptyLayout();
        if (newsItemList != null && !newsItemList.isEmpty()) {
            // distinct removes repeats from the caller's list in place, so the adapter receives
            // only new items; on load-more a page of repeats can shrink to an empty list and is
            // still appended.
            distinct(newsItemList);
            if (isRefresh) {
                adapter.setList(newsItemList);
                // Refresh scrolls back to the top and, when enabled, starts autoplay once the new
                // rows are laid out.
                scrollToTop();
                if (AppFeatureConfig.isAutoPlayVideoInNewsList()) {
                    autoPlayVideo();
                }
            } else {
                adapter.addData(newsItemList);
                // Appending changes the playable items, so the audio playlist is rebuilt.
                updateAudioPlayer();
            }
            // Extra and property loading cover only this page's items, not the whole list.
            handleSpacialNews(newsItemList);
            requestNewsProperties(newsItemList);
        } else {
            // A null or empty page clears the list and shows the no-content view only on refresh;
            // on load-more the existing rows stay.
            if (isRefresh) {
                adapter.setList(new ArrayList<NewsItemBean>());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }

        }
        // Runs in every branch so the refresh or load-more indicator always stops.
        finishRefreshLayout();
    }

    public void hideEmptyLayout() {
        viewBinding.nestedScrollView.setVisibility(View.GONE);
    }

    /**
     * 去重，并将新的条目加入 newsSets
     *
     * @param itemList
     */
    public void distinct(List<NewsItemBean> itemList) {
        // Example: with newsSets {A, B}, a load-more page [B, C, C] becomes [C] and the set
        // becomes {A, B, C}; on refresh the set is emptied first, so only repeats inside the page
        // are dropped.
        if (itemList == null || itemList.isEmpty()) {
            return;
        }
        if (newsSets == null) {
            newsSets = new HashSet<>();
        }
        if (isRefresh) {
            newsSets.clear();
        }
        for (Iterator<NewsItemBean> it = itemList.iterator(); it.hasNext(); ) {
            NewsItemBean bean = it.next();
            if (newsSets.contains(bean)) {
                it.remove();
            } else {
                newsSets.add(bean);
            }
        }
    }

    /**
     * State 1 adds one collect and shows the success toast; any other value removes one, clamped
     * at zero, and shows the cancel toast. Example: count 0 cancelled becomes -1, then 0.
     */
    public void handleNewsCollect(String id, int state) {
        if (adapter instanceof NewsListAdapter) {
            NewsListAdapter newsListAdapter = (NewsListAdapter) this.adapter;
            NewsPropertiesBean newsPropertiesBean = newsListAdapter.getPropertiesById(id);
            int collectCount = newsPropertiesBean.getCollectCount();
            if (state == 1) {
                collectCount += 1;
                ToastUtils2.showToastById(R.string.coll_success);
            } else {
                collectCount -= 1;
                if (collectCount < 0) {
                    collectCount = 0;
                }
                ToastUtils2.showToastById(R.string.coll_cancel);
            }
            newsPropertiesBean.setCollectCount(collectCount);
            ((NewsListAdapter) this.adapter).updateProperties(newsPropertiesBean);
        }

    }

    /**
     * Follow state can appear in several rows, so every row is redrawn with the TYPE_HOT_PIC
     * payload instead of a single position.
     */
    public void handleFollowSubscribe() {
        if (adapter instanceof NewsListAdapter) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), NewsListAdapter.TYPE_HOT_PIC);
        }
    }

    /**
     * Same counting rule as handleNewsCollect without a toast: state 1 adds one, other values
     * remove one down to zero.
     */
    public void handleNewsPraise(String id, int state) {
        if (adapter instanceof NewsListAdapter) {
            NewsListAdapter newsListAdapter = (NewsListAdapter) this.adapter;
            NewsPropertiesBean newsPropertiesBean = newsListAdapter.getPropertiesById(id);
            int praiseCount = newsPropertiesBean.getPraiseCount();
            if (state == 1) {
                praiseCount += 1;
            } else {
                praiseCount -= 1;
                if (praiseCount < 0) {
                    praiseCount = 0;
                }
            }
            newsPropertiesBean.setPraiseCount(praiseCount);
            ((NewsListAdapter) this.adapter).updateProperties(newsPropertiesBean);
        }
    }

    /**
     * Presenter results use this overload, so the toast and the local record both apply.
     */
    public void handleNewsPraiseByUser(NewsNRRPraiseData newsNRRPraiseData, String newsId) {
        handleNewsPraiseByUser(newsNRRPraiseData, newsId, false);
    }

    /**
     * Applies a successful NRR praise to the matching row: when isAttend is 1 it only shows the
     * donate tip and redraws; otherwise, for rows with an article bean, it raises the string "num"
     * in the row's extra by one.
     */
    public void handleNewsPraiseByUser(NewsNRRPraiseData newsNRRPraiseData, String newsId, boolean isFromEvent) {
        if (newsNRRPraiseData == null) {
            return;
        }
        if (!newsNRRPraiseData.isSuccess()) {
            return;
        }
        // Stays -1 when no row has this id, in which case nothing is redrawn, though the local
        // record is still written below.
        int index = -1;
        if (adapter instanceof NewsListAdapter) {
            List<NewsItemBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                NewsItemBean currentData = data.get(i);
                if (TextUtils.equals(currentData.getId(), newsId)) {
                    if (newsNRRPraiseData.getIsAttend() == 1) {
                        if (!isFromEvent) {
                            ToastUtils2.showToast(context.getString(R.string.nrr_donate_tip));
                        }
                        index = i;
                        break;
                    }
                    if (currentData.getArticleBean() != null) {
                        //获取额外参数
                        JsonElement jsonElement = ((NewsListAdapter) adapter).getExtra(currentData.getId());
                        if (jsonElement != null) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(jsonElement.toString());
                                // Example: extra {"num":"4"} becomes {"num":"5"}; a missing num
                                // counts as "0" and becomes "1".
                                String numStr = jsonObject.optString("num", "0");
                                int num = Integer.parseInt(numStr);
                                num += 1;
                                jsonObject.put("num", String.valueOf(num));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (jsonObject != null) {
                                JsonObject newExtra = JsonParser.parseString(jsonObject.toString()).getAsJsonObject();
                                ((NewsListAdapter) adapter).updateExtra(newsId, newExtra);
                            }
                        }
                    }
                    index = i;
                    break;
                }
            }
        }
        // Only direct presenter results write the local record; event-driven updates skip it.
        if (!isFromEvent) {
            NRRPraiseData nrrPraiseData = new NRRPraiseData(newsId);
            AppDataBase.getInstance(context).getRewardGiftRecordDao().insert(nrrPraiseData);
        }
        if (index >= 0) {
            // Data indexes exclude header rows, so the header count is added to reach the adapter
            // position.
            adapter.notifyItemChanged(index + adapter.getHeaderLayoutCount(), NewsListAdapter.PAYLOAD_EXTRA_CHANGE);
        }
    }

    public void scrollToTop() {
        // Posted so the scroll happens after the new data has been handed to the list.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void showEmptyRecyclerNoData(String hint) {
        // Clears the rows, inflates the empty layout once and reuses it afterwards; tapping it
        // starts a refresh.
        adapter.setList(new ArrayList<NewsItemBean>());
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty_no_data_news_list, null, false);
            emptyView.setOnClickListener(v -> onRefresh(refreshLayout));
        }
        adapter.setEmptyView(emptyView);
    }

    /**
     * Each NRR item triggers an article-detail load that stores the item's "nrr" label as its
     * extra; one further request fetches counts for all NRR items of the page and stores them as
     * {"num": value}.
     */
    public void handleSpacialNews(final List<NewsItemBean> newsItemList) {
        final List<NewsItemBean> nrrList = new ArrayList<>();
        for (int i = 0; i < newsItemList.size(); i++) {
            final NewsItemBean curData = newsItemList.get(i);
            if (curData.isNRR()) {
                nrrList.add(curData);
                NewsHelper.loadArticleDetail(this, curData, new kotlin.jvm.functions.Function1<NewsArticleBean, Void>() {
                    @Override
                    public Void invoke(NewsArticleBean newsArticleBean) {
                        HashMap<String, JsonObject> lables = newsArticleBean.getLables();
                        if (lables != null && lables.containsKey("nrr")) {
                            JsonObject jsonObject = lables.get("nrr");
                            if (adapter instanceof NewsListAdapter) {
                                ((NewsListAdapter) adapter).updateExtra(curData.getId(), jsonObject);
                            }
                        }
                        return null;
                    }
                });
            }
        }
        if (!nrrList.isEmpty()) {
            // Marks the fragment so login changes redraw the NRR rows.
            hasNrr = true;
            NewsHelper.fetchIdsMap(this, nrrList, new kotlin.jvm.functions.Function1<HashMap<String, String>, Void>() {
                @Override
                public Void invoke(HashMap<String, String> stringStringHashMap) {
                    for (NewsItemBean curInnerData : nrrList) {
                        if (curInnerData.getArticleBean() != null) {
                            // Only items with an article bean and an entry in the returned map get
                            // a count; the others keep whatever extra they had.
                            if (stringStringHashMap.containsKey(curInnerData.getId())) {
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("num", stringStringHashMap.get(curInnerData.getId()));
                                if (adapter instanceof NewsListAdapter) {
                                    ((NewsListAdapter) adapter).updateExtra(curInnerData.getId(), jsonObject);
                                }
                            }
                        }
                    }
                    // Redraws the last page-sized block of the list. Example: 30 rows after
                    // appending a page of 10 redraws positions 20 to 29.
                    adapter.notifyItemRangeChanged(adapter.getItemCount() - newsItemList.size(), newsItemList.size(), NewsListAdapter.PAYLOAD_EXTRA_CHANGE);
                    return null;
                }
            });
        }
    }

    public void updateAudioPlayer() {
        // Posted so the playlist is built from the data after the append has been applied.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (adapter instanceof NewsListAdapter) {
                    ListAudioPlayer audioPlayer = XYVideoManager.getInstance().getAudioPlayer();
                    // Only the page that started the current audio (matching page identity)
                    // updates the player's list; an empty list leaves it unchanged.
                    if (audioPlayer != null && ((NewsListAdapter) adapter).getCommentLimit() == audioPlayer.getPageIdentityHashCode()) {
                        List commonNewsItemBeanList = adapter.getData();
                        if (commonNewsItemBeanList.isEmpty()) {
                            return;
                        }
                        if (isAudioChannel()) {
                            // Audio channels pass the full list plus the index of the currently
                            // playing id so playback keeps its place; other lists set a voice
                            // playlist without an index.
                            int index = audioPlayer.indexOfNewsId(commonNewsItemBeanList, audioPlayer.getCurrentPositionId());
                            audioPlayer.setPlayList(commonNewsItemBeanList, index);
                        } else {
                            audioPlayer.setVoicePlayList(commonNewsItemBeanList);
                        }
                    }
                }
            }
        });
    }

    /**
     * Overridable hook; false here selects the voice playlist in updateAudioPlayer.
     */
    public boolean isAudioChannel() {
        return false;
    }

    /**
     * 登录状态，响应式刷新点赞
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(@Nullable LoginSuccessEvent event) {
        // After a login, rows are redrawn with the extra payload so NRR state reflects the new
        // user, but only when this list has shown NRR items.
        if (event == null) {
            return;
        }
        if (adapter instanceof NewsListAdapter && hasNrr) {
            adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), NewsListAdapter.PAYLOAD_EXTRA_CHANGE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshNewPropertiesEvent(RefreshNewPropertiesEvent event) {
        // Property redraws happen only when property loading is enabled and the list has data.
        if (isRequestNewsPropertiesList()) {
            if (adapter instanceof NewsListAdapter && !adapter.getData().isEmpty()) {
                adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE);
            }
        }
    }

    /**
     * Instance hook over the static rule, so a subclass can turn property loading on or off for
     * its own list.
     */
    public boolean isRequestNewsPropertiesList() {
        return isRequestNewsProperties();
    }

    public void requestNewsProperties(final List<NewsItemBean> newsItemBeanList) {
        // Returns without a request when properties are disabled; results are merged into the
        // adapter's properties asynchronously.
        if (!isRequestNewsPropertiesList()) return;
        NewsPropertiesHelper.loadProperties(newsItemBeanList, new kotlin.jvm.functions.Function1<NewsPropertiesResult, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(NewsPropertiesResult newsPropertiesResult) {
                if (adapter instanceof NewsListAdapter) {
                    ((NewsListAdapter) adapter).mergeProperties(newsPropertiesResult);
                }
                return null;
            }
        });
    }

    /**
     * True when the view or comment count feature is on or any listed site variant is active.
     */
    public static boolean isRequestNewsProperties() {
        return AppFeatureConfig.isShowViewCountOnNewsList()
                || AppFeatureConfig.isShowCommentCountOnNewsList()
                || SiteConfigHelper.isVariantT1()
                || SiteConfigHelper.isVariantD1()
                || SiteConfigHelper.isVariantA0()
                || SiteConfigHelper.isVariantO1()
                || SiteConfigHelper.isVariantT();
    }

    public void autoPlayVideo() {
        // Deferred 200 ms; the first position drops header rows while the last stays raw, the same
        // convention as the scroll listener, and the helper then plays a visible video.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int firstItemPosition = layoutManager.findFirstVisibleItemPosition() - adapter.getHeaderLayoutCount();
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    scrollCalculatorHelper.setVisibleRange(firstItemPosition, lastItemPosition);
                    scrollCalculatorHelper.autoPlayVisibleVideo(recyclerView);
                }
            }
        }, 200);
    }

    public void addScrollAutoPlayListener() {
        // The autoplay window starts below dimen49 plus the status bar and ends dimen49 plus the
        // navigation bar above the screen bottom. Example: screen 2000, dimen49 147, status 84,
        // navigation 126 gives the window 231 to 1727.
        int screenHeight = CommonUtil.getScreenHeight(context);
        int navigationBarHeight = context.getResources().getDimensionPixelSize(R.dimen.dimen49) + StatusBarHelper.getNavigationBarHeight(context);
        int statusBarHeight = context.getResources().getDimensionPixelSize(R.dimen.dimen49) + CommonUtil.getStatusBarHeight(context);
        int VideoWidgetId = R.id.video_view;
        scrollCalculatorHelper = new AutoPlayManager(VideoWidgetId, statusBarHeight, screenHeight - navigationBarHeight);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int firstVisible;
            private int lastVisible;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scroll-idle handling runs only while the refresh layout is idle or being pulled
                // down; during a load or refresh neither autoplay nor load-more is triggered.
                if (refreshLayout.getState() != RefreshState.None && refreshLayout.getState() != RefreshState.PullDownToRefresh) {
                    //非加载状态下，允许播放视频
                    return;
                }
                // A true result from onScrollIdle starts a load-more, unless the superclass's
                // noMoreData says there is nothing left.
                if (scrollCalculatorHelper.onScrollIdle(recyclerView, newState)) {
                    if (!noMoreData) {
                        onLoadMore(refreshLayout);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager == null) {
                    return;
                }
                // The visible range is recomputed only when the first visible position changes.
                if (firstVisible == linearLayoutManager.findFirstVisibleItemPosition()) {
                    return;
                }
                // Header rows are subtracted from the first position but not from the last,
                // matching autoPlayVideo.
                firstVisible = linearLayoutManager.findFirstVisibleItemPosition() - adapter.getHeaderLayoutCount();
                lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                scrollCalculatorHelper.setVisibleRange(firstVisible, lastVisible);
            }
        });
    }

    /**
     * Presenter callback target: follow results redraw the rows, collect and praise results adjust
     * counts with 1 for add and 0 for cancel, and NRR results go to handleNewsPraiseByUser; errors
     * and setPresenter do nothing.
     */
    public class WrapperView implements BaseNewsListFragmentWrapper.View {

        @Override
        public void setPresenter(BaseNewsListFragmentWrapper.Presenter presenter) {
        }

        @Override
        public void handleError(boolean isRequestFail, String reason, int errorCode, String tag) {

        }

        @Override
        public void handleAddSubscribe(CommonResponse commonResponse, FollowMediaParams followMediaParams) {
            handleFollowSubscribe();
        }

        @Override
        public void handleDelSubscribe(CommonResponse commonResponse, FollowMediaParams followMediaParams) {
            handleFollowSubscribe();
        }

        @Override
        public void handleAddCollect(NewsCollectBean newsCollectBean) {
            handleNewsCollect(newsCollectBean.getId(), 1);
        }

        @Override
        public void handleCancelCollect(NewsCollectBean newsCollectBean) {
            handleNewsCollect(newsCollectBean.getId(), 0);
        }


        @Override
        public void handleAddPraise(NewsPraiseBean newsPraiseBean) {
            handleNewsPraise(newsPraiseBean.getId(), 1);
        }

        @Override
        public void handleCancelPraise(NewsPraiseBean newsPraiseBean) {
            handleNewsPraise(newsPraiseBean.getId(), 0);
        }

        @Override
        public void handleAddPraiseByUser(NewsNRRPraiseData result, String id) {
            handleNewsPraiseByUser(result, id);
        }

    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        // On pause the visible rows are redrawn with the praise payload, and on resume with the
        // collect payload.
        notifyNewsListVisibility(NewsListAdapter.PAYLOAD_PRAISE_CHANGE);
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        notifyNewsListVisibility(NewsListAdapter.PAYLOAD_COLLECT_CHANGE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed and the field nulled so no further callbacks reach this
        // fragment through it.
        IBasePresenter presenter = this.baseNewsPresenter;
        if (presenter != null) {
            presenter.destroy();
            this.baseNewsPresenter = null;
        }
    }

    /**
     * 更新阅读量
     *
     * @param readCountEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readCountChange(@Nullable ReadCountEvent readCountEvent) {
        // Read counts only rise: stored 10 with an event visit count of 12 becomes 12, while an
        // event count of 8 leaves it at 10.
        if (adapter instanceof NewsListAdapter) {
            if (AppFeatureConfig.isShowViewCountOnNewsList()) {
                NewsListAdapter newsListAdapter = (NewsListAdapter) adapter;
                NewsPropertiesBean newsPropertiesBean = newsListAdapter.getProperties(readCountEvent.getItemBean());
                if (newsPropertiesBean.getReadCount() < readCountEvent.getItemBean().getVisitCount()) {
                    newsPropertiesBean.setReadCount(readCountEvent.getItemBean().getVisitCount());
                    newsListAdapter.updateProperties(newsPropertiesBean);
                }
            }
        }
    }

    /**
     * 刷新收藏状态
     *
     * @param collectionEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCollectEvent(@Nullable AddCollectionEvent collectionEvent) {
        // Collection events from elsewhere use the same counting as presenter results, including
        // the toast.
        handleNewsCollect(collectionEvent.getNewsId(), 1);
    }

    /**
     * 刷新收藏状态
     *
     * @param cancelCollectionEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCancelCollectEvent(@Nullable CancelCollectionEvent cancelCollectionEvent) {
        handleNewsCollect(cancelCollectionEvent.getNewsId(), 0);
    }

    /**
     * 刷新点赞状态
     *
     * @param stateEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeItemPraiseCount(@Nullable StateEvent stateEvent) {
        // The event's praise state is used as-is, so only 1 increments and every other value
        // decrements.
        handleNewsPraise(stateEvent.getId(), stateEvent.getPraiseState());
    }

    /**
     * 刷新点赞状态
     *
     * @param praiseEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleState(@Nullable PaiPraiseStateEvent praiseEvent) {
        handleNewsPraise(praiseEvent.getId(), praiseEvent.getIsPraise());
    }

    /**
     * 媒体端的关注订阅状态
     *
     * @param followEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(@Nullable MediaFollowEvent followEvent) {
        handleFollowSubscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioChange(@Nullable AudioPlayChangeEvent event) {
        if (event != null) {
            // Every row, counted from position 0, is redrawn with the audio payload so play
            // indicators follow the player.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), NewsListAdapter.AUDIO_PLAY_PAYLOAD);
        }

    }

    /**
     * 收到 NRR 点赞事件时，更新对应条目
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNrrPraiseEvent(@Nullable NRRPraiseEvent event) {
        // Builds a result with status 200 and the event's attend flag and marks it as coming from
        // an event, which suppresses the toast and the local database write.
        if (event != null) {
            NewsNRRPraiseData newsNRRPraiseData = new NewsNRRPraiseData();
            newsNRRPraiseData.status = 200;
            newsNRRPraiseData.setIsAttend(event.isAttend() ? 1 : 0);
            handleNewsPraiseByUser(newsNRRPraiseData, event.getId(), true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoPlayEvent(NewsListVideoAutoPlayEvent event) {
        // Events for another player tag are ignored. The wait is 300 ms when returning from full
        // screen, otherwise 10 ms, and the position is shifted by the header count.
        if (!TextUtils.equals(event.getVideoTag(), getVideoPlayerTag())) {
            return;
        }
        recyclerView.postDelayed(() -> {
            int realPosition = event.getPosition() + adapter.getHeaderLayoutCount();
            XYVideoPlayer xyVideoPlayer = scrollCalculatorHelper.findVideoPlayer(recyclerView, realPosition, R.id.video_view);
            // With no player bound at that position, the list only scrolls there and centers the
            // row 100 ms later, without starting playback.
            if (xyVideoPlayer == null) {
                recyclerView.post(() -> recyclerView.smoothScrollToPosition(realPosition));
                recyclerView.postDelayed(() -> scrollCalculatorHelper.centerItem(recyclerView, realPosition), 100);
            } else {
                // An existing player starts only in state 0 or 7; in any other state it is left
                // alone.
                if (xyVideoPlayer.getCurrentPlayer().getCurrentState() == 0 ||
                        xyVideoPlayer.getCurrentPlayer().getCurrentState() == 7) {
                    scrollCalculatorHelper.centerItem(recyclerView, realPosition);
                    recyclerView.post(() -> scrollCalculatorHelper.startPlay(xyVideoPlayer));
                }
            }
        }, event.isBackFullScreen() ? 300 : 10);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        Object item = adapter.getItem(position);
        if (item instanceof NewsItemBean) {
            NewsItemBean newsItemBean = (NewsItemBean) item;
            AudioBean audioBean = new AudioBean();
            if (newsItemBean.getContentType() == 5 || newsItemBean.getContentType() == 15) {
                audioBean.setFromType(2);
            }
            RouteNavigator.openNewsItemFromView(view, context, newsItemBean, audioBean, null);
        }
        // 非 BaseItemAdapter 时，同样刷新被点击的条目
        if (!(adapter instanceof BaseItemAdapter)) {
            // Adapters other than BaseItemAdapter also redraw the tapped row, using its data
            // position as the payload.
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), position);
        }
    }

    /**
     * 根据id，刷新对应的content
     */
    public void refreshNewsItem(String id) {
        // Redraws only the first row whose id matches, adding the header count to its data index.
        if (adapter instanceof NewsListAdapter) {
            List list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                NewsItemBean itemBean = (NewsItemBean) list.get(i);
                if (TextUtils.equals(itemBean.getId(), id)) {
                    adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                    break;
                }
            }
        }
    }

    public void refresh() {
        // Clearing the no-more-data flag first lets load-more work again after the refresh.
        refreshLayout.setNoMoreData(false);
        onRefresh(refreshLayout);
    }
}
