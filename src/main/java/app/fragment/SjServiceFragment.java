/*
 * Shows a service page where every returned group is handed to a child ServiceRecommendFragment
 * instead of to a list in this fragment. loadServices fetches the groups. showServiceGroups
 * flattens all their services into serviceList for the search screen and then adds the child
 * fragment into fl_container_fragment. initBundle supplies isDetailed and tabName, which
 * initWidget uses for the title, the status-bar padding and the scroll fade of the toolbar. Resume
 * and pause callbacks turn the statistics helper's debug mode on and off.
 */
package app.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.base.BaseTitleFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentSjServiceBinding;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.ApiService;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui.StatusBarHelper;
import app.ui.RouteNavigator;

@Route(path = "/main/SjServiceFragment")
public class SjServiceFragment extends BaseTitleFragment<FragmentSjServiceBinding> {
    public int themeColor;
    public boolean isDetailed;

    @Autowired
    public String tabName;
    /**
     * Fade distance in pixels. It is set, and the scroll listener that divides by it is
     * registered, only when isDetailed is false.
     */
    public float toolbarHeight;
    public ArrayList<ServiceBean> serviceList = new ArrayList<>();

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // Missing keys give false and null, and initWidget reads both fields, so they apply
            // only if set before it runs.
            isDetailed = bundle.getBoolean("isDetaild", false);
            tabName = bundle.getString("tabName");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewBinding.emptyView.setErrorType(2);
        loadServices();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Hides the base class title bar, since this layout supplies its own toolbar with title
        // and search icon.
        titleBar.setVisibility(View.GONE);

        themeColor = AppThemeInstance.getInstance().getThemeColor();

        if (!isDetailed) {
            viewBinding.llToolBar.setPadding(0, StatusBarHelper.getStatusBarHeight(context), 0, 0);
        }

        viewBinding.tvTitle.setText(tabName);

        viewBinding.ivSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("KEY_DATA", serviceList);
            RouteNavigator.navigateTo("/main/GovernmentServiceSearchActivity", bundle);
        });

        boolean h5JubilationTheme = AppThemeInstance.getInstance().isFestiveDisplayMode();
        if (h5JubilationTheme) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.service_jubilation_bg);
            viewBinding.ivHeadBg.setBackground(drawable);
        } else {
            // Outside festive mode the header takes the theme color directly.
            viewBinding.ivHeadBg.setBackgroundColor(themeColor);
        }

        if (!isDetailed) {
            toolbarHeight = DeviceUtils.dp2px(context, 100);
            viewBinding.nestScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, i, i1, i3, i2) -> updateToolbarAlpha(view, i, i1, i3, i2));
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        enablePageStatistic();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        enablePageStatistic();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        disablePageStatistic();
    }

    private void updateToolbarAlpha(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolled fraction capped at 1. For example, scrollY 150 over toolbarHeight 300 gives
        // 0.5, an alpha of 127, and the title stays hidden because the switch needs more than 0.5.
        float percent = ((float) scrollY) / toolbarHeight;
        percent = percent > 1 ? 1 : percent;
        //背景渐变
        viewBinding.llToolBar.setBackgroundColor(Color.argb((int) (255 * percent), 255, 255, 255));
        if (percent > 0.5) {
            // 全标题
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
            viewBinding.ivSearch.setColorFilter(ContextCompat.getColor(context, R.color.black));
            StatusBarHelper.setStatusBarDarkMode(getActivity());
        } else {
            // 隐藏标题
            viewBinding.tvTitle.setVisibility(View.INVISIBLE);
            viewBinding.ivSearch.setColorFilter(ContextCompat.getColor(context, R.color.white));
            StatusBarHelper.clearStatusBarDarkMode(getActivity());
        }
    }

    private void loadServices() {
        ServiceParams params = new ServiceParams();
        Map<String, String> map = params.getMapNotNull();
        RetrofitManager.getInstance().create(ApiService.class)
                .getLevelAndServiceListResult(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<AppServiceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AppServiceResult serviceResult) {
                        // Set on any response, then replaced with 5 when the result is missing or
                        // unsuccessful. A successful result with a null list keeps it.
                        viewBinding.emptyView.setErrorType(4);
                        if (serviceResult != null && serviceResult.isSuccess()) {
                            List<ServiceGroupBean> serviceGroupBeanList = serviceResult.getList();
                            if (serviceGroupBeanList != null) {
                                showServiceGroups(serviceGroupBeanList);
                            }
                        } else {
                            viewBinding.emptyView.setErrorType(5);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the stream shows this state, even when services were
                        // loaded earlier.
                        viewBinding.emptyView.setErrorType(9);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void showServiceGroups(List<ServiceGroupBean> serviceGroupList) {
        serviceList.clear();
        // Groups with a null service list are skipped. The loop assumes serviceGroupList is
        // non-null, which onNext checks before calling.
        for (ServiceGroupBean serviceGroupBean : serviceGroupList) {
            if (serviceGroupBean.getServiceList() != null) serviceList.addAll(serviceGroupBean.getServiceList());
        }
        // The cast requires the response list to be an ArrayList at runtime. Each call adds a new
        // child fragment to the container rather than replacing one. commitAllowingStateLoss lets
        // the commit go through even after the fragment's state has been saved.
        ServiceRecommendFragment serviceRecommendFragment = ServiceRecommendFragment.newInstance((ArrayList<ServiceGroupBean>) serviceGroupList);
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container_fragment, serviceRecommendFragment)
                .commitAllowingStateLoss();
    }

    private void enablePageStatistic() {
        // Debug mode stays on while resumed and is turned off again in onPauseLoaded.
        AppStatisticUtils.getInstance().setDebugMode(true);
    }

    private void disablePageStatistic() {
        AppStatisticUtils.getInstance().setDebugMode(false);
    }
}
