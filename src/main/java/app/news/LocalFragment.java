/*
 * Shows local news for a parent channel whose child channels are areas, with an area-picker header
 * and an optional header block of service items. A refresh requests the parent's child channel
 * list. handleChannelListByCode then picks the current area (the earlier choice, the configured
 * default, or the first one), and loadChannelNews asks the presenter for that area's news. Area
 * picks from the header popup and from device location go out as ChangeChannel events on EventBus,
 * and onChangeChannel loads news for them through the same loadChannelNews path. When the site
 * enables service channels, a separate feed of service items for the area is fetched and shown in
 * one of two header adapters.
 */
package app.news;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.header.ChannelPopupWindow;
import com.dravator.basic.news.widget.header.EerduosiHeader;
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.NewsListAdapter;
import app.api.NewsApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function3;
import location.LocationHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 类上数据来源于接口数据,需要动态加载
 */

@Route(path = "/news/fragment/LocalFragment")
public class LocalFragment extends NewsFragment {

    /**
     * Default area used by findDefaultChannel, restoreSelectedChannel and selectChannelByAddress
     * when the site enables a default area. A channel matches when the last underscore-separated
     * part of its alias equals this code, or when its name equals defaultAreaName.
     */
    private final String defaultAreaCode = "520114";
    /**
     * Set once the user picks an area from the header popup, and not reset in this class; from
     * then on a location fix no longer switches the area.
     */
    private boolean areaSelected = false;
    private final String defaultAreaName = "观山湖区";

    /**
     * Plain local header with a select button; it is inflated once and reused.
     */
    private View headerView4;
    /**
     * Area child channel whose news is shown and which getChannel returns. It is distinct from
     * channelBean, the parent channel whose alias, json path and long code drive the area list
     * request.
     */
    private ChannelBean currentChannel;
    /**
     * Area-picker header, used instead of headerView4 when isLocalAreaChannel is true.
     */
    private EerduosiHeader eerduosiHeader;

