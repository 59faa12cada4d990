/*
 * Shows the short videos of one style card as a two-column grid that pages through the presenter.
 * initRecyclerView reads the card from the fragment arguments and wires up refresh, load-more and
 * item clicks. loadData and the paging callbacks build a request from that card and the current
 * page, and the presenter answers through handleStyleCardContents or handleNewsListResult, which
 * fill the ShortVideoAdapter and then load per-item properties into it. The page counter is shared
 * state: refresh resets it to 1, load-more raises it, and results and detail navigation read it.
 * Playback stops when a playing card leaves the window or the fragment is hidden.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.ShortVideoAdapter;
import app.player.XYVideoManager;
import app.ui.NewsPropertiesHelper;
import app.ui.RouteNavigator;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;

import com.yhao.floatwindow.FloatWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/NewsShortVideoFragment")
public class NewsShortVideoFragment extends BaseLRecyclerViewFragment
        implements NewsFragmentWrapper.View {

    /**
     * Set through setPresenter; if nothing was set, loadData creates one with this fragment as its
     * view.
     */
    public NewsFragmentWrapper.Presenter presenter;
    /**
     * Parsed from the "styleCardBean" argument in initRecyclerView. getData and itemClick
     * dereference it, so it must be set before any request or click.
     */
    public StyleCardBean styleCard;

    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Creates the adapter once and returns that same instance on later calls, so every caller
     * shares one list.
     */
    @Override
    public BaseItemAdapter createAdapter() {
        if (adapter == null) {
            adapter = new ShortVideoAdapter(context3);
        }
        return adapter;
    }

    @Override
    public void initRecyclerView() {
        if (getArguments() != null) {
            styleCard = getArguments().getParcelable("styleCardBean");
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(layoutManager);
        if (SiteConfigHelper.isVariantP2()) {
            recyclerView.setBackgroundResource(com.dravator.basic.main.R.color.color_f6f5f5);
        }
        if (adapter == null) {
            adapter = createAdapter();
        }
        adapter.setItemClickListener(this);
        // Wrapping the adapter adds header and footer support. handleNewsListResult checks the
        // wrapper's header count before it shows the empty state.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);

        recyclerView.addItemDecoration(AppFeatureConfig.getChannelItemDecoration());
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));

        // Pulling up runs loadMore, which advances the page. Pulling down runs onRefresh, which
        // restarts from page 1.
        recyclerView.setOnLoadMoreListener(() -> onLoadMoreInternal());

        recyclerView.setOnRefreshListener(this::refresh);

        emptyLayout.setOnLayoutClickListener(this);
        isRecyclerInitialized = true;

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Cards without a player are ignored. A player that is itself fullscreen keeps
                // running, as does any player while the activity is fullscreen. Otherwise, a
                // player that is still playing has its non-audio playback stopped once its card is
                // detached.
                XYVideoPlayer videoView = view.findViewById(R.id.video_view);
                if (videoView != null && !videoView.isIfCurrentIsFullscreen()) {
                    if (XYVideoManager.isFullscreen(activity)) {
                        return;
                    }
                    if (videoView.isInPlayingState()) {
                        XYVideoManager.stopNonAudioPlayback();
                    }
                }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }
        });
    }

    /**
     * Copies praise counts from the event onto adapter items with matching ids, comparing every
     * pair, so n items and m event entries cost n×m comparisons. If the event repeats an id, the
     * last match wins. A null or empty event list changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShortVideoResultUpdateEvent event) {
        ArrayList<NewsItemBean> iBeanList = (ArrayList<NewsItemBean>) adapter.getList();
        if (event.getmNewsList() != null && event.getmNewsList().size() > 0) {
            for (int i = 0; i < iBeanList.size(); i++) {
                for (int j = 0; j < event.getmNewsList().size(); j++) {
                    if (iBeanList.get(i).getId().equals(event.getmNewsList().get(j).getId())) {
                        iBeanList.get(i).setPraiseCount(event.getmNewsList().get(j).getPraiseCount());
                    }
                }
            }
        }
    }

    @Override
    public void handleStyleCardContents(NewsContentResult result) {
        handleNewsListResult(result);
    }

    /**
     * getData needs the presenter, so it is created here if missing. The empty layout state is set
     * before the request goes out.
     */
    @Override
    public void loadData() {
        if (presenter == null) {
            presenter = new NewsFragmentPresenter(context3, this);
        }
        emptyLayout.setErrorType(2);
        getData();
    }

    /**
     * Sends whatever page holds now, so callers must update page first. For example, with page 3
     * and a pageSize2 of 10, this asks for the third block of ten.
     */
    private void getData() {
        StyleCardContentsParams params = new StyleCardContentsParams();
        params.setChannelId(styleCard.getChannelId());
        params.setStyleCardId(styleCard.getId());
        params.setStyleCardType(styleCard.getCardType());
        params.setPageNum(page);
        params.setPageSize(pageSize2);
        presenter.requestStyleCardContents(params);
    }

    /**
     * Clearing the no-more flag lets load-more fire again after a list that had reached its end.
     */
    @Override
    public void onRefresh() {
        page = 1;
        recyclerView.setNoMore(false);
        getData();
    }

    /**
     * The page is raised before the request, so page 1 becomes a request for page 2.
     */
    @Override
    public void loadMore() {
        page++;
        getData();
    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse result, FollowMediaParams ps) {
    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse result, FollowMediaParams ps) {
    }

    @Override
    public void handleError(boolean cacheAvalid, String relativeClassName, int errorCode, String msg) {
        // Only errors reported by RequestNewsListResultLogic reach the base handler; the class
        // name is compared ignoring case. Errors from other requests are dropped here.
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(relativeClassName)) {
            super.handleError(errorCode, msg);
        }
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        // Ends the refresh or load-more indicator whatever the result holds.
        recyclerView.refreshComplete(pageSize2);
        emptyLayout.setErrorType(4);
        if (result.getList() != null && result.getList().size() > 0) {
            // page == 1 tells the adapter this is a first page rather than an appended one.
            // No-more is set once the page equals the total page count, e.g. page 3 of 3.
            adapter.refreshList(page == 1, result.getList());
            recyclerView.setNoMore(page == result.getPages());
            // Properties are fetched only for this response's items and applied only when the
            // adapter is a ShortVideoAdapter. The Kotlin callback returns null in place of Unit.
            NewsPropertiesHelper.loadProperties(result.getList(), new Function1<NewsPropertiesResult, Unit>() {
                @Override
                public Unit invoke(NewsPropertiesResult result) {
                    if (adapter instanceof ShortVideoAdapter) {
                        ((ShortVideoAdapter) adapter)
                                .applyPropertiesResult(result);
                    }
                    return null;
                }
            });
        } else {
            // An empty response with no items and no headers shows the empty state. If items or
            // headers exist, an empty page 1 marks the list finished, while an empty later page
            // leaves the no-more flag as it was.
            if (adapter.getItemCount() == 0 && wrapperAdapter.getHeaderViewsCount() <= 0) {
                emptyLayout.setErrorType(9);
            } else {
                if (page == 1) {
                    recyclerView.setNoMore(true);
                }
            }
        }
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
    }

    @Override
    public void handleChannelInfo(ChannelInfoResponse result) {
    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse result) {
    }

    @Override
    public void itemClick(int position, Object o, View view) {
        // Passes the whole loaded list, the tapped position and the current page and page size, so
        // the detail screen opens at that item with the same paging state.
        RouteNavigator.openShortVideoDetail((ArrayList<NewsItemBean>) adapter.getList(), position, styleCard.getChannelId(), styleCard.getFromChannelName(), false, pageSize2, page, 4, styleCard.getId(), null);
    }

    @Override
    public boolean onBackPressed() {
        if (XYVideoManager.handleBackPressed(context3))
            return true;
        return false;
    }

    /**
     * Target of the refresh listener; onLoadMoreInternal plays the same role for load-more.
     */
    public final void refresh() {
        onRefresh();
    }

    private void onLoadMoreInternal() {
        loadMore();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes hidden, playback stops, unless a float window is showing.
        if (!getUserVisibleHint() && !FloatWindow.isShowing()) {
            XYVideoManager.stopNonAudioPlayback();
        }
    }
}
