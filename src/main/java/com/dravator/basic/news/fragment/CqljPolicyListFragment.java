/*
 * Pages through the policy list for one label. getInstance stores the label in the arguments, and
 * initView reads it back and starts the first request through onRefresh. onRefresh and
 * loadNextPage each call their super method and then ask the presenter for pageNumber with that
 * label. Results come back in handleList, which ends the refresh or load-more state and then
 * replaces or appends rows according to isRefresh. Tapping a row opens a web page built from the
 * item's id and its formatted creation time.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.presenter.main.CqljPolicyPresenter;
import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;
import com.dravator.basic.news.R;

import app.news.adapter.CqljPolicyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.RouteNavigator;
import app.ui.UrlUtils;

import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

public class CqljPolicyListFragment extends BaseSmartRefreshFragment<CqljPolicyPresenter> implements CqljPolicyWrapper.View {

    public String label = "";

    /**
     * Expected way to create this fragment, since initView reads the label from the arguments set
     * here.
     */
    public static CqljPolicyListFragment getInstance(String label) {
        CqljPolicyListFragment fragment = new CqljPolicyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("label", label);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        label = getArguments().getString("label");
        // Loads the first page as soon as the view is ready, with no user pull needed.
        onRefresh();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new ItemDivider.ItemDividerBuilder(getContext())
                .marginResId(R.dimen.dimen20)
                .colorResId(R.color.theme_small_bg_color)
                .sizeResId(R.dimen.dimen0_5)
                .build();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new CqljPolicyAdapter();
    }

    @Override
    public void loadNextPage() {
        super.loadNextPage();
        // The request sends pageNumber as it stands after the base class has handled the load-more
        // call.
        presenter.requestList(pageNumber, label);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.requestList(pageNumber, label);
    }

    @Override
    public void setPresenter(CqljPolicyWrapper.Presenter presenter) {
        this.presenter = (CqljPolicyPresenter) presenter;
    }

    @Override
    public void handleError(boolean isRefresh, String flag, int code, String message) {
        // Both refresh and load-more are ended whichever one was running, so neither spinner stays
        // stuck after an error.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils2.show(message);
    }

    @Override
    public void handleList(List<CqljPolicyBean> list) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        hideEmptyLayout();
        // A null list is treated as empty. A refresh replaces all rows, while a later page appends
        // its rows.
        if (list != null && !list.isEmpty()) {
            if (isRefresh) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
        } else {
            // An empty refresh clears old rows and shows the no-content state only if the adapter
            // then reports zero items. An empty later page changes nothing.
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CqljPolicyBean item = (CqljPolicyBean) adapter.getData().get(position);
        // Creation time is parsed with the utility's default pattern and reformatted as yyyy/MM/dd
        // for the page parameter.
        String time = TimeUtils.date2String(TimeUtils.string2Date(item.getCreateTime()), "yyyy/MM/dd");
        Map<String, Object> params = new HashMap<>();
        params.put("id", item.getId());
        params.put("time", time);
        String uri = "https://portal.example/statics/h5-lemma/index.html#/pages/policy/policy";
        // id and time are appended to the fixed page address as parameters, and the result opens
        // in the in-app web page.
        String url = UrlUtils.appendParams(uri, params);
        RouteNavigator.openWebPage(requireContext(), url);
    }
}
