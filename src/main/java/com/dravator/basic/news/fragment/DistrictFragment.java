/*
 * Shows news for one district under a parent channel, with a header that names the chosen district
 * and opens a district picker. Each lazy resume refreshes the list: it fetches the parent
 * channel's child list, puts the parent first, restores the stored choice or falls back to the
 * first entry, and applyChannel loads page 1 for it. About 200 ms later it asks for location
 * permission, unless a denial was recorded earlier. A granted fix yields an address code, which is
 * matched against each channel's alias; a popup offers to switch when the match is not the current
 * district. Channel switches travel as ChangeChannel events on EventBus, and each one
 * onChangeChannel accepts is saved under "local_channel_bean".
 */
package com.dravator.basic.news.fragment;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.facebook.stetho.common.LogUtil;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.news.R;

import app.news.adapter.NewsListAdapter;
import app.dialog3.LocationChangePopup;
import location.LocationHelper;
import app.news.NewsFragment;
import app.ui.WeatherIconHelper;

import java.util.ArrayList;
import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
@Route(path = "/news/fragment/DistrictFragment")
public class DistrictFragment extends NewsFragment {

    /**
     * Region code from the latest location fix, read later by AddressMatchObserver; while it is
     * null or empty, no matching is done.
     */
    public String addressCode;
    /**
     * Created on the first showLocationPermissionPopup call and reused after that.
     */
    public PopupWindow permissionPopup;

    /**
     * Independent copy of channelBean, made by a Gson round trip in initWidget; it is passed to
     * the district picker as "channel".
     */
    public ChannelBean defaultChannel;
    /**
     * District whose news is shown. It is restored from preferences in initWidget and replaced by
     * applyChannel; while it is null, openLocationSelector does nothing.
     */
    public ChannelBean currentChannel;
    public View districtHeaderView;
    public TextView districtTextView;
    public ImageView weatherIcon;
    /**
     * Built on the first empty result and reused; tapping it runs onRefresh.
     */
    public View emptyView;

