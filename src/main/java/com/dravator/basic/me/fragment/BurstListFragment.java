/*
 * Shows submitted tip-offs as a paged list, with a button to submit a new one. loadPage builds
 * MyBurstParams for a page number and sends it through a lazily created BurstListPresenter.
 * handleBurstListResult takes the page number back from the response, replaces the rows on page 1
 * and appends them otherwise, and turns load-more off once the last page is reached. Tapping a row
 * opens the detail route with the tip-off id. The submit button opens the submit route with
 * request code 1 when signed in, or the login page otherwise. A RESULT_OK result reloads the
 * current page.
 */
package com.dravator.basic.me.fragment;

import app.me.adapter.BurstShotAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.presenter.burst.BurstListPresenter;
import com.dravator.basic.dao.wrapper.burst.BurstListWrapper;
import com.dravator.basic.me.R;

import app.news.adapter.BaseItemAdapter;

import app.ui.RouteNavigator;

import app.session.UserManager;

/**
 * 个人中心。发布爆料列表页
 */
@Route(path = "/me/burstFragment")
public class BurstListFragment extends BaseLRecyclerViewFragment implements BurstListWrapper.View {
    /**
     * burstButton and burstButtonView hold the same btn_burst view: one is used for its background
     * colour, the other for the click listener.
     */
    public Button burstButton;
    public View burstButtonView;
    public BurstListWrapper.Presenter presenter;
    /**
     * The host activity, captured in onAttach, is used to launch the submit route with request
     * code 1.
     */
    public Activity activity2;

    private void bindViews(View view) {
        burstButton = (Button) view.findViewById(R.id.btn_burst);
        burstButtonView = view.findViewById(R.id.btn_burst);
        burstButtonView.setOnClickListener(this::onBurstClick);
    }

    private void onBurstClick(View v) {
        onClick(v);
    }

    public static BurstListFragment newInstance() {
        Bundle args = new Bundle();
        BurstListFragment fragment = new BurstListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new BurstShotAdapter<>(getContext());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        bindViews(rootView);
        ARouter.getInstance().inject(this);
        // The background is cast to GradientDrawable and recoloured: a fixed grey in solemn
        // display mode, the theme colour otherwise. The cast requires btn_burst's background to be
        // a shape drawable.
        if (AppThemeInstance.getInstance().isSolemnDisplayMode()) {
            ((GradientDrawable) burstButton.getBackground()).setColor(Color.parseColor("#888888"));
        } else {
            ((GradientDrawable) burstButton.getBackground()).setColor(AppThemeInstance.getInstance().getThemeColor());
        }
    }

    @Override
    public void loadData() {
        // Reloads whatever page is current, not page 1; only onRefresh resets page to 1 first.
        emptyLayout.setErrorType(2);
        loadPage(page);
    }

    @Override
    public void loadMore() {
        // page is advanced only when a response arrives, via result.getPageNum, so a failed
        // load-more leaves it unchanged.
        loadPage(page + 1);
    }

    public void loadPage(int page) {
        if (presenter == null) {
            presenter = new BurstListPresenter(getContext(), this);
        }

        MyBurstParams params = new MyBurstParams();
        params.setPageSize(pageSize2);
        params.setPageNum(page);
        presenter.requestBurstList(params);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_burst_list;
    }

    @Override
    public void handleBurstListResult(MyBurstResult result) {
        // Example: pageNum 3 of 3 appends rows, since only page 1 replaces them, and sets no-more.
        // pageNum 1 of 5 replaces the list and keeps load-more on.
        page = result.getPageNum();
        adapter.refreshList(page == 1, result.getList());
        emptyLayout.setErrorType(4);
        recyclerView.refreshComplete(pageSize2, result.getPages());
        // 加载更多
        recyclerView.setNoMore(page >= result.getPages());
        // If the adapter is still empty after the update, the empty layout switches from type 4 to
        // type 9.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(9);
        }
    }

    @Override
    public void handleError(boolean refresh, String message, int errorCode, String msg) {
        emptyLayout.setErrorType(4);
        recyclerView.refreshComplete(page);
        // On failure, a toast appears only when rows are already shown; with no rows, the empty
        // layout type 9 is shown instead.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(9);
        } else {
            ToastUtils2.show(msg);
        }
    }

    @Override
    public void itemClick(int position, Object itemObject, View view) {
        // The row is read from the adapter list by position, and its id goes under BURST_ID, the
        // key the detail fragment reads.
        BurstBean burstBean = (BurstBean) adapter.getList().get(position);
        String burstId = burstBean.getId();
        Bundle b = new Bundle();
        b.putString("BURST_ID", burstId);
        RouteNavigator.navigateTo("/me/BurstDetailActivity", b);
        // The id is recorded as a user property with the value 42.
        AppStatisticUtils.getInstance().setUserProperty(burstId, String.valueOf(42));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity2 = (Activity) context;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadPage(page);
    }

    @Override
    public void setPresenter(BurstListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_burst) {
            if (UserManager.getInstance().isLoggedIn()) {
                ARouter.getInstance().build("/me/BurstSubmitActivity").navigation(activity2, 1);
            } else {
                RouteNavigator.openLoginPage(getContext());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is torn down in onDestroy, after the view, and nulled so that any later
        // loadPage would build a new one.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
