/*
 * Shows a substation's detail page: a banner carousel, a grid of fixed channels, and a tab pager
 * of the remaining channels under an app bar that can collapse. On each lazy resume it creates a
 * NewsFragmentPresenter once, then calls loadChannels. That method loads the channel list through
 * ChannelUtil, with cache allowed, for the channel passed in the arguments. If the result asks for
 * sub-channels, it requests news, whose banner result arrives in handleBannerResult, and splits
 * the list in bindChannelTabs. Otherwise it hides the app bar and uses the channel itself as the
 * only tab. tabChannels, pagerAdapter and appBarParams are created in initWidget, so loading must
 * come after it.
 */
package app.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;
import com.dravator.basic.main.databinding.ActivitySubstationDetailBinding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.NewsChannelPagerAdapter;
import app.adapter2.RecommendSubstationAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/SubstationDetailFragment")
public class SubstationDetailFragment extends BaseRecyclerFragment<ActivitySubstationDetailBinding> implements NewsFragmentWrapper.View {

    /**
     * One list shared with pagerAdapter; it is cleared and refilled in place, then both the tabs
     * and the pager are notified.
     */
    public ArrayList<ChannelBean> tabChannels;
    public NewsChannelPagerAdapter pagerAdapter;
    public AppBarLayout.LayoutParams appBarParams;
    public View appBarChild;//appbar布局的第一个子view
    public NewsFragmentPresenter presenter;
    public ChannelBean channel;

    public SubstationDetailFragment() {
    }

    @Override
    public void setPresenter(NewsFragmentWrapper.Presenter presenter) {

    }

    /**
     * 显示轮播图
     */
    private void showCarousel(List<NewsItemBean> result) {
        // A null list is ignored, and an empty list leaves the carousel's old data in place.
        if (result == null) {
            return;
        }
        for (NewsItemBean item : result) {
            // Copies each item's carousel image URL into the field the carousel binds to, before
            // binding.
            item.setCarouselImg(item.getCarouselImgUrl());
        }
        if (!result.isEmpty()) {
            viewBinding.carouselView.bindData(context, result, AppThemeInstance.getInstance().getCarouselType(), AppThemeInstance.getInstance().getThemeColor());
        }
    }

    public void updateEmptyState() {
        // The empty view appears only when all three sources are empty: carousel not visible, zero
        // grid items and zero tabs. Any one of them present shows the content.
        if (viewBinding.carouselView.getVisibility() != View.VISIBLE && adapter.getItemCount() == 0 && tabChannels.size() <= 0) {
            emptyLoad.showEmpty();
        } else {
            emptyLoad.showSuccess();
        }
    }

    @Override
    public void handleError(boolean refresh, String message, int status, String code) {

    }

