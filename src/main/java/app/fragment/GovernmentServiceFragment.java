/*
 * Shows a service page from one request: loadServices fetches service groups through ApiService.
 * showServiceGroups then shows the first group as a paged carousel of three services per page and
 * sends the later non-empty groups to the GovernmentServiceSortAdapter list. The services of every
 * group are also gathered into serviceList, which the search icon hands to the search screen.
 * initBundle sets isDetailed and tabName, and initWidget uses them to decide whether to pad the
 * toolbar under the status bar and fade it in while scrolling. Resume and pause callbacks switch
 * the statistics helper's debug mode on and off.
 */
package app.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentGovernmentServiceBinding;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.core.content.ContextCompat;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.api.ApiService;

import app.adapter2.GovernmentServiceSortAdapter;

import app.ui.StatusBarHelper;
import app.ui.RouteNavigator;

import app.channel2.ColorUtils;

import app.ui3.GovernmentServiceBanner;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import imageloader.ImageLoader;

@Route(path = "/main/GovernmentServiceFragment")
public class GovernmentServiceFragment extends BaseRecyclerFragment<FragmentGovernmentServiceBinding> {
    /**
     * Read in initWidget and used for the carousel indicators, with a 0.4 alpha copy for the
     * unselected indicator.
     */
    public int themeColor;
    /**
     * Set from the bundle; when true the toolbar gets no status-bar padding and no scroll fade.
     */
    public boolean isDetailed;

