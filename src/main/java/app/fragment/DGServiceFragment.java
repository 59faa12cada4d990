/*
 * Shows the server's service groups, a horizontal strip of common services kept in the local
 * database, and a recently used group pinned to the top of the list. loadAppServices fetches the
 * groups and hands them to showServiceGroups, which rebuilds allServices from every non-empty
 * group. allServices is the shared reference set: loadRecentlyUsed and syncCommonServices both
 * delete stored rows whose bean it does not contain, so they are only reached once it has been
 * filled. Each resume re-reads the recent group and the strip, and a changed result from the
 * manage screen reloads the strip from the database.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dao.interaction.RecentServiceDao;
import app.dao.interaction.ServiceDao;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.events.BackHomeEvent;
import com.dravator.basic.dao.model.events.CommonServiceUpdateEvent;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.main.activity.MainActivity;
import com.dravator.basic.main.databinding.FragmentDgServiceBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.api.NewsApi;
import app.api.ApiService;

import app.adapter2.ServiceAdapter;
import app.adapter2.ServiceGroupAdapter;

import okhttp3.ResponseBody;

import app.ui.StatusBarHelper;
import app.ui.RouteNavigator;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;

@Route(path = "/main/DGServiceFragment")
public class DGServiceFragment extends BaseRecyclerFragment<FragmentDgServiceBinding> {

    /**
     * Every service of every non-empty group from the last load. Stored recent and common entries
     * are kept or deleted by ServiceBean equality through contains against this list.
     */
    public final ArrayList<ServiceBean> allServices = new ArrayList<>();
    public ServiceAdapter homeAdapter;
    /**
     * Raw group list from the last successful response. It stays null until then and is passed
     * unchanged to the manage screen.
     */
    public List<ServiceGroupBean> serviceGroups;

    /**
     * Synthetic group that is only ever inserted at adapter position 0. Keeping the reference lets
     * onResumeLoaded update it in place instead of inserting a second copy.
     */
    public ServiceGroupBean recentlyUsedGroup;


    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Transparent dimen8 gaps that are skipped before the first item and after the last, so
        // they only separate group cards.
        ItemDivider.ItemDividerBuilder dividerBuilder = new ItemDivider.ItemDividerBuilder(context)
                .color(com.dravator.basic.main.R.color.trans)
                .skipFirst()
                .skipLast()
                .size(com.dravator.basic.main.R.dimen.dimen8);
        return dividerBuilder.build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // The second adapter flag comes from the site configuration rather than being fixed.
        return new ServiceGroupAdapter(false, SiteConfigHelper.isVariantP());
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The empty view starts in state 2. onNext moves it to 4 on any response, or to 5 when the
        // response failed. onError moves it to 9.
        viewBinding.emptyView.setErrorType(2);
        loadAppServices();// 请求服务列表
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        titleBar.setVisibility(View.GONE);

        viewBinding.rlContainer.setPadding(0, StatusBarHelper.getStatusBarHeight(context), 0, 0);

        viewBinding.tvSearch.setOnClickListener(v -> {
            // The search screen gets the flattened allServices, which is still empty if the groups
            // have not loaded yet.
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("KEY_DATA",allServices);
            RouteNavigator.navigateTo("/main/DGServiceSearchActivity",bundle);
        });

        viewBinding.tvEditService.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("serviceGroupList", (ArrayList<? extends Parcelable>) serviceGroups);
            // Unwraps the strip's ServiceData rows into plain beans. An empty or missing strip
            // sends an empty list rather than leaving the key out.
            ArrayList<ServiceBean> homeService = new ArrayList<>();
            if (homeAdapter != null && homeAdapter.getItemCount() != 0) {
                List<ServiceData> serviceDataList = homeAdapter.getData();
                for (ServiceData data :serviceDataList){
                    homeService.add(data.getServiceBean());
                }
            }
            bundle.putParcelableArrayList("homeService", homeService);
            // Request code 0. onActivityResult does not check the code and reacts to any OK result
            // that carries isChange.
            RouteNavigator.startFragmentForResult(DGServiceFragment.this, "/main/ServiceManageActivity", bundle, 0);
        });

        viewBinding.tvBackHome.setOnClickListener(v -> onBackHomeClick(v));

        homeAdapter = new ServiceAdapter();
        viewBinding.rvHomeService.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.rvHomeService.setAdapter(homeAdapter);
    }

    private void onBackHomeClick(View view) {
        // Inside MainActivity a BackHomeEvent is posted on the default bus instead of finishing
        // the activity. Any other host activity is finished. Nothing happens once the fragment is
        // detached.
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                EventBus.getDefault().post(new BackHomeEvent());
            } else {
                getActivity().finish();
            }
        }
    }

    // 恢复时重新打开统计
    private void resumeStatistics() {
        // Both helpers flip the same shared flag: true on each resume path and false on pause.
        AppStatisticUtils.getInstance().setDebugMode(true);
    }

    // 暂停时关闭统计
    private void pauseStatistics() {
        AppStatisticUtils.getInstance().setDebugMode(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with isChange true reloads the strip. Rows are read straight from
        // ServiceDao without being checked against allServices, then CommonServiceUpdateEvent is
        // posted.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                boolean isChange = data.getBooleanExtra("isChange", false);
                if (isChange) {
                    List<ServiceData> homeServices = AppDataBase.getInstance(context).getServiceDao().getAll();
                    homeAdapter.setList(homeServices);
                    EventBus.getDefault().post(new CommonServiceUpdateEvent());

                }
            }
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        resumeStatistics();

    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        pauseStatistics();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        resumeStatistics();
        // Until the groups load there is nothing to check the stored services against.
        if (allServices.isEmpty()) return;
        syncCommonServices();

        // When the recent table is empty, or every entry has just been pruned, an existing recent
        // group is left as it was rather than removed.
        List<ServiceBean> recentlyBeans = loadRecentlyUsed();
        if (recentlyBeans != null && recentlyBeans.size() > 0) {
            if (recentlyUsedGroup != null) {
                recentlyUsedGroup.setServiceList(recentlyBeans);
                // Position 0 is right because the recent group is only ever inserted at index 0.
                adapter.notifyItemChanged(0);
            } else {
                recentlyUsedGroup = new ServiceGroupBean();
                recentlyUsedGroup.setGroupname(getString(com.dravator.basic.main.R.string.recently_used));
                recentlyUsedGroup.setServiceList(recentlyBeans);
                adapter.addData(0, recentlyUsedGroup);
            }
        }

    }

    /**
     * 加载最近使用
     */
    public final List<ServiceBean> loadRecentlyUsed() {
        // Returns null when the table is empty. Otherwise it may return an empty list if every row
        // was pruned, so callers test both null and size.
        RecentServiceDao recentServiceDao = AppDataBase.getInstance(context).getXaRecentlyUsedServiceDao();
        if (!recentServiceDao.getAll().isEmpty()) {
            List<RecentlyUsedServiceData> data = recentServiceDao.getAll();
            List<ServiceBean> recentlyBeans = new ArrayList<>();
            for (RecentlyUsedServiceData temp : data) {
                ServiceBean serviceBean = temp.getServiceBean();
                // Recent entries no longer offered by any group are deleted, so this runs only
                // once the groups have loaded.
                if (allServices.contains(serviceBean)){
                    recentlyBeans.add(serviceBean);
                }else {
                    recentServiceDao.delete(serviceBean.getId());
                }
            }

            // Reverses the DAO order, then keeps at most eight entries. For example, ten valid
            // rows A to J become J, I, H, G, F, E, D, C.
            Collections.reverse(recentlyBeans);
            if (recentlyBeans.size() > 8) {
                recentlyBeans = recentlyBeans.subList(0, 8);
            }
            return recentlyBeans;
        }
        return null;
    }

    /**
     * Appends to the adapter without clearing it, while allServices is cleared. A group with a
     * null or empty service list goes into neither. The recent group is inserted at 0 after the
     * others, and the strip is synced only when at least one service exists.
     */
    public void showServiceGroups(List<ServiceGroupBean> list) {
        allServices.clear();
        for (ServiceGroupBean serviceGroupBean : list) {
            List<ServiceBean> serviceBeans = serviceGroupBean.getServiceList();
            if (serviceBeans != null && !serviceBeans.isEmpty()) {
                allServices.addAll(serviceBeans);
                adapter.addData(serviceGroupBean);
            }
        }

        if (!allServices.isEmpty()) {
            List<ServiceBean> recentlyBeans = loadRecentlyUsed();
            if (recentlyBeans != null && recentlyBeans.size() > 0) {
                recentlyUsedGroup = new ServiceGroupBean();
                recentlyUsedGroup.setGroupname(getString(com.dravator.basic.main.R.string.recently_used));
                recentlyUsedGroup.setServiceList(recentlyBeans);
                adapter.addData(0, recentlyUsedGroup);
            }
            syncCommonServices();
        }
    }


    /**
     * First deletes stored common services that no longer appear in allServices. If none survive,
     * the strip is filled from the remote service channel feed instead. Those fetched entries are
     * shown but not written to ServiceDao, so the next sync fetches again.
     */
    public final void syncCommonServices() {
        ServiceDao serviceDao = AppDataBase.getInstance(context).getServiceDao();
        List<ServiceData> datas = serviceDao.getAll();
        for (ServiceData data : datas) {
            if (!allServices.contains(data.getServiceBean())) {
                serviceDao.deleteById(data.getId());
            }
        }
        List<ServiceData> checkData = serviceDao.getAll();
        if (checkData.size() == 0) {
            NewsApi newsApi = RetrofitManager.getInstance().create(NewsApi.class);
            // The feed address is built from the channel name "service".
            newsApi.fetchBaseUrlFeed(String.format("https://portal.example/json/channel/%s/list.json", "service"))
                    .subscribeOn(Schedulers.io())
                    .map(new Function<ResponseBody, NewsContentResult>() {
                        @Override
                        public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                            // Parsing and filtering run inside map, so they happen on the io
                            // scheduler before results reach the main thread.
                            NewsContentResult newsContentResult = NewsResponseParser.parseContentBody(responseBody);
                            List<NewsItemBean> list = newsContentResult.getList();

                            // 过滤掉 contentType 不为 21 的数据
                            if (list != null && !list.isEmpty()) {
                                // Removes through the iterator so the list can shrink while it is
                                // walked. Only items whose content type equals 21 are kept.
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
                            if (newsContentResult != null) {
                                List<NewsItemBean> list = newsContentResult.getList();
                                List<ServiceData> list2 = new ArrayList<>();
                                // A null list leaves the strip untouched, while an empty list
                                // clears it.
                                if (list != null) {
                                    for (NewsItemBean itemBean : list) {
                                        ServiceBean serviceBean = itemBean.getServiceBean();
                                        // Items without a bean are dropped, and each remaining
                                        // bean becomes a ServiceData keyed by its own id.
                                        if (serviceBean != null) {
                                            ServiceData serviceData = new ServiceData();
                                            serviceData.setId(serviceBean.getId());
                                            serviceData.setServiceBean(serviceBean);
                                            list2.add(serviceData);
                                        }
                                    }
                                    homeAdapter.setList(list2);
                                }
                            }
                        }

                        // Errors are swallowed, so the strip keeps whatever it showed before.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // At least one row survived pruning, so the strip shows the stored rows.
            homeAdapter.setList(serviceDao.getAll());
        }
    }

    public final void loadAppServices() {
        ApiService apiService = RetrofitManager.getInstance().create(ApiService.class);
        // Request parameters come from ServiceParams with null entries left out.
        apiService.getLevelAndServiceListResult(new ServiceParams().getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<AppServiceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AppServiceResult appServiceResult) {
                        viewBinding.emptyView.setErrorType(4);
                        if (appServiceResult != null && appServiceResult.isSuccess()) {
                            serviceGroups = appServiceResult.getList();
                            // A successful response with a null list shows nothing, and the empty
                            // view stays in the state set above.
                            if (serviceGroups != null) {
                                showServiceGroups(serviceGroups);
                            }
                        } else {
                            viewBinding.emptyView.setErrorType(5);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewBinding.emptyView.setErrorType(9);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
