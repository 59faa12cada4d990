/*
 * Switches a news list between its default channel and a local channel chosen from the device
 * location. The first time leader-card data arrives, and only if hideLeaderCard is false, it waits
 * 500 ms and then asks for location permission with an explanation popup. A grant leads to a
 * location fix, a channel-list load, and a search for the channel whose alias region code equals
 * the located address code. applyChannel makes a channel current, sets channelChangePending,
 * refreshes the list and posts an AqShowSwitchChannelEvent. AqSwitchChannelEvent toggles between
 * the two channels, but it is ignored while a change is pending; the flag is cleared 500 ms after
 * later leader-card or list data arrives.
 */
package app.news;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.AqShowSwitchChannelEvent;
import com.dravator.basic.dao.model.events.AqSwitchChannelEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ChannelUtil;

import app.news.adapter.NewsListAdapter;

import location.LocationHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;

@Route(path = "/news/fragment/FirsAQtNewsFragment")
public class LocalChannelNewsFragment extends FirstNewsFragment {
    /**
     * Set only from a successful location result, and compared with the region code parsed from
     * each channel alias in onChannelListLoaded.
     */
    public String addressCode;
    public boolean isLocalChannel;       // 当前是否显示本地频道
    public ChannelBean currentChannel;    // 当前展示的频道
    public ChannelBean selectedLocalChannel;    // 已选的本地频道
    public ChannelBean defaultChannel;    // 默认频道的拷贝
    /**
     * Filled from AppThemeInstance in initWidget. When it is true the permission request and both
     * pending resets are skipped.
     */
    public boolean hideLeaderCard;
    public boolean firstLaunch = true; // 是否为首次加载
    /**
     * Set to true in applyChannel and cleared only by the delayed reset callbacks. While it is
     * true, switch-button events are dropped, so a second switch cannot start while the first list
     * load is still running.
     */
    public boolean channelChangePending = false;
    /**
     * Created on first use and then reused; each show only updates its texts.
     */
    public PopupWindow permissionPopup;

    /**
     * The leader card is added only while the default channel is shown.
     */
    @Override
    public void insertLeaderCard(List<NewsItemBean> newsItemBeanList) {
        if (!isLocalChannel) {
            super.insertLeaderCard(newsItemBeanList);
        }
    }

    /**
     * Only the data handling depends on the channel; the follow-up runs on every call. The first
     * call schedules the permission request, later calls schedule the pending-flag reset, and both
     * are posted 500 ms late on the recycler view.
     */
    @Override
    public void handleLeaderCardData(LeaderHomeCardBean leaderHomeCardBean) {
        if (!isLocalChannel) {
            super.handleLeaderCardData(leaderHomeCardBean);
        }
        if (!hideLeaderCard) {
            if (firstLaunch) {
                firstLaunch = false;
                recyclerView.postDelayed(this::requestLocationPermission, 500);
            } else {
                recyclerView.postDelayed(this::resetChannelChangePending, 500);
            }
        }
    }

    @Override
    public void handleNewsList(List<NewsItemBean> newsItemBeanList) {
        super.handleNewsList(newsItemBeanList);

        //本地频道下，列表加载完成后重置切换状态
        if (isLocalChannel && !hideLeaderCard && !firstLaunch) {
            // firstLaunch is cleared in handleLeaderCardData, so this reset applies only after the
            // first leader-card round has started the location flow.
            recyclerView.postDelayed(() -> resetChannelChangePendingAfterList(), 500);
        }
    }

