/*
 * Lists leave messages in a paged recycler view through LeaveMessagePresenter. Unlike the
 * collection fragments, the first fetch starts in initRecyclerView, and loadData does nothing.
 * Refresh and load-more results come back through handleRefreshList and handleLoadMoreList.
 * Tapping a row opens the private-letter detail route with the message id and media id.
 */
package com.dravator.basic.me.fragment;

import app.me.adapter.LeaveMessageAdapter;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.dao.presenter.subscribe.LeaveMessagePresenter;
import com.dravator.basic.dao.wrapper.subscribe.LeaveMessageWrapper;

import app.news.adapter.BaseItemAdapter;

import java.util.ArrayList;

import app.ui.RouteNavigator;

@Route(path = "/me/activity/LeaveMessageFragment")
public class LeaveMessageFragment extends BaseLRecyclerViewFragment implements LeaveMessageWrapper.View {
    /**
     * Created in initRecyclerView, replaceable by setPresenter, nulled in onDestroy.
     */
    public LeaveMessagePresenter presenter;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new LeaveMessageAdapter(getActivity());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ARouter.getInstance().inject(this);
        // Must exist before the empty-layout click handler and the refresh call below can use it.
        presenter = new LeaveMessagePresenter(getActivity(), this);
        recyclerView.removeItemDecoration(refreshFooter);
        emptyLayout.setOnLayoutClickListener(this::onEmptyLayoutClick);
        emptyLayout.setErrorType(2);
        // The initial load happens here rather than in loadData.
        presenter.refresh();
    }

    @Override
    public void loadMore() {
        presenter.loadMore();
    }

    @Override
    public void handleError(boolean showError, String type, int messageID, String error) {
        super.handleError(messageID, error);
    }

    @Override
    public void handleLoadMoreList(ArrayList<LeaveMessageBean> list) {
        adapter.refreshList(false, list);
        // Reports the page's own row count; a page shorter than pageSize2 then stops further
        // loading.
        recyclerView.refreshComplete(list.size());
        if (list.size() < pageSize2) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void handleRefreshList(ArrayList<LeaveMessageBean> list) {
        adapter.refreshList(true, list);
        recyclerView.refreshComplete(list.size());
        // An empty first page selects code 9; otherwise code 4, plus no-more when the page is
        // short.
        if (list.size() == 0) {
            emptyLayout.setErrorType(9);
        } else {
            emptyLayout.setErrorType(4);
            if (list.size() < pageSize2) {
                recyclerView.setNoMore(true);
            }
        }
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void itemClick(int position, Object object, View view) {
        LeaveMessageBean bean = (LeaveMessageBean) object;
        Bundle params = new Bundle();
        // The detail route receives the values under the keys "id" and "mediaId".
        params.putString("id", bean.getId());
        params.putString("mediaId", bean.getMediaId());
        RouteNavigator.navigateTo("/subscribe/PrivateLettersDetailActivity", params);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setPresenter(LeaveMessageWrapper.Presenter presenter) {
        this.presenter = (LeaveMessagePresenter) presenter;
    }

    @Override
    public void onDestroy() {
        // Destroyed after the fragment's own teardown and nulled so it is not reused.
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    private void onEmptyLayoutClick(View v) {
        // Resets the empty layout to its setup state before fetching again.
        emptyLayout.setErrorType(2);
        presenter.refresh();
    }
}
