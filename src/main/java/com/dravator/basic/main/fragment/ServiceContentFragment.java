/*
 * Lists service groups in a pull-to-refresh list, either fetched through the presenter for one
 * group or taken from a list passed in the arguments. loadData reads the arguments, creates the
 * presenter if needed, swaps the divider and calls getData. getData then takes one of three paths:
 * a group without children asks for a flat service list, a group with children asks for child
 * groups, and no group shows the passed list directly. The presenter answers through the handle
 * methods, which each end the refresh, refill the adapter and set the empty state when nothing is
 * left. At rootLevel 1, refresh and empty-layout clicks post ServiceRefreshEvent instead of
 * reloading here.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ServiceRefreshEvent;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.main.ServiceListPresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;
import com.dravator.basic.main.R;
import com.dravator.client.ClientUtils;

import app.news.adapter.BaseItemAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapter2.ServiceListAdapter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/ServiceContentFragment")
public class ServiceContentFragment extends BaseLRecyclerViewFragment implements ServiceListWrapper.View {
    /**
     * Built lazily in loadData unless setPresenter already supplied one, and released in
     * onDestroy.
     */
    public ServiceListWrapper.Presenter presenter;

    public int rootLevel;
    public ServiceGroupBean groupBean;
    public List<ServiceGroupBean> groupList = new ArrayList<>();
    public ServiceParams serviceParams;
    public ServiceNoChildParams noChildParams;

    /**
     * Reused wrapper for no-child results: the flat service list is placed in one synthetic group,
     * and the list is cleared on every result.
     */
    public List<ServiceGroupBean> noChildGroups = new ArrayList<>();

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void loadMore() {
    }

    /**
     * The adapter is kept once built; getData casts it to ServiceListAdapter, so it must stay that
     * type.
     */
    @Override
    public BaseItemAdapter createAdapter() {
        if (adapter == null) {
            adapter = new ServiceListAdapter(activity);
        }
        return adapter;
    }

    public final void initRecyclerView2() {
        // Expects at least one decoration already added, and replaces the one at index 0 with a
        // 4dp divider.
        recyclerView.removeItemDecorationAt(0);

        recyclerView.addItemDecoration(new com.github.jdsjlzx.ItemDecoration.DividerDecoration.Builder(context3).setHeight(R.dimen.dp_4).setColorResource(R.color.color_bg_f2_141415).build());
    }

    public final void filterO2oServices(List<ServiceBean> serviceList) {
        // Filters in place and only while the store-check flag is on; null or empty lists are left
        // alone.
        if (serviceList == null || serviceList.isEmpty() || !AppThemeInstance.getInstance().isAndroidStoreCheck(activity)) {
            return;
        }
        Iterator<ServiceBean> it = serviceList.iterator();
        while (it.hasNext()) {
            ServiceBean serviceBean = it.next();
            // Both conditions are needed: a type 1 service with an O2O client URL is dropped, but
            // an O2O URL on any other type stays.
            if (serviceBean.getType() == 1 && ClientUtils.isClientO2OUrl(serviceBean.getUrl())) {
                it.remove();
            }
        }
    }

    @Override
    public void handleServiceListResultJson(AppServiceResult appServiceResult) {
    }

    @Override
    public void handleServiceListResult(AppServiceResult appServiceResult) {
        // State 4 is set first, and 9 follows only when the adapter ends empty.
        emptyLayout.setErrorType(4);
        recyclerView.refreshComplete(pageSize2);
        // Starting from an empty list means a null result still clears the adapter.
        List<ServiceGroupBean> serviceGroupBeanList = new ArrayList<>();
        if (appServiceResult != null) {
            serviceGroupBeanList = appServiceResult.getList();
            if (serviceGroupBeanList != null && serviceGroupBeanList.size() > 0) {
                // Removal goes through the iterator to avoid ConcurrentModificationException; a
                // group whose services were all filtered out is dropped, so no empty header is
                // shown.
                Iterator<ServiceGroupBean> it = serviceGroupBeanList.iterator();
                while (it.hasNext()) {
                    ServiceGroupBean group = it.next();
                    filterO2oServices(group.getServiceList());
                    List<ServiceBean> list = group.getServiceList();
                    if (list == null || list.size() == 0) {
                        it.remove();
                    }
                }
            }
        }

        adapter.refreshList(true, serviceGroupBeanList);

        // There is no paging here (loadMore does nothing), so each load marks the list complete.
        recyclerView.setNoMore(true);
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(9);
        }
    }

    @Override
    public void handleServiceNoChildResult(ServiceNoChildResult appServiceResult) {
        emptyLayout.setErrorType(4);
        recyclerView.refreshComplete(pageSize2);
        // The result and its list must be non-null, since neither is checked.
        if (appServiceResult.getList().size() > 0) {
            noChildGroups.clear();

            filterO2oServices(appServiceResult.getList());
            ServiceGroupBean serviceGroupBean = new ServiceGroupBean();
            serviceGroupBean.setServiceList(appServiceResult.getList());
            noChildGroups.add(serviceGroupBean);
            adapter.refreshList(true, noChildGroups);
            recyclerView.setNoMore(true);
        } else {
            noChildGroups.clear();
            adapter.refreshList(true, noChildGroups);
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(9);
            } else {
                if (page == 1) {
                    recyclerView.setNoMore(true);
                }
            }

        }
    }

    @Override
    public void handleError(boolean isLoadMore, String url, int code, String message) {
        // Earlier content stays on screen; the empty state appears only if nothing was shown
        // before, and the message is shown as a toast.
        emptyLayout.setErrorType(4);
        recyclerView.refreshComplete(pageSize2);
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(9);
        }
        ToastUtils2.showToast(message);
    }

    @Override
    public void itemClick(int id, Object obj, View view) {

    }


    @Override
    public void loadData() {
        if (presenter == null) {
            presenter = new ServiceListPresenter(getContext(), this);
        }
        // Without arguments, groupBean stays null and groupList stays empty, so getData shows an
        // empty list; rootLevel defaults to 1.
        if (getArguments() != null) {
            groupBean = getArguments().getParcelable("serviceGroupBean");
            groupList = getArguments().getParcelableArrayList("serviceList");
            rootLevel = getArguments().getInt("rootLevel", 1);
        }
        emptyLayout.setOnClickListener(v -> onEmptyLayoutClick(v));
        initRecyclerView2();
        getData();
    }

    public final void onEmptyLayoutClick(View view) {
        // The top level hands reloading to whatever subscribes to ServiceRefreshEvent, while
        // nested levels reload themselves.
        if (1 == rootLevel) {
            EventBus.getDefault().post(new ServiceRefreshEvent());
        } else {
            getData();
        }
    }


    private void getData() {
        if (groupBean != null) {
            // A group with no children gets a flat list shown collapsed; any other value requests
            // child groups shown expanded.
            if (groupBean.getIsHaveChild() == 0) {
                if (noChildParams == null) {
                    noChildParams = new ServiceNoChildParams();
                }
                noChildParams.setGroupId(groupBean.getId());
                presenter.requestServiceNoChildResult(noChildParams);
                ((ServiceListAdapter) adapter).setExpanded(false);
            } else {
                if (serviceParams == null) {
                    serviceParams = new ServiceParams();
                }
                serviceParams.setPid(groupBean.getId());
                presenter.requestServiceListResult(serviceParams);
                ((ServiceListAdapter) adapter).setExpanded(true);
            }
        } else {
            ((ServiceListAdapter) adapter).setExpanded(true);
            // Uses the groups from the arguments, so no request is made.
            showGroups(groupList);
        }
    }

    /**
     * Does the same work as handleServiceListResult for a local list, but groups emptied by the
     * filter are kept.
     */
    public final void showGroups(List<ServiceGroupBean> groups) {
        emptyLayout.setErrorType(4);
        recyclerView.refreshComplete(pageSize2);
        for (ServiceGroupBean group : groups) {
            filterO2oServices(group.getServiceList());
        }
        adapter.refreshList(true, groups);

        recyclerView.setNoMore(true);
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(9);
        }
    }

    @Override
    public void setPresenter(ServiceListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The argument keys must match those read in loadData; the router builds the fragment and
     * returns it with these arguments attached.
     */
    public static BaseFragment2 newInstance(ServiceGroupBean bean, ArrayList<ServiceGroupBean> groups, int level) {
        return (BaseFragment2) ARouter.getInstance().build("/main/ServiceContentFragment")
                .withParcelable("serviceGroupBean", bean)
                .withParcelableArrayList("serviceList", groups)
                .withInt("rootLevel", level)
                .navigation();
    }

    @Override
    public void onRefresh() {
        if(1 == rootLevel){
            EventBus.getDefault().post(new ServiceRefreshEvent());
        }else{
            // Resets the page and the no-more flag so the reload starts from the first page.
            page = 1;
            recyclerView.setNoMore(false);
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            // Nulling the reference makes a later loadData build a fresh presenter.
            presenter = null;
        }
    }
}
