/*
 * Binds a channel card shown as a CarouselView3 whose pages each hold up to four channels.
 * bindData splits the card's photo carousel list with getCardBeanList. On the first bind it
 * creates the pager adapter; on later binds it swaps in the new pages and jumps back to page 0. It
 * then wires the more button to whichever page is showing when it is clicked.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.carousel.CarouselView3;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.ChannelPagerAdapter2;

import java.util.ArrayList;
import java.util.List;

public class NewsMultiChannelHolder extends NewsCardViewHolder {

    public NewsMultiChannelHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    /**
     * Returns an empty list for a null item, a null style card, or a null or empty channel list;
     * the caller then hides the indicators.
     */
    private List<List<PhotoCarouselCardBean>> getCardBeanList(NewsItemBean newsItemBean) {
        List<List<PhotoCarouselCardBean>> cardBeanList = new ArrayList<>();
        if (newsItemBean == null) {
            return cardBeanList;
        }
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        if (styleCardBean == null) {
            return cardBeanList;
        }
        List<PhotoCarouselCardBean> beans = styleCardBean.getPhotoCarouselCardBeans();
        if (beans == null || beans.isEmpty()) {
            return cardBeanList;
        }
        int size = beans.size();
        // Each page holds four cards, so 10 cards give subList ranges 0-4, 4-8 and 8-10, which are
        // pages of 4, 4 and 2. Each range is copied into its own ArrayList so the page does not
        // stay a view onto the source list.
        int gap = 2 * 2;
        for (int i = 0; i < size; i += gap) {
            cardBeanList.add(new ArrayList<>(beans.subList(i, Math.min(i + gap, size))));
        }
        return cardBeanList;
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        CarouselView3 carouselView3 = holder.getView(R.id.cl_viewPage);
        List<List<PhotoCarouselCardBean>> cardBeanList = getCardBeanList(newsItemBean);
        ViewPager2 viewPager2 = carouselView3.findViewById(R.id.viewPager2_carousel);
        ChannelPagerAdapter2 adapter = (ChannelPagerAdapter2) viewPager2.getAdapter();
        if (adapter == null) {
            adapter = new ChannelPagerAdapter2(cardBeanList);
            carouselView3.setPages(adapter);
        } else {
            adapter.setData(cardBeanList);
            // A reused carousel would otherwise keep the previous card's page index, which can be
            // past the end of a shorter new list.
            viewPager2.setCurrentItem(0);
        }
        ChannelPagerAdapter2 finalAdapter = adapter;
        // The current item is read when the button is tapped, not at bind time, so the channel
        // opened is the one on the page showing at that moment.
        holder.getView(R.id.fl_more).setOnClickListener(v -> {
            finalAdapter.openChannel(carouselView3.getContext(), viewPager2.getCurrentItem());
        });
        if (cardBeanList.size() > 1) {
            carouselView3.setIndicatorsVisibility(View.VISIBLE);
            int black_p20 = ContextCompat.getColor(carouselView3.getContext(), R.color.black_p20);
            carouselView3.setIndicatorColors(black_p20, AppThemeInstance.getInstance().getThemeColor());
        } else {
            carouselView3.setIndicatorsVisibility(View.GONE);
        }
    }
}
