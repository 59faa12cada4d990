/*
 * Binds a header item whose data is a list of community channels. The list is cut into pages and
 * shown in a ViewPager2, with a circle page indicator when there is more than one page. bindData
 * first applies the card styling from setCardList, then pages the channels with getChannelList,
 * whose page size is the configured items per line times lines. The horizontalMargin field is
 * shared between binds, so the card margin dimension is read from resources only until it yields a
 * non-zero value.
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
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.news.adapter.ChannelHeaderAdapter;
import app.news.adapter.CommunityChannelPagerAdapter;
import app.ui.IndicatorBinder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Description: 论坛频道的中间导航的holder
 */
public class MiddleNavBbsHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public MiddleNavBbsHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData middleNavEntity, int position) {
        setCardList(holder);
        List<CommunityChannelBean> channelBeans = (List<CommunityChannelBean>) middleNavEntity.getItemData();
        ViewPager2 viewPager2 = (ViewPager2) holder.findViewById(R.id.viewPager2_channel);
        // Keeps up to five pages on each side of the current one alive, so swiping through the
        // channel pages does not rebuild them.
        viewPager2.setOffscreenPageLimit(5);
        MagicIndicator magicIndicator = (MagicIndicator) holder.findViewById(R.id.indicator);
        // Pager and indicator are only set up for a non-empty list; with null or empty data both
        // are hidden.
        if (channelBeans != null && !channelBeans.isEmpty()) {
            viewPager2.setVisibility(View.VISIBLE);
            // Each inner list is one page; see getChannelList for how the page size is derived.
            List<List<CommunityChannelBean>> fragmentList = getChannelList(channelBeans);
            CommunityChannelPagerAdapter adapter = new CommunityChannelPagerAdapter(fragmentList);
            viewPager2.setAdapter(adapter);

            // A single page needs no indicator, so the indicator is shown only for two or more
            // pages. For example, 23 channels at 10 per page give 3 pages and 3 circles.
            if (fragmentList.size() > 1) {
                //多页时页码指示器
                magicIndicator.setVisibility(View.VISIBLE);
                CircleNavigator circleNavigator = new CircleNavigator(holder.getContext());
                circleNavigator.setCircleCount(fragmentList.size());
                // The circle radius is 4 dp converted to pixels for the screen density. The
                // selected circle uses the theme colour and the others a fixed light grey.
                circleNavigator.setRadius(DensityUtils.dp2px(holder.getContext(), 4));
                circleNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColor());
                circleNavigator.setUnSelectColor(Color.parseColor("#ffdedede"));
                magicIndicator.setNavigator(circleNavigator);
                IndicatorBinder.bindViewPager2(magicIndicator, viewPager2);
            } else {
                magicIndicator.setVisibility(View.GONE);
            }
        } else {
            viewPager2.setVisibility(View.GONE);
            magicIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * 分割选项数据
     *
     * @param channelBeans 频道数据
     * @return 每页频道功能界面
     */
    private List<List<CommunityChannelBean>> getChannelList(List<CommunityChannelBean> channelBeans) {
        // Cuts the list into consecutive pages: whenever the index is a multiple of the page size
        // (items per line × lines), a new page list is started and appended. With 5 items per line
        // and 2 lines, 23 channels yield pages of 10, 10 and 3. Order is kept and only the last
        // page may be short.
        List<List<CommunityChannelBean>> channelList = new ArrayList<>();
        List<CommunityChannelBean> list = new ArrayList<>();
        for (int i = 0; i < channelBeans.size(); i++) {
            if (i % (AppFeatureConfig.getCenterNavLineItemNum() * AppFeatureConfig.getCenterNavLineNum()) == 0) {
                list = new ArrayList<>();
                channelList.add(list);
            }
            list.add(channelBeans.get(i));
        }
        return channelList;
    }

    /**
     * Card margin in pixels, cached per binder; 0 means it has not been read yet.
     */
    private int horizontalMargin;

    private void setCardList(XYBaseViewHolder holder) {
        // Card styling applies only when the theme's list style is 2; otherwise the root view
        // keeps its layout background and margins.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View view = holder.getViewOrNull(R.id.rl_item_root);
            if (view == null) {
                return;
            }
            view.setBackgroundResource(R.drawable.shape_news_list_card);
            // The root view's layout params are cast to margin params. Both horizontal margins get
            // the same cached value, and the params are set back so the layout updates.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            marginLayoutParams.leftMargin = marginLayoutParams.rightMargin = horizontalMargin;
            view.setLayoutParams(marginLayoutParams);
        }
    }
}
