/*
 * Lists the user's media collections in a paged recycler view, driven by CollectionMediaPresenter
 * through the same refresh, load-more, delete and error callbacks as CollectionFragment. The
 * presenter is created in initRecyclerView, and every paging call relies on it existing. A delete
 * request carries the item id and, when present, the media id from its data. handleDeleteSuccess
 * receives the id back as a plain string and removes the matching row. The presenter is destroyed
 * in onDestroy rather than when the view goes away, and getActivity() must be a MyCollectActivity
 * for the delete and refresh callbacks.
 */
package com.dravator.basic.me.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.dao.presenter.user.CollectionMediaPresenter;
import com.dravator.basic.dao.wrapper.user.CollectionMediaWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.MyCollectActivity;

import app.news.adapter.BaseItemAdapter;

import app.me.adapter.CollectionMediaAdapter;

import java.util.ArrayList;

import app.ui.RouteNavigator;

/**
 * 媒体收藏
 */
@Route(path = "/me/activity/CollectionMediaFragment")
public class CollectionMediaFragment extends BaseLRecyclerViewFragment implements CollectionMediaWrapper.View {

    /**
     * Created in initRecyclerView, replaceable through setPresenter, and nulled in onDestroy.
     */
    public CollectionMediaPresenter presenter;

    /**
     * Sets no arguments; the fragment starts with default state.
     */
    public static CollectionMediaFragment newInstance() {
        return new CollectionMediaFragment();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new CollectionMediaAdapter(getActivity());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ARouter.getInstance().inject(this);
        emptyLayout.setErrorType(2);
        recyclerView.removeItemDecoration(refreshFooter);
        ((CollectionMediaAdapter) adapter).setListener(new CollectionMediaAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(CollectionMediaBean item, int position) {
                if (presenter != null) {
                    // Like itemClick, a missing data object still deletes the item, just with no
                    // media id.
                    presenter.deleteCollection(item.getId(), item.getData() != null ? item.getData().getMediaId() : null);
                }
                if (adapter.getItemCount() == 0) {
                    // Uses the same state code that an empty refresh sets.
                    emptyLayout.setErrorType(14);
                }
            }
        });
        // Assigned after the listener is registered; the listener reads the field at click time.
        presenter = new CollectionMediaPresenter(getActivity(), this);
        emptyLayout.setOnLayoutClickListener(this::onEmptyLayoutClick);
    }

    @Override
    public void loadMore() {
        presenter.loadMore();
    }

    @Override
    public void handleDeleteSuccess(CommonResponse response, String id) {
        boolean state = false;
        for (int i = 0; i < adapter.getList().size(); i++) {
            // Compares each row's id to the id the delete callback passes back; a row is removed
            // only on an exact string match.
            if (TextUtils.equals(((CollectionMediaBean) adapter.getList().get(i)).getId(), id)) {
                adapter.getList().remove(i);
                adapter.notifyDataSetChanged();
            }
        }
        // True when at least one row remains, which MyCollectActivity receives through
        // changeState.
        if (adapter.getList().size() > 0) {
            state = true;
        }
        ((MyCollectActivity) getActivity()).changeState(state, this);
        if (adapter.getList().size() == 0) {
            emptyLayout.showState(9, getString(R.string.m_string_no_collection));
        }
    }

    @Override
    public void handleError(boolean showError, String type, int messageID, String error) {
        // Delegates only to the base class; no type-specific toast is shown here.
        super.handleError(messageID, error);
    }

    @Override
    public void handleLoadMoreList(ArrayList<CollectionMediaBean> list) {
        adapter.refreshList(false, list);
        recyclerView.refreshComplete(list.size());
        // A page shorter than pageSize2 turns off further loading. For example, 7 rows with a
        // pageSize2 of 20 sets no-more.
        if (list.size() < pageSize2) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void handleRefreshList(ArrayList<CollectionMediaBean> list) {
        adapter.refreshList(true, list);
        recyclerView.refreshComplete(list.size());
        ((MyCollectActivity) getActivity()).changeState(adapter.getList().size() > 0, this);
        if (list.size() == 0) {
            emptyLayout.setErrorType(14);
        } else {
            emptyLayout.setErrorType(4);
            if (list.size() < pageSize2) {
                recyclerView.setNoMore(true);
            }
        }
    }

    public void handleEditState(boolean isEdit) {
        if (adapter != null) {
            ((CollectionMediaAdapter) adapter).setEditMode(isEdit);
        }
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void itemClick(int position, Object object, View view) {
        CollectionMediaBean bean = (CollectionMediaBean) object;
        // Uses the title from the data object when one exists and passes null otherwise;
        // listpattern is passed on as the raw string.
        if (bean.getData() != null) {
            RouteNavigator.openNewsItemById(context, bean.getId(), bean.getContentType(), bean.getmListpattern(), bean.getData().getTitle());
        } else {
            RouteNavigator.openNewsItemById(context, bean.getId(), bean.getContentType(), bean.getmListpattern(), null);
        }
    }

    @Override
    public void loadData() {
        presenter.refresh();
    }

    public boolean hasData() {
        return adapter != null && adapter.getList().size() > 0;
    }

    @Override
    public void setPresenter(CollectionMediaWrapper.Presenter presenter) {
        // Any presenter other than a CollectionMediaPresenter makes this cast throw.
        this.presenter = (CollectionMediaPresenter) presenter;
    }

    @Override
    public void onDestroy() {
        // Runs after super.onDestroy, so the presenter lives on through view teardown until the
        // fragment itself is destroyed.
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    private void onEmptyLayoutClick(View v) {
        // Resets the empty layout to the state used at setup, then refreshes through the
        // presenter.
        emptyLayout.setErrorType(2);
        presenter.refresh();
    }
}
