/*
 * Binds a news-list item that shows a row of leader cards. bindData picks one of four layouts from
 * the site variant checks and AppFlags.getCount(). Each bindStyle method reuses the item's
 * RecyclerView. If the view already holds an adapter of the expected class, it only refreshes the
 * list; otherwise it builds that adapter and wires its click listener once. Leader clicks go
 * through skipLeaderDetail, which opens the leader detail page and then records an exposure event.
 * The more button goes through skipMoreLeaderPage.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridSpacingDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppFlags;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider;

import app.news.adapter.ChannelThumbAdapter;
import app.news.adapter.LeaderCardAdapter;
import app.news.adapter.LeaderCardAdapter2;
import app.news.adapter.LeaderCardAdapter3;
import app.news.adapter.LeaderDetailAdapter;
import app.news.adapter.NewsListAdapter;

import app.ui.RouteNavigator;

import java.util.List;

/**
 * The NewsItemBean supplies the leaders through getLeaderCardBeans(). The owning NewsListAdapter
 * supplies the channel used for routing and statistics.
 */
public class LeaderCardHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {


    public LeaderCardHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Default layout: hides the title bar and shows one horizontally scrolling row fed by
     * LeaderCardAdapter2. The more frame appears only when AppFlags.getEnabled() is true.
     */
    private void bindStyle0(final XYBaseViewHolder holder, final NewsItemBean data) {
        //topview
        LinearLayout rl_top = (LinearLayout) holder.getView(R.id.ll_top);
        rl_top.setVisibility(View.GONE);
        FrameLayout tv_more = (FrameLayout) holder.getView(R.id.fl_more);
        tv_more.setOnClickListener(v -> skipMoreLeaderPage(holder.getContext()));
        tv_more.setVisibility(AppFlags.getEnabled() ? View.VISIBLE : View.GONE);
        RecyclerView rv = (RecyclerView) holder.getView(R.id.recylcer);

        // A span count of 1 with HORIZONTAL orientation puts all cards in one row that scrolls
        // sideways. A new manager is set on every bind.
        GridLayoutManager manager = new GridLayoutManager(holder.getContext(), 1, GridLayoutManager.HORIZONTAL, false);

        rv.setLayoutManager(manager);
        // The count check stops a recycled view from gaining another spacing decoration each time
        // it is rebound. Spacing is 10dp and 12dp converted to pixels.
        if (rv.getItemDecorationCount() < 1) {
            GridSpacingDecoration decoration = new GridSpacingDecoration((int) DensityUtils.dpToPx(holder.getContext(), 10f), (int) DensityUtils.dpToPx(holder.getContext(), 12f));
            rv.addItemDecoration(decoration);
        }
        List<LeaderBean> list = data.getLeaderCardBeans();

        // A recycled view may still hold another style's adapter, so the instanceof check decides
        // between refreshing and replacing it. The span count is set before the list and is 0 when
        // getLeaderCardBeans() returns null.
        RecyclerView.Adapter adapter = rv.getAdapter();
        if (null != adapter && adapter instanceof LeaderCardAdapter2) {
            LeaderCardAdapter2 mAdapter = (LeaderCardAdapter2) adapter;
            mAdapter.setSpanCount(null == list ? 0 : list.size());
            mAdapter.setList(list);
        } else {
            LeaderCardAdapter2 mAdapter = new LeaderCardAdapter2(holder.getContext());
            // Registered only when the adapter is created. The item is handed over at click time,
            // so later setList calls are still reflected.
            mAdapter.setItemClickListener((position1, item, view) -> {
                skipLeaderDetail((LeaderBean) item);
            });
            rv.setAdapter(mAdapter);
            mAdapter.setSpanCount(null == list ? 0 : list.size());
            mAdapter.setList(list);
        }
        int marginDefault = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        // List style 2 sets the more frame's bottom padding to 0. Every other style uses the
        // list_item_margin pixel size.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            tv_more.setPadding(tv_more.getPaddingLeft(), tv_more.getPaddingTop(), tv_more.getPaddingRight(), 0);
        } else {
            tv_more.setPadding(tv_more.getPaddingLeft(), tv_more.getPaddingTop(), tv_more.getPaddingRight(), marginDefault);

        }
    }

    /**
     * Variant layout with the title bar and a text more link shown. It uses LeaderCardAdapter,
     * whose column count is the leader count (0 for a null list), with 14dp and 12dp spacing.
     */
    private void bindStyle2(final XYBaseViewHolder holder, final NewsItemBean data) {
        //topview
        LinearLayout rl_top = (LinearLayout) holder.getView(R.id.ll_top);
        rl_top.setVisibility(View.VISIBLE);
        //tv_more
        TextView tv_more = (TextView) holder.getView(R.id.tv_more);
        tv_more.setOnClickListener(v -> skipMoreLeaderPage(holder.getContext()));
        tv_more.setVisibility(AppFlags.getEnabled() ? View.VISIBLE : View.GONE);
        RecyclerView rv = (RecyclerView) holder.getView(R.id.recylcer);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(gridLayoutManager);
        if (rv.getItemDecorationCount() < 1) {
            GridSpacingDecoration decoration = new GridSpacingDecoration((int) DensityUtils.dpToPx(holder.getContext(), 14f), (int) DensityUtils.dpToPx(holder.getContext(), 12f));
            rv.addItemDecoration(decoration);
        }

        List<LeaderBean> list = data.getLeaderCardBeans();

        RecyclerView.Adapter adapter = rv.getAdapter();
        if (null != adapter && adapter instanceof LeaderCardAdapter) {
            LeaderCardAdapter mAdapter = (LeaderCardAdapter) adapter;
            mAdapter.setColumnCount(list != null ? list.size() : 0);
            mAdapter.setList(list);
        } else {
            LeaderCardAdapter mAdapter = new LeaderCardAdapter(holder.getContext());
            mAdapter.setItemClickListener((position1, item, view) -> {
                skipLeaderDetail((LeaderBean) item);
            });
            rv.setAdapter(mAdapter);
            mAdapter.setColumnCount(list != null ? list.size() : 0);
            mAdapter.setList(list);
        }
    }

    private static final int ID_STYLE_3_SUBCHANNEL = 666;

    /**
     * Card layout: padding on the root, and no title bar or more button. At most two leaders sit
     * in a horizontal LinearLayoutManager row, and a three-column sub-channel grid is appended to
     * the root below it.
     */
    private void bindStyle3(final XYBaseViewHolder holder, final NewsItemBean data) {
        LinearLayout rl_root = (LinearLayout) holder.getView(R.id.rl_item_root);
        int marginDefault = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        rl_root.setPadding(marginDefault, marginDefault, marginDefault, (int) DensityUtils.dpToPxSystem(4));
        //topview
        LinearLayout rl_top = (LinearLayout) holder.getView(R.id.ll_top);
        rl_top.setVisibility(View.GONE);
        FrameLayout tv_more = (FrameLayout) holder.getView(R.id.fl_more);
        tv_more.setVisibility(View.GONE);
        RecyclerView rv = (RecyclerView) holder.getView(R.id.recylcer);
        // The layout manager and divider are added only when absent, so repeated binds keep the
        // first ones.
        if (null == rv.getLayoutManager()) {
            LinearLayoutManager manager = new LinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false);
            rv.setLayoutManager(manager);
        }
        if (rv.getItemDecorationCount() == 0) {
            GridItemDivider decoration = new GridItemDivider.Builder(holder.getContext()).setSizeRes(R.dimen.dimen13)
                    .setColorRes(R.color.trans)
                    .build();
            rv.addItemDecoration(decoration);
        }
        List<LeaderBean> list = data.getLeaderCardBeans();
        // Caps the leaders at two. Five leaders become the first two, while one or two pass
        // unchanged; a null list is passed as is.
        if (null != list && list.size() > 2) {
            list = list.subList(0, 2);
        }
        RecyclerView.Adapter adapter = rv.getAdapter();
        if (adapter instanceof LeaderDetailAdapter) {
            ((LeaderDetailAdapter) adapter).setList(list);
        } else {
            LeaderDetailAdapter leaderDetailAdapter = new LeaderDetailAdapter(holder.getContext());
            // The clicked item is read from the adapter by position and cast to LeaderBean.
            leaderDetailAdapter.setOnItemClickListener((adapter1, view, position) -> skipLeaderDetail((LeaderBean) adapter1.getItem(position)));
            rv.setAdapter(leaderDetailAdapter);
            leaderDetailAdapter.setList(list);
        }
        // sub-channel grid, added to the root once
        RecyclerView rvSub = (RecyclerView) rl_root.findViewById(ID_STYLE_3_SUBCHANNEL);
        // The fixed ID 666 lets findViewById on the root find the grid on later binds of the same
        // view. The grid is therefore built, configured and loaded only on the first bind of each
        // view.
        if (null == rvSub) {
            rvSub = new RecyclerView(holder.getContext());
            rvSub.setId(ID_STYLE_3_SUBCHANNEL);
            int marginSubChannel = holder.getContext().getResources().getDimensionPixelSize(com.dravator.basic.common.R.dimen.list_item_card_margin);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = marginSubChannel;
            rvSub.setLayoutParams(lp);
            // Three columns in a vertical grid, with spacing of list_item_card_margin and 0.
            GridLayoutManager manager = new GridLayoutManager(holder.getContext(), 3, GridLayoutManager.VERTICAL, false);
            rvSub.setLayoutManager(manager);
            GridSpacingDecoration decoration = new GridSpacingDecoration(marginSubChannel, 0);
            rvSub.addItemDecoration(decoration);
            rl_root.addView(rvSub);
            if (null == rvSub.getAdapter()) {
                ChannelThumbAdapter channelAdapter = new ChannelThumbAdapter();
                channelAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    ChannelBean channelData = (ChannelBean) adapter1.getItem(position);
                    RouteNavigator.openChannel(holder.getContext(), channelData);
                });
                rvSub.setAdapter(channelAdapter);

                // The sub-channel list is requested with the code leaderCardSubChannel. A null or
                // empty result leaves the adapter unchanged.
                ChannelListParams params = new ChannelListParams();
                params.setCode("leaderCardSubChannel");
                ChannelUtil.loadChannelList(holder.getContext(), params, (ChannelListResult channelListResult) -> {
                    if (null != channelAdapter && channelListResult.getList() != null && !channelListResult.getList().isEmpty()) {
                        channelAdapter.setList(channelListResult.getList());
                    }
                });
            }

        }

    }

    /**
     * Picture layout, chosen when AppFlags.getCount() is 1. It has the same row, decoration and
     * more frame as the default style but is backed by LeaderCardAdapter3 with a column count.
     */
    private void bindStylePicture(final XYBaseViewHolder holder, final NewsItemBean data) {
        //topview
        LinearLayout rl_top = (LinearLayout) holder.getView(R.id.ll_top);
        rl_top.setVisibility(View.GONE);
        FrameLayout tv_more = (FrameLayout) holder.getView(R.id.fl_more);
        tv_more.setOnClickListener(v -> skipMoreLeaderPage(holder.getContext()));
        tv_more.setVisibility(AppFlags.getEnabled() ? View.VISIBLE : View.GONE);
        RecyclerView rv = (RecyclerView) holder.getView(R.id.recylcer);

        GridLayoutManager manager = new GridLayoutManager(holder.getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(manager);
        if (rv.getItemDecorationCount() < 1) {
            GridSpacingDecoration decoration = new GridSpacingDecoration((int) DensityUtils.dpToPx(holder.getContext(), 10f), (int) DensityUtils.dpToPx(holder.getContext(), 12f));
            rv.addItemDecoration(decoration);
        }
        List<LeaderBean> list = data.getLeaderCardBeans();

        RecyclerView.Adapter adapter = rv.getAdapter();
        if (null != adapter && adapter instanceof LeaderCardAdapter3) {
            LeaderCardAdapter3 mAdapter = (LeaderCardAdapter3) adapter;
            mAdapter.setColumnCount(null == list ? 0 : list.size());
            mAdapter.setList(list);
        } else {
            LeaderCardAdapter3 mAdapter = new LeaderCardAdapter3(holder.getContext());
            mAdapter.setItemClickListener((position1, item, view) -> {
                skipLeaderDetail((LeaderBean) item);
            });
            rv.setAdapter(mAdapter);
            mAdapter.setColumnCount(null == list ? 0 : list.size());
            mAdapter.setList(list);
        }
    }

    /**
     * Bundles the leader under LEADER_DATA, plus the channel under CHANNEL_DATA when the list
     * adapter has one. Navigation happens before the exposure is tracked. With no channel, the
     * statistic gets empty strings for the id and name.
     */
    private void skipLeaderDetail(LeaderBean bean) {

        Bundle mBundle = new Bundle();
        mBundle.putParcelable("LEADER_DATA", bean);
        String cId = "", cName = "";
        if (null != getAdapter().getChannel()) {
            ChannelBean channelBean = getAdapter().getChannel();
            mBundle.putParcelable("CHANNEL_DATA", channelBean);
            cId = channelBean.getId();
            cName = channelBean.getName();
        }
        ARouter.getInstance().build(RouteNavigator.getLeaderDetailPath()).with(mBundle).navigation();
        AppStatisticUtils.getInstance().trackExposure(AnalyticsParamsBuilder.leaderParams(cId,
                cName,
                null,
                bean));

    }

    private void skipMoreLeaderPage(Context context) {

        String pageUrl = AppFeatureConfig.getMoreLeaderPageUrl();


        // TextUtils.isEmpty treats both null and an empty string as missing. Either case falls
        // back to opening a channel identified only by its alias.
        if (!TextUtils.isEmpty(pageUrl)) {
            RouteNavigator.openWebUrl(context, pageUrl);
        } else {
            //如果没有更多页面地址，就打开这个频道 mmpoliticalleader
            ChannelBean channelBean = new ChannelBean();
            channelBean.setAlias("mmpoliticalleader");
            RouteNavigator.openChannel(context, channelBean);
        }

    }

    /**
     * The variant checks run in order, so a site matching G1 or U2 gets the card style even if it
     * also matches N or Z2. Only sites matching neither pair fall back to AppFlags.getCount(): a
     * count of 1 picks the picture style, and any other count picks the default style.
     */
    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        if (SiteConfigHelper.isVariantG1() || SiteConfigHelper.isVariantU2()) {
            holder.itemView.setBackgroundResource(R.color.color_05000000_black);
            bindStyle3(holder, data);
        } else if (SiteConfigHelper.isVariantN() || SiteConfigHelper.isVariantZ2()) {
            holder.itemView.setBackgroundResource(R.color.color_card_bg);
            bindStyle2(holder, data);
        } else {
            if(AppFlags.getCount() == 1){
                holder.itemView.setBackgroundColor(Color.WHITE);
                bindStylePicture(holder,data);
            }else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                bindStyle0(holder, data);
            }

        }
        // This runs after whichever style was bound, so the V variant overrides the more label's
        // text in every layout.
        if (SiteConfigHelper.isVariantV()) {
            holder.setText(R.id.tv_check_more_leader, holder.getContext().getString(R.string.see_more_info));
        }
    }


}