    @Autowired
    public String tabName;
    /**
     * Scroll distance in pixels over which the toolbar goes from transparent to opaque white. It
     * is only set when isDetailed is false, which is also the only case where the scroll listener
     * that divides by it is registered.
     */
    public float toolbarHeight;
    /**
     * Flattened services of all groups from the last load. It is cleared at the start of each
     * showServiceGroups and passed whole to the search screen.
     */
    public ArrayList<ServiceBean> serviceList = new ArrayList<>();

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Transparent 12dp gaps before the first item, between items and after the last, so items
        // are spaced without a visible line.
        return new ItemDivider.ItemDividerBuilder(context)
                .colorResId(R.color.trans) // 颜色
                .size((int) DeviceUtils.dp2px(context, 12))
                .showLastDivider()
                .showFirstDivider()
                .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new GovernmentServiceSortAdapter();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Reloads the groups so a pull-to-refresh rebuilds the carousel and list from fresh data.
        loadServices();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            // Missing keys give false and null, and a bundle tabName overrides any injected value.
            // initWidget reads both fields, so they only take effect if set before it runs.
            isDetailed = bundle.getBoolean("isDetaild", false);
            tabName = bundle.getString("tabName");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // State shown while the request is in flight; onNext or onError replaces it when the
        // response arrives.
        viewBinding.emptyView.setErrorType(2);
        loadServices();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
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
            viewBinding.ivHeadBg.setImageResource(0);
        } else {
            // Theme color family 0 picks the blue header; any other value picks the red one.
            int color = AppThemeInstance.getInstance().getThemeColorFamily() == 0
                    ? ContextCompat.getColor(context, R.color.color_theme_blue)
                    : ContextCompat.getColor(context, R.color.color_theme_red);
            viewBinding.ivHeadBg.setBackgroundColor(color);
        }

        if (!isDetailed) {
            // 100dp converted to pixels, for example 300px on a 3x density screen.
            toolbarHeight = DeviceUtils.dp2px(context, 100);
            viewBinding.nestScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, i, i1, i3, i2) -> updateToolbarAlpha(view, i, i1, i3, i2));
        }
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Both resume paths turn debug mode on; onPauseLoaded turns it off again.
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

    public final void updateToolbarAlpha(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Fraction of toolbarHeight scrolled, capped at 1. For example, scrollY 75 with
        // toolbarHeight 300 gives 0.25, an alpha of 63. Only scrollY is used.
        float percent = ((float) scrollY) / toolbarHeight;
        percent = percent > 1 ? 1 : percent;
        //背景渐变
        viewBinding.llToolBar.setBackgroundColor(Color.argb((int) (255 * percent), 255, 255, 255));
        // The switch needs strictly more than half: at exactly 0.5 the title stays hidden and the
        // icon white. Past it, the title shows, the icon turns black and the status bar switches
        // to dark mode to stay readable on the whitening toolbar.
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

    public final void loadServices() {
        ServiceParams params = new ServiceParams();
        // Parameters come from the non-null map of ServiceParams. The call runs on an io thread,
        // results return on the main thread, and the subscription is bound to the context's
        // lifecycle.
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
                        // Set on any response, then overridden when the result is missing or not
                        // successful. A successful result with a null list keeps this state.
                        viewBinding.emptyView.setErrorType(4);
                        if (serviceResult != null && serviceResult.isSuccess()) {
                            List<ServiceGroupBean> serviceGroupBeanList = serviceResult.getList();
                            if (serviceGroupBeanList != null) {
                                showServiceGroups(serviceGroupBeanList);
                            }
                        } else {
                            viewBinding.emptyView.setErrorType(9);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh leaves earlier content visible; the error state appears
                        // only if nothing was loaded yet.
                        if (serviceList.isEmpty()) {
                            viewBinding.emptyView.setErrorType(9);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void showServiceGroups(List<ServiceGroupBean> serviceGroupList) {
        // Cleared first so a reload does not append to the previous services. On a null or empty
        // group list the method returns with serviceList empty and the views unchanged.
        serviceList.clear();
        if (serviceGroupList == null || serviceGroupList.isEmpty()) {
            return;
        }
        // The first group becomes the carousel; the groups from index 1 onward go to the list
        // below.
        ServiceGroupBean serviceGroupBean = serviceGroupList.get(0);

        List<ServiceBean> list = serviceGroupBean.getServiceList();
        if (list == null || list.isEmpty()) {
            viewBinding.rlBannerContainer.setVisibility(View.GONE);
        } else {
            serviceList.addAll(list);
            viewBinding.rlBannerContainer.setVisibility(View.VISIBLE);
            viewBinding.tvServiceCategoryName.setText(serviceGroupBean.getGroupname());
            ImageLoader.with(context)
                    .placeholder(R.drawable.ic_organ_service_type)
                    .load(serviceGroupBean.getCoverImg())
                    .into(viewBinding.ivServiceCategoryIcon);
            List<ServiceGroupBean> bannerList = new ArrayList<>();
            int size = list.size();
            // Ceiling of size / 3: seven services give 7 % 3 = 1, so 2 + 1 = 3 pages, while six
            // give exactly 2.
            int i = size % 3;
            int secondListSize = i == 0 ? size / 3 : size / 3 + 1;

            for (int j = 0; j < secondListSize; j++) {
                ServiceGroupBean bannerBean = new ServiceGroupBean();
                // The last page takes whatever remains, so with seven services the pages are
                // [0,3), [3,6) and [6,7). Each page holds a subList view of the group's list
                // rather than a copy.
                if (j == secondListSize - 1) {
                    bannerBean.setServiceList(list.subList(j * 3, list.size()));
                } else {
                    bannerBean.setServiceList(list.subList(j * 3, j * 3 + 3));
                }
                bannerList.add(bannerBean);
            }
            CarouselView2 cvBanner = viewBinding.cvBanner;
            GovernmentServiceBanner banner = new GovernmentServiceBanner(context);
            cvBanner.setPages(banner, bannerList);
            cvBanner.setIndicatorDrawables(R.drawable.indicator_h_4_w_4, R.drawable.indicator_h_4_w_12);
            cvBanner.setIndicatorColors(ColorUtils.applyAlpha(0.4f, themeColor), themeColor);
            cvBanner.setItemInterval(12);
            cvBanner.setPlayDuration(5000);
            cvBanner.setOnItemClickListener((o, position) -> onBannerItemClick(o, position));
            // More than one page turns on looping, shows the indicators and pads the page view by
            // 10dp. A single page is static with no indicators.
            if (secondListSize > 1) {
                cvBanner.setInfinite(true);
                cvBanner.setIndicatorsVisibility(View.VISIBLE);
                int padding = (int) DeviceUtils.dp2px(context, 10);
                banner.setPadding(padding);
            } else {
                cvBanner.setInfinite(false);
                cvBanner.setIndicatorsVisibility(View.GONE);
            }
        }
        // Services of every later group are added to serviceList for search, but only groups with
        // a non-empty service list reach the adapter. With a single group, the adapter's list is
        // not replaced here.
        if (serviceGroupList.size() > 1) {
            List<ServiceGroupBean> sortList = serviceGroupList.subList(1, serviceGroupList.size());
            List<ServiceGroupBean> sortWithServiceList = new ArrayList<>();
            for (ServiceGroupBean bean : sortList) {
                if (bean.getServiceList() != null) serviceList.addAll(bean.getServiceList());
                if (bean.getServiceList() == null || bean.getServiceList().isEmpty()) {
                    continue;
                }
                sortWithServiceList.add(bean);
            }
            ((GovernmentServiceSortAdapter) adapter).setList(sortWithServiceList);
        }

    }

    public final void onBannerItemClick(Object item, int position) {
        // Rapid repeated taps are ignored, so one tap opens a service once. The cast below assumes
        // the carousel reports a ServiceBean as the clicked item.
        if (ClickUtils.isFastClick()) {
            return;
        }
        ServiceBean serviceBean = (ServiceBean) item;
        RouteNavigator.openService(getContext(), serviceBean);
    }

    private void enablePageStatistic() {
        // Debug mode of the shared statistics instance stays on while this page is resumed.
        AppStatisticUtils.getInstance().setDebugMode(true);
    }

    private void disablePageStatistic() {
        AppStatisticUtils.getInstance().setDebugMode(false);
    }
}
