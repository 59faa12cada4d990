/*
 * Runs the first news channel's screen on top of NewsFragment and adds sections around the banner
 * carousel, chosen by site and feature flags: topic-channel news, service shortcuts, an activity
 * countdown, a leader card inside the feed and leader-special cards. Most loads are RxJava
 * requests that finish on the main thread. They write into the on-banner and below-banner header
 * adapters through addOrUpdate and removeByType, keyed by integer row types, so each section can
 * be replaced or dropped on its own. Carousel page changes, list scrolling and pull-to-refresh
 * drive colour and fading: the fragment posts ScrollAlphaEvent and CarouselColorStateEvent and
 * recolours the refresh header and banner list. Services go from the server into the local
 * database and then into a header row. The service feed request chains into loadCountdownData, so
 * the countdown can be placed relative to the service row. EventBus subscriptions bring in float
 * ads, pop-up ads and service-update events.
 */
package app.news;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.events.CarouselColorStateEvent;
import com.dravator.basic.dao.model.events.CommonServiceUpdateEvent;
import com.dravator.basic.dao.model.events.FloatEvent;
import com.dravator.basic.dao.model.events.FloatSpacialEvent;
import com.dravator.basic.dao.model.events.PopEvent;
import com.dravator.basic.dao.model.events.ScrollAlphaEvent;
import com.dravator.basic.dao.model.events.TwoLevelRefreshEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.utils.AdvertManager;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.NewsHelper;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;

import app.news.adapter.NewsListAdapter;
import app.api.ApiService;
import app.api.NewsApi;
import app.dao.interaction.ServiceDao;
import app.ui2.PopNewsDialog;
import app.ui.ColorStateEventBus;
import app.ui.StatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import androidx.core.graphics.ColorUtils;
import kotlin.jvm.functions.Function1;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as a routed fragment at the given path. Every override here that branches on
 * isFirstChannel takes the first-channel branch, because isFirstChannel returns true in this
 * class. The plain super calls in the other branches run only if a subclass changes that.
 */
@Route(path = "/news/fragment/FirstNewsFragment")
public class FirstNewsFragment extends NewsFragment {

    /**
     * Custom pull-to-refresh header. It stays null until setupRefreshHeader builds one, and
     * applyThemeColor and ensureHeaderView check for that null.
     */
    public SmartRefreshHeaderView headerView3;
    /**
     * Text mode of the current headerView3: true when it was built for banner data, with white
     * status text and progress colour. setupRefreshHeader rebuilds the header only when this value
     * changes.
     */
    public boolean isLightText;

    /**
     * Cached leader card row. insertLeaderCard reuses it so that a refreshed page keeps the card
     * while new card data is still loading.
     */
    public NewsItemBean leaderCardItem;
    /**
     * Data index of the leader card in the feed adapter, not counting header layouts. A value of
     * -1 means no card is inserted.
     */
    public int leaderCardIndex = -1;

    /**
     * The single scroll listener installed by resetScrollListener. It is kept so that a reset can
     * remove it before adding a fresh one.
     */
    public ScrollAlphaListener scrollListener;


    /**
     * Turns how far the carousel has scrolled off the top into a progress from 0 to 1 and posts it
     * as ScrollAlphaEvent, so subscribers can fade their views as the banner leaves the screen.
     */
    public class ScrollAlphaListener extends RecyclerView.OnScrollListener {
        /**
         * Reused by both visible-rect queries on every scroll callback, so no Rect is allocated
         * per event.
         */
        public Rect visibleRect = new Rect();
        /**
         * Fade distance in px. It starts at 200dp and only grows, up to the carousel's visible
         * bottom, so a taller carousel fades over its own height. A new listener from
         * resetScrollListener starts again at 200dp.
         */
        public int alphaDistance = com.blankj.utilcode.util.SizeUtils.dp2px(200.0F);

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Scroll steps smaller than 2px are ignored, so small jitters post no events.
            if (Math.abs(dy) < 2) {
                return;
            }

