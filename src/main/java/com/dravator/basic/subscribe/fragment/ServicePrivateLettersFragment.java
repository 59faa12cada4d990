/*
 * Shows the current user's private messages, page by page. loadData creates the presenter and
 * requests the current page using page size pageSize2. handleQueryGiveMeMessage passes each result
 * to the adapter and switches between the list and a NestedScrollView empty state. handleError
 * shows a toast, then keeps the loaded items visible or shows the error layout when nothing is
 * loaded. Tapping an item opens its detail screen using the message id and media id.
 */
package com.dravator.basic.subscribe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import subscribe.MediaContentAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaListBean;
import com.dravator.basic.dao.presenter.subscribe.MediaPLettersListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersListWrapper;
import com.dravator.basic.subscribe.R;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

import app.news.adapter.BaseItemAdapter;

import app.ui.RouteNavigator;

import app.session.UserManager;

/**
 * 我的私信
 */
@Route(path = "/subscribe/fragment/ServicePrivateLettersFragment")
public class ServicePrivateLettersFragment extends BaseLRecyclerViewFragment implements MediaPLettersListWrapper.View {

    public MediaContentAdapter adapter8;
    public MediaPLettersListPresenter presenter;
    public NestedScrollView nestedScrollView;

    @Override
    public int getContentView() {
        return R.layout.fragment_not_matche_list;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        adapter8 = new MediaContentAdapter(activity);
        // The default type is set once, when the adapter is created.
        adapter8.setDefaultType(208);
        return adapter8;
    }

    public static ServicePrivateLettersFragment newInstance() {
        ServicePrivateLettersFragment generalEvaluateFragment = (ServicePrivateLettersFragment) ARouter.getInstance().build("/subscribe/fragment/ServicePrivateLettersFragment")
                .navigation();
        return generalEvaluateFragment;
    }

    @Override
    public void initRecyclerView() {
        // Must run before loadData, because loadData adds a click listener to this view without a
        // null check.
        nestedScrollView = (NestedScrollView) this.rootView.findViewById(R.id.nestedscrollview);
        super.initRecyclerView();
        recyclerView.addItemDecoration(new DividerDecoration.Builder(context).setHeight(R.dimen.dp_6).setColor(Color.parseColor("#33E5E5E5")).build());
    }

    @Override
    public void loadData() {
        // A new presenter is created on every call and replaces any earlier one; onDestroy
        // destroys whichever one is current.
        presenter = new MediaPLettersListPresenter(activity, this);
        nestedScrollView.setOnClickListener(this::onEmptyViewClick);
        requestMessages();
    }

    /**
     * Sets error type 2, then restarts from page 1.
     */
    private void onEmptyViewClick(View view) {
        emptyLayout.setErrorType(2);
        onRefresh();
    }


    /**
     * Sends the current page with page size pageSize2, and sends nothing while the presenter is
     * null.
     */
    public final void requestMessages() {
        if (presenter != null) {
            QueryMessageByMediaParams params = new QueryMessageByMediaParams();
            params.userId = UserManager.getInstance().getUserId();
            params.mediaId = UserManager.getInstance().getCachedToken();
            params.pageSize = pageSize2;
            params.pageNum = page;
            presenter.queryMessageByMedia(params);
        }
    }

    @Override
    public void loadMore() {
        requestMessages();
    }

    @Override
    public void setPresenter(MediaPLettersListWrapper.Presenter presenter) {
        this.presenter = (MediaPLettersListPresenter) presenter;
    }

    @Override
    public void handleError(boolean isRefresh, String errorCode, int statusResults, String msg) {
        hideEmptyLayout();
        ToastUtils2.show(msg);
        recyclerView.refreshComplete(pageSize2);
        // When items are already loaded, a failure marks the list as complete, so scrolling does
        // not keep retrying loadMore.
        if (adapter8.getList().size() > 0) {
            recyclerView.setNoMore(true);
            nestedScrollView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showErrorLayout();
        }
    }

    @Override
    public void handleQueryGiveMeMessage(QueryMessageByMediaBean queryMessageByMediaBean) {
        // Passes true only for page 1.
        adapter8.refreshList(page == 1, queryMessageByMediaBean.getList());
        recyclerView.refreshComplete(pageSize2);
        if (adapter8.getList().size() > 0) {
            nestedScrollView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The page moves forward only when the list is not empty, so an empty first result
            // keeps page at 1.
            page++;
        } else {
            nestedScrollView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showErrorMessage("");
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestMessages();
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
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Opens the detail screen for the tapped message, passing its id and media id.
     */
    @Override
    public void itemClick(int position, Object obj, View view) {
        QueryMessageByMediaListBean queryMessageByMediaListBean = (QueryMessageByMediaListBean) obj;
        Bundle bundle = new Bundle();
        bundle.putString("id", queryMessageByMediaListBean.getId());
        bundle.putString("mediaId", queryMessageByMediaListBean.getMediaId());
        RouteNavigator.navigateTo("/subscribe/PrivateLettersDetailActivity", bundle);
    }


}
