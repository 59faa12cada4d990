/*
 * Carousel view that, after binding data through the superclass, keeps a typed reference to the
 * recycler view's adapter.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;

import com.dravator.carousel.CarouselView;

import app.pager.CarouselAdapter;
import app.pager.ItemBinder;

import java.util.List;

public class CarouselWindowView<E> extends CarouselView<E> {
    public CarouselWindowView(Context context) {
        super(context);
    }

    public CarouselWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarouselWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private CarouselAdapter<E> adapter;

    /**
     * 轮播图片
     */
    @Override
    @SuppressWarnings("all")
    public void bindData(final ItemBinder<E> itemBinder, List<E> shows) {
        super.bindData(itemBinder, shows);
        // Read after super.bindData so the cached reference is the adapter present once binding
        // has run; the unchecked cast is what the SuppressWarnings covers.
        adapter = (CarouselAdapter<E>) recyclerView.getAdapter();
    }
}
