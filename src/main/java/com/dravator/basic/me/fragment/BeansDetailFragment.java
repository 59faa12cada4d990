/*
 * Lists account detail entries for a chosen month and business code in a pull-to-refresh list with
 * paging. getData keeps one AccountDetailListParams, filled once with the user's token, lessee
 * code and account id. Before each request it updates that object with the month, a mapped
 * business code, a flow value and the current page number, then hands it to BeansDetailPresenter.
 * initView, onRefresh and loadNextPage all go through getData. Callers change the filter through
 * updateData, which refreshes only once the view exists. The response handler replaces or appends
 * rows according to isRefresh and turns load-more off on the last page.
 */
package com.dravator.basic.me.fragment;

import app.me.adapter.AccountDetailAdapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.response.user.AccountDetailBean;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.presenter.user.BeansDetailPresenter;
import com.dravator.basic.dao.wrapper.user.BeansDetailWrapper;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import app.news.adapter.BaseItemAdapter;

import java.util.List;

import app.session.UserManager;

public class BeansDetailFragment extends BaseSmartRefreshFragment implements BeansDetailWrapper.View {
    /**
     * Created lazily in getData when setPresenter has not supplied one.
     */
    public BeansDetailPresenter presenter10;

    public BaseItemAdapter adapter3;

    /**
     * Built once by initParams and then reused; every request overwrites its month, business code,
     * flow and page number.
     */
    public AccountDetailListParams params;

    public String month, businessCode;

    private void getData() {
        if (params == null) {
            initParams();
        }
        params.setMonth(month);
        // Codes 4, 5 and 6 are remapped before sending: 4 becomes code 7 with flow 1, 5 becomes
        // code 7 with flow -1, and 6 becomes code 8 with flow 0. Any other code, including null,
        // is sent unchanged with flow 0.
        if(TextUtils.equals(businessCode, "4")){
            params.setBusinessCode("7");
            params.setFlow(1);
        }else if(TextUtils.equals(businessCode, "5")){
            params.setBusinessCode("7");
            params.setFlow(-1);
        }else if(TextUtils.equals(businessCode, "6")){
            params.setBusinessCode("8");
            params.setFlow(0);
        }else{
            params.setBusinessCode(businessCode);
            params.setFlow(0);
        }
        // loadNextPage and onRefresh call their super methods before getData, so any page state
        // the base class changes there is what gets copied here.
        params.setPageNum(pageNumber);

        if (presenter10 == null) {
            presenter10 = new BeansDetailPresenter(getContext(), this);
        }
        presenter10.getAccountDetailList(params);
    }

    public static BeansDetailFragment getInstance() {
        return new BeansDetailFragment();
    }

    @Override
    public void initView() {
        super.initView();
        getData();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        ItemDivider.ItemDividerBuilder itemDividerBuilder = new ItemDivider.ItemDividerBuilder(getContext());

        itemDividerBuilder.marginResId(R.dimen.dimen12)
                .setColorRes(R.color.theme_small_bg_color)

                .setSizeRes(R.dimen.dimen0_5)
                .showFirstDivider()
                .showLastDivider();


        return itemDividerBuilder.build();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        adapter3 = new AccountDetailAdapter(getContext());
        return adapter3;
    }

    @Override
    public void loadNextPage() {
        super.loadNextPage();
        getData();
    }

    /**
     * Requires UserManager to hold user info on the first call; the token, lessee code and account
     * id are captured once and not re-read for later requests.
     */
    public final void initParams() {
        params = new AccountDetailListParams();
        params.setUtoken(UserManager.getInstance().getUserInfo().getUtoken());
        params.setLesseeCode(UserManager.getInstance().getUserInfo().getLesseeCode());
        params.setAccountId(UserManager.getInstance().getUserInfo().getAccountId());
    }

    @Override
    public void handleAccountDetailList(AccountDetailListResponse response) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        hideEmptyLayout();

        List<AccountDetailBean> list = response.getList();
        // Load-more stays enabled only while the response says this is not the last page.
        smartRefreshLayout.setEnableLoadMore(!response.isLastPage());
        if (list != null && !list.isEmpty()) {
            adapter3.refreshList(isRefresh, list);
        } else {
            // An empty page during a refresh clears the rows and shows the no-details message; an
            // empty load-more page leaves the existing rows as they are.
            if (isRefresh) {
                adapter3.clearList();
                if (adapter3.getItemCount() == 0) {
                    showErrorMessage(getString(R.string.no_beans_detail));
                }
            }
        }
    }

    @Override
    public void handleError(boolean refresh, String s, int errorCode, String msg) {
        // The context check skips every UI update once the fragment is detached, since getString
        // needs an attached context.
        if (getContext() != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            showErrorMessage(getString(R.string.no_beans_detail));
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
    }

    /**
     * Stores the filter even before the view exists; in that case the getData call from initView
     * picks it up, otherwise a refresh starts at once.
     */
    public void updateData(String month, String businessType) {
        this.month = month;
        this.businessCode = businessType;

        if (viewCreated) {
            onRefresh();
        }
    }

    @Override
    public void setPresenter(BeansDetailWrapper.Presenter presenter) {
        presenter10 = (BeansDetailPresenter) presenter;
    }
}