    /**
     * Address code from the last location fix, compared against codes taken from area aliases.
     */
    private String addressCode;

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new ItemDivider.ItemDividerBuilder(context)
        .showLastDivider()
        .dividerProvider(
        (i, recyclerView) -> {
            return getDividerDrawable(i, recyclerView);
        })
        .build();

    }

    private Drawable getDividerDrawable(int i, RecyclerView recyclerView) {
        // Position 0 gets the transparent divider and every later position the normal one;
        // showLastDivider also draws one after the last item.
        if (i == 0) {
            return ContextCompat.getDrawable(context, R.drawable.divider_news_list_tran);
        }
        return ContextCompat.getDrawable(context, R.drawable.divider_news_list);
    }

    /**
     * True only for the two aliases below on the parent channelBean, and false while it is null;
     * initWidget uses it to choose which header to add.
     */
    public boolean isLocalAreaChannel() {
        boolean isLocalArea = false;
        if (channelBean == null) return isLocalArea;
        if (StringUtils.equals("local_eerduosi", channelBean.getAlias()) || StringUtils.equals("local_wulanchabu", channelBean.getAlias())) {
            isLocalArea = true;
        }

        return isLocalArea;
    }

    @Override
    public ChannelBean getChannel() {
        return currentChannel;
    }

    /**
     * 监听频道切换
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChannel(ChangeChannel changeChannel) {
        // A null event or a null channel is ignored; otherwise page 1 of that channel's news is
        // loaded.
        if (changeChannel == null) return;
        ChannelBean channelBean = changeChannel.getChannelBean();
        if (channelBean == null) return;
        loadChannelNews(channelBean);
    }

    /**
     * 加载频道新闻
     */
    private void loadChannelNews(ChannelBean channelBean) {
        // Paging is reset to a fresh first page before anything reads pageNum, because
        // loadServiceChannelList only fetches on page 1.
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
        currentChannel = channelBean;
        if (SiteConfigHelper.isServiceChannelEnabled()) {//查询服务频道处理
            loadServiceChannelList();
        }

        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setChannel(currentChannel);
        }

        // The first flag is false only when the parent channel's alias is local_eerduosi.
        // this.channelBean here is the parent, not the area, and must be non-null.
        presenter.requestNewsData(!StringUtils.equals("local_eerduosi", this.channelBean.getAlias()), true, false, true, currentChannel, pageNum);
    }

    /**
     * 服务频道接口
     */
    private void loadServiceChannelList() {
        // Service items are only fetched for the first page, so a load-more does not refetch the
        // header block.
        if(pageNum > 1)return;
        // The feed path is built from the area alias with a _service suffix, so an area aliased x
        // is fetched as x_service.
        RetrofitManager.getInstance().create(NewsApi.class).fetchBaseUrlFeed(
                String.format("https://news.example/json/channel/%s/list.json",
                        currentChannel.getAlias()+"_service"))
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, NewsContentResult>() {
            @Override
            public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                // Parsing and filtering run on the io scheduler. Items are removed from the parsed
                // list in place through the Iterator, so content types [21, 5, 21] leave [21, 21].
                NewsContentResult newsContentResult = NewsResponseParser.parseContentBody(responseBody);

                // 只保留服务类型的内容
                List<NewsItemBean> list = newsContentResult.getList();
                if(null != list && !list.isEmpty()){
                    for (Iterator<NewsItemBean> iterator = list.iterator(); iterator.hasNext(); ) {
                        NewsItemBean i = iterator.next();
                        if(i.getContentType() != 21){
                            iterator.remove();
                        }
                    }
                }

                return newsContentResult;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindViewLifecycle(LocalFragment.this))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult value) {
                        setNewsListWithHeader(value);

                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onError(Throwable t) {
                        // On failure, block type 20004 is removed from whichever header adapter
                        // the site uses and the empty view is recomputed, so a block from an
                        // earlier area does not linger.
                        Logger2.log("loadServiceChannelList", Log.getStackTraceString(t));
                        ensureHeaderView();
                        (SiteConfigHelper.usesPrimaryHeader() ? onBannerAdapter : belowBannerAdapter).removeByType(20004);
                        updateEmptyView();
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 服务频道数据作为列表头部展示
     */
    private void setNewsListWithHeader(NewsContentResult newsContentResult) {
        // ensureHeaderView runs before either header adapter is touched.
        ensureHeaderView();
        boolean showScanEntry = SiteConfigHelper.isSimpleModeSite();
        List<NewsItemBean> list = newsContentResult.getList();
        // On simple-mode sites any non-empty service list is replaced by one scan item, so 3
        // service items become 1. An empty list stays empty, and the block is removed below.
        if (list != null && !list.isEmpty() && showScanEntry) {
            // 用扫一扫入口替换服务列表
            NewsItemBean scanItem = new NewsItemBean();
            ServiceBean serviceBean = new ServiceBean();
            serviceBean.setServicename(getString(R.string.client_scan));
            serviceBean.setIcon("ic_me_cancel_record");
            serviceBean.setUrl("innerModule:7");
            serviceBean.setType(1);
            scanItem.setContentType(21);
            scanItem.setServiceBean(serviceBean);
            list.clear();
            list.add(scanItem);
        }
        ChannelHeaderAdapter headerAdapter;
        // The same primary-header setting picks the adapter on the failure path in
        // loadServiceChannelList.
        if (SiteConfigHelper.usesPrimaryHeader()) {
            headerAdapter = onBannerAdapter;
        } else {
            headerAdapter = belowBannerAdapter;
        }
        // Each header RecyclerView is made visible when its adapter has items; neither is hidden
        // here, even when the removal below empties it.
        if (list != null && !list.isEmpty()) {
            headerAdapter.addOrUpdate(new ChannelHeaderData(20004, list));
            if (onBannerAdapter.getItemCount() > 0) {
                rvOnBanner.setVisibility(View.VISIBLE);
            }
            if (belowBannerAdapter.getItemCount() > 0) {
                rvBelowBanner.setVisibility(View.VISIBLE);
            }
        } else {
            headerAdapter.removeByType(20004);
        }
        updateEmptyView();
    }

    @Override
    public void onLazyLoadResume() {
        // A lazy resume starts from page 1 through onRefresh, then asks for location 200 ms later.
        showLoading();
        onRefresh(refreshLayout);
        requestLocationDelayed();
    }

    private void requestLocationDelayed() {
        // postDelayed runs the permission check on the main thread after 200 ms; the catch only
        // covers scheduling, not the check itself.
        try {
            recyclerView.postDelayed(() -> {
                requestLocationPermission();
            }, 200);
        } catch (Exception e) {
            Logger2.log("reqLocationPermission", Log.getStackTraceString(e));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh does not load news directly: it resets paging and refetches the area list, and
        // handleChannelListByCode then loads news for the chosen area.
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;

        requestChildChannelList();
    }

    @Override
    public void requestChildChannelList() {
        ChannelListParams channelListParams = new ChannelListParams();
        // Keyed by the parent channel's alias, json path and long code, with the cache allowed.
        channelListParams.setCode(channelBean.getAlias());
        channelListParams.setJsonPath(channelBean.getChannelInfoJsonPath());
        channelListParams.setUseCache(true);
        channelListParams.setLongCode(channelBean.getLongCode());
        presenter.requestChannelListByCode(channelListParams);
    }

    /**
     * 处理区域列表返回结果
     */
    @Override
    public void handleChannelListByCode(ChannelListResult channelListResult) {
        // The list is stored and handed to the picker header even when it is null or empty; news
        // is loaded only for a non-empty list.
        channelList = channelListResult.getList();
        if (eerduosiHeader != null) {
            eerduosiHeader.setAreaData(channelList);
        }
        if (channelList != null && channelList.size() > 0) {
            // On the first load the default area is chosen. loadChannelNews sets currentChannel
            // before the header is told about it, and findDefaultChannel returns non-null for a
            // non-empty list. On later loads the earlier choice is re-matched against the new
            // list.
            if (currentChannel == null) {
                ChannelBean defaultChannel = findDefaultChannel();
                loadChannelNews(defaultChannel);
                if (eerduosiHeader != null) {
                    eerduosiHeader.setCurrentAreaData(currentChannel);
                }
            }else{// 增加保持选择情况
                restoreSelectedChannel();
                loadChannelNews(currentChannel);
            }
        }
    }

    @Override
    public void handleNewsListResult(NewsContentResult newsContentResult) {
        // Load-more is re-enabled before the result is handled, then disabled again when the
        // adapter ends up with no data rows, in which case the empty view is shown.
        refreshLayout.setEnableLoadMore(true);
        handleNewsResult(newsContentResult);
        if (adapter.getData().size() == 0) {
            refreshLayout.setEnableLoadMore(false);
            showEmptyRecyclerNoData(null);
        }
    }

    /**
     * 获取区域编码
     *
     * @return 区域编码
     */
    private String getAddressCodeByChannel(ChannelBean channelBean) {
        try {
            String configCode = channelBean.getAlias();
            if (!StringUtils.isEmpty(configCode)) {
                // Takes the segment after the last underscore, so alias local_520114 gives 520114
                // and an alias with no underscore is returned whole. An exception here is logged
                // and yields an empty string.
                String addressCode = configCode.split("_")[configCode.split("_").length - 1];
                return addressCode;
            }
        } catch (Exception e) {
            Logger2.log("getAddressCodeByChannel", Log.getStackTraceString(e));
        }
        return "";
    }


    private void locateAndSelectChannel() {
        // The two Double values are ignored; only a non-null AddressInfo is used, and its code
        // drives selectChannelByAddress.
        LocationHelper.INSTANCE.locateBasic(activity, new Function3<Double, Double, AddressInfo, Unit>() {
                    @Override
                    public Unit invoke(Double aDouble, Double aDouble2, AddressInfo addressInfo) {
                        if (addressInfo != null) {
                            Logger2.log("LocalFragment", "addressInfo:" + addressInfo);
                            addressCode = addressInfo.getAddressCode();
                            selectChannelByAddress();
                        }
                        return null;
                    }
                }
        );
    }

    private void onSelectLocationClick(View view) {
        // The selector opens only once an area list and a current area exist, and both the current
        // area and the parent channel are passed to it.
        if (this.channelList == null || this.channelList.size() == 0 || currentChannel == null) {
            return;
        }
        ARouter.getInstance().build("/main/selectLocationActivity")
        .withParcelable("current_channel", currentChannel)
        .withParcelable("channel", channelBean)
        .navigation();
    }

    private void requestLocationPermission() {
        // When either location permission is missing, an explanation dialog stays up while the
        // system request runs. It is dismissed on the result, and location starts only if the
        // request was granted.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionApplyInformDialog permissionInformDialog = new PermissionApplyInformDialog(context, "应用权限使用说明", "应用获取您的位置权限用于获取定位信息");
            permissionInformDialog.show();
            new RxPermissions(activity).request(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION
                    }).observeOn(AndroidSchedulers.mainThread()).forEach(permissionResult -> {
                        if (permissionResult) {
                            locateAndSelectChannel();
                        }
                        permissionInformDialog.dismiss();
                    });

        } else {
            locateAndSelectChannel();
        }
    }


    private void addLocalHeader() {
        // Inflated once; the check below keeps it from being added to the adapter's header twice.
        if (headerView4 == null) {
            headerView4 = getLayoutInflater().inflate(R.layout.layout_header_local, null);
            headerView4.findViewById(R.id.tv_select).setOnClickListener(view -> onSelectLocationClick(view));
        }
        if (adapter.getHeaderLayout() == null || adapter.getHeaderLayout().indexOfChild(headerView4) < 0) {
            adapter.addHeaderView(headerView4, 0);
        }
    }

    private void addEerduosiHeader() {
        // Created once. Its listener marks the area as user-chosen, saves it with LocalDataManager
        // and then broadcasts the change.
        if (eerduosiHeader == null) {
            eerduosiHeader = new EerduosiHeader(requireActivity(), null);
            eerduosiHeader.setRecycleView(recyclerView);
            eerduosiHeader.setListener(new ChannelPopupWindow.OnChannelSelectListener() {
                @Override
                public void onChannelSelected(ChannelBean channelBean) {
                    areaSelected = true;
                    new LocalDataManager(requireContext()).saveLocalChannelInfo(channelBean);
                    applyChannelChange(channelBean);
                }
            });
        }

        if (adapter.getHeaderLayout() == null || adapter.getHeaderLayout().indexOfChild(eerduosiHeader) < 0) {
            adapter.addHeaderView(eerduosiHeader, 0);
            // setLoading(true) is applied only when the header is newly added.
            if (adapter instanceof NewsListAdapter) {
                ((NewsListAdapter) adapter).setLoading(true);
            }
        }
    }

    private void applyChannelChange(ChannelBean channelBean) {
        // Posted on EventBus, where onChangeChannel loads the area's news; the header's shown area
        // is updated directly.
        EventBus.getDefault().post(new ChangeChannel(channelBean));
        if (eerduosiHeader != null) {
            eerduosiHeader.setCurrentAreaData(channelBean);
        }
    }

    /**
     * Returns the first area matching defaultAreaCode or defaultAreaName when the default-area
     * setting is on, otherwise index 0, and null for a null or empty list. For example, areas [A,
     * B with code 520114, C] give B with the setting on and A with it off.
     */
    private ChannelBean findDefaultChannel() {
        int defaultPosition = 0;
        if (SiteConfigHelper.isDefaultAreaEnabled()) {
            if (channelList != null && channelList.size() > 0) {
                for (ChannelBean channelBean : channelList) {
                    String channelCode = getAddressCodeByChannel(channelBean);
                    String channelName = channelBean.getName();
                    if (TextUtils.equals(defaultAreaCode, channelCode) || TextUtils.equals(defaultAreaName, channelName)) {
                        defaultPosition = channelList.indexOf(channelBean);
                        break;
                    }
                }
            }
        }
        if (channelList != null && channelList.size() > 0) {
            return channelList.get(defaultPosition);
        }
        return null;
    }

    private void selectChannelByAddress() {
        // Does nothing once the user has picked from the popup, when there is no address code, or
        // when there is no area list.
        if (areaSelected) {
            return;
        }
        if (StringUtils.isEmpty(addressCode)) {
            return;
        }
        if (channelList == null || channelList.isEmpty()) return;
        //根据当前地址Code值判断需要跳转的频道

        for (ChannelBean channelBean : channelList) {
            String channelCode = getAddressCodeByChannel(channelBean);
            if (StringUtils.equals(addressCode, channelCode)) {
                applyChannelChange(channelBean);
                return;
            }
        }
        if (SiteConfigHelper.isDefaultAreaEnabled()) {
            for (ChannelBean channelBean : channelList) {
                String channelCode = getAddressCodeByChannel(channelBean);
                String channelName = channelBean.getName();
                if (TextUtils.equals(defaultAreaCode, channelCode) || TextUtils.equals(defaultAreaName, channelName)) {
                    EventBus.getDefault().post(new ChangeChannel(channelBean));
                    return;
                }
            }
        }
    }

    private void restoreSelectedChannel() {
        // Re-matches by alias against the freshly loaded list, so currentChannel becomes that
        // list's object, which is then marked selected.
        if (currentChannel == null) return;
        if (channelList == null || channelList.isEmpty()) return;
        ChannelBean matchedChannel = null;
        for (ChannelBean channel : channelList) {
            if (StringUtils.equals(channel.getAlias(), currentChannel.getAlias())) {
                matchedChannel = channel;
                break;
            }
        }
        // Without a match it falls back the same way findDefaultChannel does: the default area
        // when enabled and present, otherwise index 0.
        if (matchedChannel == null) {
            //如果城市已经被关闭，回到默认区域
            int defaultPosition = 0;
            if (SiteConfigHelper.isDefaultAreaEnabled()) {
                for (ChannelBean channel : channelList) {
                    String channelCode = getAddressCodeByChannel(channel);
                    String channelName = channel.getName();
                    if (TextUtils.equals(defaultAreaCode, channelCode) || TextUtils.equals(defaultAreaName, channelName)) {
                        defaultPosition = channelList.indexOf(channel);
                        break;
                    }
                }
            }
            matchedChannel = channelList.get(defaultPosition);
        }
        currentChannel = matchedChannel;
        currentChannel.setSelected(true);
        if (eerduosiHeader != null) {
            eerduosiHeader.setCurrentAreaData(currentChannel);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // List pattern 108 is set after the base initData, and only when the adapter is a
        // NewsListAdapter.
        super.initData(savedInstanceState);
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setListPattern(108);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Lets the header stay shown together with the empty view when the list has no rows.
        adapter.setHeaderWithEmptyEnable(true);

        // Exactly one of the two headers is added, chosen by the parent channel's alias.
        if (isLocalAreaChannel()) {
            addEerduosiHeader();
        } else {
            addLocalHeader();
        }
    }
}