    public void bindChannelTabs(List<ChannelBean> channelList) {
        List<ChannelBean> fixedChannels = new ArrayList<>();
        List<ChannelBean> normalChannels = new ArrayList<>();
        for (ChannelBean channel : channelList) {
            // Only isFixed == 1 goes to the grid; every other value becomes a tab.
            if (channel.getIsFixed() == 1) {
                fixedChannels.add(channel);
            } else {
                normalChannels.add(channel);
            }
        }
        // Column count: 0 or 1 fixed channels gives 4 columns; 2 to 5 gives that many; more is
        // capped at 5. For example, 3 fixed channels gives 3 columns and 7 gives 5.
        if (fixedChannels.size() < 2) {
            ((GridLayoutManager) viewBinding.recyclerView.getLayoutManager()).setSpanCount(4);
        } else {
            ((GridLayoutManager) viewBinding.recyclerView.getLayoutManager()).setSpanCount(Math.min(fixedChannels.size(), 5));
        }
        if (fixedChannels.isEmpty()) {
            viewBinding.vDivider.setVisibility(View.GONE);
            viewBinding.recyclerView.setVisibility(View.GONE);
        } else {
            viewBinding.vDivider.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        // The grid is always replaced, even with an empty list.
        adapter.setList(fixedChannels);
        tabChannels.clear();
        //设置是否可折叠
        if (!normalChannels.isEmpty()) {
            tabChannels.addAll(normalChannels);
            // With tabs present, the app bar's first child scrolls away; with flags 0 it stays
            // pinned.
            appBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        } else {
            appBarParams.setScrollFlags(0);
        }
        // The changed params object is set back on the view so the new scroll flags take effect.
        appBarChild.setLayoutParams(appBarParams);
        viewBinding.slidingTab.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(final BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Grid items are fixed channels, so each click opens NewsActivity with that channel under
        // "channel".
        ChannelBean channelBean = (ChannelBean) adapter.getItem(position);
        ARouter.getInstance().build("/main/NewsActivity")
                .withParcelable("channel", channelBean)
                .navigation();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // The presenter is created only once, because lazy resume can repeat.
        if (presenter == null) {
            presenter = new NewsFragmentPresenter(context, this);
        }
        loadChannels();
    }

    /**
     * 获取频道的集合
     */
    public void loadChannels() {
        ChannelListParams params = new ChannelListParams();
        // Requires channel from the arguments; a null channel throws a NullPointerException here.
        params.setCode(channel.getAlias());
        params.setJsonPath(channel.getChannelInfoJsonPath());
        params.setUseCache(true);
        params.setLongCode(channel.getLongCode());
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult result) {
                if (null != result) {
                    // Both a live presenter and isShowSub == 1 are needed; either failing takes
                    // the single-tab branch below.
                    if (presenter != null && result.getIsShowSub() == 1) {
                        emptyLoad.showLoading();
                        viewBinding.appBar.setVisibility(View.VISIBLE);
                        // The banner part of this request comes back through handleBannerResult,
                        // which updates the carousel and the empty state.
                        presenter.requestNewsData(true, false, false, false, channel, 1);
                        List<ChannelBean> channels = result.getList();
                        if (channels != null && !channels.isEmpty()) {
                            // A single channel hides the tab strip but is still bound as the one
                            // tab.
                            viewBinding.slidingTab.setVisibility(channels.size() == 1 ? View.GONE : View.VISIBLE);
                            bindChannelTabs(channels);
                        } else {
                            emptyLoad.showEmpty();
                        }
                    } else {
                        // Fallback: no app bar, and the pager holds just the channel this page was
                        // opened with.
                        viewBinding.appBar.setVisibility(View.GONE);
                        tabChannels.clear();
                        tabChannels.add(channel);
                        viewBinding.slidingTab.notifyDataSetChanged();
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
                // Runs even for a null result, so the refresh indicator always stops.
                updateEmptyState();
                finishRefreshLayout();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // News is requested here and again inside loadChannels when sub-channels are shown, so one
        // refresh can send two news requests.
        presenter.requestNewsData(true, false, false, false, channel, 1);
        loadChannels();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The starting span count; bindChannelTabs changes it once channels arrive.
        return new GridLayoutManager(context, 4);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new RecommendSubstationAdapter();
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
        List<NewsItemBean> newsItemList = result.getList();
        if (newsItemList != null && !newsItemList.isEmpty()) {
            viewBinding.carouselView.setVisibility(View.VISIBLE);
            showCarousel(newsItemList);
        } else {
            viewBinding.carouselView.setVisibility(View.GONE);
        }
        updateEmptyState();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            channel = bundle.getParcelable("channel");
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initTabs();
        // Only pull-to-refresh is used; the channel lists are loaded in full.
        refreshLayout.setEnableLoadMore(false);
        // The app bar's first child and its params are kept so bindChannelTabs can switch scroll
        // flags later.
        appBarChild = viewBinding.appBar.getChildAt(0);
        appBarParams = (AppBarLayout.LayoutParams) appBarChild.getLayoutParams();
    }

    public final void initTabs() {
        // Created once and handed to the adapter, so later code changes this list instead of
        // assigning a new one.
        tabChannels = new ArrayList<>();
        pagerAdapter = new NewsChannelPagerAdapter(getChildFragmentManager(), tabChannels);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.slidingTab.setViewPager(viewBinding.viewPager);
        viewBinding.slidingTab.setIndicatorColor(AppThemeInstance.getInstance().getThemeColor());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed and nulled so a later callback cannot reuse it.
        BasePresenter basePresenter = presenter;
        if (basePresenter != null) {
            basePresenter.destroy();
            presenter = null;
        }
    }
}
