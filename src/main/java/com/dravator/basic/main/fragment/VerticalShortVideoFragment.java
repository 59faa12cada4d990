/*
 * Shows a two-column grid of short videos for one channel, or the user's praised videos when
 * shortVideoType is 1, with pull-to-refresh and paged load-more. The channel and type are read
 * from the fragment arguments in initView. getData asks the presenter for the page held in
 * pageNumber, and results arrive through handleNewsListResult or handleError, which stop the
 * spinners and decide whether more pages may load. pageNumber is shared by every path: refresh and
 * the empty-view click reset it to 1, load-more increments it, and a failed later page decrements
 * it. EventBus events patch the praise state of items already held by the adapter.
 */
package com.dravator.basic.main.fragment;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;
import com.dravator.basic.main.R;

import app.news.adapter.ShortVideoAdapter;
import app.news.adapter.BaseItemAdapter;

import java.util.ArrayList;

import app.player.XYVideoManager;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.ui.RouteNavigator;
import app.ui.NewsPropertiesHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * This path must match the one newInstance builds, or the router cannot create the fragment.
 */
@Route(path = "/main/VerticalShortVideoFragment")
public class VerticalShortVideoFragment extends BasePresenterFragment<NewsFragmentPresenter> implements NewsFragmentWrapper.View {
    public EmptyLayout mEmptyLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ShortVideoAdapter adapter;
    public ChannelBean channel;
    public boolean refreshing = false;
    public int shortVideoType;
    /**
     * Created on the first praised-list request and then reused, with only page number and size
     * updated per request.
     */
    public AlreadyPraiseVideoListParams praiseParams;

    /**
     * Overwritten from every list result, whether or not it contains items.
     */
    public long version;


    /**
     * ARouter creates the fragment and stores the channel in its arguments under "channel", which
     * initView reads back. shortVideoType is not set here, so Bundle.getInt yields 0 unless
     * another caller supplies it.
     */
    public static VerticalShortVideoFragment newInstance(ChannelBean channelBean) {
        return (VerticalShortVideoFragment) ARouter.getInstance().build("/main/VerticalShortVideoFragment")
                .withParcelable("channel", channelBean)
                .navigation();
    }