    /**
     * Once a denial is stored in preferences, this returns at once and the user is not asked
     * again. The popup is shown before the system request and closed in both callbacks.
     */
    private void requestLocationPermission() {
        if (SpUtils.getBooleanOrDefault(context, "KEY_LOCAL_PERMISSION_DENIED", false)) {
            return;
        }

        // 显示权限说明弹窗
        showPermissionPopup();

        // 申请定位权限
        com.hjq.permissions.XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new com.hjq.permissions.OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean all) {
                        // 用户拒绝，标记已拒绝
                        SpUtils.putBoolean(context, "KEY_LOCAL_PERMISSION_DENIED", true);
                        dismissPermissionPopup();
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant, such as coarse granted and fine refused, is stored as a
                        // denial just like a full refusal, and no location is requested.
                        if (allGranted) {
                            requestCurrentLocation();
                        } else {
                            // 未全部授予，标记已拒绝
                            SpUtils.putBoolean(context, "KEY_LOCAL_PERMISSION_DENIED", true);
                        }
                        dismissPermissionPopup();
                    }
                });
    }

    /**
     * Anchored to the activity's decor view at the top edge. The title and message are set again
     * on every call, even when the popup already exists.
     */
    private void showPermissionPopup() {
        Activity activity = requireActivity();
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();

        if (permissionPopup == null) {
            View popupView = LayoutInflater.from(activity)
                    .inflate(R.layout.permission_description_popup, rootView, false);

            permissionPopup = new PopupWindow(activity);
            permissionPopup.setContentView(popupView);
            permissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            permissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            permissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            // PopupWindow needs a background drawable for outside touches to dismiss it, and a
            // transparent one leaves the layout's own look unchanged.
            permissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            permissionPopup.setTouchable(true);
            permissionPopup.setOutsideTouchable(true);
        }

        TextView title = permissionPopup.getContentView()
                .findViewById(R.id.tv_permission_description_title);
        TextView message = permissionPopup.getContentView()
                .findViewById(R.id.tv_permission_description_message);

        title.setText("定位权限使用说明");
        message.setText("用于提供精确的新闻资讯内容");

        permissionPopup.showAtLocation(rootView, Gravity.TOP, 0, 0);
    }

    /**
     * The location, which may be null, is passed to onLocated. Only the address code is used
     * afterwards.
     */
    private void requestCurrentLocation() {
        LocationHelper.INSTANCE.locateBasic(
                activity,
                (lat, lng, addressInfo) -> onLocated(lat, lng, addressInfo)
        );
    }

    // 定位结果：按地址编码加载本地频道列表
    public final Unit onLocated(Double lat, Double lng, AddressInfo addressInfo) {
        // A missing address or empty address code ends the flow here, and the default channel
        // stays in place.
        if (addressInfo != null && !TextUtils.isEmpty(addressInfo.getAddressCode())) {
            addressCode = addressInfo.getAddressCode();
            // The request parameters are fixed constants. Only the address code stored above
            // varies, and it is used only when matching the returned channels.
            ChannelListParams params = new ChannelListParams();
            params.setCode("local_anqing_101220601");
            params.setJsonPath("https://news.example/json/channel/local_anqing_101220601/list.json");
            params.setUseCache(true);
            params.setLongCode("root-sy-local_anqing_101220601");
            // 加载本地频道列表
            ChannelUtil.loadChannelList(context, params, channelListResult -> onChannelListLoaded(channelListResult));
        }
        // Unit has no instance that must be returned here, so null is returned and the caller gets
        // nothing back.
        return null;
    }

    // 频道列表请求返回
    public final void onChannelListLoaded(ChannelListResult channelListResult) {
        // A null or empty result leaves the current channel unchanged.
        if (channelListResult == null || channelListResult.getList() == null || channelListResult.getList().isEmpty()) {
            return;
        }

        // 遍历频道列表，找到与定位地址编码匹配的频道
        for (ChannelBean channelBean : channelListResult.getList()) {
            // The first channel whose code matches wins. For alias "a_b_c_d" the region code is
            // "b", and an alias without "_" yields "".
            String regionCode = parseRegionCode(channelBean);
            if (StringUtils.equals(addressCode, regionCode)) {
                applyChannel(channelBean);
                return;
            }
        }
    }

    // 应用频道：切换显示 + 发送切换按钮事件 + 触发刷新
    private void applyChannel(ChannelBean channelBean) {
        if (channelBean == null) {
            return;
        }

        // For alias "a_b_c_d" the sub-region code is "d". An alias with fewer than four parts
        // yields "", which does not block the switch.
        String subRegionCode = parseSubRegionCode(channelBean);
        // 区县编码为 "0" 时不切换
        if (TextUtils.equals("0", subRegionCode)) {
            return;
        }

        // A channel counts as local only if its id differs from the default copy's id.
        // selectedLocalChannel keeps the last local channel, so the toggle can return to it after
        // showing the default.
        isLocalChannel = !TextUtils.equals(channelBean.getId(), defaultChannel.getId());
        if (isLocalChannel) {
            selectedLocalChannel = channelBean;
        }
        currentChannel = channelBean;
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setChannel(currentChannel);
        }

        // Set before the refresh starts so that switch events arriving during the reload are
        // ignored.
        channelChangePending = true;
        if (noMoreData) {
            refreshLayout.autoRefresh();
        } else {
            onRefresh(refreshLayout);
        }

        // Posted last so that the event carries the updated isLocalChannel and channel name.
        postSwitchChannelEvent();
    }

    /**
     * On the default channel with no local channel selected yet, the target is null and
     * applyChannel returns without doing anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSwitchChannelBtn(AqSwitchChannelEvent aqSwitchChannelEvent) {
        // 加载未结束阻止再次切换
        if (channelChangePending) {
            return;
        }

        // 切换显示的频道
        ChannelBean channelBean = isLocalChannel ? defaultChannel : selectedLocalChannel;
        applyChannel(channelBean);
    }

    /**
     * currentChannel must be non-null here; initWidget sets it from the inherited channel.
     */
    public final void postSwitchChannelEvent() {
        ChannelBean localChannelBean = selectedLocalChannel;
        // 无本地频道时，传递空字符串
        String localChannel = (localChannelBean == null) ? "" : localChannelBean.getName();
        EventBus.getDefault().post(new AqShowSwitchChannelEvent(isLocalChannel, currentChannel.getName(), localChannel));
    }

    /**
     * Does nothing when the popup was never built or is already hidden, so both permission
     * callbacks can call it without checks.
     */
    private void dismissPermissionPopup() {
        if (permissionPopup == null || !permissionPopup.isShowing()) {
            return;
        }
        permissionPopup.dismiss();
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // The fragment starts on the channel the base class received.
        currentChannel = channelBean;

        // 深拷贝默认频道信息，用于切换为默认频道时的设置
        Gson gson = new Gson();
        // A JSON round trip creates a separate object, so later changes to channelBean do not
        // reach defaultChannel. This needs ChannelBean to be Gson-serialisable.
        String json = gson.toJson(channelBean);
        defaultChannel = gson.fromJson(json, ChannelBean.class);

        hideLeaderCard = AppThemeInstance.getInstance().isAndroidStoreCheck(context);
    }

    /**
     * Base-class code that asks for the channel gets the one currently switched to, not the
     * original one.
     */
    @Override
    public ChannelBean getChannel() {
        return currentChannel;
    }

    // 根据频道的别名获取区县的编码
    public final String parseSubRegionCode(ChannelBean channelBean) {
        // Returns "" for a null channel, an empty alias, or an error, and the error is logged.
        String subRegionCode = "";
        if (channelBean == null) {
            return subRegionCode;
        }
        try {
            String alias = channelBean.getAlias();
            if (!StringUtils.isEmpty(alias)) {
                String[] aliasArr = alias.split("_");
                if (aliasArr != null && aliasArr.length > 3) {
                    subRegionCode = aliasArr[3];
                }
            }
        } catch (Exception e) {
            Logger2.e2("getAddressCodeByChannel", Log.getStackTraceString(e));
        }

        return subRegionCode;
    }

    private String parseRegionCode(ChannelBean channelBean) {
        // The second "_" part is read without a length check. A one-part alias throws, the error
        // is caught and logged, and "" is returned, which never equals a non-empty address code.
        String regionCode = "";
        if (channelBean == null) {
            return regionCode;
        }
        try {
            String alias = channelBean.getAlias();
            if (!StringUtils.isEmpty(alias)) {
                String[] aliasArr = alias.split("_");
                regionCode = aliasArr[1];
            }
        } catch (Exception e) {
            Logger2.e2("getAddressCodeByChannel", Log.getStackTraceString(e));
        }

        return regionCode;
    }

    /**
     * Scheduled from handleLeaderCardData after the first launch.
     */
    public final void resetChannelChangePending() {
        channelChangePending = false;
    }

    /**
     * Same effect as resetChannelChangePending, but scheduled from handleNewsList while a local
     * channel is shown.
     */
    public final void resetChannelChangePendingAfterList() {
        channelChangePending = false;
    }
}
