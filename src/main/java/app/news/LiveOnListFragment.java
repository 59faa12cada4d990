/*
 * Lists live news items in a paged list with dividers and opens an item's detail on tap. initData
 * builds a LiveAppointmentPresenter, then either shows a list passed in the bundle under
 * "liveOnList" or asks the presenter for the first page. Refresh and load-more both go back to the
 * presenter through requestLiveList. handleLiveResult forwards each non-null result's item list to
 * handleNewsList, which de-duplicates it and then sets or appends it depending on isRefresh. A
 * channel passed in the bundle decides whether tapped items open within that channel.
 */
package app.news;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.news.LiveAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import app.news.adapter2.LiveOnListAdapter;
import app.ui.RouteNavigator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/fragment/LiveOnListFragment")
public class LiveOnListFragment extends BaseNewsListFragment implements LiveAppointWrapper.View {

    /**
     * Created in initData and released in onDestroy; setPresenter does not assign it.
     */
    public LiveAppointWrapper.Presenter presenter;
    @Override
    public void setPresenter(LiveAppointWrapper.Presenter presenter) {

    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Dividers are dimen0_5 thick with a dimen12 margin, drawn with shape_divider.
        return new ItemDivider.ItemDividerBuilder(context)
                .sizeResId(R.dimen.dimen0_5)
                .marginResId(R.dimen.dimen12)
                .drawable(R.drawable.shape_divider)
                .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveOnListAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        NewsItemBean newsItemBean = (NewsItemBean) baseQuickAdapter.getItem(position);
        // Without a bundle channel the item opens on its own; with one, the channel's id and name
        // go along, with null as the third argument.
        if (channel == null) {
            RouteNavigator.openNewsItem(context, newsItemBean);
        } else {
            RouteNavigator.openNewsItemInChannel(context, newsItemBean, null, channel.getId(), channel.getName());
        }
    }

    @Override
    public void handleError(boolean isRefresh, String exception, int errType, String errorCodeMsg) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // requestLiveList reads pageNum only after the base handler has run.
        super.onLoadMore(refreshLayout);
        requestLiveList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        requestLiveList();
    }

    @Override
    public void handleNewsList(List<NewsItemBean> list) {
        // The empty layout is hidden and the indicator stopped first, whether or not the page has
        // items.
        hideEmptyLayout();
        finishRefreshLayout();
        if (list != null && !list.isEmpty()) {
            distinct(list);
            if (isRefresh) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
        } else {
            // An empty load-more page leaves the current rows untouched. Only an empty refresh
            // clears the list, and it then shows the no-content view when the adapter reports no
            // items.
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        }
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // Read after the base initBundle. With a null bundle both stay null: taps then open
            // items without a channel, and initData asks the presenter for the first page.
            channel = bundle.getParcelable("channel");
            liveOnList = bundle.getParcelableArrayList("liveOnList");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter is built on every initData call and before the preloaded-list check, so
        // requestLiveList can use it.
        presenter=new LiveAppointmentPresenter(context,this,this);
        // A non-empty preloaded list is shown directly, and isRefresh decides set or append. No
        // first-page request is made in that case.
        if (liveOnList != null && !liveOnList.isEmpty()) {
            handleNewsList(liveOnList);
        } else {
            requestLiveList();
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

    /**
     * Both fields are filled only from the bundle in initBundle.
     */
    private List<NewsItemBean> liveOnList;
    private ChannelBean channel;

    private void requestLiveList() {
        // Asks for page pageNum of size pageSize; the two trailing 2 arguments are passed to the
        // presenter unchanged.
        presenter.requestLiveList(pageNum, pageSize, 2, 2);
    }

    @Override
    public void handleLiveResult(NewsContentResult newsLiveContentResult) {
        // The indicator is stopped even for a null result, and a null result leaves the list as it
        // is.
        finishRefreshLayout();
        if (newsLiveContentResult != null) {
            handleNewsList(newsLiveContentResult.getList());
        }
    }
}
