/*
 * Lists the user's collected items in a paged recycler view, with CollectionPresenter fetching
 * pages and reporting back through handleRefreshList, handleLoadMoreList, handleDeleteSuccess and
 * handleError. The presenter is created in initRecyclerView, and loadData, onRefresh, loadMore and
 * the empty-layout click all use it without a null check. Those calls therefore need
 * initRecyclerView to have run first. Deleting starts from the adapter's item listener. The row
 * itself only leaves the list in handleDeleteSuccess, which then tells the hosting
 * MyCollectActivity whether any rows remain. getActivity() is cast to MyCollectActivity in two
 * places, so the fragment must be hosted by that activity.
 */
package com.dravator.basic.me.fragment;

import app.me.adapter.CollectionAdapter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.dao.presenter.user.CollectionPresenter;
import com.dravator.basic.dao.wrapper.user.CollectionWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.activity.MyCollectActivity;

import app.news.adapter.BaseItemAdapter;

import java.util.ArrayList;

import app.ui.RouteNavigator;

@Route(path = "/me/activity/CollectionFragment")
public class CollectionFragment extends BaseLRecyclerViewFragment implements CollectionWrapper.View {

    /**
     * Set in initRecyclerView, replaced by setPresenter, and cleared to null in onDestroyView.
     */
    public CollectionPresenter presenter;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new CollectionAdapter(getActivity());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Lets ARouter fill any route-injected fields before the listener and presenter are set
        // up.
        ARouter.getInstance().inject(this);
        emptyLayout.setErrorType(2);
        recyclerView.removeItemDecoration(refreshFooter);
        ((CollectionAdapter) adapter).setListener(new CollectionAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(CollectionBean item, int position) {
                // This only asks the presenter to delete; the row is removed from the adapter
                // later, in handleDeleteSuccess.
                if (presenter != null) {
                    presenter.deleteCollection(item.getId(), item.getContentType());
                }
                if (adapter.getItemCount() == 0) {
                    emptyLayout.showState(9, getString(R.string.m_string_no_collection));
                }
            }
        });
        // Created after the listener is registered; the listener reads the field when a click
        // happens, so it uses this instance.
        presenter = new CollectionPresenter(getActivity(), this);
        emptyLayout.setOnLayoutClickListener(this::onEmptyLayoutClick);
    }

    @Override
    public void loadMore() {
        presenter.loadMore();
    }

    @Override
    public void handleDeleteSuccess(NewsCollectBean bean, CancelCollectParams params) {
        boolean state = false;
        for (int i = 0; i < adapter.getList().size(); i++) {
            // The row id must equal the params' content ids as one whole string; for example,
            // content ids "42" removes the row whose id is "42".
            if (TextUtils.equals(((CollectionBean) adapter.getList().get(i)).getId(), params.getContentIds())) {
                adapter.getList().remove(i);
                adapter.notifyDataSetChanged();
            }
        }
        // The state passed to changeState is true when at least one row is left after the removal.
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
        // The base class handles the error first; the toast appears only for failures whose type
        // is CancelCollectLogic's class name, that is, failed deletes.
        super.handleError(messageID, error);
        if (TextUtils.equals(type, CancelCollectLogic.class.getName())) {
            ToastUtils2.show(error);
        }
    }

    @Override
    public void handleLoadMoreList(ArrayList<CollectionBean> list) {
        adapter.refreshList(false, list);
        recyclerView.refreshComplete(list.size());
        // A short page ends paging. With pageSize2 at 20, a page of 12 rows sets no-more, while a
        // full page of 20 leaves load-more on.
        if (list.size() < pageSize2) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void handleRefreshList(ArrayList<CollectionBean> list) {
        adapter.refreshList(true, list);
        recyclerView.refreshComplete(list.size());
        ((MyCollectActivity) getActivity()).changeState(adapter.getList().size() > 0, this);
        // An empty first page and a non-empty one put the empty layout into different state codes.
        if (list.size() == 0) {
            emptyLayout.setErrorType(14);
        } else {
            emptyLayout.setErrorType(4);
            if (list.size() < pageSize2) {
                recyclerView.setNoMore(true);
            }
        }
    }

    /**
     * Does nothing if called before the adapter exists.
     */
    public void handleEditState(boolean isEdit) {
        if (adapter != null) {
            ((CollectionAdapter) adapter).setEditMode(isEdit);
        }
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void itemClick(int position, Object object, View view) {
        CollectionBean bean = (CollectionBean) object;
        NewsItemBean newsItemBean = new NewsItemBean(bean.getId(), bean.getContentType());
        newsItemBean.setTitle(bean.getTitle());
        try {
            // A listpattern that is null or not numeric throws NumberFormatException, and the
            // click then ends without navigating.
            newsItemBean.setListpattern(Integer.parseInt(bean.getmListpattern()));
        } catch (NumberFormatException e) {
            return;
        }
        RouteNavigator.openNewsItem(context, newsItemBean);
    }

    @Override
    public void loadData() {
        presenter.refresh();
    }

    /**
     * False before the adapter exists as well as when it holds no rows.
     */
    public boolean hasData() {
        return adapter != null && adapter.getList().size() > 0;
    }

    @Override
    public void setPresenter(CollectionWrapper.Presenter presenter) {
        // The presenter must be a CollectionPresenter, or the cast throws ClassCastException.
        this.presenter = (CollectionPresenter) presenter;
    }

    @Override
    public void onDestroyView() {
        // Destroyed before the view goes away, and nulled so the next initRecyclerView creates a
        // fresh presenter.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        super.onDestroyView();
    }

    private void onEmptyLayoutClick(View v) {
        // Puts the empty layout back into the state that initRecyclerView starts with, then
        // fetches again.
        emptyLayout.setErrorType(2);
        presenter.refresh();
    }
}
