/*
 * Binds a header item whose channel list is split in two by parent id. Channels sharing the first
 * channel's pid go to a horizontal list at the top, and the rest go to a paged grid at the bottom
 * with a circle indicator. bindData applies the card styling, splits the list, then calls
 * bindTopData and bindBottomData. With null or empty data both are called with null, so the bottom
 * part is hidden. Bottom pages hold four channels each, and clicks in the top list open the tapped
 * channel through RouteNavigator.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.ChannelAdapter;
import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.ChannelPagerAdapter5;
import app.ui.IndicatorBinder;
import app.ui.RouteNavigator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Description: 党建频道的中部导航的holder
 */
public class MiddleNavDgActivityHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavDgActivityHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData middleNavEntity, int position) {
        setCardList(holder);
        List<ChannelBean> channelBeans = (List<ChannelBean>) middleNavEntity.getItemData();
        if (channelBeans != null && !channelBeans.isEmpty()) {
            // 有数据展示数据
            List<ChannelBean> niuEduBannerBeans = new ArrayList();
            List<ChannelBean> topChannelBeans = new ArrayList();
            // 第一个节点的pid 同pid 属于顶部数据
            String pid = channelBeans.get(0).getPid();
            for (ChannelBean channelBean : channelBeans) {
                if (TextUtils.equals(pid, channelBean.getPid())) {
                    topChannelBeans.add(channelBean);
                } else {
                    niuEduBannerBeans.add(channelBean);
                }
            }

            bindTopData(holder, topChannelBeans);
            bindBottomData(holder, niuEduBannerBeans);
        } else {
            bindTopData(holder, null);
            bindBottomData(holder, null);
        }
    }

    private void bindTopData(XYBaseViewHolder holder, List<ChannelBean> channelBeans) {
        RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.rv_mid_channel);
        // A new horizontal layout manager is set on every bind, and the adapter below is set up
        // with the channels of the current bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
        ChannelAdapter middleNavAdapter;
        // On rebind the new adapter replaces the old one through swapAdapter with true, which
        // removes and recycles the views already shown instead of reusing them for the new data.
        if (recyclerView.getAdapter() == null) {
            middleNavAdapter = new ChannelAdapter(holder.getContext(), channelBeans);
            recyclerView.setAdapter(middleNavAdapter);
        } else {
            middleNavAdapter = new ChannelAdapter(holder.getContext(), channelBeans);
            recyclerView.swapAdapter(middleNavAdapter, true);
        }
        // Clicks open the tapped channel using the holder's context.
        middleNavAdapter.setItemClickListener((childPosition, item, view) -> {
            ChannelBean channel = (ChannelBean) item;
            RouteNavigator.openChannel(holder.getContext(), channel);
        });
    }

    private void bindBottomData(XYBaseViewHolder holder, List<ChannelBean> niuEduBannerBeans) {
        ViewPager2 viewPager2 = (ViewPager2) holder.findViewById(R.id.viewPager2_channel_bottom);
        MagicIndicator magicIndicator = (MagicIndicator) holder.findViewById(R.id.indicator_bottom);
        // With no bottom channels, both pager and indicator are hidden and nothing else on them is
        // set up.
        if (niuEduBannerBeans == null || niuEduBannerBeans.isEmpty()) {
            viewPager2.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.GONE);
            return;
        }

        viewPager2.setOffscreenPageLimit(2);
        // The pager's first child is its internal RecyclerView. Turning off its nested scrolling
        // stops it from passing nested scroll events to an enclosing scrolling parent.
        viewPager2.getChildAt(0).setNestedScrollingEnabled(false);
        List<List<ChannelBean>> fragmentList = getBottomChannelList(niuEduBannerBeans);
        ChannelPagerAdapter5 adapter = new ChannelPagerAdapter5(fragmentList);
        viewPager2.setAdapter(adapter);
        // Only the M1 site variant gets a 5 dp top padding above the pages.
        if (SiteConfigHelper.isVariantM1()) {
            viewPager2.setPadding(0, DensityUtils.dp2px(holder.getContext(), 5f), 0, 0);
        }
        viewPager2.setVisibility(View.VISIBLE);
        // Example: 9 bottom channels make pages of 4, 4 and 1, so three circles of 2 dp radius are
        // shown. Four or fewer channels make one page, and the indicator is hidden.
        if (fragmentList.size() > 1) {
            //多页时页码指示器
            magicIndicator.setVisibility(View.VISIBLE);
            CircleNavigator circleNavigator = new CircleNavigator(holder.getContext());
            circleNavigator.setCircleCount(fragmentList.size());
            circleNavigator.setRadius(DensityUtils.dp2px(holder.getContext(), 2));
            circleNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColor());
            circleNavigator.setUnSelectColor(Color.parseColor("#ffdedede"));
            magicIndicator.setNavigator(circleNavigator);
            IndicatorBinder.bindViewPager2(magicIndicator, viewPager2);
        } else {
            magicIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * 分割选项数据
     *
     * @param channelBeans 频道数据
     * @return 每页频道功能界面
     */
    private List<List<ChannelBean>> getTopChannelList(List<ChannelBean> channelBeans) {
        // Same paging as getBottomChannelList but with five channels per page: 12 channels give
        // pages of 5, 5 and 2.
        List<List<ChannelBean>> channelList = new ArrayList<>();
        List<ChannelBean> list = new ArrayList<>();
        for (int i = 0; i < channelBeans.size(); i++) {
            if (i % 5 == 0) {
                list = new ArrayList<>();
                channelList.add(list);
            }
            list.add(channelBeans.get(i));
        }
        return channelList;
    }

    /**
     * 分割选项数据
     *
     * @param channelBeans 频道数据
     * @return 每页频道功能界面
     */
    private List<List<ChannelBean>> getBottomChannelList(List<ChannelBean> channelBeans) {
        // A new page starts at every index divisible by 4, so pages hold four channels each and
        // only the last may be shorter; order is kept.
        List<List<ChannelBean>> channelList = new ArrayList<>();
        List<ChannelBean> list = new ArrayList<>();
        for (int i = 0; i < channelBeans.size(); i++) {
            if (i % 4 == 0) {
                list = new ArrayList<>();
                channelList.add(list);
            }
            list.add(channelBeans.get(i));
        }
        return channelList;
    }

    /**
     * Card margin in pixels, cached per binder until a non-zero value is read.
     */
    private int horizontalMargin;

    private void setCardList(XYBaseViewHolder holder) {
        // List style 2 turns the root view into a card with the card background and equal left and
        // right margins. Without a root view nothing changes.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View view = holder.getViewOrNull(R.id.rl_item_root);
            if (view == null) {
                return;
            }
            view.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            marginLayoutParams.leftMargin = marginLayoutParams.rightMargin = horizontalMargin;
            view.setLayoutParams(marginLayoutParams);
        }
    }
}
