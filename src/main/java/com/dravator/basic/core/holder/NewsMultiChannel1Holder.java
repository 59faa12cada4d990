/*
 * Fills a carousel card with a row of tabs (an indicator RecyclerView using PhotoCarouselAdapter4)
 * and a ViewPager2 of pages (PhotoCarouselAdapter6), both fed the same list of
 * PhotoCarouselCardBean. The layout manager, decoration and both adapters are created on the first
 * bind of a view and reused later. On later binds only the lists are replaced and the selected
 * tab's page is shown again. Swiping is off, so pages change only through tab taps. A page change
 * callback moves the tab selection and resizes the pager to the new page's height. A null or empty
 * card list hides both views.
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
import com.dravator.basic.dao.utils.SiteConfigHelper;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.PhotoCarouselAdapter4;
import app.news.adapter.PhotoCarouselAdapter6;

import java.util.ArrayList;
import java.util.List;

import app.ui.RouteNavigator;

public class NewsMultiChannel1Holder extends NewsMultiChannelV2BaseHolder {


    public NewsMultiChannel1Holder(NewsListAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindMultiChannel(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        super.bindMultiChannel(holder, newsItemBean);
        // Variant G2 also sets the row background color.
        if (SiteConfigHelper.isVariantG2()) {
            holder.itemView.setBackgroundResource(R.color.color_fa);
        }
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();

        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        // A null list is treated as empty, so the next check hides the card.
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

        // Checking for an existing layout manager and decoration keeps a recycled view from
        // collecting duplicates on each rebind.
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
        // Constructor arguments come from the card first bound to this view. Later binds reuse the
        // adapter and only replace its list.
        if (adapter == null) {
            adapter4 = new PhotoCarouselAdapter4(styleCardBean.getNewsType(), styleCardBean.getTypographyStyles(), styleCardBean.getIconSize());
            adapter4.setOnItemClickListener((adapter1, view, position) -> {
                // Tapping the tab already shown opens its channel when resourceType is 1. Tapping
                // any other tab only moves the pager to that page.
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
            // With swipe disabled, the tabs drive paging. The offscreen limit equals the card
            // count (4 cards keep all 4 pages built) and is set only on the first bind.
            viewPager2.setUserInputEnabled(false);
            viewPager2.setOffscreenPageLimit(photoCarouselCardBeans.size());
            BaseQuickAdapter pagerAdapter = new PhotoCarouselAdapter6(photoCarouselCardBeans);
            pagerAdapter.setOnItemChildClickListener((adapter12, view, position) -> {
                // Only taps on fl_more of the current page act. The bean is read from the tab
                // adapter at the same position, since both lists hold the same cards.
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
                    adapter4.setSelectedPosition(position);
                    // The selection is shown in the tabs before the pager height is adjusted.
                    postResize(position);
                }

                /**
                 * postResize 方法的主要作用是对 ViewPager 内的内容进行重新测量，以确保在滑动到新的页面时，
                 * ViewPager 的高度能够适应显示的内容。
                 */
                public final void postResize(int position1) {
                    // Child 0 of a ViewPager2 is its internal RecyclerView, and the post waits
                    // until the new page is laid out. If the page view is not found, the height
                    // stays as it is.
                    RecyclerView childAt = (RecyclerView) viewPager2.getChildAt(0);
                    childAt.post(() -> {
                        View childAt1 = childAt.getLayoutManager().findViewByPosition(position1);
                        if (childAt1 == null) {
                            return;
                        }
                        int width = childAt1.getWidth();

                        // Width stays exact while height is unspecified, so the page reports its
                        // natural height. Layout params are set only when that height differs.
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
            // The callback is stored in a tag under the viewPager2 id and registered once,
            // together with the adapter.
            viewPager2.setTag(R.id.viewPager2, pageChangeCallback);
            viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        } else {
            PhotoCarouselAdapter6 pagerAdapter = (PhotoCarouselAdapter6) adapter1;
            pagerAdapter.setList(photoCarouselCardBeans);
            // On rebind, a posted call to the base holder's showPage restores the page matching
            // the tab adapter's selected position.
            viewPager2.post(() -> showPage(viewPager2, adapter4.getSelectedPosition()));
        }
    }
}
