/*
 * Pages through the current user's own submissions. loadData fetches the current page, onRefresh
 * resets to page 1, and loadMore asks for the next page. ShotListPresenter answers through
 * handleShotList or handleError, which update the adapter, the refresh footer and the empty
 * layout. page, pageSize2, adapter, recyclerView and emptyLayout are inherited from
 * BaseLRecyclerViewFragment.
 */
package com.dravator.basic.me.shot;

import app.me.adapter.BurstShotAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;
import com.dravator.basic.dao.presenter.shot.ShotListPresenter;
import com.dravator.basic.dao.wrapper.shot.ShotListWrapper;

import app.news.adapter.BaseItemAdapter;

public class MyShotListFragment extends BaseLRecyclerViewFragment implements ShotListWrapper.View {
    public ShotListWrapper.Presenter presenter;
    public BurstShotAdapter shotAdapter;

    /**
     * Set in onAttach; createAdapter passes it to the adapter, so it is null before the fragment
     * is attached.
     */
    public Activity hostActivity;

    public static MyShotListFragment newInstance() {

        Bundle args = new Bundle();
        MyShotListFragment fragment = new MyShotListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        shotAdapter = new BurstShotAdapter<>(hostActivity);
        shotAdapter.setViewType(2);
        return shotAdapter;
    }

    @Override
    public void loadMore() {

        // page only moves forward when the response arrives: from page 2 this asks for 3, and
        // handleShotList then sets page to 3 from the response.
        int nextPage = page + 1;
        requestShotList(nextPage);
    }

    public void requestShotList(int pageNum) {

        // Creates the presenter on first use if setPresenter never supplied one.
        if (null == presenter) {
            presenter = new ShotListPresenter(getContext(), this);
        }

        ListParams params = new ListParams();
        params.setPageSize(pageSize2);
        params.setPageNum(pageNum);
        presenter.requestMyShotList(params);
    }

    @Override
    public void handleError(boolean b, String method, int error, String message) {
        // Ends the loading state and the refresh. With no rows the empty layout shows its error
        // state; otherwise existing rows stay and the message is shown as a toast.
        emptyLayout.setErrorType(4);
        recyclerView.refreshComplete(page);

        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(1);
        } else {
            ToastUtils2.show(message);
        }
    }

    @Override
    public void handleShotList(ShotListResoponse response) {

        // Takes the page number from the response. Only page 1 passes true to refreshList, so page
        // 1 is handled differently from later pages.
        page = response.getPageNum();
        adapter.refreshList(page == 1, response.getList());

        emptyLayout.setErrorType(4);
        recyclerView.refreshComplete(pageSize2, response.getPages());
        // No more loading once the page reaches the total; for example, page 3 of 3 turns off
        // loadMore.
        recyclerView.setNoMore(page >= response.getPages());

        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(9);
        }
    }

    @Override
    public void itemClick(int position, Object obj, View view) {

        // Opens the detail screen through the ARouter path, passing the clicked item's id as
        // SHOT_ID.
        ShotBean shotBean = (ShotBean) adapter.getList().get(position);
        ARouter.getInstance().build("/me/ShotDetailActivity").withString("SHOT_ID", shotBean.getId()).navigation();
    }

    @Override
    public void loadData() {
        ARouter.getInstance().inject(this);

        emptyLayout.setErrorType(2);
        requestShotList(page);
    }

    @Override
    public void onRefresh() {

        page = 1;
        requestShotList(page);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (Activity) context;
    }

    /**
     * Returns false, so this fragment never takes the back press.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the presenter and clears the field, so a later request would create a new one.
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void setPresenter(ShotListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
}
