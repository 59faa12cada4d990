package com.dravator.basic.me.fragment;

import app.me.adapter.IntegralMultiAdapter;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.presenter.user.IntegralDaysTaskPresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDaysTaskWrapper;

import decoration.DividerDecoration;

import app.news.adapter.BaseItemAdapter;

@Route(path = "/me/IntegralDaysTaskFragment")
public class IntegralDaysTaskFragment extends BaseLRecyclerViewFragment implements IntegralDaysTaskWrapper.View {

    public IntegralDaysTaskWrapper.Presenter presenter;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new IntegralMultiAdapter<>(getActivity());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The task list is a single response with no paging, so load-more is switched off.
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.n1(refreshFooter);
        DividerDecoration divider = new DividerDecoration.Builder(context)
                .setHeight(com.dravator.basic.core.R.dimen.lrecyclerview_divider_height)
                .setPadding(com.dravator.basic.me.R.dimen.dimen20)
                .setColorResource(com.dravator.basic.core.R.color.common_line).build();
        recyclerView.addItemDecoration(divider);
    }

    @Override
    public void onRefresh() {
        requestDaysTask();
    }

    @Override
    public void loadData() {
        requestDaysTask();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void itemClick(int position, Object object, View view) {

    }

    @Override
    public void setPresenter(IntegralDaysTaskWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean showError, String type, int messageID, String error) {
        super.handleError(messageID, error);
    }

    @Override
    public void handleIntegralDaysTaskResponse(IntegralDaysTaskResponse response) {
        // Always reports a full page size, since there is no real page length to pass.
        recyclerView.d2(pageSize2);
        emptyLayout.setErrorType(4);
        // Assumes the response list is non-null; the empty state is chosen from the adapter count
        // after replacing.
        adapter.refreshList(true, response.getList());
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(9);
        }
    }

    /**
     * The presenter is created lazily on the first request, so refresh and the first load share
     * one instance.
     */
    private void requestDaysTask() {
        if (presenter == null) {
            presenter = new IntegralDaysTaskPresenter(getContext(), this);
        }
        presenter.requestIntegralDaysTask();
    }
}