            // When the carousel is missing, hidden or detached, full progress 1 is posted, as if
            // it had scrolled away.
            if (carouselView != null && carouselView.getVisibility() == View.VISIBLE && carouselView.isAttachedToWindow()) {
                carouselView.getGlobalVisibleRect(visibleRect);
                int newY = visibleRect.top;
                carouselView.getLocalVisibleRect(visibleRect);
                int y = visibleRect.top;
                int height = visibleRect.height();
                // All three values at zero is treated as the carousel lying outside the window, so
                // progress 1 is posted.
                if (y == 0 && newY == 0 && height == 0) {
                    EventBus.getDefault().post(new ScrollAlphaEvent(1f));
                    return;
                }
                // The local rect's top is the number of carousel pixels cut off at the top.
                // alphaDistance is at least the rect's bottom, so progress stays between 0 and 1.
                // Example: with alphaDistance 600px and a top of 150, progress is 150 / 600 =
                // 0.25.
                if (y >= 0) {
                    Logger2.debug("white-scrollY: " + y);
                    alphaDistance = Math.max(visibleRect.bottom, alphaDistance);
                    float progress = Math.abs(y * 1.0f) / alphaDistance;

                    EventBus.getDefault().post(new ScrollAlphaEvent(progress));
                    return;
                }
                // A negative local top falls through to progress 1.
                EventBus.getDefault().post(new ScrollAlphaEvent(1f));


            } else {
                EventBus.getDefault().post(new ScrollAlphaEvent(1f));
            }

        }

    }

    /**
     * For the first channel, the child-channel step is replaced by service loading or a
     * site-specific list. Two-level sites that already have stored services sync them with the
     * server first. Other service-header sites fetch the service feed directly.
     */
    @Override
    public void requestChildChannelList() {
        if (isFirstChannel()) {
            if(AppFeatureConfig.isServiceHeaderEnabled()){
                    if(SiteConfigHelper.isTwoLevelSite() && !AppDataBase.getInstance(context).getServiceDao().getAll().isEmpty()){
                        syncAppServices();
                    }else {
                        loadServiceJson();
                    }
            }else if (SiteConfigHelper.isNantaihuhaoSite()) {
                requestNantaihuhaoList();
            }else {
                super.requestChildChannelList();
            }
        } else {
            super.requestChildChannelList();
        }
    }

    /**
     * On a refresh with the topic-channel switch on, the parent's sticky-news split is skipped and
     * the configured topic channels are loaded instead. On later pages the parent logic runs.
     */
    @Override
    public void splitStickyNews(NewsContentResult result) {
        if (isRefresh && isFirstChannel()) {
            if (AppThemeInstance.getInstance().isTopNewsChannelOpen()) {
                loadSyChannelNews();
            } else {
                super.splitStickyNews(result);
            }
        } else {
            super.splitStickyNews(result);
        }
    }

    /**
     * Requests every configured topic channel in parallel and gathers successful results in
     * newsItemBeanMap, keyed by channel id. Each request's doFinally hands off to
     * collectSyChannelNews, so the section is built once the last request ends, whether it
     * succeeded or failed. If the channel list is null, nothing is requested and nothing is shown.
     */
    public final void loadSyChannelNews() {
        TopNewsInfo topNewsInfo = AppThemeInstance.getInstance().getTopNewsInfo();
        List<TopNewsInfo.SyChannelBean> syChannelBeans = topNewsInfo.getSyChannel();
        if (syChannelBeans != null) {
            List<String> requestNewsBeans = new ArrayList<>();
            HashMap<String, TopNewsInfo.SyChannelBean> newsItemBeanMap = new HashMap<>();
            for (TopNewsInfo.SyChannelBean syChannelBean : syChannelBeans) {
                RetrofitManager.getInstance().create(NewsApi.class)
                        .fetchBaseUrlFeed(String.format("https://news.example/json/channel/%s/list.json", syChannelBean.getChannelCode()))
                        .subscribeOn(Schedulers.io())
                        .map(NewsResponseParser::parseContentBody).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleHelper.bindViewLifecycle(this))
                        .doFinally(() -> collectSyChannelNews(requestNewsBeans, syChannelBean, syChannelBeans, newsItemBeanMap, topNewsInfo)).subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult resultApi) {
                        List<NewsItemBean> list = resultApi.getList();
                        List<NewsItemBean> newList = new ArrayList<>();
                        if (list != null) {
                            // A positive count keeps that many leading items, capped at the list
                            // size: a count of 5 with 3 items keeps 3. Otherwise only items with
                            // isTop above 0 are kept.
                            if (topNewsInfo.getSyNewsNumber() > 0) {
                                int maxSize = list.size();
                                newList.addAll(list.subList(0, topNewsInfo.getSyNewsNumber() <= maxSize ? topNewsInfo.getSyNewsNumber() : maxSize));
                            } else {
                                for (NewsItemBean bean : list) {
                                    if (bean.getIsTop() > 0) {
                                        newList.add(bean);
                                    }
                                }
                            }
                        }
                        // Channels that yield no items stay out of the map, so they drop out of
                        // the collected section.
                        if (!newList.isEmpty()) {
                            syChannelBean.setNewsItemBeans(newList);
                            newsItemBeanMap.put(syChannelBean.getChannelId(), syChannelBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }
    }

    /**
     * 汇总专区内容
     * **/
    public final void collectSyChannelNews(List<String> requestNewsBeans, TopNewsInfo.SyChannelBean syChannelBean, List<TopNewsInfo.SyChannelBean> syChannelBeans, HashMap<String, TopNewsInfo.SyChannelBean> newsItemBeanMap, TopNewsInfo topNewsInfo) throws Exception {
        // Each finished request records its channel id once, so the size of requestNewsBeans
        // counts the channels whose requests have ended.
        if (!requestNewsBeans.contains(syChannelBean.getChannelId())) {
            requestNewsBeans.add(syChannelBean.getChannelId());
        }
        //全部请求结束后按配置顺序汇总
        if (requestNewsBeans.size() == syChannelBeans.size()) {
            // Example: channels A, B and C are configured and B returns nothing. After the third
            // request ends the list is [A, C], in configured order rather than arrival order.
            List<TopNewsInfo.SyChannelBean> newsList = new ArrayList<>();
            for (TopNewsInfo.SyChannelBean channelBean : syChannelBeans) {
                if (newsItemBeanMap.get(channelBean.getChannelId()) != null) {
                    newsList.add(newsItemBeanMap.get(channelBean.getChannelId()));
                }
            }
            showSyChannelNews(topNewsInfo,newsList);
        }
    }

    /**
     * 重新设置滚动监听器
     */
    public final void resetScrollListener() {
        // With no banners, a colour-state event built with true is dispatched before the listener
        // is replaced.
        if (bannerList == null || bannerList.isEmpty()) {
            ColorStateEventBus.dispatch(new CarouselColorStateEvent(true));
        }
        // The previous listener is removed first, so repeated banner loads do not stack listeners
        // that each post events.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new ScrollAlphaListener();
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void setupBanner() {
        // Carousel-theme path: the page colour drives the theme. The first banner's colour is
        // applied and alpha is reset to 0 before binding. This path binds the carousel itself and
        // returns without calling the parent setupBanner.
        if (isFirstChannel() && AppFeatureConfig.isCarouselThemeEnabled()) {
            if (AppFeatureConfig.isCarouselColorEnabled() && !AppThemeInstance.getInstance().isSolemnOrFestiveDisplayMode()) {
                applyCarouselColor(0);
                EventBus.getDefault().post(new ScrollAlphaEvent(0f));
                // Each page change recolours the header, the on-banner list and the carousel
                // gradient from that banner's colour.
                carouselView.setOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        applyCarouselColor(position);
                    }
                });
                carouselView.bindData(context, bannerList, getBannerStyle(), AppThemeInstance.getInstance().getThemeColor());
                return;
            }
        }

        // Without the carousel theme, page changes dispatch the banner image and the carousel's Y
        // position instead, and the parent then binds the banner.
        if (isFirstChannel() && AppFeatureConfig.isCarouselColorEnabled() && !AppThemeInstance.getInstance().isSolemnOrFestiveDisplayMode()) {
            EventBus.getDefault().post(new ScrollAlphaEvent(0f));
            carouselView.setOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    if (bannerList == null || bannerList.isEmpty()) {
                        return;
                    }
                    // The page position is used directly as an index into bannerList.
                    NewsItemBean item = bannerList.get(position);
                    ColorStateEventBus.dispatch(new CarouselColorStateEvent(item.getCarouselImg(), carouselView.getY()));
                }
            });
            super.setupBanner();
        } else {
            super.setupBanner();
        }

    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
        if (isFirstChannel()) {
            // The refresh header uses light text exactly when the banner result has items.
            if (AppFeatureConfig.isCarouselThemeEnabled() && AppFeatureConfig.isCarouselColorEnabled() && !AppThemeInstance.getInstance().isSolemnOrFestiveDisplayMode()) {
                boolean show = result.getList() != null && !result.getList().isEmpty();
                setupRefreshHeader(show);
            }
            super.handleBannerResult(result);
            // Headline sites show the headline section and do not install the scroll-alpha
            // listener.
            if (SiteConfigHelper.isHeadlineSite()) {
                loadHeadlineNews();
                return;
            }
            if (AppFeatureConfig.isCarouselThemeEnabled() || AppFeatureConfig.isScrollAlphaEnabled()) {
                resetScrollListener();
            }
        } else {
            super.handleBannerResult(result);
        }
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        super.handleChannelListByCode(result);
        // Once the channel list has arrived, the leader-special cards and the countdown are
        // loaded. Both return early when their site or channel conditions are not met.
        loadLeaderSpecialData();
        loadCountdownData();
    }

    /**
     * 加载活动倒计时数据
     * 仅在第一个菜单中调用
     */
    public void loadCountdownData() {
        if (!isFirstChannel()) return;
        String url = "https://news.example/json/notice/data.json";

        RetrofitManager.getInstance().create(NewsApi.class)
                .fetchActivityCountdown(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindViewLifecycle(this))
                .subscribe(new Observer<ActivityCountdownResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ActivityCountdownResult result) {
                        updateActivityCountdown(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 忽略错误，不影响其他内容
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 更新活动倒计时显示
     */
    public final void updateActivityCountdown(ActivityCountdownResult result) {
        // ensureHeaderView runs first, so the header lists and refresh header exist before the
        // countdown row is placed.
        ensureHeaderView();
        // 如果没有数据
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            // With no countdown data the row (type 20020) is removed, and the below-banner list is
            // hidden once nothing else is left in it.
            belowBannerAdapter.removeByType(20020);
            if(belowBannerAdapter.getItemCount()==0){
                rvBelowBanner.setVisibility(View.GONE);
            }
            updateEmptyView();
            return;
        }
        // Simple-mode sites never show the countdown and hide the whole below-banner list.
        if(SiteConfigHelper.isSimpleModeSite()){
            rvBelowBanner.setVisibility(View.GONE);
            return;
        }
        rvBelowBanner.setVisibility(View.VISIBLE);
        // 创建一个包含数据的新对象
        ChannelHeaderData headerItem = new ChannelHeaderData(20020, result.getList());

        // 寻找当前活动倒计时的位置，看是存在且是否在预期位置
        Integer activityPosition = belowBannerAdapter.findPositionByType(20020);
        List<ChannelHeaderData> currentList = belowBannerAdapter.getData();

        // The reference is the position of the channel's header-style row, falling back to the
        // configured service-header type. The countdown goes right after that row when the
        // carousel is visible on a non-themed-header site, and otherwise at the row's own index.
        Integer currentHeaderStyleId = belowBannerAdapter.findPositionByType(getHeaderStyleId());
        //未找到时按配置的类型查找
        if(currentHeaderStyleId==null){
            currentHeaderStyleId = belowBannerAdapter.findPositionByType(AppFeatureConfig.getServiceHeaderType());
        }
        if (currentHeaderStyleId != null) {
            // Example: the list [service, news] with a visible carousel gives a target of 1, so a
            // new countdown lands between the two. With the carousel hidden and the countdown
            // already directly above the row, the target becomes the countdown's own index, so it
            // stays where it is.
            if (carouselView.getVisibility()==View.VISIBLE&&!SiteConfigHelper.isThemedHeaderSite()) {
                currentHeaderStyleId++;
            } else if (activityPosition != null && activityPosition == currentHeaderStyleId - 1) {
                currentHeaderStyleId = activityPosition;
            }
        }

        if (activityPosition == null) {
            // 当前没有活动倒计时
            if (currentHeaderStyleId == null) {
                // 没有参照项，直接添加到末尾
                currentList.add(headerItem);
                // The new item is the last one, so its index is one less than the size after the
                // add.
                belowBannerAdapter.notifyItemInserted(belowBannerAdapter.getItemCount() - 1);
            } else {

                // A new countdown is inserted at the target, or appended when there is no
                // reference row.
                currentList.add(currentHeaderStyleId, headerItem);
                belowBannerAdapter.notifyItemInserted(currentHeaderStyleId);
            }
        } else {
            // 当前存在活动倒计时
            if (currentHeaderStyleId != null && !activityPosition.equals(currentHeaderStyleId)) {
                // 位置不是期望值，删除后再插入并更新
                currentList.remove((int) activityPosition);

                // The reference row is looked up again after the removal, because removing a
                // countdown that sat above it shifts its index down by one.
                Integer targetIndex = belowBannerAdapter.findPositionByType(getHeaderStyleId());
                if (targetIndex == null) {
                    targetIndex = belowBannerAdapter.findPositionByType(AppFeatureConfig.getServiceHeaderType());
                }

                // The same +1 rule as above is applied to the recomputed index.
                Integer finalTargetIndex = carouselView.getVisibility() == View.VISIBLE && !SiteConfigHelper.isThemedHeaderSite() ? (targetIndex + 1) : targetIndex;

                currentList.add(finalTargetIndex, headerItem);
                // Several rows shift after the move, so the whole range is refreshed with payload
                // 20020.
                belowBannerAdapter.notifyItemRangeChanged(0,currentList.size(), 20020);
            } else {
                // 位置没有变化，直接更新
                currentList.set((int) activityPosition, headerItem);
                // When the position is unchanged, only that row is refreshed, with the same
                // payload.
                belowBannerAdapter.notifyItemChanged(activityPosition, 20020);
            }
        }
        updateEmptyView();
    }



 public void loadHeadlineNews() {
     // Loads a fixed channel through NewsHelper and shows at most its first 10 items as header
     // type 20005 in the below-banner list. An empty result removes that row and hides the list if
     // nothing else remains.
     NewsHelper.loadChannel(FirstNewsFragment.this,"jinriyaowen", new Function1<NewsContentResult, Unit>() {
         @Override
         public Unit invoke(NewsContentResult newsContentResult) {
             List<NewsItemBean> newList = newsContentResult.getList();
             if (newList == null || newList.isEmpty()) {
                 belowBannerAdapter.removeByType(20005);
                 if(belowBannerAdapter.getItemCount()==0){
                     rvBelowBanner.setVisibility(View.GONE);
                 }
                 return null;
             }else {
                 rvBelowBanner.setVisibility(View.VISIBLE);
             }
             List<NewsItemBean> topList = new ArrayList<>();
             // Example: 25 items keep the first 10, and 4 items keep all 4. The items are copied
             // into a new list, so the row does not hold a subList view of the response.
             topList.addAll(newList.subList(0, Math.min(newList.size(), 10)));
             ChannelHeaderData headerData = new ChannelHeaderData(20005, topList);
             belowBannerAdapter.addOrUpdate(true, headerData);
             return null;
         }
     });
    }

    @Override
    public void handleNewsList(List<NewsItemBean> newList) {
        // On a refresh the cached leader card is put into the fresh page before the parent renders
        // it, so the card does not vanish while new card data loads.
        if (isRefresh && isFirstChannel()) {
            insertLeaderCard(newList);
        }
        super.handleNewsList(newList);

        // Two-level sites are told the refresh has finished once the list is handled.
        if (SiteConfigHelper.isTwoLevelSite()) {
            EventBus.getDefault().post(new TwoLevelRefreshEvent(TwoLevelRefreshEvent.statusFinishRefresh));
        }
    }

    /**
     * Also starts a new card request, after which handleLeaderCardData refreshes or moves the
     * card. A stored index inside the new list inserts the card there: index 3 goes into a 10-item
     * list at 3. An index past the end, such as 12 with 10 items, appends the cached card instead.
     * Without a cached card nothing is added.
     */
    public void insertLeaderCard(List<NewsItemBean> newList) {
        presenter.requestLeaderCardData();
        if (leaderCardIndex > -1 && newList != null && leaderCardIndex < newList.size()) {
            newList.add(leaderCardIndex, leaderCardItem);
        } else if (leaderCardItem != null && newList != null) {
            newList.add(leaderCardItem);
        }
    }

    @Override
    public void handleLeaderCardData(LeaderHomeCardBean leaderHomeCardBean) {
        // Empty card data removes the inserted card and resets both fields, so the next refresh
        // inserts nothing.
        if (leaderHomeCardBean == null || leaderHomeCardBean.getList() == null || leaderHomeCardBean.getList().isEmpty()) {
            // 没有领导卡片数据时移除已插入的卡片
            if (leaderCardIndex > -1) {
                adapter.removeAt(leaderCardIndex);
                leaderCardIndex = -1;
                leaderCardItem = null;
            }
            return;
        }
        // Showing a card means the feed is not empty, so the empty layout is hidden first.
        hideEmptyLayout();
        // The desired data index from the response. Negative values are treated as 0 below.
        int position = leaderHomeCardBean.getPosition();
        if (leaderCardItem == null) {
            leaderCardItem = new NewsItemBean("2", 6000);
            leaderCardItem.setLeaderCardBeans(leaderHomeCardBean.getList());
            // A position beyond the data appends the card. The stored index is the last data
            // index after the add.
            if (position > adapter.getData().size()) {
                adapter.addData(leaderCardItem);
                leaderCardIndex = adapter.getData().size() - 1;
            } else {
                // Within range, the index is clamped so that it plus the header layout count does
                // not pass the data size. Example: with 8 data items, 1 header layout and position
                // 8, 8 + 1 > 8, so the card goes to index 7.
                leaderCardIndex = Math.max(0, position);
                if (leaderCardIndex + adapter.getHeaderLayoutCount() > adapter.getData().size()) {
                    leaderCardIndex = adapter.getData().size() - adapter.getHeaderLayoutCount();
                }
                adapter.addData(leaderCardIndex, leaderCardItem);
            }
        } else {
            // An existing card gets the new data and is then refreshed in place or moved.
            // Notifications add the header layout count, because adapter positions include header
            // rows while leaderCardIndex does not.
            leaderCardItem.setLeaderCardBeans(leaderHomeCardBean.getList());
            // Here the bound is the adapter's item count rather than the data size. A card that is
            // already last is only refreshed; otherwise it moves to the end.
            if (position > adapter.getItemCount()) {
                if (leaderCardIndex == adapter.getData().size() - 1) {
                    adapter.notifyItemChanged(leaderCardIndex + adapter.getHeaderLayoutCount());
                } else {
                    adapter.removeAt(leaderCardIndex);
                    adapter.addData(leaderCardItem);
                }
                leaderCardIndex = adapter.getData().size() - 1;
            } else {
                // Example: with the card at 2 of 10 items and a new position of 5, removal leaves
                // 9 items. Since 5 is below 9, the card is inserted at 5. A position of 9 or more
                // is clamped to 8, the last index of the shortened list.
                if (leaderCardIndex == Math.max(0, position)) {
                    adapter.notifyItemChanged(leaderCardIndex + adapter.getHeaderLayoutCount());
                } else {
                    adapter.removeAt(leaderCardIndex);
                    int target = Math.max(0, position);
                    int index = target >= adapter.getData().size() ? adapter.getData().size() - 1 : target;
                    adapter.addData(index, leaderCardItem);
                    leaderCardIndex = index;
                }
            }
        }
    }

    public final void loadLeaderSpecialData() {
        // Runs only on leader-special sites, on the first page of the first channel.
        if (!SiteConfigHelper.isLeaderSpecialSite()) {
            return;
        }
        if (pageNum > 1 || !isFirstChannel()) {
            return;
        }
        Observable<NewsContentResult> newsResultObservable = NewsHelper.requestChannelContent("dzbl_3_1_leaderspecial");

        Observable<ChannelBean> channelObservable = ChannelUtil.fetchChannelBean("dzbl_3_1_leaderspecial");
        // zip waits for both the content and the channel bean. If either fails, onError clears the
        // section.
        Observable.zip(newsResultObservable, channelObservable, new BiFunction<NewsContentResult, ChannelBean, NewsContentResult>() {
            @Override
            public NewsContentResult apply(NewsContentResult newsContentResult, ChannelBean channelBean) throws Exception {
                List<NewsItemBean> newList = null;
                if (newsContentResult != null && newsContentResult.getList() != null) {
                    newList = CollectionsKt.filter(newsContentResult.getList(), new Function1<NewsItemBean, Boolean>() {
                        @Override
                        public Boolean invoke(NewsItemBean newsItemBean) {
                            // Only content type 6 items are kept. Each is stamped with the
                            // channel's id and kept only if a cover image exists for that id.
                            // Fewer than two survivors set the list to null, which
                            // updateCardSection treats as a removal. Example: 3 items with one
                            // qualifying give null.
                            if (newsItemBean.getContentType() == 6) {
                                newsItemBean.setChannelId(channelBean.getId());
                                return !TextUtils.isEmpty(newsItemBean.getChannelCoverImg(channelBean.getId()));
                            }
                            return false;
                        }
                    });
                }
                if (newsContentResult != null) {
                    if (newList != null && newList.size() >= 2) {
                        newsContentResult.setList(newList);
                    } else {
                        newsContentResult.setList(null);
                    }
                }
                return newsContentResult;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToViewOrFragment(null, this))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult resultApi) {
                        updateCardSection(resultApi.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load removes the card row rather than leaving stale cards.
                        updateCardSection(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 更新卡片区块显示
     */
    public final void updateCardSection(List<NewsItemBean> dataList) {
        // 数据不足时直接删除并返回
        if (dataList == null || dataList.isEmpty() || dataList.size() == 1) {
            // Fewer than two items remove the card row (type 20018) and hide the list once it is
            // empty.
            belowBannerAdapter.removeByType(20018);
            if(belowBannerAdapter.getItemCount()==0){
                rvBelowBanner.setVisibility(View.GONE);
            }
            return;
        }

        rvBelowBanner.setVisibility(View.VISIBLE);

        // 创建新的卡片列表
        List<NewsItemBean> cardNewsList = new ArrayList<>(dataList.subList(0, Math.min(dataList.size(), 2)));
        // At most the first two items are shown; any further items are dropped.
        ChannelHeaderData cardItem = new ChannelHeaderData(20018, cardNewsList);
        belowBannerAdapter.addOrUpdate(cardItem);
    }



    /**
     * Sticky subscription, so a float event posted before this fragment registered is still
     * delivered, on the main thread. A null bean means the channel's float ads are looked up in
     * AdvertManager; otherwise the event's own list is used.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleFloatNews(FloatEvent floatEvent) {
        if(SiteConfigHelper.isFloatNewsDisabled() || SiteConfigHelper.isFloatNewsHidden()){
            return;
        }
        List<PopDataBean> popDataBeans = new ArrayList<>();
        if (floatEvent.getBean() == null) {
            ChannelBean channelId = getChannel();
            if (channelId != null) {
                popDataBeans = AdvertManager.getInstance().getFloatAds(channelId.getId());
            }
        } else if (floatEvent.getPopDataBeans() != null) {
            popDataBeans.addAll(floatEvent.getPopDataBeans());
        }
        // Returns when no ads were found, which covers a null list from AdvertManager.
        if (popDataBeans == null || popDataBeans.isEmpty()) {
            return;
        }
        // Ads pile up in popDataList across events, and only the new ones are sent to the special
        // float handler and reported.
        this.popDataList.addAll(popDataBeans);
        // Ads are shown and reported only while the view exists. In special-float mode they go to
        // another subscriber through FloatSpacialEvent instead of to the fragment's own float
        // view.
        if (rootView != null && isFirstChannel()) {
            if(AppFeatureConfig.isSpecialFloatEnabled()){
                EventBus.getDefault().post(new FloatSpacialEvent(popDataBeans));
            }else {
                showFloatView(popDataBeans);
            }
            reportAdvertImpressions(popDataBeans);
        }
    }

    /**
     * Sticky, like the float event. Falls back to the channel's pop data when the event carries
     * none. popDialog works as a guard: while it is set, no further dialog is shown.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handlePopAdvert(PopEvent advertEvent) {
        PopDataBean popDataBean = advertEvent.getBean();
        if (popDataBean == null) {
            ChannelBean channelId = getChannel();
            if (channelId != null) {
                popDataBean = AdvertManager.getInstance().getPopData(channelId.getId());
            }
        }
        if (popDataBean == null || popDialog != null) {
            return;
        }
        if (isFirstChannel()) {
            popDialog = PopNewsDialog.newInstance(popDataBean);
            popDialog.show(getChildFragmentManager(), PopNewsDialog.class.getSimpleName());
        }
    }

    @Override
    public void hideEmptyLayout() {
        super.hideEmptyLayout();
        // Styled channels draw a colour behind the list, so the empty layout's background is made
        // fully transparent. mutate() gives this view its own drawable state, so the alpha change
        // does not reach other views that share the drawable.
        if (isStyledChannel()) {
            View emptyLayout = initContentView();

            Drawable background = emptyLayout.getBackground();
            // 背景设为透明
            background.mutate().setAlpha(0);
        }
    }

    /**
     * Builds service rows (content type 21) from the stored services and shows them through
     * applyServiceContent. An empty table falls back to the remote service feed.
     */
    public final void loadLocalServices() {
        ServiceDao serviceDao = AppDataBase.getInstance(context).getServiceDao();
        if (!serviceDao.getAll().isEmpty()) {
            List<ServiceData> serviceBeans = serviceDao.getAll();
            if (serviceBeans != null && serviceBeans.size() > 0) {
                NewsContentResult resultApi = new NewsContentResult();
                List<NewsItemBean> list = new ArrayList<>();
                for (ServiceData bean : serviceBeans) {
                    NewsItemBean data = new NewsItemBean();
                    data.setContentType(21);
                    data.setServiceBean(bean.getServiceBean());
                    list.add(data);
                }
                resultApi.setList(list);
                applyServiceContent(resultApi);
            }
        } else {
            loadServiceJson();
        }
    }

    public final void loadServiceJson() {
        // Services are loaded only for the first page.
        if (pageNum > 1) return;
        String url = String.format("https://news.example/json/channel/%s/list.json", "service");

        RetrofitManager.getInstance().create(NewsApi.class)
                .fetchBaseUrlFeed(url).subscribeOn(Schedulers.io()).map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                        // Parsing and filtering run on the io thread. Items other than content
                        // type 21 are removed through the iterator, so removing during the loop
                        // does not throw.
                        NewsContentResult resultApi = NewsResponseParser.parseContentBody(responseBody);
                        List<NewsItemBean> newList = resultApi.getList();
                        if (newList == null || newList.isEmpty()) return resultApi;
                        for (Iterator<NewsItemBean> iterator = newList.iterator(); iterator.hasNext(); ) {
                            NewsItemBean item = iterator.next();
                            if (item.getContentType() != 21) {
                                iterator.remove();
                            }
                        }
                        return resultApi;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleHelper.bindViewLifecycle(FirstNewsFragment.this)).subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewsContentResult resultApi) {
                        // The countdown is loaded after the services whether the request succeeds
                        // or fails, so its position can be worked out against the service row.
                        applyServiceContent(resultApi);
                        loadCountdownData();
                    }


                    @Override
                    public void onError(Throwable t) {
                        loadCountdownData();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleState(CommonServiceUpdateEvent event) {
        // Any service-update event reloads the header from the local database, with no server
        // call.
        if (event != null) {
            loadLocalServices();
        }
    }

    /**
     * Syncs local services with the server and then shows them from the database. An error skips
     * the sync and shows the stored services as they are.
     */
    public final void syncAppServices() {
        RetrofitManager.getInstance().create(ApiService.class).getLevelAndServiceListResult(new ServiceParams().getMapNotNull()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleHelper.bindToContext(context)).subscribe(new Observer<AppServiceResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AppServiceResult appServiceResult) {
                // An unsuccessful or list-less response deletes nothing.
                if(appServiceResult!=null&& appServiceResult.isSuccess()&& appServiceResult.getList()!=null){
                    List<ServiceBean> list1 = new ArrayList<>();
                    // Services from every group are flattened into one list; groups without
                    // services are skipped.
                    for(ServiceGroupBean sgBean:appServiceResult.getList()){
                        List<ServiceBean>  list = sgBean.getServiceList();
                        if(list==null|| list.isEmpty())continue;
                        list1.addAll(list);
                    }
                    ServiceDao serviceDao = AppDataBase.getInstance(context).getServiceDao();
                    List<ServiceData> serviceBeans = serviceDao.getAll();
                    // Each stored service whose bean does not appear in the server list, compared
                    // with the bean's equals, is deleted. Example: stored A, B and C against
                    // server A and C deletes B.
                    for(ServiceData sData:serviceBeans){//删除服务端已不存在的本地服务
                        if(!list1.contains(sData.getServiceBean())){
                            serviceDao.deleteById(sData.getId());
                        }
                    }
                }
                loadLocalServices();
            }

            @Override
            public void onError(Throwable e) {
                loadLocalServices();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public final void applyServiceContent(NewsContentResult resultApi) {
        // Simple-mode sites replace any non-empty service list with one built-in scan entry. An
        // empty list stays empty and removes the row.
        boolean open = SiteConfigHelper.isSimpleModeSite();
        List<NewsItemBean> newList = resultApi.getList();
        if (newList != null && !newList.isEmpty() && open) {
            NewsItemBean data = new NewsItemBean();
            ServiceBean clientBean = new ServiceBean();
            clientBean.setServicename(getString(R.string.client_scan));
            clientBean.setIcon("ic_me_cancel_record");
            clientBean.setUrl("innerModule:7");
            clientBean.setType(1);
            data.setContentType(21);
            data.setServiceBean(clientBean);
            newList.clear();
            newList.add(data);
        }
        // The row type, and whether the row sits on the banner list, come from configuration. A
        // non-empty list adds or replaces the row there, and each list is shown if it holds
        // anything. An empty list only removes the row and leaves the lists' visibility as it is.
        int type = AppFeatureConfig.getServiceHeaderType();
        boolean onBanner = SiteConfigHelper.isServiceOnBanner();
        if (newList != null && !newList.isEmpty()) {
            if (onBanner) {
                onBannerAdapter.addOrUpdate(new ChannelHeaderData(type, newList));
            } else {
                belowBannerAdapter.addOrUpdate(new ChannelHeaderData(type, newList));
            }
            if(onBannerAdapter.getItemCount() > 0){
                rvOnBanner.setVisibility(View.VISIBLE);
            }
            if(belowBannerAdapter.getItemCount() > 0){
                rvBelowBanner.setVisibility(View.VISIBLE);
            }
        } else if (onBanner) {
            onBannerAdapter.removeByType(type);
        } else {
            belowBannerAdapter.removeByType(type);
        }

        updateEmptyView();
    }

    @Override
    public void requestNewsList() {
        super.requestNewsList();
    }

    /**
     * 当前频道始终视为第一个菜单
     */
    @Override
    public boolean isFirstChannel() {
        return true;
    }

    @Override
    public void ensureHeaderView() {
        super.ensureHeaderView();
        // Themed-header sites get a light refresh header and the theme colour the first time, with
        // setup false so no carousel gradient is drawn.
        if (SiteConfigHelper.isThemedHeaderSite() || SiteConfigHelper.usesThemedHeader()) {
            if (headerView3 == null) {
                setupRefreshHeader(true);
                applyThemeColor(AppThemeInstance.getInstance().getThemeColor(),false);
            }
        }

        // For banner style 110, the on-banner list is pushed below the status bar plus the
        // dimen49, dimen40 and dimen8 heights. Its layout params must be ConstraintLayout params
        // for the cast.
        if (getBannerStyle() == 110) {
            if (rvOnBanner == null) {
                return;
            }
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) rvOnBanner.getLayoutParams();
            params.topMargin = StatusBarHelper.getStatusBarHeight(context)
                    +(int)(context.getResources().getDimension(com.dravator.basic.news.R.dimen.dimen49)+context.getResources().getDimension(com.dravator.basic.news.R.dimen.dimen40))
                    + (int)(context.getResources().getDimension(com.dravator.basic.news.R.dimen.dimen8));
            rvOnBanner.setLayoutParams(params);
        }
    }

    @Override
    public boolean isSettingBgColor() {
        // Styled channels report false here instead of using the parent's answer.
        if(isStyledChannel()) return false;
        return super.isSettingBgColor();
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        // Back at the top the carousel is fully in view, so alpha 0 is posted to match.
        EventBus.getDefault().post(new ScrollAlphaEvent(0f));
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        if (isFirstChannel()) {
            // Two-level sites turn off the layout's own pull refresh.
            if (SiteConfigHelper.isTwoLevelSite()) {
                refreshLayout.setEnableRefresh(false);
            }
            if (adapter instanceof NewsListAdapter) {
                ((NewsListAdapter) adapter).setLoading(true);
            }
            // Everything after this applies only to styled channels.
            if (!isStyledChannel()) {
                return;
            }
            if (SiteConfigHelper.isLightHeaderSite() || SiteConfigHelper.isJySite()) {
                this.setupRefreshHeader(true);
            }

            viewBinding.emptyView.setBackgroundColor(Color.WHITE);


            // On headline sites the list background fades from transparent to white over the first
            // 100dp of scroll. Example: an offset of half the threshold gives progress 0.5 and an
            // alpha of (int) 127.5 = 127.
            if(SiteConfigHelper.isHeadlineSite()){
                int emptyThreshold = DensityUtils.dp2px(100);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                        int offset = rv.computeVerticalScrollOffset();
                        float progress = Math.max(0, Math.min(1, offset / (float) emptyThreshold));
                        int alpha = (int) (255 * progress);
                        int backgroundColor = Color.argb(alpha, 255, 255, 255);

                        // 应用到视图
                        rv.setBackgroundColor(backgroundColor);
                    }
                });
            }
        }
    }

    /**
     * 添加刷新头
     * **/
    public final void setupRefreshHeader(boolean hasBannerData) {
        // Nothing is rebuilt when a header exists and already uses the requested text mode.
        // Otherwise a new header replaces the old one, so colours set on the old one must be
        // applied again.
        if (headerView3 != null && isLightText == hasBannerData) {
            return;
        }
        isLightText = hasBannerData;
        headerView3 = new SmartRefreshHeaderView(context);
        if (hasBannerData) {
            headerView3.setStatusTextColor(Color.WHITE);
            headerView3.setProgressColor(Color.WHITE);
        }
        // This site keeps the header hidden, does not move the content with it and uses a 90dp
        // header. The listener fades the header by drag percent, shifts the on-banner list by the
        // offset, stretches the carousel and pauses carousel play while pulling.
        if(SiteConfigHelper.isJySite()){
            headerView3.setVisibility(View.INVISIBLE);
            refreshLayout.setEnableHeaderTranslationContent(false);
            refreshLayout.setHeaderHeightPx(DensityUtils.dp2px(90));
            refreshLayout.setOnMultiListener(new SimpleMultiListener() {

                @Override
                public void onHeaderMoving(@NonNull RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
                    super.onHeaderMoving(refreshHeader, isDragging, percent, offset, height, maxDragHeight);
                    refreshHeader.getView().setAlpha(percent);
                    if (rvOnBanner != null) {
                        rvOnBanner.animate().translationY(offset).setDuration(0).start();
                    }
                    applyPullOffset(headerView3, offset);
                    if (carouselView != null) {
                        carouselView.adjustHeight(offset);
                    }
                }

                @Override
                public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                    super.onStateChanged(refreshLayout, oldState, newState);
                    // The None state hides the header and resumes carousel play.
                    if (newState == RefreshState.None) {
                        headerView3.setVisibility(View.INVISIBLE);
                        carouselView.resumePlay();
                    } else if (newState == RefreshState.PullDownToRefresh) {
                        headerView3.setVisibility(View.VISIBLE);
                        carouselView.pausePlay();
                    }
                }
            });
        }
        refreshLayout.setRefreshHeader(headerView3);
    }

    @Override
    public void updateHeaderLists() {
        super.updateHeaderLists();
        // The header lists changed, so the banner height is measured again.
        adjustBannerHeight();
    }

    @Override
    public void refreshAdapters() {
        super.refreshAdapters();
        updateLiveProgramNames(topList);
    }

    /**
     * For banner style 110, the carousel height covers the 375:211 image plus the status bar, the
     * toolbar dimensions and the on-banner list. The listener removes itself on its first layout
     * pass, so each call measures once.
     */
    public final void adjustBannerHeight() {
        if(getBannerStyle()==110) {
            rvOnBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // ✅ 先移除监听，避免多次触发
                    rvOnBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // 这里可以认为 RV 已经 measure + layout 完毕
                    int height = rvOnBanner.getHeight();
                    Log.d("RV", "RecyclerView 实际渲染高度 = " + height);


                    int statusBarHeight = StatusBarHelper.getStatusBarHeight(context);
                    int toolbarHeight =(int) (context.getResources().getDimension(com.dravator.basic.news.R.dimen.dimen49)+context.getResources().getDimension(com.dravator.basic.news.R.dimen.dimen40));
                    int width = DensityUtils.getScreenWidth(context);
                    // Example: a screen width of 1080 gives (int)(1080 * 211 / 375f) = (int)
                    // 607.68 = 607px, to which the status bar, toolbar and list heights are added.
                    int bannerHeight = (int) (width * 211 / 375f)+statusBarHeight+toolbarHeight+height;//顶部背景图
                    carouselView.setOriginalBannerHeight(bannerHeight);
                    CarouselView3 carousel = carouselView.findViewById(R.id.carousel);
                    if (carousel != null) {
                        ViewGroup.LayoutParams params = carousel.getLayoutParams();
                        params.height = bannerHeight;
                        carousel.setLayoutParams(params);
                    }
                }
            });
        }
    }

    /**
     * Moves the header down by 60dp plus half the pull offset, and fades it in over the first 60
     * units of offset. Example: an offset of 30 gives a translation of 60dp + 15px and an alpha of
     * 30 / 60 = 0.5. Offsets of 60 or more give alpha 1, and negative offsets give alpha 0.
     */
    public static void applyPullOffset(@NonNull View header, float offset) {
        float extraPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 60, header.getResources().getDisplayMetrics());
        header.setTranslationY(extraPx + 0.5f * offset);
        float a = Math.max(0, Math.min(offset, 60));
        float alpha = a / 60;
        header.setAlpha(alpha);
    }

    /**
     * A styled channel is a first channel on one of three site kinds. Layout, empty-view and
     * background choices elsewhere key off this.
     */
    public final boolean isStyledChannel() {
        return isFirstChannel() && (SiteConfigHelper.isLightHeaderSite() || SiteConfigHelper.isHeadlineSite() || SiteConfigHelper.isJySite());
    }

    /**
     * Darkens the banner's colour toward black by the configured ratio; an empty colour uses the
     * theme colour string. Example: a ratio of 0.2 gives 80% banner colour and 20% black. A colour
     * that fails to parse falls back to a fixed colour on leader-special sites and to the theme
     * colour elsewhere.
     */
    public final void applyCarouselColor(int position) {
        if (bannerList == null || bannerList.isEmpty()) {
            return;
        }
        NewsItemBean itemBean = bannerList.get(position);
        String carouselColor = itemBean.getCarouselColor();
        int color = 0;
        try {
            if (TextUtils.isEmpty(carouselColor)) {
                carouselColor = AppThemeInstance.getInstance().getThemeColorString();
            }
            float opacity = AppFeatureConfig.getCarouselColorRatio();
            color = ColorUtils.blendARGB(Color.parseColor(carouselColor), Color.BLACK,opacity);
        } catch (Exception e) {
            if (SiteConfigHelper.isLeaderSpecialSite()) {
                color = Color.parseColor("#FF5E4F");
            } else {
                color = AppThemeInstance.getInstance().getThemeColor();
            }
        }
        applyCarouselTheme(color);
    }
    public final void applyCarouselTheme(int color){
        // Carousel colours always ask for the gradient step.
        applyThemeColor(color,true);
    }

    public final void applyThemeColor(int color,boolean setup){
        // The gradient is skipped when it is not asked for, or on headline sites with the gradient
        // disabled. The colour event, the refresh header and the on-banner list are updated in
        // every case.
        if ((!(SiteConfigHelper.isHeadlineSite()&&SiteConfigHelper.isGradientDisabled()))&&setup) {
            if (carouselView != null) {
                carouselView.setGradientBackground(color);
            }
        }
        ColorStateEventBus.dispatch(new CarouselColorStateEvent(color));
        if (headerView3 != null) {
            headerView3.setHeaderBackgroundColor(color);
        }
        if(rvOnBanner!=null){
            rvOnBanner.setBackgroundColor(color);
        }
    }
    @Override
    public int getBannerLayoutRes() {
        if(SiteConfigHelper.isJySite()){
            return R.layout.news_item_banner_jy;
        }
        return super.getBannerLayoutRes();
    }

    public final void showSyChannelNews(TopNewsInfo topNewsInfo, List<TopNewsInfo.SyChannelBean> syChannelBeans) {
        ensureHeaderView();
        // Builds the topic section as type 20000 from the collected channels. On two-level sites,
        // exactly one channel instead shows its news items directly as type 20006.
        ChannelHeaderData syHeaderData = new ChannelHeaderData(20000, syChannelBeans);
        if(SiteConfigHelper.isTwoLevelSite() && syChannelBeans != null && syChannelBeans.size() ==1){
            syHeaderData = new ChannelHeaderData(20006,syChannelBeans.get(0).getNewsItemBeans());
        }
        // Position "1" puts the section on the banner list; in solemn or festive mode on
        // non-styled channels it also sets a light header and a fixed colour. Any other value puts
        // it below the banner.
        if (TextUtils.equals(topNewsInfo.getSyPosition(), "1")) {
            if(AppThemeInstance.getInstance().isSolemnOrFestiveDisplayMode() && !isStyledChannel()){
                setupRefreshHeader(true);
                applyThemeColor(Color.parseColor("#E02717"),false);
            }
            rvOnBanner.setVisibility(View.VISIBLE);
            onBannerAdapter.addOrUpdate(true, syHeaderData);
        } else {
            rvBelowBanner.setVisibility(View.VISIBLE);
            belowBannerAdapter.addOrUpdate(true, syHeaderData);
        }
        // The on-banner list may have grown, so the banner height is computed again.
        adjustBannerHeight();
    }

    /**
     * 南台互好相关逻辑
     * **/
    public final void requestNantaihuhaoList() {
        // The list is requested only on the first page, with caching allowed.
        if(pageNum==1){
            ChannelListParams channelListParams = new ChannelListParams();
            channelListParams.setCode("nantaihuhao");
            channelListParams.setUseCache(true);
            presenter.requestChannelListByCode(channelListParams);
        }

    }
}
