/*
 * Binds a news-list item built from a StyleCardBean. The item shows an optional title, up to two
 * leaders in a horizontal row, and a three-column picture grid above or below that row. bindData
 * skips binding when the item has no style card. Otherwise bindStyle3 converts the card's leader
 * entries to LeaderBean objects for LeaderDetailAdapter. Leader and picture clicks first record a
 * news-item statistic through clickNewsStatistic, then open the leader detail page or the photo
 * carousel card.
 */
package com.dravator.basic.core.holder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridSpacingDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.LeaderCardBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider;

import app.news.adapter.LeaderDetailAdapter;
import app.news.adapter.MultiPicAdapter;
import app.news.adapter.NewsListAdapter;

import app.ui.RouteNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeaderStyleCardHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {


    public LeaderStyleCardHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // Without a style card the method returns before touching any view, so neither the
        // background nor the rows are set for this item.
        if (bean.getStyleCardBean() == null) {
            return;
        }
        holder.itemView.setBackgroundResource(R.color.color_05000000_black);
        bindStyle3(holder, bean);
    }

    private void bindStyle3(XYBaseViewHolder holder, NewsItemBean bean) {
        LinearLayout rl_root = (LinearLayout) holder.getView(R.id.rl_item_root);
        int marginDefault = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        int marginSubChannel = holder.getContext().getResources().getDimensionPixelSize(com.dravator.basic.common.R.dimen.list_item_card_margin);
        // The bottom padding is a fixed 4dp; the other sides use list_item_margin.
        rl_root.setPadding(marginDefault, marginDefault, marginDefault, (int) DensityUtils.dpToPxSystem(4));
        //topview

        TextView tv_title = holder.getTextView(R.id.tv_title);

        RecyclerView rv = (RecyclerView) holder.getView(R.id.recylcer);
        // The layout manager and divider are added only when missing, so rebinding keeps one of
        // each.
        if (null == rv.getLayoutManager()) {
            LinearLayoutManager manager = new LinearLayoutManager(holder.getContext(), RecyclerView.HORIZONTAL, false);
            rv.setLayoutManager(manager);
        }
        if (rv.getItemDecorationCount() == 0) {
            GridItemDivider decoration = new GridItemDivider.Builder(holder.getContext()).setSizeRes(R.dimen.dimen13).setColorRes(R.color.trans).build();
            rv.addItemDecoration(decoration);
        }
        StyleCardBean styleCardBean = bean.getStyleCardBean();
        // Only the value 1 shows the title; 0 or any other value hides it.
        if (styleCardBean.getIsShowTitle() == 1) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(styleCardBean.getTitle());
        } else {
            tv_title.setVisibility(View.GONE);
        }
        List<LeaderBean> leaderBeans = new ArrayList<>();
        List<LeaderCardBean> leaderList = styleCardBean.getLeaderList();
        if (leaderList != null) {
            // Only the id, name and icon are copied into each LeaderBean. A null leader list
            // yields an empty row.
            for (LeaderCardBean cardBean : leaderList) {
                LeaderBean leaderBean = new LeaderBean();
                leaderBean.setId(cardBean.getLeaderId());
                leaderBean.setLeaderName(cardBean.getLeaderName());
                leaderBean.setLeaderIcon(cardBean.getLeaderIcon());
                leaderBeans.add(leaderBean);
            }
        }
        // Keeps the first two leaders, so three converted leaders become two. subList returns a
        // view over this local list.
        if (leaderBeans.size() > 2) {
            leaderBeans = leaderBeans.subList(0, 2);
        }
        RecyclerView.Adapter adapter = rv.getAdapter();
        LeaderDetailAdapter leaderDetailAdapter;
        if (adapter instanceof LeaderDetailAdapter) {
            leaderDetailAdapter = (LeaderDetailAdapter) adapter;
            leaderDetailAdapter.setList(leaderBeans);
        } else {
            leaderDetailAdapter = new LeaderDetailAdapter(holder.getContext());
            rv.setAdapter(leaderDetailAdapter);
            leaderDetailAdapter.setList(leaderBeans);
        }
        // The click listener is attached on every bind, so it reports the bean shown now.
        leaderDetailAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // The statistic is recorded before navigation and uses the bound news item, not the
            // clicked leader.
            clickNewsStatistic(bean);
            skipLeaderDetail((LeaderBean) adapter1.getItem(position));
        });
        //轮播图
        RecyclerView rvTop = rl_root.findViewById(R.id.rv_top);
        RecyclerView rvBottom = rl_root.findViewById(R.id.rv_bottom);
        RecyclerView rvMultiPac;
        // Carousel position 1 uses the top grid and any other value uses the bottom grid; the
        // unused grid is set to GONE. The gap between the grid and the leader row is
        // list_item_card_margin, or 0 when there are no leaders. For example, an empty leader list
        // leaves the top grid with no bottom margin.
        if (styleCardBean.getCarouselPosition() == 1) {
            rvMultiPac = rvTop;
            rvBottom.setVisibility(View.GONE);
            rvTop.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rvTop.getLayoutParams();
            lp.bottomMargin = leaderBeans.isEmpty() ? 0 : marginSubChannel;
            rvTop.setLayoutParams(lp);
        } else {
            rvMultiPac = rvBottom;
            rvTop.setVisibility(View.GONE);
            rvBottom.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rvBottom.getLayoutParams();
            lp.topMargin = leaderBeans.isEmpty() ? 0 : marginSubChannel;
            rvBottom.setLayoutParams(lp);
        }
        RecyclerView.Adapter adapterForMultiPac = rvMultiPac.getAdapter();
        // A new adapter is built on each bind from the card's picture ratio. Its clicks cast the
        // item to PhotoCarouselCardBean.
        MultiPicAdapter multiPicAdapter = new MultiPicAdapter(styleCardBean.getPicRatio());
        multiPicAdapter.setOnItemClickListener((adapter12, view, position) -> {
            clickNewsStatistic(bean);
            RouteNavigator.openPhotoCarouselCard(holder.mContext, (PhotoCarouselCardBean) adapter12.getItem(position));
        });
        // Decoration and layout manager are set only with the first adapter, so rebinding does
        // not stack decorations. The adapter is replaced on every bind, so the picture ratio and
        // click handling follow the current card.
        if (adapterForMultiPac == null) {
            GridSpacingDecoration decoration = new GridSpacingDecoration(marginSubChannel, 0);
            rvMultiPac.addItemDecoration(decoration);
            GridLayoutManager manager = new GridLayoutManager(holder.getContext(), 3);
            rvMultiPac.setLayoutManager(manager);
        }
        rvMultiPac.setAdapter(multiPicAdapter);
        multiPicAdapter.setList(styleCardBean.getCarouselList());
    }

    /**
     * Builds the news-item parameters from the adapter's channel id and name, or empty strings
     * when there is no channel. It then puts the item's content id under the id key, replacing any
     * value the builder set there, and tracks the result.
     */
    private void clickNewsStatistic(NewsItemBean clickBean) {
        ChannelBean channelContainNewsBean = getAdapter().getChannel();
        HashMap<String, String> params = AnalyticsParamsBuilder.newsItemParamsWithScroll(channelContainNewsBean == null ? "" : channelContainNewsBean.getId(),
                channelContainNewsBean == null ? "" : channelContainNewsBean.getName(),
                clickBean);
        params.put("id", clickBean.getContentId());
        AppStatisticUtils.getInstance().trackExposure(params);
    }

    /**
     * Puts the leader under LEADER_DATA, and the channel under CHANNEL_DATA with its id and name
     * only when the adapter has a channel. It navigates first and then tracks an exposure, with an
     * empty id and name when there is no channel.
     */
    private void skipLeaderDetail(LeaderBean bean) {
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("LEADER_DATA", bean);
        String cId = "", cName = "";
        if (getAdapter().getChannel() != null) {
            ChannelBean channelBean = getAdapter().getChannel();
            mBundle.putParcelable("CHANNEL_DATA", channelBean);
            cId = channelBean.getId();
            cName = channelBean.getName();
        }
        ARouter.getInstance()
                .build(RouteNavigator.getLeaderDetailPath())
                .with(mBundle)
                .navigation();

        AppStatisticUtils.getInstance().trackExposure(AnalyticsParamsBuilder.leaderParams(cId,
                cName,
                null,
                bean));
    }
}
