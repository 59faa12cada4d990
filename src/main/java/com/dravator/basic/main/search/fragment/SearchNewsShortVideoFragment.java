/*
 * Shows keyword search results for one channel as a two-column grid of short-video tiles, fetched
 * page by page through a presenter. loadData copies the fragment arguments into fields, creates
 * the presenter once and asks for the first page. getData builds request parameters from those
 * fields and the base class's page and page size, and the answer comes back through
 * handleChannelAllContentsResult, which fills the adapter and sets the list's no-more state.
 * Pull-to-refresh resets page to 1 before fetching, and a tile that scrolls out of view has its
 * inline video stopped unless playback is full screen.
 */
package com.dravator.basic.main.search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;
import com.dravator.basic.main.R;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.ShortVideoAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import app.player.XYVideoManager;

import app.ui.RouteNavigator;

public class SearchNewsShortVideoFragment extends BaseLRecyclerViewFragment implements SearchNewsFragmentWrapper.View {
    public String searchKey;

    /**
     * Holds only the items of the latest non-empty response, because each such response clears it
     * first; the adapter keeps the accumulated list that clicks read.
     */
    public final List<NewsItemBean> newsList = new ArrayList<>();

    public String channelId;
    public String channelAlias;
    public SearchNewsFragmentWrapper.Presenter presenter;
    public SearchEvent searchEvent;


    /**
     * Gives the list's load-more callback a method reference that ends in loadMore, which fetches
     * whatever page is currently set.
     */
    private void loadMore3() {
        loadMore();
    }

    private void refresh() {
        onRefresh();
    }

    @Override
    public BaseItemAdapter createAdapter() {
        // Builds the adapter once and returns the same instance afterwards, so initRecyclerView
        // and any later callers share one adapter.
        if (adapter == null) {
            adapter = new ShortVideoAdapter(context3);
        }
        return adapter;
    }

