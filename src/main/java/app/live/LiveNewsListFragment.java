/*
 * Shows a paged list of live news entries, optionally narrowed by a search keyword from the
 * bundle. The base list asks for pages through requestNewsList, which builds a request from the
 * shared pageNum and pageSize. The presenter calls back with handleLiveNewsList or handleError.
 * Each live entry is wrapped as a content-type 7 news item and passed to the base handleNewsList.
 */
package app.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.params.live.RequestLiveListParams;
import com.dravator.basic.dao.model.response.live.LiveItemBean;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.news.LiveFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveFragmentWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播新闻列表
 */
@Route(path = "/news/liveFragment")
public class LiveNewsListFragment extends BaseNewsListFragment implements LiveFragmentWrapper.View {

    public LiveFragmentWrapper.Presenter presenter;
    public String searchKey;

    public void loadLiveNewsList() {
        RequestLiveListParams requests = new RequestLiveListParams();
        requests.setPageNum(pageNum);
        requests.setPageSize(pageSize);
        // The keyword is skipped when it is empty or equal to the text "null", so the request is
        // then unfiltered.
        if (!TextUtils.isEmpty(searchKey) && !searchKey.equals("null")) {
            requests.setKeyword(searchKey);
        }
        presenter.requestLiveNewsList(requests);
    }

    @Override
    public void setPresenter(LiveFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean isRefresh, String code, int type, String msg) {
        showNoContent();
    }

    @Override
    public void handleLiveNewsList(NewsLiveListResult result) {
        List<LiveItemBean> dataList = result.getList();
        List<NewsItemBean> liveItemList = new ArrayList<>();
        // A null or empty result still passes an empty list on, so the base class can finish
        // paging.
        if (dataList != null && !dataList.isEmpty()) {
            for (LiveItemBean liveItem : dataList) {
                NewsItemBean itemBean = new NewsItemBean();
                itemBean.setLiveBean(liveItem.getData());
                itemBean.setContentType(7);
                itemBean.setId(liveItem.getId());
                liveItemList.add(itemBean);
            }
        }
        handleNewsList(liveItemList);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Expects a non-null bundle. A missing key leaves searchKey null, which selects the
        // default empty view.
        searchKey = bundle.getString("searchKey");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Creates a presenter only if none was supplied through setPresenter, and starts it once.
        if (presenter == null) {
            presenter = new LiveFragmentPresenter(context, this);
            presenter.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null){
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void requestNewsList() {
        loadLiveNewsList();
    }

    @Override
    public void showNoContent() {
        // A search with no results shows the scroll container with empty-view error type 7 instead
        // of the base empty state.
        if (TextUtils.isEmpty(searchKey)){
            super.showNoContent();
        }else {
            viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
            viewBinding.emptyView.setErrorType(7);
        }
    }

}
