/*
 * Shows service groups passed in as arguments beneath a header that holds a four-column grid of
 * common services. initServices chooses the grid's source. If the preference key exists, it reads
 * ServiceDao and drops rows whose id matches no group. Otherwise it seeds the store, either from a
 * remote channel feed on variant L2 or from the first service of each of the first four groups.
 * The services list backs the grid and click positions. A changed result from the manage screen
 * reloads it from the database only on variant L2.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;

import app.dao.interaction.ServiceDao;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api.NewsApi;

import app.adapter2.ServiceGroupAdapter;
import app.adapter2.ServiceItemAdapter;

import okhttp3.ResponseBody;

import app.ui.RouteNavigator;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

@Route(path = "/main/ServiceRecommendFragment")
public class ServiceRecommendFragment extends BaseRecyclerFragment<FragmentBaseRecyclerViewBinding> {

    /**
     * Replaced by the "serviceList" argument in initBundle and null if that argument is absent. In
     * that case initData builds neither the header nor the groups.
     */
    public List<ServiceGroupBean> serviceGroups = new ArrayList<>();
    public ServiceItemAdapter serviceAdapter;
    /**
     * The list handed to the grid. onServiceItemClick indexes into it by adapter position, so it
     * must stay in the same order as the grid's data.
     */
    public final List<ServiceBean> services = new ArrayList<>();

    public static ServiceRecommendFragment newInstance(ArrayList<ServiceGroupBean> list) {
        // Builds the fragment through the router with the groups under "serviceList", the same key
        // initBundle reads back.
        ServiceRecommendFragment fragment = (ServiceRecommendFragment) ARouter.getInstance().build("/main/ServiceRecommendFragment")
                .withParcelableArrayList("serviceList", list)
                .navigation();
        return fragment;
    }


    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        ItemDivider.ItemDividerBuilder builder = new ItemDivider.ItemDividerBuilder(context)
                .color(R.color.color_f5)
                .provider((FlexibleDividerDecoration.SizeProvider) adapter);
        return builder.build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new ServiceGroupAdapter(false);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (getArguments() != null) {
            serviceGroups = getArguments().getParcelableArrayList("serviceList");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Pull-to-refresh and load-more are both off, and the header is collapsed to zero height,
        // so the list is static.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
        refreshLayout.setHeaderHeight(0f);
        if (serviceGroups != null) {
            // The header is built before the groups are appended, so the common-service grid sits
            // above them.
            initServices();
            addNonEmptyGroups();
        }
    }

    /**
     * Appends each group that has at least one service. Groups with a null or empty list are
     * skipped.
     */
    public void addNonEmptyGroups() {
        for (ServiceGroupBean groupBean : serviceGroups) {
            List<ServiceBean> serviceBeans = groupBean.getServiceList();
            if (serviceBeans != null && !serviceBeans.isEmpty()) {
                adapter.addData(groupBean);
            }
        }
    }

    private void initServices() {
        // The header-count guard keeps repeated calls from stacking headers, and the grid adapter
        // is created only once.
        if (adapter.getHeaderLayoutCount() == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_service_head_view, null);

            if (serviceAdapter == null) {
                serviceAdapter = new ServiceItemAdapter(false, true);
            }
            RecyclerView recyclerView = view.findViewById(R.id.recyclerview_comment);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(serviceAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            serviceAdapter.setOnItemClickListener((adapter, view1, position) -> onServiceItemClick(adapter, view1, position));
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_shape_service_manage));
            ImageView ivManager = view.findViewById(R.id.iv_manager);
            ivManager.setVisibility(View.VISIBLE);
            ivManager.setOnClickListener(v -> openServiceManage(v));
            adapter.addHeaderView(view);
        }

        ServiceDao serviceDao = AppDataBase.getInstance(context).getServiceDao();
        // Only the presence of this preference key selects the stored path. Nothing in this code
        // writes the key.
        if (SpUtils.contains(context, "common_service_key")) {
            // 从数据库读取常用服务，并移除已不在分组中的服务
            List<ServiceData> serviceDataList = serviceDao.getAll();
            // An empty table leaves the grid unset even though the key exists.
            if (serviceDataList != null && !serviceDataList.isEmpty()) {
                Iterator<ServiceData> iterator = serviceDataList.iterator();
                while (iterator.hasNext()) {
                    ServiceData data = iterator.next();
                    ServiceBean serviceBean = data.getServiceBean();

                    // Matching is by service id here, not by bean equality. Rows that match no
                    // group are removed both from the working list and from the database.
                    if (isNotInGroups(serviceBean)) {
                        iterator.remove(); // 使用迭代器安全删除
                        serviceDao.deleteById(serviceBean.getId());
                    }else {
                        services.add(serviceBean);
                    }
                }
                serviceAdapter.setList(services);
            }

        } else {
            if (SiteConfigHelper.isVariantL2()) {
                loadRemoteServices();
            } else {
                // Looks at no more than the first four groups. For example, with six groups only
                // indices 0 to 3 are checked, and a group with isHaveChild equal to 1 or no
                // services is skipped, so anywhere from zero to four services are seeded.
                for (int i = 0; i < Math.min(serviceGroups.size(), 4); i++) {
                    if (serviceGroups.get(i).getIsHaveChild() != 1
                            && serviceGroups.get(i).getServiceList() != null
                            && !serviceGroups.get(i).getServiceList().isEmpty()) {
                        services.add(serviceGroups.get(i).getServiceList().get(0));
                    }
                }
                List<ServiceData> list = new ArrayList<>();
                for (ServiceBean serviceBean : services) {
                    ServiceData serviceData = new ServiceData();
                    serviceData.setId(serviceBean.getId());
                    serviceData.setServiceBean(serviceBean);
                    list.add(serviceData);
                }
                // The seeded picks are stored as ServiceData keyed by service id, so a later
                // stored read finds them.
                serviceDao.insertAll(list);
                serviceAdapter.setList(services);
            }
        }
    }

    /**
     * Returns true when the groups are null or empty, or when no service in any group has an id
     * equal to the given bean's id.
     */
    public final boolean isNotInGroups(ServiceBean serviceBean) {
        if (serviceGroups != null && !serviceGroups.isEmpty()) {
            for (ServiceGroupBean groupBean : serviceGroups) {
                List<ServiceBean> groupServices = groupBean.getServiceList();
                if (groupServices != null && !groupServices.isEmpty()) {
                    for (ServiceBean groupService : groupServices) {
                        if (serviceBean.getId().equals(groupService.getId())) {
                            return false; // 找到匹配项
                        }
                    }
                }
            }
        }
        return true; // 没有匹配项
    }

    /**
     * Fetches the channel named "lbfw", keeps only items whose content type equals 21, and appends
     * their beans to services without clearing it first. The whole services list is then saved to
     * ServiceDao and shown in the grid.
     */
    public final void loadRemoteServices() {
        NewsApi newsApi = RetrofitManager.getInstance().create(NewsApi.class);
        newsApi.fetchBaseUrlFeed(String.format("https://portal.example/json/channel/%s/list.json", "lbfw"))
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                        NewsContentResult newsContentResult = NewsResponseParser.parseContentBody(responseBody);
                        List<NewsItemBean> list = newsContentResult.getList();

                        if (list != null && !list.isEmpty()) {
                            Iterator<NewsItemBean> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getContentType() != 21) {
                                    iterator.remove();
                                }
                            }
                        }
                        return newsContentResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        // A null result or list leaves both the grid and the database unchanged.
                        if (newsContentResult != null) {
                            List<NewsItemBean> list = newsContentResult.getList();
                            if (list != null) {
                                for (NewsItemBean itemBean : list) {
                                    ServiceBean serviceBean = itemBean.getServiceBean();
                                    if (serviceBean != null) {
                                        services.add(serviceBean);
                                    }
                                }

                                List<ServiceData> list2 = new ArrayList<>();
                                for (ServiceBean serviceBean : services) {
                                    ServiceData serviceData = new ServiceData();
                                    serviceData.setId(serviceBean.getId());
                                    serviceData.setServiceBean(serviceBean);
                                    list2.add(serviceData);
                                }
                                AppDataBase.getInstance(context).getServiceDao().insertAll(list2);
                                serviceAdapter.setList(services);
                            }
                        }
                    }

                    // Failures are ignored, leaving the grid empty on first load.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void onServiceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap at position 2 opens the third entry of services.
        ServiceBean serviceBean = services.get(position);
        RouteNavigator.openServiceBean(context, serviceBean);
    }

    private void openServiceManage(View v) {
        // Sends the current groups and the beans the grid now shows to the manage screen with
        // request code 0. An empty grid sends an empty list.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("serviceGroupList", (ArrayList<? extends Parcelable>) serviceGroups);
        ArrayList<ServiceBean> homeService = new ArrayList<>();
        if (serviceAdapter != null && serviceAdapter.getItemCount() != 0) {
            List<ServiceBean> homeServiceBeans = serviceAdapter.getData();
            homeService.addAll(homeServiceBeans);
        }
        bundle.putParcelableArrayList("homeService", homeService);
        RouteNavigator.startFragmentForResult(ServiceRecommendFragment.this,
                "/main/ServiceManageActivity", bundle, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On variants other than L2 a changed result does nothing here. The superclass is called
        // only after the local handling.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                boolean isChange = data.getBooleanExtra("isChange", false);
                if (isChange && SiteConfigHelper.isVariantL2()) {
                    ServiceDao serviceDao = AppDataBase.getInstance(context).getServiceDao();
                    if (serviceDao != null) {
                        // Clears services before refilling it from the database, so the grid
                        // mirrors the stored rows exactly and in DAO order.
                        services.clear();
                        List<ServiceData> serviceDataList = serviceDao.getAll();
                        for (ServiceData data1 : serviceDataList) {
                            services.add(data1.getServiceBean());
                        }
                        serviceAdapter.setList(services);
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
