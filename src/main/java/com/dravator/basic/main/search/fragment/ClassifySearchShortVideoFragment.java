/*
 * Shows short-video search results in a two-column grid with pull-to-refresh and paging. loadData
 * reads the search key from the arguments, and getData asks the presenter for the current page.
 * Results arrive in handleChannelAllContentsResult, which fills the adapter and sets the no-more
 * state; a non-empty page also goes through updatePagingState, which advances page. Refresh resets
 * page to 1 and load more calls getData again, so each fetch asks for whatever page holds at that
 * moment. Playback stops when a playing cell leaves the window, unless a player is fullscreen, and
 * when the fragment is hidden, unless a float window is showing.
 */
package com.dravator.basic.main.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.ShortVideoAdapter;
import app.ui.RouteNavigator;
import app.player.XYVideoManager;

import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import com.yhao.floatwindow.FloatWindow;

/**
 * 搜索
 */
public class ClassifySearchShortVideoFragment extends BaseLRecyclerViewFragment implements SearchNewsFragmentWrapper.View {

    /**
     * Created in loadData when setPresenter has not supplied one; destroyed and cleared in
     * onDestroy.
     */
    public SearchNewsFragmentWrapper.Presenter presenter;
    public String searchKey;
    /**
     * Holds a copy of the last non-empty page. updatePagingState and the properties-error path
     * list it again.
     */
    public List<NewsItemBean> newsItems = new ArrayList<>();
    public int totalCount;
    /**
     * The number of pages for totalCount, rounded up, as worked out in
     * handleChannelAllContentsResult.
     */
    public int pageCount;

    /**
     * The key travels in the arguments bundle, which the framework keeps across fragment
     * recreation; loadData reads it back.
     */
    public static ClassifySearchShortVideoFragment newInstance(String searchKey) {
        ClassifySearchShortVideoFragment fragment = new ClassifySearchShortVideoFragment();
        Bundle args = new Bundle();
        args.putString("search_key", searchKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        // An existing adapter is kept, so repeated calls return the same instance.
        if (adapter == null) {
            adapter = new ShortVideoAdapter(context3);
        }
        return adapter;
    }

    @Override
    public void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        if (adapter == null) {
            adapter = createAdapter();
        }
        adapter.setItemClickListener(this);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);

        recyclerView.addItemDecoration(AppFeatureConfig.getChannelItemDecoration());

        // refresh && load more
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        recyclerView.setOnLoadMoreListener(this::loadMore);
        recyclerView.setOnRefreshListener(this::onRefresh);
        emptyLayout.setOnLayoutClickListener(this);

        isRecyclerInitialized = true;

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                XYVideoPlayer videoPlayer = (XYVideoPlayer) view.findViewById(R.id.video_view);
                // A cell with no player, or one whose player is fullscreen, is left playing.
                if (videoPlayer == null || videoPlayer.isIfCurrentIsFullscreen()) {
                    return;
                }

                // While the manager reports fullscreen for this activity, a detached cell does not
                // stop playback.
                if (XYVideoManager.isFullscreen(activity)) {
                    return;
                }

