/*
 * Shows a single-column, divided list of live items for one state, either handed in through the
 * arguments or fetched page by page. initBundle reads the state, an optional column alias and an
 * optional preloaded list. initData creates the presenter chosen by a feature flag, then either
 * shows the preloaded list or sends the first request. Every response goes through showLiveList,
 * which replaces the list on refresh and appends on load-more.
 */
package app.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.presenter.news.LiveNewAppointmentPresenter;
import com.dravator.basic.dao.presenter.news.NewLivePlatformPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import java.util.ArrayList;
import java.util.List;

import app.news.adapter2.LiveNewsAdapter;
import app.ui.RouteNavigator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 文件描述： 直播列表
 */
@Route(path = "/news/fragment/LiveNewOnListFragment")
public class LiveNewOnListFragment extends BaseNewsListFragment implements LiveNewAppointWrapper.View {

    public LiveNewAppointWrapper.Presenter presenter;
    /**
     * Optional list from the "liveOnList" argument. A non-empty list is shown without sending a
     * first request.
     */
    public List<LiveNewBean> liveList;
    /**
     * Sent with every request. It defaults to 2 when the "STATE" key is missing, but stays 0 when
     * no bundle arrives at all.
     */
    public int listState;// live state
    /**
     * When this is null or empty the generic request is used. Otherwise the column request is
     * keyed by this alias.
     */
    public String channelAlias;//用于专栏获取直播列表

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            listState = bundle.getInt("STATE", 2);
            channelAlias = bundle.getString("channel_alias");
            liveList = bundle.getParcelableArrayList("liveOnList");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (AppFeatureConfig.isUseNewLivePlatform()) {
            presenter = new NewLivePlatformPresenter(context, this, this);
        } else {
            presenter = new LiveNewAppointmentPresenter(context, this, this);
        }
        // A preloaded list only replaces the first request. Later refresh and load-more calls
        // still fetch pages.
        if (liveList != null && !liveList.isEmpty()) {
            showLiveList(liveList);
        } else {
            loadLiveList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadLiveList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadLiveList();
    }

    private void loadLiveList() {
        // listState and the fixed argument 2 are sent the same way on both request paths.
        if (TextUtils.isEmpty(channelAlias)) {
            presenter.requestLiveList(pageNum, pageSize, listState, 2);
        } else {
            presenter.requestColumnLiveList(channelAlias, pageNum, pageSize, listState, 2);
        }
    }

    @Override
    public void handleError(boolean isLoadMore, String result, int requestType, String requestCode) {

    }

    @Override
    public void handleLiveResult(NewsLiveContentResult newsResult) {
        // A null result only stops the refresh indicator and leaves the list unchanged.
        finishRefreshLayout();
        if (newsResult != null) {
            showLiveList(newsResult.getList());
        }
    }

    public void showLiveList(List<LiveNewBean> beans) {
        hideEmptyLayout();
        finishRefreshLayout();
        // For an empty page on refresh, the list is cleared and the no-content view appears if the
        // adapter then reports zero items. For an empty page on load-more, nothing changes. A
        // non-empty page replaces the list on refresh and is appended on load-more.
        if (beans == null || beans.isEmpty()) {
            if (isRefresh) {
                adapter.setList(new ArrayList<LiveNewBean>());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        } else {
            if (isRefresh) {
                adapter.setList(beans);
            } else {
                adapter.addData(beans);
            }
        }
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new ItemDivider.ItemDividerBuilder(context)
                .sizeResId(com.dravator.basic.news.R.dimen.dimen0_5)
                .marginResId(com.dravator.basic.news.R.dimen.dimen12)
                .drawable(com.dravator.basic.news.R.drawable.shape_divider)
                .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveNewsAdapter();
    }

    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter presenter) {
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
        // No base-class click handling runs first. The item must be a LiveNewBean and opens
        // without channel data.
        LiveNewBean liveNewBean = (LiveNewBean) adapter.getItem(position);
        RouteNavigator.openLiveNewsInfo(context, liveNewBean);
    }

}