    /**
     * 截取行政区划代码前4位
     */
    public static String truncateRegionCode(String code) {
        // Null gives an empty string, so callers can compare the result without a null check.
        if (code == null) return "";
        // With the flag on, "123456" becomes "1234", while "12" is returned unchanged because it
        // is shorter than 4; with the flag off every code is returned whole.
        return (AppFeatureConfig.matchByCityCode() && code.length() >= 4) ? code.substring(0, 4) : code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (adapter instanceof NewsListAdapter) {
            // 区县新闻列表样式
            ((NewsListAdapter) adapter).setListPattern(108);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        //开启附加Header/Footer布局的空view区域
        adapter.setHeaderWithEmptyEnable(true);
        recyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.black_p2));
        // Serializing to JSON and parsing it back yields a new ChannelBean with the same fields,
        // not a shared reference.
        Gson gson = new Gson();
        defaultChannel = gson.fromJson(gson.toJson(channelBean), ChannelBean.class);
        // 读取本地存储的频道
        String storedChannel = SpUtils.getString(context, "local_channel_bean");
        // With nothing stored, currentChannel stays null and handleChannelListByCode later falls
        // back to the first channel in the list.
        if (!TextUtils.isEmpty(storedChannel)) {
            currentChannel = gson.fromJson(storedChannel, ChannelBean.class);
        }
        // Runs after currentChannel is restored, so the header can show the stored district's
        // weather icon right away.
        initHeaderView();
    }

    /**
     * Inflates and styles the header only once, but re-attaches it to the adapter at index 0
     * whenever the adapter's header layout is missing or no longer contains it, so repeated calls
     * never add it twice.
     */
    public final void initHeaderView() {
        if (districtHeaderView == null) {
            districtHeaderView = getLayoutInflater().inflate(R.layout.layout_header_district, null);
            districtTextView = districtHeaderView.findViewById(R.id.tv_select);
            weatherIcon = districtHeaderView.findViewById(R.id.ic_weather);

            int themeColor = AppThemeInstance.getInstance().getThemeColor();
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_district_change);
            if (drawable != null) {
                drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            }
            districtTextView.setTextColor(themeColor);
            districtTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            // The label text is not set here; applyChannel sets it. The icon loads only when the
            // alias gives a non-empty suffix.
            if (currentChannel != null) {
                String suffix = WeatherIconHelper.getAliasSuffix(currentChannel);
                if (!TextUtils.isEmpty(suffix)) {
                    WeatherIconHelper.loadWeatherIcon(weatherIcon, suffix);
                }
            }

            districtTextView.setOnClickListener(this::openLocationSelector);
        }
        if (adapter.getHeaderLayout() == null || adapter.getHeaderLayout().indexOfChild(districtHeaderView) < 0) {
            adapter.addHeaderView(districtHeaderView, 0);
        }
    }

    /**
     * After handleChannelListByCode this is the parent channelBean, because that method always
     * inserts it at index 0. Returns null only if the list is null or empty.
     */
    public final ChannelBean getFirstChannel() {
        if (channelList == null || channelList.isEmpty()) return null;
        return channelList.get(0);
    }

    public final void openLocationSelector(View v) {
        // Ignores taps until the channel list has loaded and a district is selected.
        if (channelList == null || channelList.isEmpty() || currentChannel == null) return;

        ARouter.getInstance()
                .build("/main/selectLocationActivity")
                .withParcelable("current_channel", currentChannel)
                .withParcelable("channel", defaultChannel)
                .navigation();
    }

    /**
     * Shows loading and refreshes at once, then posts the permission request to the RecyclerView's
     * queue with a 200 ms delay.
     */
    @Override
    public void onLazyLoadResume() {
        showLoading();
        onRefresh(refreshLayout);
        recyclerView.postDelayed(this::requestLocationPermission, 200);
    }

    /**
     * 未被拒绝过时，显示定位权限说明弹窗并申请定位权限
     */
    public final void requestLocationPermission() {
        // Once any denial or partial grant has stored this flag, the method returns here and shows
        // neither the popup nor the system request.
        boolean isDenied = SpUtils.getBooleanOrDefault(context, "KEY_LOCAL_PERMISSION_DENIED", false);
        if (isDenied) return;

        // The explanation popup appears before the system request and is dismissed in both
        // callbacks, whatever the outcome.
        showLocationPermissionPopup();

        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // If only some of the two permissions are granted, allGranted is false and
                        // the case is recorded like a full denial.
                        if (allGranted) {
                            requestAddressLocation();
                        } else {
                            SpUtils.putBoolean(context, "KEY_LOCAL_PERMISSION_DENIED", true);
                        }
                        dismissPermissionPopup();
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean dontAsk) {
                        SpUtils.putBoolean(context, "KEY_LOCAL_PERMISSION_DENIED", true);
                        dismissPermissionPopup();
                    }
                });
    }

    /**
     * The popup is built once with the decor view as parent for inflation; the title and message
     * are set again on every call, and the popup is shown at the top of the window.
     */
    private void showLocationPermissionPopup() {
        Activity activity = requireActivity();
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (permissionPopup == null) {
            View popupView = LayoutInflater.from(activity)
                    .inflate(com.dravator.basic.core.R.layout.permission_description_popup, decorView, false);
            permissionPopup = new PopupWindow(activity);
            permissionPopup.setContentView(popupView);
            permissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            permissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            permissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            permissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            permissionPopup.setTouchable(true);
            permissionPopup.setOutsideTouchable(true);
        }
        // 文本
        TextView title = permissionPopup.getContentView().findViewById(com.dravator.basic.core.R.id.tv_permission_description_title);
        TextView message = permissionPopup.getContentView().findViewById(com.dravator.basic.core.R.id.tv_permission_description_message);
        title.setText("定位权限使用说明");
        message.setText("用于提供精确的新闻资讯内容");
        // 弹窗展示
        permissionPopup.showAtLocation(decorView, Gravity.TOP, 0, 0);
    }

    public final void dismissPermissionPopup() {
        // Does nothing when the popup was never created or is already hidden.
        if (permissionPopup == null || !permissionPopup.isShowing()) return;
        permissionPopup.dismiss();
    }

    public final void requestAddressLocation() {
        // The fix is delivered to onAddressResolved.
        LocationHelper.INSTANCE.locateBasic(activity, this::onAddressResolved);
    }

    public final Unit onAddressResolved(Double lat, Double lng, AddressInfo addressInfo) {
        // Without address info nothing happens. Otherwise the code is stored and a one-item
        // Observable, bound to the view lifecycle, moves from the IO scheduler to the main thread;
        // AddressMatchObserver ignores the emitted 1 and matches on the main thread.
        if (addressInfo != null) {
            addressCode = addressInfo.getAddressCode();
            Observable.just(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleHelper.bindViewLifecycle(DistrictFragment.this))
                    .subscribe(new AddressMatchObserver(this));
        }
        return null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging and asks for the channel list; news is then loaded from
        // handleChannelListByCode through applyChannel, not here.
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
        requestChildChannelList();
    }

    @Override
    public void requestChildChannelList() {
        // Built from the parent channelBean, not currentChannel, so the list is always the
        // parent's children.
        ChannelListParams params = new ChannelListParams();
        params.setCode(channelBean.getAlias());
        params.setJsonPath(channelBean.getChannelInfoJsonPath());
        // 使用缓存
        params.setUseCache(true);
        params.setLongCode(channelBean.getLongCode());
        presenter.requestChannelListByCode(params);
    }

    @Override
    public void handleChannelListByCode(ChannelListResult bean) {
        // A null list from the result becomes an empty one, so the steps below never see null.
        channelList = bean.getList();
        if (channelList == null) {
            channelList = new ArrayList<>();
        }
        // 添加默认频道
        if (channelList.isEmpty()) {
            channelList.add(channelBean);
        } else {
            channelList.add(0, channelBean);
        }
        // 是否包含当前选中的频道
        if (currentChannel != null) {
            boolean contains = false;
            for (ChannelBean channel : channelList) {
                if (TextUtils.equals(channel.getId(), currentChannel.getId())) {
                    contains = true;
                    break;
                }
            }
            if (contains) {
                EventBus.getDefault().post(new ChangeChannel(currentChannel));
            } else {
                // 删除无效频道
                SpUtils.putString(context, "local_channel_bean", null);
                ChannelBean firstChannel = getFirstChannel();
                applyChannel(firstChannel);
            }
        } else {
            ChannelBean firstChannel = getFirstChannel();
            applyChannel(firstChannel);
        }
    }

    @Override
    public void handleNewsListResult(NewsContentResult data) {
        refreshLayout.setEnableLoadMore(true);
        handleNewsResult(data);
        boolean empty = adapter.getData().isEmpty();
        if (empty) {
            refreshLayout.setEnableLoadMore(false);
            showEmptyRecyclerNoData(null);
        }
    }

    @Override
    public ChannelBean getChannel() {
        return currentChannel;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChannel(ChangeChannel event) {
        if (event == null) return;
        ChannelBean channelBean = event.getChannelBean();
        if (channelBean != null
                && (TextUtils.equals(channelBean.getPid(), this.channelBean.getId()) || TextUtils.equals(channelBean.getId(), this.channelBean.getId()))) {
            SpUtils.putString(context, "local_channel_bean", new Gson().toJson(channelBean));
            applyChannel(channelBean);
        }
    }

    /**
     * Resets paging, then updates the adapter, label and weather icon before requesting page 1 for
     * the new channel. The channel must not be null once the header exists, since its name is
     * read.
     */
    public final void applyChannel(ChannelBean channel) {
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
        currentChannel = channel;
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setChannel(channel);
        }
        if (districtTextView != null) {
            districtTextView.setText(channel.getName());
        }
        if (weatherIcon != null) {
            String suffix = WeatherIconHelper.getAliasSuffix(currentChannel);
            if (!TextUtils.isEmpty(suffix)) {
                WeatherIconHelper.loadWeatherIcon(weatherIcon, suffix);
            }
        }
        presenter.requestNewsData(true, true, false, true, currentChannel, pageNum);
    }

    /**
     * Returns the part of the alias after the first underscore: "area_1234" gives "1234". A null
     * channel or an empty alias gives "". An alias with no underscore throws
     * ArrayIndexOutOfBoundsException, which is caught and logged, and "" is returned.
     */
    public final String getAddressCodeByChannel(ChannelBean channel) {
        if (channel == null) {
            return "";
        }
        try {
            String alias = channel.getAlias();
            if (!StringUtils.isEmpty(alias)) {
                String[] split = alias.split("_");
                return split[1];
            }
        } catch (Exception e) {
            LogUtil.e("getAddressCodeByChannel", Log.getStackTraceString(e));
        }
        return "";
    }

    /**
     * Holds the fragment it was created for and runs the address match each time it receives an
     * item.
     */
    public static class AddressMatchObserver implements Observer<Integer> {
        public final DistrictFragment fragment;

        public AddressMatchObserver(DistrictFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Integer value) {
            if (StringUtils.isEmpty(fragment.addressCode)) return;
            if (fragment.channelList == null || fragment.channelList.isEmpty()) return;
            // Both sides go through truncateRegionCode, so with city matching on, "123456" and
            // "123499" both become "1234" and match. Channels whose code is "" never match,
            // because the target is non-empty here.
            String targetCode = truncateRegionCode(fragment.addressCode);
            for (ChannelBean channel : fragment.channelList) {
                String channelAddressCode = fragment.getAddressCodeByChannel(channel);
                if (channelAddressCode != null && targetCode.equals(truncateRegionCode(channelAddressCode))) {
                    String currentChannelCode = fragment.getAddressCodeByChannel(fragment.currentChannel);
                    // The popup appears only when the matched district differs from the current
                    // one; the break below stops at the first match either way.
                    boolean sameAsCurrent = targetCode.equals(truncateRegionCode(currentChannelCode));
                    if (!sameAsCurrent) {
                        // Confirming posts ChangeChannel, and onChangeChannel then saves and
                        // applies the channel. The popup is anchored to the district label.
                        BasePopupWindow popup = new LocationChangePopup(fragment.context, channel.getName(),
                                () -> postChannelChange(channel));
                        popup.setBackgroundColor(ContextCompat.getColor(fragment.context, R.color.trans));
                        popup.showPopupWindow(fragment.districtTextView);
                    }
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }

        /**
         * Returns null where the Kotlin callback expects Unit.
         */
        public static Unit postChannelChange(ChannelBean channel) {
            EventBus.getDefault().post(new ChangeChannel(channel));
            return null;
        }
    }


    @Override
    public void showEmptyRecyclerNoData(String err) {
        adapter.setList(new ArrayList<>());
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty_no_data_news_list, null, false);
            emptyView.setOnClickListener(v -> {
                onRefresh(refreshLayout);
            });
        }
        adapter.setEmptyView(emptyView);

    }

    @Override
    public void ensureHeaderView() {
        super.ensureHeaderView();
        if (headerView != null) {
            View carouselContainer = headerView.findViewById(R.id.carousel_container);
            if (carouselContainer != null) {
                carouselContainer.setPadding(0, SizeUtils.dp2px(6.0F), 0, 0);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.white));
                float radius = SizeUtils.dp2px(12.0F);
                gradientDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
                carouselContainer.setBackground(gradientDrawable);
            }
        }
    }
}