    private void bindViews(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recycler_view);
        mEmptyLayout = view.findViewById(R.id.empty_view);
    }

    @Override
    public void initView() {
        // Without arguments, channel stays null and shortVideoType stays 0, so getData takes the
        // channel branch and sends no request.
        if (getArguments() != null) {
            channel = getArguments().getParcelable("channel");
            shortVideoType = getArguments().getInt("shortVideoType");
        }
        bindViews(rootView);
        initList();
        // Retrying from the empty view restarts at page 1 and shows state 2 before the request
        // goes out.
        mEmptyLayout.setOnLayoutClickListener(v -> {
            refreshing = true;
            mEmptyLayout.setErrorType(2);
            pageNumber = 1;
            getData();
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vertical_shortvideo;
    }

    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
        this.presenter = (NewsFragmentPresenter) presenter;
    }

    public final void initList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(AppFeatureConfig.getChannelItemDecoration());
        adapter = new ShortVideoAdapter(activity);
        recyclerView.setAdapter(adapter);
        if (SiteConfigHelper.isVariantP2()) {
            recyclerView.setBackgroundResource(R.color.color_f6f5f5);
        }
        adapter.setItemClickListener(new BaseItemAdapter.ItemClickListener() {
            @Override
            public void itemClick(int position, Object item, View number) {
                // The cast assumes the adapter keeps an ArrayList. The whole list, the position
                // and the current pageNumber go to the detail screen along with the channel.
                ArrayList<NewsItemBean> list = (ArrayList<NewsItemBean>) adapter.getList();
                NewsItemBean newsItemBean = list.get(position);
                String channelId = channel != null ? channel.getId() : null;
                String channelName = channel != null ? channel.getName() : null;
                // The source-type argument is 5 for channels whose source type is "other",
                // otherwise shortVideoType. For example, a praised list with a null channel passes
                // 1.
                RouteNavigator.openShortVideoDetail(list, position, channelId, channelName, AppFeatureConfig.isTypeAllowed(shortVideoType),
                        10, pageNumber, channel != null && TextUtils.equals(channel.getSourceType(), "other") ? 5 : shortVideoType, null, channel);
                AppStatisticUtils.getInstance().trackClick(newsItemBean.getUrl(), newsItemBean.getTitle(), channelName);
            }
        });
        // Channels with content type 1 lose pull-to-refresh but keep load-more.
        if (channel != null && channel.getContentType() == 1) {
            refreshLayout.setEnableRefresh(false);
        }
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; handleError steps it back if this page fails.
                pageNumber++;
                getData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNumber = 1;
                refreshing = true;
                // Re-enabled because an earlier result may have turned load-more off for the
                // previous listing.
                refreshlayout.setEnableLoadMore(true);
                getData();
            }
        });
    }

    @Override
    public void handleChannelInfo(ChannelInfoResponse responseResult) {

    }

    @Override
    public void handleBannerResult(NewsContentResult resultResponse) {

    }

    @Override
    public void handleStyleCardContents(NewsContentResult resultResponse) {

    }

    @Override
    public void handleNewsListResult(NewsContentResult resultResponse) {
        // Skips results that arrive before the views are bound.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        version = resultResponse.getVersion();
        if (resultResponse.getList() != null && resultResponse.getList().size() > 0) {
            mEmptyLayout.setErrorType(4);
            // The first argument is true only for page 1, so a refreshed first page is told apart
            // from an appended later page.
            adapter.refreshList(pageNumber == 1, resultResponse.getList());
            // Properties are fetched only for the items in this response and applied to the
            // adapter when the callback runs.
            NewsPropertiesHelper.loadProperties(resultResponse.getList(), new Function1<NewsPropertiesResult, Unit>() {
                @Override
                public Unit invoke(NewsPropertiesResult newsPropertiesResult) {
                    adapter.applyPropertiesResult(newsPropertiesResult);
                    return null;
                }
            });
        } else {
            // Empty page: state 9 only when the adapter holds nothing at all. An empty page 1
            // while old items remain turns load-more off instead.
            mEmptyLayout.setErrorType(4);
            if (adapter.getItemCount() == 0) {
                mEmptyLayout.setErrorType(9);
            } else if (pageNumber == 1) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // With 3 pages and pageNumber 3, load-more is disabled. A page count of 0 skips this
        // check.
        if (pageNumber >= resultResponse.getPages() && resultResponse.getPages() > 0) {
            refreshLayout.setEnableLoadMore(false);
        }
        // With 20 items shown and a total of 20, load-more is disabled. A total of 0 always
        // disables it.
        if (adapter.getItemCount() >= resultResponse.getTotal()) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse responseResult) {

    }

    /**
     * Matches the event id against the media id when the item has media, otherwise against the
     * article id. An item with media is never checked by article id. The loop stops at the first
     * match, so at most one row is updated and redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePaiPraise(PaiPraiseStateEvent stateEvent) {
        if (adapter.getList() != null && adapter.getList().size() > 0) {
            for (int i = 0; i < adapter.getList().size(); i++) {
                NewsItemBean newsItemBean = adapter.getList().get(i);
                if (newsItemBean.getMediaBean() != null) {
                    if (TextUtils.equals(stateEvent.getId(), newsItemBean.getMediaBean().getId())) {
                        newsItemBean.getMediaBean().setIsPraise(stateEvent.getIsPraise());
                        newsItemBean.getMediaBean().setPraiseCount(stateEvent.getPraiseCount());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                } else if (newsItemBean.getArticleBean() != null) {
                    if (TextUtils.equals(stateEvent.getId(), newsItemBean.getArticleBean().getId())) {
                        newsItemBean.getArticleBean().setIsPraise(stateEvent.getIsPraise());
                        newsItemBean.getArticleBean().setPraiseCount(stateEvent.getPraiseCount());
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Every item whose id matches any entry in the event gets that entry's praise count. No row is
     * notified here, so visible cells show the new count only when they are next bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoResultUpdateEvent event) {

        ArrayList<NewsItemBean> list = (ArrayList<NewsItemBean>) adapter.getList();
        if (event.getmNewsList() != null && event.getmNewsList().size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < event.getmNewsList().size(); j++) {
                    if (list.get(i).getId().equals(event.getmNewsList().get(j).getId())) {
                        adapter.getList().get(i).setPraiseCount(event.getmNewsList().get(j).getPraiseCount());
                    }
                }
            }
        }
    }


    /**
     * Praised videos (type 1) go through requestAlreadyPraise with pageSize. Any other type needs
     * a channel and sends no request when it is null. refreshing is cleared only on the channel
     * branch.
     */
    private void getData() {
        if (shortVideoType == 1) {//已点赞
            if (praiseParams == null) {
                praiseParams = new AlreadyPraiseVideoListParams();
            }
            praiseParams.setPageNum(pageNumber);
            praiseParams.setPageSize(pageSize);
            presenter.requestAlreadyPraise(praiseParams);
        } else {
            ChannelBean currentChannelbean = this.channel;
            if (currentChannelbean != null) {
                presenter.requestNewsData(currentChannelbean, pageNumber);
            }
            refreshing = false;
        }
    }


    /**
     * Records enterTime and reports entry to the channel page. Nothing is reported when there is
     * no channel.
     */
    private void resumeStatistics() {
        if (channel != null) {
            enterTime = System.currentTimeMillis();
            AppStatisticUtils.getInstance().reportChannelPage(true, channel.getName());
        }
    }

    /**
     * Reports leaving the channel page, the counterpart of resumeStatistics.
     */
    private void pauseStatistics() {
        if (channel != null) {
            AppStatisticUtils.getInstance().reportChannelPage(false, channel.getName());
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        resumeStatistics();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        pauseStatistics();
    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params) {

    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params) {

    }

    /**
     * Each lazy resume shows a loading state (25 in multi-channel apps, else 2) and requests the
     * current pageNumber again.
     */
    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        resumeStatistics();
        if (AppFeatureConfig.isMultiChannelApp()) {
            mEmptyLayout.setErrorType(25);
        } else {
            mEmptyLayout.setErrorType(2);
        }
        getData();
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // The back press is consumed only when the video manager handles it; otherwise the caller
        // receives false.
        if (XYVideoManager.handleBackPressed(getContext())) {
            return true;
        }
        return false;
    }

    /**
     * methodTag is compared case-insensitively with the request logic's class name to tell which
     * request failed.
     */
    @Override
    public void handleError(boolean isChannel, String methodTag, int errStatus, String errStr) {
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(methodTag)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // A failed first page shows state 9. A failed later page rolls pageNumber back, so if
            // page 3 fails it returns to 2 and the next load-more asks for page 3 again.
            if(pageNumber == 1) {
                mEmptyLayout.setErrorType(9);
            } else {
                pageNumber--;
            }
        }
        // A failed properties lookup only stops the spinners; the list and page number are left as
        // they are.
        if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(methodTag)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

        }
    }
}
