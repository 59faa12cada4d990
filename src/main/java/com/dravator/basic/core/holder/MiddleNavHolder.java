/*
 * Binds a header item whose channel list is shown as pages of channels in a ViewPager2, with a
 * circle indicator when there is more than one page. bindData styles the card, builds the pages
 * with getChannelList, then adjusts padding per site variant. getChannelList reads the channel of
 * the owning adapter to choose how many lines a page holds. horizontalMargin is shared between
 * binds to hold the card margin.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.ChannelPagerAdapter4;
import app.ui.IndicatorBinder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MiddleNavHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData middleNavEntity, int position) {
        setCardList(holder);
        List<ChannelBean> channelBeans = (List<ChannelBean>) middleNavEntity.getItemData();
        ViewPager2 viewPager2 = (ViewPager2) holder.findViewById(R.id.viewPager2_channel);
        viewPager2.setOffscreenPageLimit(5);
        // The pager's first child is its internal RecyclerView. Its nested scrolling is turned off
        // so scrolls inside the pages are not passed to a nested-scrolling parent.
        viewPager2.getChildAt(0).setNestedScrollingEnabled(false);
        MagicIndicator magicIndicator = (MagicIndicator) holder.findViewById(R.id.indicator);
        List<List<ChannelBean>> fragmentList = getChannelList(channelBeans);
        ChannelPagerAdapter4 adapter = new ChannelPagerAdapter4(fragmentList);
        viewPager2.setAdapter(adapter);
        // Padding depends on the site variant: M1 adds 5 dp on top, and G adds 5 dp on top and 10
        // px at the bottom. If both variants report true, G's call runs later and its padding
        // wins.
        if (SiteConfigHelper.isVariantM1()) {
            viewPager2.setPadding(0, DensityUtils.dp2px(holder.getContext(), 5f), 0, 0);
        }
        if (SiteConfigHelper.isVariantG()) {
            viewPager2.setPadding(0, DensityUtils.dp2px(holder.getContext(), 5f), 0, 10);
        }
        // For the D1 variant, the root view loses all its padding when the layout has one.
        if (SiteConfigHelper.isVariantD1()) {
            View view = holder.getViewOrNull(R.id.rl_item_root);
            if (view != null) {
                view.setPadding(0, 0, 0, 0);
            }
        }
        viewPager2.setVisibility(View.VISIBLE);
        // The indicator shows only for two or more pages. Circles use a 2 dp radius, the theme
        // colour for the selected page and light grey for the others.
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
    private List<List<ChannelBean>> getChannelList(List<ChannelBean> channelBeans) {
        // The page size is items per line × lines. Lines come from the app config, except for a
        // channel whose alias equals the fixed name or starts with the fixed prefix below; such a
        // channel uses 3 lines. Example: 4 items per line and 3 lines give 12 per page, so 30
        // channels become pages of 12, 12 and 6.
        int centerNavLineNum = AppFeatureConfig.getCenterNavLineNum();
        // With no channel on the adapter, the configured line count is kept.
        if (getAdapter().getChannel() != null) {
            String alias = getAdapter().getChannel().getAlias();
            if (!TextUtils.isEmpty(alias) && (TextUtils.equals(alias, "rwyw2023") || alias.startsWith("yw_zdh"))) {
                centerNavLineNum = 3;
            }
        }

        List<List<ChannelBean>> channelList = new ArrayList<>();
        List<ChannelBean> list = new ArrayList<>();
        for (int i = 0; i < channelBeans.size(); i++) {
            if (i % (AppFeatureConfig.getCenterNavLineItemNum() * centerNavLineNum) == 0) {
                list = new ArrayList<>();
                channelList.add(list);
            }
            list.add(channelBeans.get(i));
        }
        return channelList;
    }

    private int horizontalMargin;

    private void setCardList(XYBaseViewHolder holder) {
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
