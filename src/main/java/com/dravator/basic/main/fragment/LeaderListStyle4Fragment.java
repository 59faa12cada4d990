/*
 * Builds a leader channel page: a header with two leader cover images and a news list below it
 * that pages through the presenter. onPresenterStarted reads the "channel" argument, then adds the
 * header, and the site variant checks decide which header layout, padding and extra rows appear.
 * getData runs on refresh and on next page; it creates the presenter on first use and, on refresh
 * only, also asks for the leader list, the child channels and the policy live row. The presenter
 * returns results through the handle* callbacks, which fill the header images, the grids and the
 * adapter.
 */
package com.dravator.basic.main.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;

import app.decoration.ConfigurableDecoration;
import app.decoration.GridSpacingDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.RefreshLeaderEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
import com.dravator.basic.dao.presenter.main.LeaderListPresenter;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;
import com.dravator.basic.main.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.ChannelHeaderAdapter;

import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.jsbridge.SpecialLinkRouter;
import app.api.MainApi;
import app.adapter2.LiveBhPolicyAdapter;
import app.adapter2.BhPolicyMidNavAdapter;

import app.ui.NewsPropertiesHelper;
import app.ui.ListDividers;
import app.ui.RouteNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;
import imageloader.ImageLoader;

@Route(path = "/main/LeaderListStyle4Fragment")
public class LeaderListStyle4Fragment extends BaseSmartRefreshFragment<LeaderListPresenter>
        implements LeaderWrapper.View {


    /**
     * Leader cover slots; handleLeaderList fills them, and their clicks go to openLeaderDetail
     * with index 0 or 1.
     */
    public ImageView leftImage;
    public ImageView rightImage;
    public LinearLayout leaderContainer;
    /**
     * Only looked up for variants G, I2 and L1; for G and I2 it is fed by middleNavAdapter, for L1
     * by channelGridAdapter.
     */
    public RecyclerView middleNavRecycler;
    public ChannelHeaderAdapter middleNavAdapter;


    public BhPolicyMidNavAdapter channelGridAdapter;
    public LiveBhPolicyAdapter policyLiveAdapter;
    public RecyclerView policyLiveRecycler;

    /**
     * Hidden by getColumnLiveList when the live request returns no items.
     */
    public LinearLayout policyLiveContainer;
    public LeaderListPresenter leaderPresenter;
    public ChannelBean channel;
    public List<ChannelBean> channelList;
    /**
     * Set only at the end of a non-empty handleLeaderList, so openLeaderDetail does nothing until
     * the leader images have been bound.
     */
    public List<LeaderBean> leaderList;
    /**
     * The leaders actually shown. They default to the first two list items, but the description's
     * leaderL/leaderR names can override them.
     */
    public LeaderBean leftLeader;
    public LeaderBean rightLeader;

    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();
        // Must come before initHeader, which reads channel.getDescription() without a null check.
        channel = getArguments().getParcelable("channel");
        // A list style value of 2 counts as card style. It changes this background and the
        // header's bottom padding.
        boolean cardStyle = AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2;
        recyclerView.setBackgroundResource(cardStyle ? R.color.color_card_bg : R.color.login_register_bg);
        initHeader();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return ListDividers.createDivider(context);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new NewsListAdapter(context);
    }

    private void initHeader() {
        // Returns early if a header already exists, so a second call doesn't stack a duplicate
        // header on the adapter.
        if (adapter.getHeaderLayoutCount() > 0) {
            return;
        }
        int layoutId = R.layout.item_header_leader;
        if (SiteConfigHelper.isVariantL1()) {
            layoutId = R.layout.item_header_leader_bh;
        }

        View headerView = View.inflate(context, layoutId, null);
        int dp8 = DisplayUtils.dp2px(8.0F);
        boolean cardStyle = AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2;
        if (!SiteConfigHelper.isVariantL1()) {
            // Side padding is 8dp except for variants G and I2, where it is 0. Top padding is 0
            // for P2, otherwise 8dp. Bottom padding is 0 in card style, otherwise 8dp. For
            // example, G with card style gives (0, 8dp, 0, 0).
            headerView.setPadding(!SiteConfigHelper.isVariantG() && !SiteConfigHelper.isVariantI2() ? dp8 : 0,
                    SiteConfigHelper.isVariantP2() ? 0 : dp8,
                    !SiteConfigHelper.isVariantG() && !SiteConfigHelper.isVariantI2() ? dp8 : 0,
                    cardStyle ? 0 : dp8);
        }
        TextView textView = (TextView) headerView.findViewById(R.id.tv_channel_name);
        String description = channel.getDescription();
        // The channel description carries header settings as a query string after '?'
        if (textView != null && !TextUtils.isEmpty(description)) {
            // If there is no '?', q is -1 and the whole description is parsed. If '?' is the last
            // character, the condition fails and the title is left as the layout's default.
            int q = description.indexOf("?");
            if (q < description.length() - 1) {
                description = description.substring(q + 1);
                Map<String, String> stringStringMap = SpecialLinkRouter.parseQuery(description);
                if (stringStringMap != null) {
                    String name = stringStringMap.get("title");
                    if (!TextUtils.isEmpty(name)) {
                        textView.setText(name);
                    }
                }
            }
        }
        LinearLayout more = headerView.findViewById(R.id.ll_more);
        more.setVisibility(SiteConfigHelper.isVariantX() || SiteConfigHelper.isVariantL1() ? View.GONE : View.VISIBLE);
        leaderContainer = headerView.findViewById(R.id.ll_container);
        if (!SiteConfigHelper.isVariantL1()) {
            leaderContainer.setPadding(DisplayUtils.dp2px(14.0F), DisplayUtils.dp2px(SiteConfigHelper.isVariantP2() ? 8.0F : 12.0F), DisplayUtils.dp2px(14.0F), DisplayUtils.dp2px(12.0F));
        }
        leftImage = headerView.findViewById(R.id.image1);
        rightImage = headerView.findViewById(R.id.image2);
        leftImage.setOnClickListener(this::onLeftImageClick);
        rightImage.setOnClickListener(this::onRightImageClick);

        // A tap anywhere on the header opens the full leader list. L1 replaces this listener
        // further down.
        headerView.setOnClickListener(this::onMoreClick);

        if (SiteConfigHelper.isVariantG() || SiteConfigHelper.isVariantI2()) {
            headerView.setBackgroundColor(getResources().getColor(R.color.white));
            middleNavRecycler = headerView.findViewById(R.id.rv_middle_nav);
            more.setVisibility(View.GONE);
            // The middle row stays in its layout-defined visibility while the store check is
            // active, and is made visible only otherwise.
            if (!AppThemeInstance.getInstance().isAndroidStoreCheck(context)) {
                middleNavRecycler.setVisibility(View.VISIBLE);
            }
            middleNavAdapter = new ChannelHeaderAdapter(context);
            middleNavRecycler.setAdapter(middleNavAdapter);
        }

        if (SiteConfigHelper.isVariantL1()) {
            headerView.setOnClickListener(LeaderListStyle4Fragment::onChannelHeaderClick);
            middleNavRecycler = headerView.findViewById(R.id.rv_middle_nav);
            if (!AppThemeInstance.getInstance().isAndroidStoreCheck(context)) {
                middleNavRecycler.setVisibility(View.VISIBLE);
            }
            middleNavRecycler.setLayoutManager(new GridLayoutManager(context, 2));
            // The decoration is added only when none is present, so grid spacing is never applied
            // twice.
            if (middleNavRecycler.getItemDecorationCount() == 0) {
                middleNavRecycler.addItemDecoration(new GridSpacingDecoration((int) DensityUtils.dipToPx(context, 12.0F)));
            }
            channelGridAdapter = new BhPolicyMidNavAdapter();
            channelGridAdapter.setOnItemClickListener(this::onChannelGridItemClick);
            middleNavRecycler.setAdapter(channelGridAdapter);

            policyLiveContainer = headerView.findViewById(R.id.ll_policy_live);
            policyLiveRecycler = headerView.findViewById(R.id.rv_policy_live);
            policyLiveRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            if (policyLiveRecycler.getItemDecorationCount() == 0) {
                policyLiveRecycler.addItemDecoration(new ConfigurableDecoration((int) DensityUtils.dipToPx(16.0F), 0, (int) DensityUtils.dipToPx(8.0F), 0, (int) DensityUtils.dipToPx(8.0F), (int) DensityUtils.dipToPx(16.0F)));
            }
            policyLiveAdapter = new LiveBhPolicyAdapter();
            policyLiveAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    RouteNavigator.openLiveNewsInfo(context, (LiveNewBean) adapter.getItem(position));
                }
            });
            policyLiveRecycler.setAdapter(policyLiveAdapter);

        }


        // Adding the header happens last, after every child view has been wired up, so the adapter
        // gets a fully configured view.
        adapter.addHeaderView(headerView);
    }

    /**
     * Reuses pageNumber, pageSize and isRefresh from the base class. Header data such as leaders,
     * child channels and live items is fetched only on refresh, while news is requested on every
     * call.
     */
    private void getData() {
        // Created lazily here unless setPresenter already supplied one. The later requests need it
        // to be non-null.
        if (null == leaderPresenter) {
            leaderPresenter = new LeaderListPresenter(getContext(), this);
            leaderPresenter.start();
        }
        if (isRefresh) {
            if (SiteConfigHelper.isVariantG() || SiteConfigHelper.isVariantL1() || SiteConfigHelper.isVariantI2()) {
                requestChildChannelList();
            }
            leaderPresenter.requestLeaderList(pageNumber, 0);
            if (SiteConfigHelper.isVariantL1()) {
                getColumnLiveList("policylive");
            }
        }
        NewsContentListParams newsContentParams = new NewsContentListParams();
        if (null != channel) {
            String id = channel.getId();
            newsContentParams.setChannelId(id);
            // A channel without an id is requested through a JSON path built from its alias
            // instead.
            if (TextUtils.isEmpty(id)) {
                newsContentParams.setJsonPath(String.format("https://news.example/json/channel/%s/list.json", channel.getAlias()));
            }
        }
        newsContentParams.setPageNum(pageNumber);
        newsContentParams.setPageSize(pageSize);
        leaderPresenter.requestNewsData(newsContentParams);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
        // Other components are told about the leader refresh after this fragment has started its
        // own requests.
        EventBus.getDefault().post(new RefreshLeaderEvent());
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        showLoading();
        onRefresh();
    }

    @Override
    public void showLoading() {
        // With the isUnusedFeature flag set, this shows the scroll container and sets error type
        // 25 on the empty layout instead of running the base loading view.
        if (AppFeatureConfig.isUnusedFeature()) {
            nestedScrollView.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(25);
        } else {
            super.showLoading();
        }
    }

    @Override
    public void loadNextPage() {
        super.loadNextPage();
        getData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position is taken as an index into the adapter's data list, cast to NewsItemBean.
        NewsItemBean newsItemBean = ((List<NewsItemBean>) adapter.getData()).get(position);
        RouteNavigator.openNewsItem(context, newsItemBean);
    }

    @Override
    public void setPresenter(LeaderWrapper.Presenter presenter) {
        this.leaderPresenter = (LeaderListPresenter) presenter;
    }

    @Override
    public void handleLeaderList(LeaderListResult result) {
        if (result == null) {
            // A missing or empty result hides the whole leader row instead of showing empty slots.
            leaderContainer.setVisibility(View.GONE);
            return;
        }
        List<LeaderBean> list = result.getList();
        if (null == list || list.isEmpty()) {
            leaderContainer.setVisibility(View.GONE);
            return;
        }
        hideEmptyLayout();
        leaderContainer.setVisibility(View.VISIBLE);
        leftLeader = list.get(0);
        // With a single leader, the right slot is cleared unless name matching fills it.
        if (list.size() >= 2) {
            rightLeader = list.get(1);
        } else {
            rightLeader = null;
        }
        String description = channel.getDescription();
        if (!TextUtils.isEmpty(description)) {
            int q = description.indexOf("?");
            if (q < description.length() - 1) {
                description = description.substring(q + 1);
                Map<String, String> stringStringMap = SpecialLinkRouter.parseQuery(description);
                if (stringStringMap != null) {
                    String leaderLeftName = stringStringMap.get("leaderL");
                    String leaderRightName = stringStringMap.get("leaderR");
                    // When a bean matches leaderL it moves to the left slot, and if it held the
                    // right slot, item 0 takes its place. For example, with list [A, B] and
                    // leaderL=B, the result is left=B, right=A. Because of the else-if, a bean
                    // matching both names only goes left.
                    for (LeaderBean bean : list) {
                        if (!TextUtils.isEmpty(leaderLeftName) && TextUtils.equals(bean.getLeaderName(), leaderLeftName)) {
                            if (bean == rightLeader) {
                                rightLeader = list.get(0);
                            }
                            leftLeader = bean;
                        } else if (!TextUtils.isEmpty(leaderRightName) && TextUtils.equals((bean.getLeaderName()), leaderRightName)) {
                            rightLeader = bean;
                        }
                    }
                }
            }
        }
        if (SiteConfigHelper.isVariantG() || SiteConfigHelper.isVariantI2()) {
            // G and I2 load rounded images with a radius of 4; other variants use a 2:1
            // placeholder.
            ImageLoader2.loadImageWithRadius(2, context, leftImage, leftLeader.getCoverImg(), 4.0F);
        } else {
            ImageLoader.with(context).placeholder(R.drawable.vc_default_image_2_1).load(leftLeader.getCoverImg()).into(leftImage);
        }
        if (null == rightLeader) {
            rightImage.setVisibility(View.GONE);
        } else {
            rightImage.setVisibility(View.VISIBLE);
            if (SiteConfigHelper.isVariantG() || SiteConfigHelper.isVariantI2()) {
                ImageLoader2.loadImageWithRadius(2, context, rightImage, rightLeader.getCoverImg(), 4.0F);
            } else {
                ImageLoader.with(context).placeholder(R.drawable.vc_default_image_2_1).load(rightLeader.getCoverImg()).into(rightImage);
            }
        }
        leaderList = list;
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        hideEmptyLayout();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        List<NewsItemBean> newsContentList = result.getList();
        // A refresh replaces the whole list and shows the no-content state if nothing came back,
        // while a next page appends.
        if (isRefresh) {
            adapter.setNewInstance(newsContentList);
            if (adapter.getData().isEmpty()) {
                showNoContent();
            }
        } else {
            adapter.addData(newsContentList);
        }
        // Extra properties for the new items are loaded separately and merged into the adapter by
        // updateNewsProperties.
        NewsPropertiesHelper.loadProperties(result.getList(), this::updateNewsProperties);
    }

    @Override
    public void handleError(boolean isRefresh, String callServiceType, int code, String message) {
        // Both refresh and load-more are finished so neither spinner stays stuck, whichever
        // request failed.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        hideEmptyLayout();
        ToastUtils2.showToast(message);
    }


    public final void onLeftImageClick(final View view) {
        openLeaderDetail(0);
    }

    public final void onRightImageClick(final View view) {
        openLeaderDetail(1);
    }

    public final void openLeaderDetail(int type) {
        // Returns when no list has been bound or the slot index is past the list size. With a
        // one-item list, the right slot (1) is therefore never opened.
        if (null == leaderList || leaderList.isEmpty() || type >= leaderList.size()) {
            return;
        }
        LeaderBean leader = null;
        if (type == 1) {
            leader = rightLeader;
        } else {
            leader = leftLeader;
        }
        if (null == leader) {
            return;
        }
        // I2 opens the leader's channel by its channel code. Every other variant routes to the
        // leader detail page and passes the bean as a parcelable.
        if (SiteConfigHelper.isVariantI2()) {
            RouteNavigator.openVirtualChannel(context, "", "", leader.getChannelCode());
        } else {
            ARouter.getInstance().build(RouteNavigator.getLeaderDetailPath())
                    .withParcelable("LEADER_DATA", leader)
                    .navigation();
        }
    }

    public final void onMoreClick(final View view) {
        //更多领导人
        ARouter.getInstance().build("/main/LeaderMoreActivity").withString("title", channel != null ? channel.getName() : "").navigation();
    }

    /**
     * The grid items are assumed to be ChannelBean, as supplied by handleChannelListByCode.
     */
    public final void onChannelGridItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        RouteNavigator.openChannel(context, (ChannelBean) item);
    }

    /**
     * Fetches the first page of up to 20 live items for the column on the IO thread and handles
     * them on the main thread. The subscription is bound to this view's lifecycle.
     */
    public void getColumnLiveList(String columnCode) {
        ChannelLiveListparams params = new ChannelLiveListparams();
        params.setColumnCode(columnCode);
        params.setPageNum(1);
        params.setPageSize(20);
        NewLivePlatformRetrofitManager.getInstance().createService(MainApi.class)
                .getLiveListByCode(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindViewLifecycle(this))
                .subscribe(new Observer<NewsLiveContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsLiveContentResult result) {
                        List<LiveNewBean> newsContentList = result.getList();
                        // A null or empty list hides the live row, and any items fill the
                        // horizontal adapter.
                        if (newsContentList == null || newsContentList.isEmpty()) {
                            policyLiveContainer.setVisibility(View.GONE);
                        } else {
                            policyLiveContainer.setVisibility(View.VISIBLE);
                            policyLiveAdapter.setList(newsContentList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void onChannelHeaderClick(View view) {
    }

    /**
     * Copies the current channel's codes and paths into the request, asks for a cached result, and
     * sends it through the presenter. This needs channel and leaderPresenter to be set, which
     * getData ensures.
     */
    public void requestChildChannelList() {
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode(channel.getAlias());
        channelListParams.setJsonPath(channel.getChannelInfoJsonPath());
        channelListParams.setUseCache(true);
        channelListParams.setLongCode(channel.getLongCode());
        channelListParams.setSourceType(channel.getSourceType());
        channelListParams.setOtherChannel(channel.getOtherChannel());
        channelListParams.setOtherSite(channel.getOtherSite());
        leaderPresenter.requestChannelListByCode(channelListParams);
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        if (null == result || null == result.getList()) {
            return;
        }
        // If channel is null, an empty bean is created so the returned id and alias can be stored.
        // Those values feed later news requests.
        if (null == channel) {
            channel = new ChannelBean();
        }
        channel.setId(result.getId());
        channel.setAlias(result.getAlias());
        channelList = result.getList();
        // getData only requests child channels for G, L1 and I2. So the else branch runs for G or
        // I2, where initHeader created middleNavAdapter.
        if (SiteConfigHelper.isVariantL1()) {
            channelGridAdapter.setList(channelList);
        } else {
            Handler handler = new Handler();
            final ChannelHeaderData data = new ChannelHeaderData(20003, channelList);
            // The header refresh runs 100 ms later on the thread's looper, wrapped with type 20003
            // as ChannelHeaderData.
            handler.postDelayed(() -> {
                refreshChannelHeader(data);
            }, 100L);
        }
    }

    public final void refreshChannelHeader(ChannelHeaderData data) {
        middleNavAdapter.addOrUpdate(data);
        middleNavAdapter.notifyDataSetChanged();
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function reference to NewsPropertiesHelper. The
     * merge only happens when the adapter is a NewsListAdapter.
     */
    public final Unit updateNewsProperties(NewsPropertiesResult r) {
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).mergeProperties(r);
        }
        return null;
    }

}
