/*
 * Lists video-on-demand program search results for a keyword in a paged list and opens the detail
 * screen when a program is tapped. getData sends the keyword, page and optional date range to the
 * presenter's requestSearchVod; handleSearchVodResult sets the no-more-data state and passes the
 * page to showVodList, which replaces the list on refresh and appends otherwise. The channel
 * passed in is stored but getData sends no channel fields, and the news-content callbacks either
 * do nothing or pass straight through to the base class.
 */
package app.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import app.ui.RouteNavigator;

import app.search2.SearchProgramAdapter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 节目搜索结果Fragment
 */
@Route(path = "/main/SearchProgramFragment")
public class SearchProgramFragment extends BaseNewsListFragment implements SearchNewsFragmentWrapper.View {

    public SearchNewsFragmentWrapper.Presenter presenter;
    public ChannelBean channelBean;
    public String keyword;
    public SearchEvent searchEvent;

    /**
     * Creates a non-virtual channel carrying only the id; the argument keys must match those read
     * in initBundle.
     */
    public static SearchProgramFragment newInstance(String channelId, String keyword, SearchEvent event) {
        ChannelBean channelBean = new ChannelBean();
        channelBean.setId(channelId);

        SearchProgramFragment searchNewsFragment = new SearchProgramFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel_bean", channelBean);
        bundle.putString("search_key", keyword);
        bundle.putSerializable("search_event", event);
        searchNewsFragment.setArguments(bundle);
        return searchNewsFragment;
    }

    @Override
    public boolean onBackPressed() {
        return false;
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
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getData();
    }

    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (presenter == null) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        showLoading();
        getData();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Uses the keyword that initBundle read.
        return new SearchProgramAdapter(keyword);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The cast relies on every adapter item being a VodProgramBean.
        VodProgramBean item = (VodProgramBean) adapter.getItem(position);
        // Type 1 is handled as live: it sends type 0, page 1 and the whole list. Anything else
        // sends type 1, the current page and only type-2 items; for example, tapping in [type 1,
        // type 2, type 2] passes just the two type-2 items.
        boolean isLive = item.getType() == 1;
        Bundle bundle = new Bundle();
        bundle.putString("programId", item.getProgramId());
        bundle.putString("PID", item.getId());
        bundle.putString("share_url", item.getShareUrl());
        bundle.putString("snippetId", item.getId());
        bundle.putInt("type", isLive ? 0 : 1);
        bundle.putInt("page_num", isLive ? 1 : pageNum);
        // The cast relies on the adapter's data being an ArrayList.
        ArrayList<VodProgramBean> data = (ArrayList<VodProgramBean>) adapter.getData();
        bundle.putParcelableArrayList("KEY_DATA", isLive ? data : filterVodPrograms(data));

        RouteNavigator.navigateTo("/rft/RftVodDetailHaveCommentActivity", bundle);
    }

    /**
     * Always returns a new list, empty for null or empty input, keeping only type-2 programs in
     * their original order.
     */
    public final ArrayList<VodProgramBean> filterVodPrograms(List<VodProgramBean> programs) {
        ArrayList<VodProgramBean> list = new ArrayList<>();
        if (programs != null && programs.size() > 0) {
            for (VodProgramBean item : programs) {
                if (item.getType() == 2) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return super.getDividerItemDecoration();
    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult result) {

    }

    @Override
    public void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(7);
    }

    @Override
    public void handleError(boolean isNetWorkError, String requestClassName, int errorCode, String msg) {
        // Any failing request toggles the empty state here: it is hidden when items are already
        // listed and shown otherwise.
        if (adapter.getItemCount() > 0) {
            hideEmptyLayout();
        } else {
            showNoContent();
        }
    }

    @Override
    public void handleNewsList(List<NewsItemBean> newsItemBeans) {
        super.handleNewsList(newsItemBeans);
    }

    private void getData() {
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setKeyword(keyword);
        params.setSearchType(SpUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH") ? 1 : 0);
        if (searchEvent != null) {
            params.setStartDate(searchEvent.getStartDate());
            params.setEndDate(searchEvent.getEndDate());
        }
        presenter.requestSearchVod(params);
    }

    @Override
    public void handleSearchVodResult(VodProgramListResult result) {
        // The no-more-data state is set before the page is applied so the load-more footer matches
        // it.
        noMoreData(result.isNoMoreData());
        showVodList(result.getList());
    }

    public void showVodList(List<VodProgramBean> list) {
        // Hides the empty view first; an empty page clears the list only on refresh and then shows
        // error type 7, while an empty load-more page leaves existing items.
        hideEmptyLayout();
        if (list != null && !list.isEmpty()) {
            if (isRefresh) {
                adapter.setList(list);
                scrollToTop();
            } else {
                adapter.addData(list);
            }
        } else {
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        }
        // Stops the refresh or load-more indicator in every branch.
        finishRefreshLayout();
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

}
