/*
 * Shows a channel header's service items in a ViewPager2 of one or two pages, with a dot indicator
 * only when there are two. getServicePageList makes the split. The first page holds one row's
 * worth of items: the configured count, or 5 when that count is 0. The second page holds the rest,
 * capped with a "更多" entry. During a bind, any page callback left by the previous bind is removed,
 * and a new one is registered and stored in the pager's tag. While the user scrolls, that callback
 * resizes the pager so its height follows the page coming into view.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.NewsPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.ui.IndicatorBinder;

public class MASMiddleNavHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Card margin in pixels, read from resources on first use. A value of 0 means not yet loaded.
     */
    private int horizontalMargin;

    public MASMiddleNavHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData t, int position) {
        setCardList(holder);
        // Unchecked cast: the header's item data must be a list of NewsItemBean.
        List<NewsItemBean> data = (List<NewsItemBean>) t.getItemData();
        ViewPager2 vpServices = (ViewPager2) holder.findViewById(R.id.viewPager2);
        // Every bind replaces the page callback that the previous bind registered on this pager.
        ViewPager2.OnPageChangeCallback oldCallback = (ViewPager2.OnPageChangeCallback) vpServices.getTag(R.id.viewPager2);
        if (oldCallback != null) vpServices.unregisterOnPageChangeCallback(oldCallback);
        vpServices.setTag(R.id.viewPager2, null);
        // Keeps neighbouring pages laid out. The scroll callback looks up a page view by child
        // index and skips the resize when that child is missing.
        vpServices.setOffscreenPageLimit(5);
        MagicIndicator indicator = (MagicIndicator) holder.findViewById(R.id.indicator);
        // With no items, both views are hidden and no new callback is registered, because the old
        // one was already removed above.
        if (data == null || data.isEmpty()) {
            vpServices.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            return;
        }
        vpServices.setVisibility(View.VISIBLE);
        List<List<NewsItemBean>> pageList = getServicePageList(data);
        NewsPagerAdapter serviceAdapter = new NewsPagerAdapter(pageList);
        vpServices.setAdapter(serviceAdapter);
        // 创建指示器页面滚动变化监听器
        if (pageList.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            CircleNavigator indicatorNav = new CircleNavigator(holder.getContext());
            indicatorNav.setCircleCount(pageList.size());
            indicatorNav.setRadius(DensityUtils.dp2px(holder.getContext(), 2));
            indicatorNav.setCircleColor(AppThemeInstance.getInstance().getThemeColor());
            indicatorNav.setUnSelectColor(Color.parseColor("#FFEBEBEB"));
            indicator.setNavigator(indicatorNav);
            IndicatorBinder.bindViewPager2(indicator, vpServices);
        } else {
            indicator.setVisibility(View.GONE);
        }
        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // One page has nothing to resize between.
                if (pageList.size() <= 1) return;
                RecyclerView recyclerView = (RecyclerView) vpServices.getChildAt(0);
                View view = recyclerView.getChildAt(position);
                if (view == null) return;
                // Posted so the measuring in adjustPagerHeight runs after the current layout pass.
                view.post(() -> adjustPagerHeight(view, position, pageList, positionOffset, vpServices));
            }
        };
        vpServices.registerOnPageChangeCallback(pageCallback);
        vpServices.setTag(R.id.viewPager2, pageCallback);
    }

    /**
     * Measures the page at its real width with unbounded height. Starting from page 0, which holds
     * one row, the height grows by one row per extra row on page 1 as the offset rises. For
     * example, with a row height of 100, count 5 and 15 items on page 1, there are 3 rows, so at
     * offset 0.5 the height is 100 + 2·100·0.5 = 200, and at offset 1 it is 300.
     */
    private static void adjustPagerHeight(View view, int position, List<List<NewsItemBean>> pageList, float positionOffset, ViewPager2 vpServices) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(),
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        int measuredHeight = view.getMeasuredHeight();
        //默认第一页显示
        int newHeight;
        if (position == 0) {
            int count = AppFeatureConfig.getCenterNavLineItemNum();
            // A configured count of 0 is treated as 5 here, as in getServicePageList.
            count = count == 0 ? 5 : count;
            // Safe to read page 1 here only because the callback returns early when there is one
            // page.
            int pageNum = (int) Math.ceil((double) pageList.get(1).size() / count);
            newHeight = (int) (measuredHeight + (pageNum - 1) * (double) measuredHeight * (positionOffset));
        } else {
            // Scrolling from page 1 scales the measured height down by the fraction already
            // scrolled.
            newHeight = (int) (measuredHeight * (1 - positionOffset));
        }
        ViewGroup.LayoutParams params = vpServices.getLayoutParams();
        // Layout params are only reassigned when the height changes, so repeated callbacks at the
        // same offset do not request a new layout each time.
        if (params.height != newHeight) {
            params.height = newHeight;
            vpServices.setLayoutParams(params);
        }
    }

    private List<List<NewsItemBean>> getServicePageList(List<NewsItemBean> data) {
        int count = AppFeatureConfig.getCenterNavLineItemNum();
        count = count == 0 ? 5 : count;
        List<List<NewsItemBean>> pageList = new ArrayList<>();
        int itemCount = data.size();
        // Empty input gives an empty list.
        if (itemCount <= 0) return pageList;
        // Up to one row of items fits on a single page.
        if (data.size() <= count) {
            pageList.add(data);
        } else {
            pageList.add(data.subList(0, count));
            // When there are more than count·4 items, page 2 takes items count to count·4−2 and
            // adds a "更多" item. With count 5 and 25 items, page 2 gets 14 items plus "更多", making
            // 15.
            if (itemCount > count * 4) {
                List<NewsItemBean> list = new ArrayList<>(data.subList(count, count * 4 - 1));
                NewsItemBean moreItem = new NewsItemBean("", 102);
                ServiceBean moreService = new ServiceBean();
                moreService.setServicename("更多");
                moreItem.setServiceBean(moreService);
                list.add(moreItem);
                pageList.add(list);
            } else {
                // These subLists are views backed by data, not copies.
                pageList.add(data.subList(count, itemCount));
            }
        }
        return pageList;
    }

    /**
     * Applies the card background and side margins only when the list style is 2 and the layout
     * contains rl_item_root.
     */
    private void setCardList(XYBaseViewHolder holder) {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() != 2) return;
        View view = holder.getViewOrNull(R.id.rl_item_root);
        if (view == null) return;
        view.setBackgroundResource(R.drawable.shape_news_list_card);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (horizontalMargin == 0) {
            horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
        }
        layoutParams.leftMargin = horizontalMargin;
        layoutParams.rightMargin = horizontalMargin;
        view.setLayoutParams(layoutParams);
    }

}
