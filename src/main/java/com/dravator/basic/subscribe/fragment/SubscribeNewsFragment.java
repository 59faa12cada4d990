/*
 * Paged news list for one of three tabs chosen by type: 0 loads the hot list, 1 the follow list
 * and 2 keyword search results. requestNewsList routes to the matching presenter request. The
 * presenter's list callbacks funnel into handleResult, which appends the items and posts
 * RefreshOrMoreEvent so listeners learn whether more pages exist. The hot tab can carry a
 * recommended-follows card pinned at the top, and the search tab can show a header of matching
 * media accounts. A FollowListChangeEvent on the event bus, or a successful follow, triggers a
 * refresh.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.widget.SearchDgMediaHeadView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.FollowListChangeEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.events.RefreshOrMoreEvent;
import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.SubscribeNewsListPresenter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.SelectionManager;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeNewsListWrapper;
import com.dravator.basic.subscribe.R;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.NewsListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.RouteNavigator;

@Route(path = "/subscribe/fragment/SubscribeNewsFragment")
@Keep
public class SubscribeNewsFragment extends BaseNewsListFragment implements SubscribeNewsListWrapper.View, BaseItemAdapter.ItemViewClickListener, BaseItemAdapter.ItemClickListener {

    /**
     * Holds 0, 1 or 2. It selects the request in requestNewsList, the empty-view type and the
     * audio source in itemClick, and it is sent with every RefreshOrMoreEvent.
     */
    int type;
    ChannelBean channelBean;
    String searchKey;
    String channelName;
    String channelCode;
    /**
     * 1 enables the recommended-follows card on the hot tab. 3 turns off pull-to-refresh and makes
     * refreshEvent only scroll to the top.
     */
    private int recommendType;
    private SubscribeNewsListWrapper.Presenter presenter;
    SearchDgMediaHeadView headerDGMediaView;
    /**
     * The recommended-follows card item. It is kept so it can be reinserted at index 0 when the
     * hot list refreshes and updated in place later.
     */
    private NewsItemBean subListBean;

    /**
     * Forwarded in the hot and follow list parameters; the media-category requests do not receive
     * it.
     */
    private boolean needCache = false;

    /**
     * Overload without recommendType or channel, so initBundle reads them back as 0 and null.
     */
    public static SubscribeNewsFragment getNewInstance(int type, String searchKey, boolean needCache) {
        return (SubscribeNewsFragment) ARouter.getInstance()
                .build("/subscribe/fragment/SubscribeNewsFragment")
                .withInt("type", type)
                .withString("searchKey", searchKey)
                .withBoolean("needCache", needCache)
                .navigation();
    }

    public static SubscribeNewsFragment getNewInstance(int type, String searchKey, int recommendType, boolean needCache, ChannelBean bean) {
        return (SubscribeNewsFragment) ARouter.getInstance()
                .build("/subscribe/fragment/SubscribeNewsFragment")
                .withInt("type", type)
                .withInt("recommendType", recommendType)
                .withString("searchKey", searchKey)
                .withBoolean("needCache", needCache)
                .withParcelable("channel", bean)
                .navigation();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        type = bundle.getInt("type");
        needCache = bundle.getBoolean("needCache");
        recommendType = bundle.getInt("recommendType");
        searchKey = bundle.getString("searchKey");

        channelBean = bundle.getParcelable("channel");
        // The channel id gets the tab type appended: id "7" with type 1 becomes "7-1". The same
        // channel in different tabs therefore yields distinct tags from getVideoPlayerTag.
        if (channelBean != null) {
            channelName = channelBean.getName();
            channelCode = channelBean.getAlias();
            channelBean.setId(channelBean.getId() + "-" + type);
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Created and started only once. setPresenter is empty, so this is the only place the
        // field is assigned.
        if (presenter == null) {
            presenter = new SubscribeNewsListPresenter(getContext(), this);
            presenter.start();
        }
    }

    /**
     * The adapter must be a NewsListAdapter, or the casts below throw ClassCastException.
     * recommendType 3 disables pull-to-refresh; every other value enables load-more instead.
     */
    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        ((NewsListAdapter) adapter).setListPattern(111);
        ((NewsListAdapter) adapter).setChannel(channelBean);
        if (recommendType == 3) {
            refreshLayout.setEnableRefresh(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void requestNewsList() {
        super.requestNewsList();
        // Any type other than 0, 1 or 2 issues no request after the base call.
        switch (type) {
            case 0:
                initHotList(pageNum);
                break;
            case 1:
                initFollowList(pageNum);
                break;
            case 2:
                initSearchList(pageNum);
                break;
        }
    }

    private void initDgMediaView() {
        // The media header is created and added to the adapter only once; later results just
        // replace its data.
        if (headerDGMediaView == null) {
            headerDGMediaView = new SearchDgMediaHeadView(context);
            adapter.addHeaderView(headerDGMediaView);
        }
    }

    private void initSearchList(int page) {
        HotListParams params = new HotListParams();
        params.setKeyword(searchKey);
        params.setPageNum(page);
        params.setPageSize(pageSize);
        if (presenter != null) {
            presenter.requestSearchList(params);
        }
        // The media header is fetched only for the first page and only when the site enables it,
        // so loading more results does not query it again.
        if (SiteConfigHelper.isDgMediaEnabled() && page == 1) {
            getDgMedia();
        }
    }

    /**
     * Looks up media accounts by the same search key; the reply arrives in
     * handleSearchDgMediaResult.
     */
    private void getDgMedia() {
        SearchMediaItemParams params = new SearchMediaItemParams();
        params.setKeyword(searchKey);
        presenter.getMediaListByKeyword(params);
    }

    private void initHotList(int page) {
        HotListParams params = new HotListParams();
        params.setPageNum(page);
        params.setPageSize(pageSize);
        params.setNeedCache(needCache);
        if (presenter != null) {
            // A channel code that AppFeatureConfig treats as a media category is sent, stripped of
            // its prefix, with the page number through a separate request. All other codes use the
            // hot-list parameters.
            if (AppFeatureConfig.isMediaCategory(channelCode)) {
                presenter.requestMediaNewsByCode(AppFeatureConfig.stripMediaCategoryPrefix(channelCode), page);
            } else {
                presenter.requestHotList(params);
            }
        }
    }

    private void loadRecommend() {
        // Returns without requesting when isAndroidStoreCheck is true. Otherwise only the hot tab
        // with recommendType 1 requests the recommendation list.
        if (AppThemeInstance.getInstance().isAndroidStoreCheck(context)) {
            return;
        }
        switch (type) {
            case 0:
                if (recommendType == 1) {
                    presenter.requestRecommendList();
                }
                break;
            case 1:
            case 2:
                break;
        }
    }

    private void initFollowList(int page) {
        FollowListParams params = new FollowListParams();
        params.setPageNum(page);
        params.setPageSize(pageSize);
        params.setNeedCache(needCache);
        if (presenter != null) {
            // Same media-category split as initHotList, but routed to the attention request.
            if (AppFeatureConfig.isMediaCategory(channelCode)) {
                presenter.requestAttentionNewsList(AppFeatureConfig.stripMediaCategoryPrefix(channelCode), page);
            } else {
                presenter.requestFollowList(params);
            }
        }
    }

    @Override
    public String getVideoPlayerTag() {
        // Empty when there is no channel; otherwise the id with the type suffix added in
        // initBundle.
        String tag = "";
        if (channelBean != null) {
            tag = channelBean.getId();
        }
        return tag;
    }

    @Override
    public void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        // The search tab uses error type 17; the other tabs use 9.
        viewBinding.emptyView.setErrorType(type == 2 ? 17 : 9);
    }

    /**
     * Does nothing, so the presenter created in initData is kept.
     */
    @Override
    public void setPresenter(SubscribeNewsListWrapper.Presenter presenter) {

    }

    @Override
    public void itemClick(int position, Object data, View relate) {
        NewsItemBean newsItemBean = (NewsItemBean) data;

        AudioBean audioBean = null;
        // Only content types 5 and 15 get an audio descriptor; other items open with null. A
        // non-empty search key sets source 0 whatever the tab. Otherwise hot gives 5 and follow
        // gives 4, and type 2 without a key keeps the AudioBean default.
        if ((newsItemBean.getContentType() == 5) || (newsItemBean.getContentType() == 15)) {
            audioBean = new AudioBean();
            if (!TextUtils.isEmpty(searchKey)) {
                audioBean.setFromType(0);
            } else {
                switch (type) {
                    case 0:
                        audioBean.setFromType(5);
                        break;
                    case 1:
                        audioBean.setFromType(4);
                        break;
                }
            }
        }
        RouteNavigator.openNewsItemWithAudio(context, newsItemBean, audioBean);
    }

    @Override
    public void handleNewsList(NewsContentResult contentResult) {
        // The whole-result overload forwards to handleResult, which calls the base list overload
        // with the items.
        handleResult(contentResult);
    }

    @Override
    public void handleHotListResult(NewsContentResult contentResult) {
        // On a refresh, the existing recommendation card is inserted at index 0 of the returned
        // items so it stays first. On load-more it is not added again.
        if (subListBean != null && isRefresh) {
            List<NewsItemBean> list = contentResult.getList();
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(0, subListBean);
        }
        handleResult(contentResult);
        // Recommendations are requested only after the first page has been handled, and only for
        // the hot tab with recommendType 1.
        if (type == 0 && recommendType == 1 && pageNum == 1) {
            loadRecommend();
        }
    }

    @Override
    public void handleSearchListResult(NewsContentResult contentResult) {
        handleResult(contentResult);
    }

    @Override
    public void handleFollowListResult(NewsContentResult contentResult) {
        handleResult(contentResult);
        SelectionManager.reset();
    }

    private void handleResult(NewsContentResult contentResult) {
        handleNewsList(contentResult.getList());
        // The true event is posted for every result, and the false event follows once pageNum
        // reaches the page count. For example, pageNum 3 with 3 pages posts both, and a result
        // reporting 0 pages always posts false.
        EventBus.getDefault().post(new RefreshOrMoreEvent(true, type));
        if (pageNum >= contentResult.getPages()) {
            EventBus.getDefault().post(new RefreshOrMoreEvent(false, type));
        }
    }

    @Override
    public void handleRecommendListResult(SubscribeRecommendListResult recommendListResult) {
        // An empty or missing recommendation list removes the card from the adapter and forgets
        // it, so the next hot refresh does not reinsert it.
        if (recommendListResult.getList() == null || recommendListResult.getList().isEmpty()) {
            adapter.remove(subListBean);
            subListBean = null;
            return;
        }

        ArrayList<NewsItemBean> list = new ArrayList<>();
        // Each SubscribeBean is wrapped in its own NewsItemBean so the card can hold them as its
        // content list.
        for (SubscribeBean subscribeBean : recommendListResult.getList()) {
            NewsItemBean bean = new NewsItemBean();
            bean.setSubscribeBean(subscribeBean);
            list.add(bean);
        }
        // The first time, a card item is built with a random id and content type 20, inserted at
        // position 0, scrolled to, and the empty layout is hidden so the card shows even over an
        // empty list. Later calls replace the card's contents and rebind position 0 with the
        // TYPE_HOT_LIVE payload, which relies on the card still being first.
        if (subListBean == null) {
            subListBean = new NewsItemBean();
            subListBean.setId(UUID.randomUUID().toString());
            subListBean.setContentType(20);
            StyleCardBean bean = new StyleCardBean();
            bean.setTitle(getString(R.string.recommend_follow));
            bean.setLogoRes(R.drawable.icon_recommend_subscribe_red);
            bean.setCardType(4);
            bean.setContentList(list);
            subListBean.setStyleCardBean(bean);

            adapter.addData(0, subListBean);
            recyclerView.scrollToPosition(0);
            hideEmptyLayout();
        } else {
            subListBean.getStyleCardBean().setContentList(list);
            adapter.notifyItemChanged(0, NewsListAdapter.TYPE_HOT_LIVE);
        }
    }

    @Override
    public void handleSearchDgMediaResult(SubscribeRecommendListResult contentResult) {
        if (contentResult != null && contentResult.isSuccess()) {
            List<SubscribeBean> list = contentResult.getList();
            if (list != null && !list.isEmpty()) {
                initDgMediaView();
                // At most five accounts are shown: a list of 8 is cut to its first 5 through
                // subList, while a list of 3 is shown whole.
                headerDGMediaView.setListData(list.size() > 5 ? list.subList(0, 5) : list);
                hideEmptyLayout();
                recyclerView.scrollToPosition(0);
            } else {
                // An empty or failed result hides the header only if it was already created.
                if (headerDGMediaView != null) {
                    headerDGMediaView.setVisibility(View.GONE);
                }
            }
        } else {
            if (headerDGMediaView != null) {
                headerDGMediaView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on the main thread. Any follow-list change triggers the same refresh as a pull-down,
     * then jumps to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final FollowListChangeEvent event) {
        refresh();
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void refresh() {
        // Calls onRefresh directly, so it works even when pull-to-refresh is disabled for
        // recommendType 3.
        onRefresh(refreshLayout);
    }

    @Override
    public void refreshEvent(RefreshEvent event) {
        // With recommendType 3 a refresh event only scrolls to the top, matching the disabled
        // pull-to-refresh.
        if (recommendType != 3) {
            super.refreshEvent(event);
        } else {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void handleError(boolean isEmpty, String errorCode, int requestStatus, String errorMessage) {
        // Both spinners are stopped because the failed request may have been a refresh or a
        // load-more. The same true RefreshOrMoreEvent that handleResult posts is sent here too.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        EventBus.getDefault().post(new RefreshOrMoreEvent(true, type));
        // The empty view appears only when the adapter holds no items at all.
        if (adapter != null && adapter.getItemCount() == 0) {
            showNoContent();
        }
    }

    /**
     * 关注成功之后刷新页面
     */
    @Override
    public void handleFollowSubscribe() {
        super.handleFollowSubscribe();

        // The search tab fetches the media header again when the site enables it; the follow tab
        // reloads its whole list.
        if (SiteConfigHelper.isDgMediaEnabled() && type == 2) {
            getDgMedia();
        }
        if (type == 1) {
            refresh();
        }
    }
}