    @Override
    public void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        if (SiteConfigHelper.isVariantP2()) {
            recyclerView.setBackgroundResource(R.color.color_f6f5f5);
        }
        if (adapter == null) {
            adapter = createAdapter();
        }
        adapter.setItemClickListener(this);
        // The LRecyclerViewAdapter wrapper adds the refresh header and loading footer around the
        // item adapter, so handleChannelAllContentsResult checks both counts.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.addItemDecoration(AppFeatureConfig.getChannelItemDecoration());


        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.core.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(com.dravator.basic.core.R.string.list_footer_loading), getString(com.dravator.basic.core.R.string.list_footer_end), getString(com.dravator.basic.core.R.string.list_footer_network_error));

        // Both listeners end in getData, so refresh and load-more share one request path.
        recyclerView.setOnLoadMoreListener(this::loadMore3);
        recyclerView.setOnRefreshListener(this::refresh);
        emptyLayout.setOnLayoutClickListener(this);
        isRecyclerInitialized = true;

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Runs for every tile that leaves the window; a tile without a video_view gives
                // null and is skipped.
                XYVideoPlayer player = (XYVideoPlayer) view.findViewById(com.dravator.basic.core.R.id.video_view);
                if (player != null) {
                    // Playback stops only when neither the player nor the activity is full screen,
                    // so a video watched full screen keeps playing even after its tile detaches.
                    if (!player.isIfCurrentIsFullscreen()) {
                        if (!XYVideoManager.isFullscreen(activity)) {
                            if (player.isInPlayingState()) {// 如果不是全屏播放，就关闭正在播放的视频
                                XYVideoManager.stopNonAudioPlayback();
                            }
                        }

                    }

                }
            }
        });
    }

    @Override
    public void loadMore() {
        getData();
    }

    /**
     * Each request carries the same keyword and channel, and only page changes between calls. For
     * example, KEY_IS_TITLE_SEARCH stored as true sends searchType 1, while false or absent sends
     * 0.
     */
    private void getData() {
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        params.setChannelId(channelId);
        params.setPageNum(page);
        params.setPageSize(pageSize2);
        params.setKeyword(searchKey);
        params.setColor(AppThemeInstance.getInstance().getThemeColorString());
        params.setSearchType(SpUtils.getBoolean(context3, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
        SearchEvent searchEvent = this.searchEvent;
        // The date range is sent only when a search event was supplied; without one, start and end
        // dates stay unset.
        if (searchEvent != null) {
            params.setStartDate(searchEvent.getStartDate());
            params.setEndDate(searchEvent.getEndDate());
        }
        presenter.requestChannelAllContents(params);
    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult result) {
        emptyLayout.setErrorType(4);
        // Ends any running refresh or load-more animation before the result is applied, for empty
        // and non-empty answers alike.
        recyclerView.refreshComplete(pageSize2);
        int totalPages = result.getTotal() / pageSize2;
        int total = result.getTotal();
        if (result.getList() != null && result.getList().size() > 0) {
            newsList.clear();
            newsList.addAll(result.getList());
            // page == 1 lets the adapter replace its list, and later pages append. For example,
            // page 3 of a result whose getPages() is 3 switches the footer to no more, while page
            // 2 of 3 leaves loading enabled.
            adapter.refreshList(page == 1, result.getList());
            recyclerView.setNoMore(page == result.getPages());
        } else {
            // An empty answer with nothing on screen switches the empty layout to its no-content
            // state; an empty answer over existing items only ends paging when page is 1.
            if (adapter.getItemCount() == 0 && wrapperAdapter.getInnerAdapter().getItemCount() <= 0) {
                emptyLayout.setErrorType(17);
            } else {
                if (page == 1) {
                    recyclerView.setNoMore(true);
                }
            }
        }
    }

    @Override
    public void handleError(boolean isIntercept, String tag, int errorType, String error) {
        // Only errors tagged with the RequestNewsListResultLogic class name, compared ignoring
        // case, reach the base handler; any other tag is dropped.
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(tag)) {
            super.handleError(errorType, error);
        }
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void itemClick(int position, Object data, View view) {
        // The cast assumes the adapter keeps its items in an ArrayList, and position indexes that
        // same list.
        List<NewsItemBean> list = adapter.getList();
        RouteNavigator.openShortVideoList((ArrayList<NewsItemBean>) list, position, channelId, channelAlias);
    }

    @Override
    public void loadData() {
        if (presenter == null) {
            presenter = new SearchNewsFragmentPresenter(context3, this);
        }
        // getArguments() is set by newInstance; a fragment created without arguments would throw a
        // NullPointerException here.
        channelId = getArguments().getString("channelId");
        channelAlias = getArguments().getString("channel_alias");
        searchKey = getArguments().getString("search_key");
        searchEvent = (SearchEvent) getArguments().getSerializable("search_event");
        emptyLayout.setErrorType(2);
        getData();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the video manager consumed the back press, so the host should not
        // handle it further.
        if (XYVideoManager.handleBackPressed(context3)) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying and clearing the presenter means a later loadData builds a new one.
        IBasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.destroy();
            this.presenter = null;
        }
    }

    @Override
    public void onRefresh() {
        // page must be back at 1 before getData so the result replaces the list instead of
        // appending, and clearing no-more turns load-more back on.
        SearchNewsShortVideoFragment.this.page = 1;
        recyclerView.setNoMore(false);
        getData();
    }

    /**
     * The keys written here are the ones loadData reads back, so both places must change together.
     */
    public static SearchNewsShortVideoFragment newInstance(String channelId, String channelAlias, String searchKey, SearchEvent searchEvent) {
        SearchNewsShortVideoFragment fragment = new SearchNewsShortVideoFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        args.putString("channel_alias", channelAlias);
        args.putString("search_key", searchKey);
        args.putSerializable("search_event", searchEvent);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * channel_alias and search_key are not set by this overload, so loadData gets null for them
     * and sends a null keyword.
     */
    public static SearchNewsShortVideoFragment newInstance(String channelId, String filePath, int requestTypeNum, SearchEvent searchEvent) {
        SearchNewsShortVideoFragment fragment = new SearchNewsShortVideoFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        args.putString("json_path", filePath);
        args.putInt("channel_type", requestTypeNum);
        args.putSerializable("search_event", searchEvent);
        fragment.setArguments(args);
        return fragment;
    }
}
