/*
 * Shows live-stream search results for a keyword in a paged list. initData creates one presenter,
 * either the new-platform or the appointment variant depending on a feature flag, and starts it.
 * requestNewsList builds search params from the base class's pageNum and pageSize plus searchKey
 * and passes them to that presenter. The outcome arrives through handleLiveResult or handleError:
 * a refresh replaces the list, a load-more appends to it, and an empty refresh shows a
 * keyword-specific empty state when a keyword is set.
 */
package app.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.presenter.news.LiveNewAppointmentPresenter;
import com.dravator.basic.dao.presenter.news.NewLivePlatformPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;

import app.news.adapter2.LiveNewsAdapter;
import app.ui.RouteNavigator;

import java.util.List;

/**
 * 直播
 */
@Route(path = "/news/LiveNewSearchFragment")
public class LiveNewSearchFragment extends BaseNewsListFragment implements LiveNewAppointWrapper.View {

    /**
     * Either injected through setPresenter or built in initData; initData only builds one while
     * this is still null, so a presenter set earlier is kept. onDestroy releases it and nulls it.
     */
    private LiveNewAppointWrapper.Presenter presenter;
    /**
     * Filled only from the saved-state bundle in initBundle; when it is empty, showNoContent falls
     * back to the base class's empty display.
     */
    private String searchKey;

    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveNewsAdapter();
    }

    @Override
    public void handleError(boolean isRefresh, String exception, int errType, String errorString) {
        showNoContent();
    }

    @Override
    public void handleLiveResult(NewsLiveContentResult result) {
        if (result != null) {
            List<LiveNewBean> list = result.getList();
            // isRefresh comes from the base class: true replaces the adapter's rows with this
            // page, false appends the page below the existing rows.
            if (isRefresh) { //刷新
                if (list != null && !list.isEmpty()) {
                    adapter.setList(list);

                } else {
                    showNoContent();
                }
                //处理刷新返回
                finishRefreshLayout();
            } else {
                // On load-more an empty page adds nothing and shows no empty view, so the rows
                // already loaded stay visible.
                if (list != null && !list.isEmpty()) {
                    adapter.addData(list);
                }
                finishRefreshLayout();
            }
        } else {
            // A null result is treated like an empty refresh whatever isRefresh says, and the
            // refresh or load-more indicator is still stopped.
            showNoContent();
            finishRefreshLayout();
        }
    }

    @Override
    public void initBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            searchKey = savedInstanceState.getString("searchKey");
        }
        super.initBundle(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (presenter == null) {
            // The feature flag alone picks the implementation; both variants receive the context
            // and this fragment in two roles.
            if(AppFeatureConfig.isUseNewLivePlatform()){
                presenter = new NewLivePlatformPresenter(context, this, this);
            }else {
                presenter = new LiveNewAppointmentPresenter(context, this, this);
            }
            presenter.start();
        }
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
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LiveNewBean liveNew = (LiveNewBean) adapter.getItem(position);
        RouteNavigator.openLiveNewsInfo(context, liveNew);
    }

    @Override
    public void requestNewsList() {
        // The base call runs first, and the params then read pageNum and pageSize. presenter is
        // used without a null check, so initData must already have run.
        super.requestNewsList();
        LiveNewSearchListParams liveNewListParams = new LiveNewSearchListParams();
        liveNewListParams.setPageNum(pageNum);
        liveNewListParams.setPageSize(pageSize);
        liveNewListParams.setKeyword(searchKey);

        presenter.requestSearchLiveList(liveNewListParams);
    }

    @Override
    public void showNoContent() {
        if (TextUtils.isEmpty(searchKey)) {
            super.showNoContent();
        } else {
            // With a keyword, the scroll container is made visible and the empty view is switched
            // to error type 7 instead of the base no-content display.
            viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
            viewBinding.emptyView.setErrorType(7);
        }
    }
}
