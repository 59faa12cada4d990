/*
 * Shows one channel's keyword search results as a paged news list, with an optional
 * video-on-demand program header and media header that are requested only for virtual channels.
 * initBundle reads the arguments packed by newInstance, and initData creates the presenter if none
 * was injected. onLazyLoadResume and onRefresh then send the content request plus the optional
 * header requests, and the presenter answers through the handle* callbacks. handleNewsList filters
 * and re-tags items before the base class adds them. When the feedback toast setting is on, a
 * FeedbackToast is shown on refresh, on downward scroll, or when the loaded list is shorter than
 * the screen, and it is removed on upward scroll or on a RemoveFeedbackToastEvent.
 */
package app.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.widget.SearchDgMediaHeadView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.model.events.FollowListChangeEvent;
import com.dravator.basic.dao.model.events.RemoveFeedbackToastEvent;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;
import com.dravator.basic.main.widget.SearchProgramHeadView;

import app.news.adapter.NewsAtlasAdapter;
import app.news.adapter.NewsListAdapter;
import app.news.adapter.TopicOnlyImageAdapter;
import app.news.adapter.VideoNewsMultiAdapter;

import app.ui.ListDividers;
import app.ui3.FeedbackToast;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchChannelFragment extends BaseNewsListFragment implements SearchNewsFragmentWrapper.View {

    public SearchNewsFragmentWrapper.Presenter presenter;
    public ChannelBean channelBean;
    public String keyword;
    public SearchEvent searchEvent;
    public SearchProgramHeadView programHeadView;
    public SearchDgMediaHeadView dgMediaHeadView;
    /**
     * Both flags are read once when the fragment object is constructed, so a later change to the
     * site config only affects fragments created afterwards.
     */
    public final boolean vodSearchEnabled = SiteConfigHelper.isSearchVodEnabled();
    public final boolean dgMediaSearchEnabled = SiteConfigHelper.isSearchDgMediaEnabled();

    /**
     * Created lazily by showPopup with the keyword current at that moment and reused afterwards;
     * the scroll listener reads it through getPopup.
     */
    public FeedbackToast programPopup;

    /**
     * The argument keys must match the ones initBundle reads back. The search event is stored as
     * Serializable so its date range travels with the arguments.
     */
    public static SearchChannelFragment newInstance(ChannelBean bean, String keyword, SearchEvent event) {
        SearchChannelFragment searchFragment = new SearchChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel_bean", bean);
        bundle.putString("search_key", keyword);
        bundle.putSerializable("search_event", event);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    /**
     * Builds a channel with only an id and the virtual flag. Virtual channels send no channel id
     * in getData and are the only ones that request the program and media headers.
     */
    public static SearchChannelFragment newVirtualInstance(String channelId, String keyword, SearchEvent event) {
        ChannelBean bean = new ChannelBean();
        bean.setId(channelId);
        bean.setVirtual(true);
        return newInstance(bean, keyword, event);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public String getVideoPlayerTag() {
        // Falls back to an empty string when no channel is set, so the tag is never null.
        return channelBean != null ? channelBean.getId() : "";
    }

    @Override
    public void initBundle(Bundle extras) {
        super.initBundle(extras);
        channelBean = extras.getParcelable("channel_bean");
        keyword = extras.getString("search_key");
        searchEvent = (SearchEvent) extras.getSerializable("search_event");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getData();
        // Needs channelBean set by initBundle; header requests are repeated on every refresh so
        // they follow the current keyword results.
        if (vodSearchEnabled && channelBean.isVirtual()) {
            requestSearchVod();
        }
        if (dgMediaSearchEnabled && channelBean.isVirtual()) {
            getDgMedia();
        }
        if (SiteConfigHelper.isFeedbackToastEnabled()) {
            showPopup();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Load-more fetches only the next content page; the header modules are reloaded only on
        // refresh or first load.
        getData();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Keeps item views from taking focus, leaving focus with the RecyclerView itself.
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setChannel(channelBean);
            // Virtual channels set list pattern 110 on the generic list adapter; the other
            // adapters chosen by getRecyclerAdapter are not touched here.
            if (channelBean.isVirtual()) {
                ((NewsListAdapter) adapter).setListPattern(110);
            }
        }
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // setPresenter may already have injected a presenter; only otherwise is the default
        // created, and one must exist before getData runs.
        if (presenter == null) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
        if (SiteConfigHelper.isFeedbackToastEnabled()) {
            // The listener is added once at setup, so the toast setting is checked only at this
            // point for scroll behaviour.
            addScrollListener();
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // The first visible load issues the same requests as a pull-to-refresh, apart from showing
        // the toast.
        showLoading();
        getData();
        if (vodSearchEnabled && channelBean.isVirtual()) {
            requestSearchVod();
        }
        if (dgMediaSearchEnabled && channelBean.isVirtual()) {
            getDgMedia();
        }
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Priority order: recommend channel first, then alias "xinhua_hutu_1_temp", then
        // "topic_image", otherwise the generic list adapter. Only the generic adapter receives the
        // channel in initWidget.
        if (ChannelUtil.isRecommendChannel(channelBean)) {
            return new VideoNewsMultiAdapter(context);
        } else if (isHutuChannel()) {
            return new NewsAtlasAdapter(context);
        } else if (isTopicImageChannel()) {
            return new TopicOnlyImageAdapter(context);
        } else {
            return new NewsListAdapter(context);
        }
    }

    /**
     * 判断是否为 xinhua_hutu_1_temp 频道
     */
    public final boolean isHutuChannel() {
        return channelBean != null && "xinhua_hutu_1_temp".equals(channelBean.getAlias());
    }

    /**
     * 判断是否为组图专题频道
     */
    public final boolean isTopicImageChannel() {
        return channelBean != null && "topic_image".equals(channelBean.getAlias());
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        if (ChannelUtil.isRecommendChannel(channelBean)) {
            // APP首页推荐频道
            return ListDividers.createHideHeaderDivider(context);
        } else if (isHutuChannel()) {
            // xinhua_hutu_1_temp 频道使用卡片风格分割线
            return ListDividers.createCardDivider(context);
        } else {
            return super.getDividerItemDecoration();
        }
    }

    @Override
    public boolean isAudioChannel() {
        // Returns true only for channel type 4; a missing channel counts as not audio.
        return channelBean != null && channelBean.getChannelType() == 4;
    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult result) {
        // The no-more-data state is set before the list is handed on, so the load-more footer
        // matches this page.
        noMoreData(result.noMoreData());
        handleNewsList(result.getList());
        if (SiteConfigHelper.isFeedbackToastEnabled()) {
            // Posted so the height check runs after the RecyclerView has laid out the new items.
            recyclerView.post(this::showPopupIfNotScrollable);
        }
    }

    @Override
    public void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(7);
    }

    @Override
    public void handleError(boolean isNetWorkError, String requestClassName, int errorCode, String msg) {
        // Only failures of the content request change the empty view, so a failed header request
        // does not hide loaded news. With items already shown the empty layout is hidden; with
        // zero items error type 7 is shown.
        if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(requestClassName)) {
            if (adapter.getItemCount() > 0) {
                hideEmptyLayout();
            } else {
                showNoContent();
            }
        }
    }

    /**
     * 数据源过滤函数：接口返回列表后、交给 adapter 之前，用于移除测试端 channelId 的条目
     * 或者指定卡片类型的条目
     *
     * @param newsItemBeans 原始数据列表
     */
    @Override
    public void handleNewsList(List<NewsItemBean> newsItemBeans) {
        // 过滤不需要展示的条目
        if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
            // removeIf changes the caller's list in place before it reaches the base class.
            newsItemBeans.removeIf(this::shouldFilterItem);
        }
        // 将条目的频道ID设置为当前频道ID
        if (dgMediaSearchEnabled && channelBean != null && newsItemBeans != null && !newsItemBeans.isEmpty()) {
            for (NewsItemBean item : newsItemBeans) {
                item.setChannelId(channelBean.getId());
            }
        }

        super.handleNewsList(newsItemBeans);
    }

    /**
     * 判断item是否需要过滤
     *
     * @param item 待判断的条目
     * @return true=过滤掉，false=保留
     */
    public final boolean shouldFilterItem(NewsItemBean item) {
        // Null items are kept and passed on unchanged.
        if (item == null) {
            return false;
        }
        if (ChannelUtil.isInnerTestId(item.getChannelId())) {
            return true;
        }
        // Only content type 20 items with a style card are checked by card type. Example: card
        // type 17 is always removed, card type 1 is removed only when the feedback toast setting
        // is on, and card type 5 is kept.
        if (item.getContentType() == 20) {
            StyleCardBean card = item.getStyleCardBean();
            if (card == null) {
                return false;
            }
            int cardType = card.getCardType();
            boolean isOldFilter = cardType == 12
                    || cardType == 17
                    || cardType == 18
                    || cardType == 19;
            return SiteConfigHelper.isFeedbackToastEnabled()
                    ? cardType == 1 || isOldFilter
                    : isOldFilter;
        }
        return false;
    }

    @Override
    public void handleFollowSubscribe() {
        super.handleFollowSubscribe();
        // Following or unfollowing re-requests the media header for virtual channels.
        if (dgMediaSearchEnabled && channelBean.isVirtual()) {
            getDgMedia();
        }
    }

    /**
     * 向服务器请求数据，包含关键字，开始截止结束时间
     */
    private void getData() {
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        // Non-virtual channels send the other-source id when source type is "other", and their own
        // id otherwise; virtual channels send no id and rely on alias and keyword.
        if (!channelBean.isVirtual()) {
            String channelId = TextUtils.equals(channelBean.getSourceType(), "other") ? channelBean.getOtherChannelId() : channelBean.getId();
            params.setChannelId(channelId);
        }
        params.setChannelCode(channelBean.getAlias());
        params.setChannelSource(channelBean.getSourceType());
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setKeyword(keyword);
        // Search type is 1 when the stored KEY_IS_TITLE_SEARCH preference is true, otherwise 0;
        // requestSearchVod uses the same rule.
        params.setSearchType(SpUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
        params.setColor(AppThemeInstance.getInstance().getThemeColorString());
        // The date range is sent only when a search event was passed in.
        if (searchEvent != null) {
            params.setStartDate(searchEvent.getStartDate());
            params.setEndDate(searchEvent.getEndDate());
        }
        presenter.requestChannelAllContents(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowListChangeEvent event) {
        // Reloads from the first page and jumps back to the top so the new list is seen from its
        // start.
        refresh();
        recyclerView.scrollToPosition(0);
    }

    public final void showProgramHead(List<VodProgramBean> programBeanList) {
        // The header is added to the adapter only once; later results just replace its data.
        if (programHeadView == null) {
            programHeadView = new SearchProgramHeadView(context, keyword);
            adapter.addHeaderView(programHeadView);
        }
        programHeadView.setListData(programBeanList);
    }

    @Override
    public void handleSearchVodResult(VodProgramListResult result) {
        if (result != null) {
            List<VodProgramBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                // Caps the header at three programs: five results show the first three, two
                // results show both. The empty layout is hidden so the header stays visible even
                // when the news list is empty.
                showProgramHead(list.subList(0, Math.min(3, list.size())));
                hideEmptyLayout();
            } else {
                // 无搜索结果隐藏点播模块
                if (programHeadView != null) {
                    // The header is hidden rather than removed, so the same view is reused by
                    // later results.
                    programHeadView.setVisibility(View.GONE);
                }
            }
        } else {
            // 隐藏点播模块
            if (programHeadView != null) {
                programHeadView.setVisibility(View.GONE);
            }
        }
    }

    public final void requestSearchVod() {
        // Always asks for the first page of three, matching the header's cap, and sends no channel
        // or theme colour.
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        params.setPageNum(1);
        params.setPageSize(3);
        params.setKeyword(keyword);
        params.setSearchType(SpUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
        if (searchEvent != null) {
            params.setStartDate(searchEvent.getStartDate());
            params.setEndDate(searchEvent.getEndDate());
        }
        presenter.requestSearchVod(params);
    }

    public final void getDgMedia() {
        SearchMediaItemParams params = new SearchMediaItemParams();
        params.setKeyword(keyword);
        presenter.getMediaListByKeyword(params);
    }

    public final void initDgMediaView() {
        if (dgMediaHeadView == null) {
            dgMediaHeadView = new SearchDgMediaHeadView(context);
            adapter.addHeaderView(dgMediaHeadView);
        }
    }

    @Override
    public void handleSearchDgMediaResult(SubscribeRecommendListResult result) {
        if (result != null && result.isSuccess()) {
            List<SubscribeBean> list = result.getList();
            if (list != null && !list.isEmpty()) {
                initDgMediaView();
                // Only the first media account is shown; a single-item list is passed as it is.
                dgMediaHeadView.setListData(list.size() > 1 ? list.subList(0, 1) : list);
                hideEmptyLayout();
            } else {
                // 无搜索结果隐藏媒体模块
                if (dgMediaHeadView != null) {
                    dgMediaHeadView.setVisibility(View.GONE);
                }
            }
        } else {
            // 隐藏媒体模块
            if (dgMediaHeadView != null) {
                dgMediaHeadView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released and cleared so it is not used after destruction.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveFeedbackToastEvent(RemoveFeedbackToastEvent event) {
        dismissPopup();
    }

    public void dismissPopup() {
        // Removal is skipped when the toast was never created or is not showing.
        if (programPopup != null && programPopup.isShowing()) {
            programPopup.removeToast();
        }
    }

    public void showPopup() {
        if (programPopup == null) {
            // requireActivity throws if the fragment is not attached, so this must run while
            // attached.
            programPopup = new FeedbackToast(requireActivity(), keyword);
        }
        if (!programPopup.isShowing()) {
            programPopup.showToast();
        }
    }

    /**
     * Static accessor the anonymous scroll listener uses to reach the toast.
     */
    public static FeedbackToast getPopup(SearchChannelFragment fragment) {
        return fragment.programPopup;
    }

    // 列表内容不足一屏时直接显示弹窗
    public final void showPopupIfNotScrollable() {
        // When the RecyclerView is shorter than the refresh layout the user cannot scroll down to
        // trigger the listener, so the toast is shown directly.
        if (recyclerView.getHeight() < refreshLayout.getLayout().getHeight()) {
            showPopup();
        }
    }

    public void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down shows the toast and scrolling up removes it; a zero dy changes
                // nothing.
                if (dy > 0) {
                    showPopup();
                } else if (dy < 0) {
                    if (getPopup(SearchChannelFragment.this) != null && getPopup(SearchChannelFragment.this).isShowing()) {
                        getPopup(SearchChannelFragment.this).removeToast();
                    }
                }
            }

        });
    }

}
