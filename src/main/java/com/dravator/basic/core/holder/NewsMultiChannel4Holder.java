/*
 * Binds a multi-channel card whose channels are split into pages of a horizontal ViewPager2, with
 * a dot indicator when there is more than one page. bindMultiChannel loads the logo, hides the
 * outer viewPager2, groups the cards into pages with getChannelList and hands them to a new
 * PhotoCarouselPagerAdapter on viewPager2_channel. Unlike NewsMultiChannel3_2Holder, it does not
 * call the base bindMultiChannel.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.PhotoCarouselPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.ui.IndicatorBinder;

public class NewsMultiChannel4Holder extends NewsMultiChannelV2BaseHolder {

    public NewsMultiChannel4Holder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    /**
     * Splits cards into pages of rowNum * ratio items, the last page possibly shorter. For
     * example, rowNum 5, ratio 2 and 12 cards give pages of 10 and 2. rowNum is never 0 here:
     * the caller turns 0 into 5.
     */
    private List<List<PhotoCarouselCardBean>> getChannelList(int ratio, int rowNum, List<PhotoCarouselCardBean> cardBeans) {
        List<List<PhotoCarouselCardBean>> cardBeanList = new ArrayList<>();
        List<PhotoCarouselCardBean> list = new ArrayList<>();

        // A new page list opens at every index that is a multiple of the page size. Index 0 always
        // opens the first page, so no empty page is ever added.
        for (int i = 0; i < cardBeans.size(); i++) {
            if (i % (rowNum * ratio) == 0) {
                list = new ArrayList<>();
                cardBeanList.add(list);
            }
            list.add(cardBeans.get(i));
        }
        return cardBeanList;
    }


    @Override
    public void bindMultiChannel(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        Glide.with(holder.getContext()).load(styleCardBean.getLogo()).into((ImageView) holder.getView(R.id.iv_image));

        List<PhotoCarouselCardBean> cardBeans = styleCardBean.getPhotoCarouselCardBeans();
        if (cardBeans == null) {
            cardBeans = new ArrayList<>();
        }
        ViewPager2 viewPager2 = holder.getView(R.id.viewPager2);
        LinearLayout llIndicator = holder.getView(R.id.ll_nav_container);
        if (cardBeans.isEmpty()) {
            viewPager2.setVisibility(View.GONE);
            llIndicator.setVisibility(View.GONE);
            return;
        }

        llIndicator.setVisibility(View.VISIBLE);
        viewPager2.setVisibility(View.GONE);

        // A rowNum of 0 falls back to 5 columns, as in NewsMultiChannel3_2Holder.
        int rowNum = styleCardBean.getRowNum() == 0 ? 5 : styleCardBean.getRowNum();
        int typographyStyles = styleCardBean.getTypographyStyles();

        // viewpager2
        ViewPager2 viewPager2Channel = holder.findViewById(R.id.viewPager2_channel);
        // Keeping up to 5 pages laid out on each side of the current one avoids rebuilding grids
        // while swiping.
        viewPager2Channel.setOffscreenPageLimit(5);
        // The first child of a ViewPager2 is its internal RecyclerView. Turning off its nested
        // scrolling keeps it out of the enclosing list's vertical scroll.
        View viewPager2Content = viewPager2Channel.getChildAt(0);
        viewPager2Content.setNestedScrollingEnabled(false);
        MagicIndicator indicator = holder.findViewById(R.id.indicator);

        // For example, rowNum 4 with typographyStyles 3 gives 4 cards a page, so 9 cards give
        // pages of 4, 4 and 1. Any other style gives 8 a page, so the same 9 cards give pages of 8
        // and 1.
        int ratio = typographyStyles == 3 ? 1 : 2; // typographyStyles == 3 一页1行 其余默认 一页2行
        //重新构建list ,每一个list 为一页
        List<List<PhotoCarouselCardBean>> cardBeanList = getChannelList(ratio, rowNum, cardBeans);
        // A new pager adapter is set on every bind, so a recycled view never keeps the previous
        // card's pages.
        viewPager2Channel.setAdapter(new PhotoCarouselPagerAdapter(typographyStyles, rowNum, cardBeanList));
        viewPager2Channel.setVisibility(View.VISIBLE);

        // With a single page no dots are shown. Otherwise there is one dot per page, 2 dp in
        // radius and selected in the theme color, and the indicator is bound to follow the pager's
        // page changes.
        if (cardBeanList.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            CircleNavigator circleNavigator = new CircleNavigator(holder.getContext());
            circleNavigator.setCircleCount(cardBeanList.size());
            circleNavigator.setRadius(DensityUtils.dp2px(holder.getContext(), 2));
            circleNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColor());
            circleNavigator.setUnSelectColor(Color.parseColor("#ffdedede"));
            indicator.setNavigator(circleNavigator);
            IndicatorBinder.bindViewPager2(indicator, viewPager2Channel);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }
}
