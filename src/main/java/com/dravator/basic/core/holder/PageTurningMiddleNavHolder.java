/*
 * Binds a channel header item as a horizontally paged grid of channels with a dot indicator.
 * bindData splits the channel list into pages sized by item type and picks a pager adapter for
 * that type. It builds a circle indicator when there is more than one page. Before that,
 * setCardList gives the row a card background and side margins when the app list style is 2,
 * except for type 20019.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;

import app.news.adapter.ChannelTwoColumnAdapter;
import app.news.adapter.ChannelThreeColumnAdapter;
import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.ChannelPagerAdapter3;
import app.news.adapter.SquareChannelPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.ui.IndicatorBinder;

/**
 * 中部导航，频道按页分组翻动展示
 */
public class PageTurningMiddleNavHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public PageTurningMiddleNavHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    /**
     * 二维数组分组
     *
     * @param type 导航类型，20019 每页 2 个，其余每页 6 个
     * @param list 原始数据
     * @return 分组结果
     */
    private List<List<ChannelBean>> getChannelList(int type, List<ChannelBean> list) {
        // Starts a new page every pageSize items: type 20019 with 5 channels gives pages of 2, 2
        // and 1, and another type with 13 channels gives 6, 6 and 1. An empty list gives no pages.
        List<List<ChannelBean>> pageList = new ArrayList<>();
        List<ChannelBean> pageIconList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            int pageSize = 6;
            if (type == 20019) {
                pageSize = 2;
            }
            if (i % pageSize == 0) {
                pageIconList = new ArrayList<>();
                pageList.add(pageIconList);
            }
            pageIconList.add(list.get(i));
        }
        return pageList;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData channelHeaderData, int position) {
        // Card styling runs before the empty check, so it is applied even when the pager ends up
        // hidden.
        int type = channelHeaderData.getType();
        // 卡片样式
        setCardList(type, holder);
        // The item data is cast unchecked and must be a list of ChannelBean.
        List<ChannelBean> channelBeans = (List<ChannelBean>) channelHeaderData.getItemData();
        ViewPager2 viewPager2 = (ViewPager2) holder.findViewById(R.id.viewPager2_channel);
        // Keeps up to five pages on each side of the current one attached.
        viewPager2.setOffscreenPageLimit(5);
        MagicIndicator indicator = (MagicIndicator) holder.findViewById(R.id.indicator);
        // The ViewPager2 and its indicator are hidden for an empty list; they only become visible
        // when there is data.
        if (channelBeans == null || channelBeans.isEmpty()) {
            viewPager2.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            return;
        }
        viewPager2.setVisibility(View.VISIBLE);
        List<List<ChannelBean>> pagerList = getChannelList(type, channelBeans);
        // Types other than 20014, 20015, 20016 and 20019 get no new adapter here.
        if (type == 20016) {
            viewPager2.setAdapter(new SquareChannelPagerAdapter(pagerList));
        } else if (type == 20014) {
            viewPager2.setAdapter(new ChannelThreeColumnAdapter(pagerList));
        } else if (type == 20015) {
            viewPager2.setAdapter(new ChannelPagerAdapter3(pagerList));
        } else if (type == 20019) {
            viewPager2.setAdapter(new ChannelTwoColumnAdapter(pagerList));
        }
        // The dot indicator appears only with two or more pages; it is hidden again here when
        // the page count drops to one.
        if (pagerList.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            // A new navigator is built on every bind, with one circle per page, a 2 dp radius, the
            // theme color for the selected dot and light grey for the rest.
            CircleNavigator circleNavigator = new CircleNavigator(holder.getContext());
            circleNavigator.setCircleCount(pagerList.size());
            circleNavigator.setRadius((int) DensityUtils.dipToPx(holder.getContext(), 2));
            circleNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColor());
            circleNavigator.setUnSelectColor(Color.parseColor("#ffdedede"));
            indicator.setNavigator(circleNavigator);
            IndicatorBinder.bindViewPager2(indicator, viewPager2);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Margin in pixels, read once from resources; 0 means it has not been loaded yet.
     */
    private int horizontalMargin;

    private void setCardList(int type, XYBaseViewHolder holder) {
        // Only list style 2 uses cards; any other style leaves the root view as it is.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() != 2) {
            return;
        }

        // Layouts without the root id are skipped.
        View mRootView = holder.getViewOrNull(R.id.rl_item_root);
        if (mRootView == null) {
            return;
        }
        // 类型 20019 不使用卡片背景
        if (type != 20019) {
            mRootView.setBackgroundResource(R.drawable.shape_news_list_card);

            // The root's layout params must be margin params for this cast to hold.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            layoutParams.leftMargin = horizontalMargin;
            layoutParams.rightMargin = horizontalMargin;

            mRootView.setLayoutParams(layoutParams);
        }
    }
}
