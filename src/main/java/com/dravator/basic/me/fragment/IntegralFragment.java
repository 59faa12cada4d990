/*
 * Shows a paged list of integral detail records in its own layout. Page numbers follow the server:
 * handleIntegral stores the returned page number in the shared page field, and loadMore requests
 * the page after it. loadData does the setup work (route injection, params, presenter and
 * empty-layout click). It requests page one only when the user has a full profile; otherwise it
 * hides the list and shows the bind-phone prompt. Every request reuses one params object, which
 * requestPage rewrites before each call.
 */
package com.dravator.basic.me.fragment;

import app.me.adapter.IntegralMultiAdapter;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.logic.integral.IntegralDetailLogic;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.presenter.user.IntegralDetailPresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDetailWrapper;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

import app.news.adapter.BaseItemAdapter;

import app.session.UserManager;

@Route(path = "/me/activity/IntegralFragment")
public class IntegralFragment extends BaseLRecyclerViewFragment implements IntegralDetailWrapper.View {

    public IntegralDetailPresenter presenter;
    /**
     * Built once by initParams; its page number is overwritten on each request.
     */
    public IntegralDetailParams params;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Uses this module's own layout instead of the base class layout.
     */
    @Override
    public int getContentView() {
        return com.dravator.basic.me.R.layout.fragment_integral;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new IntegralMultiAdapter<>(getActivity());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        recyclerView.removeItemDecoration(refreshFooter);
        DividerDecoration divider = new DividerDecoration.Builder(context)
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(com.dravator.basic.me.R.dimen.dimen20)
                .setColorResource(R.color.common_line).build();
        recyclerView.addItemDecoration(divider);
    }

    @Override
    public void onRefresh() {
        requestPage(1);
    }

    @Override
    public void loadMore() {
        // Requests the page after the shared page counter; handleIntegral then sets it to the
        // server's page number.
        requestPage(page + 1);
    }

    @Override
    public void itemClick(int position, Object object, View view) {

    }

    @Override
    public void setPresenter(IntegralDetailWrapper.Presenter presenter) {
        this.presenter = (IntegralDetailPresenter) presenter;
    }

    @Override
    public void handleError(boolean showError, String type, int messageID, String error) {
        // Every error is toasted, but only IntegralDetailLogic failures switch the empty layout to
        // code 1.
        ToastUtils2.show(error);
        recyclerView.refreshComplete(pageSize2);
        if (TextUtils.equals(type, IntegralDetailLogic.class.getName())) {
            emptyLayout.setErrorType(1);
        }
    }

    @Override
    public void handleIntegral(IntegralDetailBaseResponse response) {
        // The server's page number decides the mode. Page 1 replaces the list; page 3 of 3 appends
        // its rows and sets no-more, because 3 >= 3.
        page = response.getPageNum();
        adapter.refreshList(page == 1, response.getList());
        recyclerView.refreshComplete(pageSize2);
        recyclerView.setNoMore(page >= response.getPages());
        // Judged on this page's rows alone, not on the adapter's total.
        if (response.getList().size() == 0) {
            emptyLayout.setErrorType(9);
        } else {
            emptyLayout.setErrorType(4);
        }
    }

    @Override
    public void loadData() {
        ARouter.getInstance().inject(this);
        initParams();
        if (presenter == null) {
            presenter = new IntegralDetailPresenter(getActivity(), this);
        }
        emptyLayout.setOnLayoutClickListener(this::onEmptyLayoutClick);
        // Without a full profile no request is sent, so the list stays hidden until loadData runs
        // again.
        if (UserManager.getInstance().hasFullProfile()) {
            emptyLayout.setErrorType(2);
            requestPage(1);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.showState(9, getResources().getString(com.dravator.basic.me.R.string.bind_phone_prompt));
        }
    }

    /**
     * Only the first call builds params; later calls keep the existing object and its current
     * page.
     */
    public final void initParams() {
        if (params == null) {
            params = new IntegralDetailParams();
            params.setPageNum(1);
            params.setPageSize(20);
        }
    }

    /**
     * Needs the presenter, and the params from initParams, to exist already; the page size is
     * reset to 20 on every call.
     */
    public final void requestPage(int page) {
        if (params != null) {
            params.setPageNum(page);
            params.setPageSize(20);
        }
        presenter.requestIntegral(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled so a later loadData builds a new presenter instead of reusing a destroyed one.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    private void onEmptyLayoutClick(View v) {
        emptyLayout.setErrorType(2);
        // Goes through onRefresh, so retrying always restarts from page 1.
        onRefresh();
    }
}
