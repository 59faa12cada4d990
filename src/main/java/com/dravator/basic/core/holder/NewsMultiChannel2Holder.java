/*
 * Builds a carousel card of tabs and pages from one list of PhotoCarouselCardBean: an indicator
 * RecyclerView driven by PhotoCarouselAdapter4 and a ViewPager2 driven by PhotoCarouselAdapter6.
 * The first bind of a view creates the layout manager, decoration, both adapters and a page change
 * callback. Later binds keep all of these, hand over the new list and restore the selected tab's
 * page. Swiping is off, so tab taps choose the page. Each selection resizes the pager to the
 * measured height of that page. A missing or empty card list hides both views and ends the bind.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.decoration.ConfigurableDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.PhotoCarouselAdapter4;
import app.news.adapter.PhotoCarouselAdapter6;

import java.util.ArrayList;
import java.util.List;

import app.ui.RouteNavigator;

public class NewsMultiChannel2Holder extends NewsMultiChannelV2BaseHolder {


    public NewsMultiChannel2Holder(NewsListAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindMultiChannel(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        super.bindMultiChannel(holder, newsItemBean);
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();

        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        // A null list becomes an empty one, which the visibility check below then hides.
        if (photoCarouselCardBeans == null) {
            photoCarouselCardBeans = new ArrayList<>();
        }


        ViewPager2 viewPager2 = (ViewPager2) holder.getView(R.id.viewPager2);
        RecyclerView rvIndicator = (RecyclerView) holder.getView(R.id.rvIndicator);




        if (photoCarouselCardBeans.isEmpty()) {
            viewPager2.setVisibility(View.GONE);
            rvIndicator.setVisibility(View.GONE);
            return;
        }


        rvIndicator.setVisibility(View.VISIBLE);
        viewPager2.setVisibility(View.VISIBLE);

        Context context = holder.getContext();

        // These guards stop a recycled view from gaining a second layout manager or decoration on
        // rebind.
        RecyclerView.LayoutManager layoutManager = rvIndicator.getLayoutManager();
        if (layoutManager == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            rvIndicator.setLayoutManager(linearLayoutManager);
        }
        int itemDecorationCount = rvIndicator.getItemDecorationCount();
        if (itemDecorationCount == 0) {
            rvIndicator.addItemDecoration(new ConfigurableDecoration(context));

        }
        RecyclerView.Adapter adapter = rvIndicator.getAdapter();
        PhotoCarouselAdapter4 adapter4;
        if (adapter == null) {
            // Type, typography style and icon size are fixed from the first card bound here.
            // Afterwards only setList below refreshes the tabs.
            adapter4 = new PhotoCarouselAdapter4(styleCardBean.getNewsType(), styleCardBean.getTypographyStyles(), styleCardBean.getIconSize());
            adapter4.setOnItemClickListener((adapter1, view, position) -> {
                // A tap on the current tab opens its channel when resourceType is 1. A tap on
                // another tab switches the pager to it.
                if (position == viewPager2.getCurrentItem()) {
                    PhotoCarouselCardBean photoCarouselCardBean = (PhotoCarouselCardBean) adapter1.getItem(position);
                    if (photoCarouselCardBean.getResourceType() == 1) {
                        //频道
                        RouteNavigator.openLinkChannel(context, photoCarouselCardBean.getChannelCode());
                    }
                } else {
                    viewPager2.setCurrentItem(position);
                }

            });
            rvIndicator.setAdapter(adapter4);
        } else {
            adapter4 = (PhotoCarouselAdapter4) adapter;
        }
        adapter4.setList(photoCarouselCardBeans);

        RecyclerView.Adapter adapter1 = viewPager2.getAdapter();
        if (adapter1 == null) {
            // Swipe is disabled so paging follows the tabs. The offscreen limit is the card count
            // at first bind, so every page stays built.
            viewPager2.setUserInputEnabled(false);
            viewPager2.setOffscreenPageLimit(photoCarouselCardBeans.size());
            BaseQuickAdapter pagerAdapter = new PhotoCarouselAdapter6(photoCarouselCardBeans);
            pagerAdapter.setOnItemChildClickListener((adapter12, view, position) -> {
                // Acts only for fl_more on the page currently shown. The bean comes from the tab
                // adapter, which holds the same list.
                if (view.getId() != R.id.fl_more) {
                    return;
                }
                if (position != viewPager2.getCurrentItem()) {
                    return;
                }
                PhotoCarouselCardBean photoCarouselCardBean = adapter4.getItem(position);
                if (photoCarouselCardBean.getResourceType() == 1) {
                    //频道
                    RouteNavigator.openLinkChannel(context, photoCarouselCardBean.getChannelCode());
                }
            });
            viewPager2.setAdapter(pagerAdapter);
            ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // The tab highlight moves first, then the pager height is adjusted to the
                    // selected page.
                    adapter4.setSelectedPosition(position);
                    postResize(position);
                }

                /**
                 * postResize 方法的主要作用是对 ViewPager 内的内容进行重新测量，以确保在滑动到新的页面时，
                 * ViewPager 的高度能够适应显示的内容。
                 */
                private void postResize(int position1) {
                    // Child 0 is the ViewPager2's internal RecyclerView. The page is found through
                    // its ViewHolder at the adapter position, and if no holder is bound yet
                    // nothing changes.
                    RecyclerView childAt = (RecyclerView) viewPager2.getChildAt(0);
                    childAt.post(() -> {
                        RecyclerView.ViewHolder pageHolder = childAt.findViewHolderForAdapterPosition(position1);
                        View childAt1 = pageHolder == null ? null : pageHolder.itemView;
                        if (childAt1 == null) {
                            return;
                        }
                        int width = childAt1.getWidth();

                        // Exact width with unspecified height yields the page's natural height.
                        // The pager's layout params change only when that height differs.
                        childAt1.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        int measuredHeight = childAt1.getMeasuredHeight();
                        ViewGroup.LayoutParams layoutParams = viewPager2.getLayoutParams();
                        if (layoutParams.height != measuredHeight) {
                            layoutParams.height = measuredHeight;
                            viewPager2.setLayoutParams(layoutParams);
                        }
                    });

                }


            };
            // The callback is kept in a tag keyed by the viewPager2 id and registered a single
            // time, at adapter creation.
            viewPager2.setTag(R.id.viewPager2, pageChangeCallback);
            viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        } else {
            PhotoCarouselAdapter6 pagerAdapter = (PhotoCarouselAdapter6) adapter1;
            pagerAdapter.setList(photoCarouselCardBeans);
            // For a reused pager, a posted showPage call restores the page matching the tab
            // adapter's selected position.
            viewPager2.post(() -> showPage(viewPager2, adapter4.getSelectedPosition()));
        }
    }
}
