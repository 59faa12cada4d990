/*
 * Lists news results of one content type for a search term, paged through a presenter. initData
 * reads the term and type from the arguments. It creates a SearchNewsFragmentPresenter unless one
 * was set through setPresenter, then requests the first page. Refresh and load more request again
 * using the base class page fields. The presenter answers through handleChannelAllContentsResult
 * or handleError, and audio events for this page refresh the rows.
 */
package app.search;

import android.os.Bundle;

import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import app.news.adapter.NewsListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchNewsFragment extends BaseNewsListFragment implements SearchNewsFragmentWrapper.View {
    private String searchKey;
    private String contentType;

    List<NewsItemBean> newsList = new ArrayList<>();
    NewsListAdapter newsAdapter;
    SearchNewsFragmentWrapper.Presenter presenter;

    public static SearchNewsFragment newInstance(String searchKey, String contentType) {
        SearchNewsFragment fragment = new SearchNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_key", searchKey);
        bundle.putString("contentType", contentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends whatever pageNum and pageSize the base class holds at call time, plus the theme color
     * string; the answer arrives later through the View callbacks.
     */
    private void getData() {
        ClassifySearchNewsParam param = new ClassifySearchNewsParam(contentType, searchKey);
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        param.setColor(AppThemeInstance.getInstance().getThemeColorString());
        presenter.requestNewsListByType(param);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioChange(AudioPlayChangeEvent audioPlayChangeEvent) {
        // Only events whose page identity hash equals this fragment's hashCode apply. All rows are
        // notified with AUDIO_PLAY_PAYLOAD, so the adapter can do a partial rebind instead of
        // redrawing whole rows.
        if (null != audioPlayChangeEvent && audioPlayChangeEvent.getPageIdentityHashCode() == hashCode()) {
            newsAdapter.notifyItemRangeChanged(
                    0,
                    newsAdapter.getItemCount(),
                    NewsListAdapter.AUDIO_PLAY_PAYLOAD);
        }
    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult result) {
        noMoreData(result.noMoreData());
        handleNewsList(result.getList());
    }

    @Override
    public void handleError(boolean isLoadMore, String name, int state, String desc) {
        // Only errors named after GetChannelAllContentsLogic, compared ignoring case, change the
        // view: rows already shown hide the empty layout, otherwise the no-content view appears.
        if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(name)) {
            if (newsAdapter.getItemCount() > 0) {
                hideEmptyLayout();
            } else {
                showNoContent();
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
        // adapter comes from the base class; the cast assumes it is a NewsListAdapter.
        newsAdapter = (NewsListAdapter) adapter;
        // A presenter given earlier through setPresenter is kept.
        if (presenter == null) {
            this.presenter = new SearchNewsFragmentPresenter(context, this);
        }
        // Without arguments no request is made and searchKey and contentType stay null.
        if (getArguments() == null) return;
        searchKey = getArguments().getString("search_key");
        contentType = getArguments().getString("contentType");
        showLoading();
        getData();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // super runs first, so getData sends the page state the base class leaves after load more.
        super.onLoadMore(layout);
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        super.onRefresh(layout);
        getData();
    }
}
