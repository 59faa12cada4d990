/*
 * Shows a two-pane browser: a left list of institutions loaded in pages of 20, and a right list of
 * organs for the selected institution loaded in pages of 10. Both lists are fetched through
 * presenter3, and the results come back through the handle*Result callbacks. The first institution
 * page makes its first entry's id the labelId and immediately requests that entry's organs, so the
 * right pane fills without a tap. Each pane keeps its own page counter, pageNum2 for the left and
 * pageNum for the right, and every result or error ends that pane's loading state through
 * finishLoading. Tapping an organ opens its detail page through the in-app web route.
 */
package com.dravator.basic.main.activity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.InstitutionParams;
import com.dravator.basic.dao.model.params.main.OrganParams;
import com.dravator.basic.dao.presenter.main.InstitutionListPresenter;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.wrapper.main.InstitutionListWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.ActivityInstitutionsBinding;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.ThemeMoreLeftAdapter;
import app.adapter2.ServiceThemeMoreAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/activity/InstitutionsActivity")
public class InstitutionsActivity extends BaseTitleActivity<ActivityInstitutionsBinding> implements InstitutionListWrapper.View {
    public InstitutionListPresenter presenter3;
    public ThemeMoreLeftAdapter leftAdapter;
    public ServiceThemeMoreAdapter rightAdapter;
    /**
     * Page counter of the left institution list: it starts at 1, is raised before each load-more
     * request, and is stepped back in handleError if that request fails.
     */
    public int pageNum2 = 1;
    /**
     * Id of the institution whose organs the right list shows. It is set from the first result of
     * page 1 and replaced on each institution tap, then sent as the label id by loadOrganList.
     */
    public String labelId;

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        // The adapters are built here and attached to the recycler views in initData. The left one
        // starts with position 0 highlighted, which matches the first entry that
        // handleInstitutionListResult picks as labelId.
        if (leftAdapter == null) {
            leftAdapter = new ThemeMoreLeftAdapter();
            leftAdapter.setSelected(0);
        }
        if (rightAdapter == null) {
            rightAdapter = new ServiceThemeMoreAdapter();
        }
        titleBar.setTitle(getString(R.string.institution));
        titleBar.setLeftBtn(0, R.drawable.ic_back_black, this::onBackClicked);
        titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
        dividerView.setVisibility(View.GONE);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
        setupRefreshLayouts();
    }


    private void setupRefreshLayouts() {
        // The left list may load more even when its rows do not fill the screen, and its footer
        // uses colour 0, which is fully transparent in ARGB. Auto load-more is off on both lists,
        // so paging only happens on an explicit pull.
        viewBinding.refreshLayoutLeft.setEnableLoadMoreWhenContentNotFull(true);
        ClassicsFooter footer = new ClassicsFooter(context);
        footer.setPrimaryColor(0);
        footer.setAccentColor(0);
        viewBinding.refreshLayoutLeft.setRefreshFooter(footer);
        viewBinding.refreshLayoutLeft.setEnableAutoLoadMore(false);
        viewBinding.refreshLayoutRight.setEnableAutoLoadMore(false);
        viewBinding.refreshLayoutLeft.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // no refresh
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, handleError undoes this so
                // the same page is asked for again on the next pull.
                pageNum2++;
                InstitutionsActivity.this.loadInstitutionList();
            }
        });
        viewBinding.refreshLayoutRight.setOnRefreshLoadMoreListener(refreshListener);
    }

    /**
     * The right list's listener: refresh resets to page 1, so handleOrganListResult replaces the
     * rows, and load-more asks for the next page. onInstitutionClick also calls onRefresh directly
     * to load a new institution.
     */
    public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageNum = 1;
            loadOrganList();
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            pageNum++;
            loadOrganList();
        }
    };

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (presenter3 == null) {
            presenter3 = new InstitutionListPresenter(context, this);
        }
        loadInstitutionList();
        viewBinding.recyclerViewLeft.setAdapter(leftAdapter);
        viewBinding.recyclerViewRight.setAdapter(rightAdapter);

        leftAdapter.setOnItemClickListener((adapter, view, position) -> onInstitutionClick(adapter, view, position));
        rightAdapter.setOnItemClickListener((adapter, view, position) -> onOrganClick(adapter, view, position));
    }

    @Override
    public void handleInstitutionListResult(List<InstitutionBean> beans) {
        // On a non-empty page 1 the rows are replaced, the first id is chosen and its organs are
        // loaded, and the footer is finished as a refresh. A later page is appended and finished
        // as a load-more. An empty page with rows already shown ends paging; for example, an empty
        // page 3 gives finishLoadMoreWithNoMoreData. An empty page with nothing shown only ends
        // the load-more.
        boolean isRefresh = true;
        boolean noMoreData = false;
        if (beans != null && beans.size() != 0) {
            if (pageNum2 == 1) {
                leftAdapter.setList(beans);
                labelId = beans.get(0).getId();
                loadOrganList();
            } else {
                leftAdapter.addData(beans);
                isRefresh = false;
            }
        } else {
            if (!leftAdapter.getData().isEmpty()) {
                isRefresh = false;
                noMoreData = true;
            } else {
                isRefresh = false;
            }

        }
        finishLoading(viewBinding.refreshLayoutLeft, isRefresh, noMoreData);
    }

    /**
     * The two flags map to four outcomes. No-more-data on a load-more also turns load-more off and
     * stops the footer following the content, and it stays off until something turns it back on;
     * onInstitutionClick does this for the right list.
     */
    public void finishLoading(RefreshLayout refresh, boolean isRefresh, boolean noMoreData) {
        if (isRefresh) {
            if (noMoreData) {
                refresh.finishRefreshWithNoMoreData();
            } else {
                refresh.finishRefresh();
            }
        } else {
            if (noMoreData) {
                refresh.finishLoadMoreWithNoMoreData();
                refresh.setEnableLoadMore(false);
                refresh.setEnableFooterFollowWhenNoMoreData(false);
            } else {
                refresh.finishLoadMore();
            }
        }
    }

    @Override
    public void handleOrganListResult(List<OrganBean> beans) {
        boolean isRefresh = true;
        boolean noMoreData = false;
        // Page 1 replaces the rows and finishes as a refresh, while later pages are appended. An
        // empty reply shows the empty view only when no rows are displayed, and it always ends
        // with no more data, so one empty page stops paging for that institution.
        if (beans != null && beans.size() != 0) {
            if (pageNum == 1) {
                rightAdapter.setList(beans);
            } else {
                rightAdapter.addData(beans);
                isRefresh = false;
            }
        } else {
            if (rightAdapter.getData().isEmpty()) {
                viewBinding.emptyView.setErrorType(9);
            }
            isRefresh = false;
            noMoreData = true;
        }

        finishLoading(viewBinding.refreshLayoutRight, isRefresh, noMoreData);
    }

    /**
     * The request is asynchronous: the reply arrives in handleInstitutionListResult or
     * handleError, and both of them end the left footer's loading state.
     */
    public final void loadInstitutionList() {
        InstitutionParams params = new InstitutionParams();
        params.setPageNum(pageNum2);
        params.setPageSize(20);
        params.setType(2);
        presenter3.requestInstitutionListResult(params);
    }

    /**
     * This sends whatever labelId holds at that moment, so labelId must be set first: from the
     * first page in handleInstitutionListResult, or from a tap in onInstitutionClick.
     */
    public final void loadOrganList() {
        OrganParams params = new OrganParams();
        params.setPageNum(pageNum);
        params.setPageSize(10);
        params.setLabelId(labelId);
        presenter3.requestOrganListResult(params);
    }

    /**
     * The right list is cleared before any request, so the previous institution's organs are not
     * shown while loading. With a valid id, load-more and the no-more-data state are reset,
     * because an earlier empty page may have switched them off, and then page 1 is requested.
     * Without an id the right list stays empty.
     */
    public final void onInstitutionClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        leftAdapter.setSelected(position);
        InstitutionBean institutionBean = (InstitutionBean) adapter.getItem(position);
        rightAdapter.setList(new ArrayList<>());
        if (institutionBean != null && !NumberFormatUtils.isEmpty(institutionBean.getId())) {
            viewBinding.emptyView.setErrorType(4);
            labelId = institutionBean.getId();
            viewBinding.refreshLayoutRight.setEnableLoadMore(true);
            viewBinding.refreshLayoutRight.setNoMoreData(false);
            refreshListener.onRefresh(viewBinding.refreshLayoutRight);
        } else {
            viewBinding.emptyView.setErrorType(9);
        }
    }

    public final void onOrganClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OrganBean organBean = (OrganBean) adapter.getItem(position);
        if (organBean != null) {
            // The detail address is formatted from a string resource using the base address, the
            // organ's creation time rewritten as yyyy/MM/dd, and its id. It is opened through the
            // /main/url route with the organ name as the web title and a flag asking for the
            // page's own title.
            String url = getString(R.string.dept_detail_url, "https://portal.example/", DateUtils2.convertDateFormat(organBean.getCreateTime(), "yyyy/MM/dd"), organBean.getId());
            ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(1, organBean.getName(), url)).withBoolean("getHtmlTitle", true).navigation();
        }
    }

    /**
     * msg names the failed request: its list goes back to the page it shows and stops loading.
     */
    @Override
    public void handleError(boolean isRefresh, String msg, int errCode, String you) {
        // For example, if a load-more of organ page 4 fails, pageNum drops to 3 and the next pull
        // asks for 4 again; page 1 is never lowered. Any other msg is handled as an institution
        // list failure.
        if ("requestOrganListResult".equals(msg)) {
            if (pageNum > 1) {
                pageNum--;
            }
            finishLoading(viewBinding.refreshLayoutRight, false, false);
        } else {
            if (pageNum2 > 1) {
                pageNum2--;
            }
            finishLoading(viewBinding.refreshLayoutLeft, false, false);
        }
        ToastUtils2.show(R.string.network_request_error);
    }

    @Override
    public void setPresenter(InstitutionListWrapper.Presenter presenter) {
    }
}
