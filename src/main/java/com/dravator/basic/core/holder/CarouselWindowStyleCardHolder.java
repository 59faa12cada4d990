/*
 * Binds a style card as a curtain-like carousel: the current page is shown wide and the next pages
 * narrow beside it. bindData pads short card lists, builds a WindowCarouselAdapter, and reaches
 * into the ViewPager2's inner RecyclerView to stop clipping, so neighbouring pages stay drawn. The
 * page transformer places each page at an absolute x from its scroll position and calls
 * changeWidth to size it, animating only the current page.
 */
package com.dravator.basic.core.holder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.carousel.CarouselView3;

import app.news.adapter.NewsListAdapter;

import java.util.List;

import app.ui.RouteNavigator;

import app.carousel.WindowCarouselAdapter;

/**
 * description ：轮播图窗帘翻页样式卡片
 */
public class CarouselWindowStyleCardHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {


    public CarouselWindowStyleCardHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    /**
     * Splits the usable width into four units: the current page takes two, each of the next two
     * pages takes one, and a spacing gap sits between them. For example, with a 1080 px screen, a
     * 30 px list margin and 15 px spacing, itemUnit is (1080 - 60 - 30) / 4 = 247.5.
     */
    public class WindowCardPageTransformer implements ViewPager2.PageTransformer {

        public Context context;
        public int screenWidth;
        public float spacing = DensityUtils.dp2px(5);
        public float listMargin;
        public float itemUnit;

        public WindowCardPageTransformer(Context context) {
            this.context = context;
            screenWidth = DensityUtils.getScreenWidth(context);
            listMargin = context.getResources().getDimension(R.dimen.list_item_margin);
            itemUnit = (screenWidth - listMargin * 2 - spacing * 2) / 4;
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            View rlContainer = page.findViewById(R.id.rl_container);
            View flContainer = page.findViewById(R.id.fl_container);
            View ivMore = page.findViewById(R.id.iv_more);
            ivMore.setVisibility(View.GONE);
            float translationX = 0;
            // Pages more than one step to the left or two to the right are pushed to x =
            // screenWidth without resizing, so they keep whatever width they last had.
            if (position < -1 || position > 2) {
                translationX = screenWidth;
            } else if (position >= -1 && position <= 0) {
                translationX = listMargin + 0;
                // itemUnit is cast before doubling, so 247.5 gives 247 * 2 = 494 px rather than
                // 495.
                changeWidth(true, rlContainer, flContainer, (int) itemUnit * 2);
                flContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_window_select));
                ivMore.setVisibility(View.VISIBLE);
            } else if (position > 0 && position <= 1) {
                // With the example numbers the next page starts at 30 + 495 + 15 = 540, and the
                // one after it at 540 + 247.5 + 15 = 802.5.
                translationX = listMargin + itemUnit * 2 + spacing;
                flContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_window_unselect));
                changeWidth(false, rlContainer, flContainer, (int) itemUnit);
            } else if (position > 1) {
                translationX = listMargin + itemUnit * 2 + spacing + itemUnit + spacing;
                flContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_window_unselect));
                changeWidth(false, rlContainer, flContainer, (int) itemUnit);
            } else {
                translationX = screenWidth;
                changeWidth(false, rlContainer, flContainer, (int) itemUnit);
            }
            page.setPivotX(0f);
            // translationX holds an absolute target x, so subtracting the page's laid-out left
            // turns it into the offset that setTranslationX expects.
            page.setTranslationX(translationX - page.getLeft());
        }
    }

    /**
     * Sets coverView's width at once, and sets animationView's width either instantly or over a
     * 200 ms ValueAnimator starting from its current width. Each animated call starts a new
     * animator that rewrites the layout params on every frame.
     */
    private void changeWidth(boolean isAnimation, View animationView, View coverView, int width) {
        int measuredWidth = animationView.getWidth();
        ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
        layoutParams.width = width;
        coverView.setLayoutParams(layoutParams);
        if (isAnimation) {
            // 设置动画执行类，底层实际就是执行Value动画
            ValueAnimator ani = ValueAnimator.ofInt(measuredWidth, width).setDuration(200);
            ani.addUpdateListener(valueAnimator -> {
                // 实时改变子view的宽度
                ViewGroup.LayoutParams layoutParams1 = animationView.getLayoutParams();
                int valueWidth = (int) valueAnimator.getAnimatedValue();
                layoutParams1.width = valueWidth;
                animationView.setLayoutParams(layoutParams1);
            });
            ani.start();
        } else {
            ViewGroup.LayoutParams value = animationView.getLayoutParams();
            value.width = width;
            animationView.setLayoutParams(value);
        }

    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        if (styleCardBean == null) {
            return;
        }
        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        int itemSize;
        if (photoCarouselCardBeans == null) {
            itemSize = 0;
        } else {
            itemSize = photoCarouselCardBeans.size();
        }
        // Pads the card list in place: one card becomes three copies, and two cards a, b become a,
        // b, a, b. Because this changes the bean's own list, a later bind of the same bean sees
        // the larger size and adds nothing.
        if (itemSize == 1) {
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
        } else if (itemSize == 2) {
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(1));
        }
        Context context = holder.getContext();
        CarouselView3 carousel = holder.getView(R.id.carousel);
        carousel.stopAutoPlay();
        WindowCarouselAdapter adapter = new WindowCarouselAdapter(photoCarouselCardBeans, styleCardBean.getIsShowTitle() == 1);

        adapter.setOnItemClickListener((item, pos) ->
                RouteNavigator.openPhotoCarouselCard(context, (PhotoCarouselCardBean) adapter.getItem(pos)));
        carousel.setPages(adapter);
        // itemSize is the count before padding, so looping is on and the carousel visible whenever
        // there was at least one card.
        carousel.setInfinite(itemSize > 0);
        ViewPager2 viewPager2 = carousel.findViewById(R.id.viewPager2_carousel);
        // ViewPager2 keeps its RecyclerView as its first child; turning off clipping and padding
        // lets pages moved by the transformer draw outside their own bounds.
        RecyclerView recyclerView = ((RecyclerView) viewPager2.getChildAt(0));
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        recyclerView.setPadding(0, 0, 0, 0);
        // Keeping two offscreen pages means the two pages after the current one are laid out, so
        // the transformer can place them.
        viewPager2.setOffscreenPageLimit(2);
        viewPager2.setPageTransformer(new WindowCardPageTransformer(context));
        carousel.setVisibility(itemSize > 0 ? View.VISIBLE : View.GONE);
    }
}