                //停止播放
                if (videoPlayer.isInPlayingState()) {
                    XYVideoManager.stopNonAudioPlayback();
                }
            }

            @Override
            public void onChildViewAttachedToWindow(View view) {
            }
        });
    }

    @Override
    public void loadMore() {
        getData();
    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult result) {
        emptyLayout.setErrorType(4);
        recyclerView.refreshComplete(pageSize2);
        totalCount = result.getTotal();
        // Rounds up. For example, with pageSize2 of 20 and a total of 45: 45 / 20 = 2, and 2 * 20
        // = 40 < 45, so pageCount becomes 3.
        pageCount = result.getTotal() / pageSize2;
        if (pageCount * pageSize2 < result.getTotal()) {
            pageCount = pageCount + 1;
        }
        if (result.getList() != null && result.getList().size() > 0) {
            newsItems.clear();
            newsItems.addAll(result.getList());
            adapter.refreshList(page == 1, result.getList());
            // This compares page with the server's page count before updatePagingState increments
            // it, so the last page turns load more off.
            if (page == result.getPages()) {
                recyclerView.setNoMore(true);
            } else {
                recyclerView.setNoMore(false);
            }
            updatePagingState(result);
        } else {
            recyclerView.refreshComplete(pageSize2);
            emptyLayout.setErrorType(4);
            // On an empty page with no items and no header views, the empty state is shown.
            // Otherwise, if this was the first page, the list is marked as ended.
            if (adapter.getItemCount() == 0 && wrapperAdapter.getHeaderViewsCount() <= 0) {
                emptyLayout.setErrorType(17);
            } else if (page == 1) {
                recyclerView.setNoMore(true);
            }
        }
    }


    //更新一些分页状态
    public final void updatePagingState(NewsContentResult result) {
        // IDs are joined with commas only so the emptiness test below can tell whether any item on
        // the page has an ID.
        String newsId = "";
        for (NewsItemBean item : result.getList()) {
            if (!TextUtils.isEmpty(item.getId())) {
                newsId += item.getId() + ",";
            }
        }
        if (newsId.length() > 0) {
            newsId.substring(0, newsId.length() - 1);
        }
        // Only a page whose items have no IDs is listed again from newsItems here.
        if (TextUtils.isEmpty(newsId)) {
            emptyLayout.setErrorType(4);
            if (newsItems.size() == 0 && adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(9);
            } else {
                adapter.refreshList(page == 1, newsItems);
                newsItems.clear();
            }
            // Once the adapter holds at least totalCount items, no more pages are offered.
            if (adapter.getItemCount() >= totalCount) {
                recyclerView.setNoMore(true);
            }
        }
        // The page counter advances after every page shown, so load more asks for the next one.
        page++;
    }

    @Override
    public void handleError(boolean canTry, String apiName, int errorType, String errorMessage) {
        // Errors are told apart by the logic class name passed as apiName. List errors go to the
        // base handler. Properties errors end the refresh and list any cached items again. Any
        // other name is ignored.
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(apiName)) {
            super.handleError(errorType, errorMessage);
        } else if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(apiName)) {
            recyclerView.refreshComplete(pageSize2);
            if (newsItems != null && !newsItems.isEmpty()) {
                emptyLayout.setErrorType(4);
                adapter.refreshList(page == 1, newsItems);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Page is reset and no-more is cleared before fetching, so the first result is requested
        // and load more is enabled again.
        page = 1;
        recyclerView.setNoMore(false);
        getData();
    }

    private void getData() {
        // The request carries a fixed category code and the search key, along with the current
        // page, pageSize2 and the theme colour.
        ClassifySearchNewsParam params = new ClassifySearchNewsParam(String.valueOf(13), searchKey);
        params.setPageNum(page);
        params.setPageSize(pageSize2);
        params.setColor(AppThemeInstance.getInstance().getThemeColorString());
        presenter.requestNewsListByType(params);
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // Opens the short-video list from the adapter's whole list at the tapped position. The
        // cast relies on getList returning an ArrayList of NewsItemBean.
        RouteNavigator.openShortVideoList((ArrayList<NewsItemBean>)adapter.getList(), position,"","" );
    }

    @Override
    public boolean onBackPressed() {
        if (XYVideoManager.handleBackPressed(context3)) {
            return true;
        }
        return false;
    }

    @Override
    public void loadData() {
        if (presenter == null) presenter = new SearchNewsFragmentPresenter(context3, this);
        // getArguments must not be null here, which holds when the fragment was created through
        // newInstance.
        searchKey = getArguments().getString("search_key");

        emptyLayout.setErrorType(2);
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment stops being visible, non-audio playback stops unless a float window is
        // showing.
        if (!getUserVisibleHint() && !FloatWindow.isShowing()) {
            XYVideoManager.stopNonAudioPlayback();
        }
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed after super.onDestroy and then nulled, so a later loadData
        // creates a new one.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
