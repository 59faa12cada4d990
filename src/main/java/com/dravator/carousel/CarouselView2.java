/*
 * Builds a carousel on a ViewPager2, with a RecyclerView of indicator dots from the inflated
 * layout. The page-change callback forwards scroll, selection and state to the base class after
 * turning adapter positions into real indexes. A composite transformer runs the depth transformer
 * (scale and alpha) and then the spacing transformer, and each setter changes one of them and asks
 * the pager to transform again. Autoplay shares the autoPlaying and autoPlayWanted flags: a drag
 * pauses the queued message, and reaching idle wraps a looped pager back to the middle and resumes
 * autoplay if it is still wanted.
 */
package com.dravator.carousel;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;

import java.util.List;

import app.pager.CarouselAdapter;
import app.pager.DepthPageTransformer;
import app.pager.FactorTranslationTransformer;
import app.pager.ItemBinder;
import app.pager.SimpleItemAdapter;

/**
 * A carousel of pages on a ViewPager2, filled from a list of items either through an
 * {@link ItemBinder} or a ready {@link SimpleItemAdapter}. It can loop endlessly, auto-play, shrink
 * and fade the side pages, and shows indicator dots once dot icons are set.
 *
 * @param <T> the type of the items
 */
public class CarouselView2<T> extends BaseCarouselView<T> {

    public ViewPager2 viewPager;
    public CarouselAdapter<T> adapter;
    public final DepthPageTransformer scaleTransformer;
    public final FactorTranslationTransformer intervalTransformer;
    /**
     * Read by setMarginToParent to choose which sides to pad.
     */
    public int orientation = ViewPager2.ORIENTATION_HORIZONTAL;

    public CarouselView2(Context context) {
        this(context, null);
    }

    public CarouselView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View content = View.inflate(context, getContentLayoutId(), this);
        viewPager = content.findViewById(R.id.viewPager2_carousel);
        indicators = content.findViewById(R.id.recyclerView_indicators);
        // Keeps one page on each side laid out, so neighbours exist to be transformed and to peek
        // in through the padding.
        viewPager.setOffscreenPageLimit(1);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                CarouselView2.this.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                CarouselView2.this.onPageSelected(toRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Goes to this class's override below, which also pauses and resumes autoplay.
                onScrollStateChanged(state);
            }
        });

        // Field initialisers have already run here, so the depth transformer starts horizontal;
        // both values start at 1, so side pages begin full size and opaque.
        scaleTransformer = new DepthPageTransformer(1.0f, 1.0f, orientation);
        // A factor of 0 adds no gap until setItemInterval is called.
        intervalTransformer = new FactorTranslationTransformer(0);
        CompositePageTransformer composite = new CompositePageTransformer();
        // Scale and fade are applied first, then the spacing translation.
        composite.addTransformer(scaleTransformer);
        composite.addTransformer(intervalTransformer);
        viewPager.setPageTransformer(composite);

        indicatorDrawable = new GradientDrawable();
        indicatorDrawable.setSize((int) toPixels(4), ViewGroup.LayoutParams.MATCH_PARENT);
        indicatorDecoration = new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL);
        indicatorDecoration.setDrawable(indicatorDrawable);
        indicators.addItemDecoration(indicatorDecoration);
        indicators.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        indicatorUnselectedIcon = R.drawable.ic_carousel_indicator_unselect;
        indicatorSelectedIcon = R.drawable.ic_carousel_indicator_selected;
        setIndicatorsVisibility(View.GONE);
    }

    /** Shows one page per item, each bound by binder. */
    public void setPages(ItemBinder<T> binder, List<T> items) {
        // The loop flag passed here is set again by setPages.
        setPages(new CarouselAdapter<>(binder, items, infiniteLoop));
    }

    /** Shows one page per item through a ready adapter. */
    public void setAdapter(SimpleItemAdapter<T> adapter, List<T> items) {
        // The items are written straight into the adapter before it is attached.
        adapter.items = items;
        setPages(adapter);
    }

    private void setPages(CarouselAdapter<T> pagesAdapter) {
        // Captured before stopAutoPlay clears both flags; otherwise switching pages would lose a
        // running autoplay.
        boolean resume = autoPlaying || autoPlayWanted;
        // Stops any queued message so it cannot advance the new pages early.
        stopAutoPlay();
        adapter = pagesAdapter;
        adapter.setInfiniteLoop(infiniteLoop);
        adapter.setOnItemClickListener(this::onItemClick);
        viewPager.setAdapter(adapter);
        // Jumps without animation: to the start position when looping, else to the first page.
        viewPager.setCurrentItem(infiniteLoop ? adapter.getStartPosition() : 0, false);
        bindIndicators(adapter.getRealItemCount());
        // autoPlayWanted is always false here after stopAutoPlay, so resume is what carries the
        // earlier state across.
        if (resume || autoPlayEnabled || autoPlayWanted) {
            startAutoPlay();
        }
    }

    private void onItemClick(T item, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item, position);
        }
    }

    private int toRealPosition(int position) {
        return adapter != null && infiniteLoop ? adapter.toRealPosition(position) : position;
    }

    /** Pads the pages' row on both ends (dp) so the neighbouring pages peek in. */
    public void setMarginToParent(float margin) {
        int padding = (int) toPixels(margin);
        // ViewPager2's first child is its inner RecyclerView; padding it with clipping turned off
        // lets the neighbouring pages show in the padding.
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            recyclerView.setClipToPadding(false);
            // The sides are chosen by the orientation at the time of the call; setOrientation does
            // not redo them.
            if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                recyclerView.setPadding(padding, 0, padding, 0);
            } else {
                recyclerView.setPadding(0, padding, 0, padding);
            }
        }
    }

    @Override
    public void scrollToNext() {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        // While looping, next seldom reaches the end, because each settle to idle wraps the pager
        // back to the middle.
        int next = viewPager.getCurrentItem() + 1;
        if (next >= adapter.getItemCount()) {
            // The last page of a list that does not loop goes back to the first one.
            viewPager.setCurrentItem(0, false);
        } else {
            viewPager.setCurrentItem(next);
        }
    }

    @Override
    public void startAutoPlay() {
        // Kept even when autoplay cannot start, so setPages and the idle state can start it later.
        autoPlayWanted = true;
        // The autoPlaying guard keeps a second message from being queued; fewer than two real
        // items never auto-play.
        if (autoPlaying || adapter == null || adapter.getRealItemCount() < 2) {
            return;
        }
        autoPlaying = true;
        autoPlayHandler.sendEmptyMessageDelayed(AUTO_PLAY_MESSAGE, playInterval());
    }

    @Override
    public void stopAutoPlay() {
        // Clearing the wish also stops the idle state from resuming autoplay.
        autoPlayWanted = false;
        autoPlaying = false;
        autoPlayHandler.removeMessages(AUTO_PLAY_MESSAGE);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A drag drops the queued step but keeps autoPlayWanted, so autoplay picks up again when
        // the pager settles.
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            if (autoPlaying) {
                autoPlaying = false;
                autoPlayHandler.removeMessages(AUTO_PLAY_MESSAGE);
            }
        } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // Wraps first, so the next autoplay step starts from the middle copy.
            wrapToMiddleIfNeeded();
            if (autoPlayWanted && !autoPlaying) {
                startAutoPlay();
            }
        }
    }

    /** At either end of the looped range the pager jumps back to the same item in the middle. */
    private void wrapToMiddleIfNeeded() {
        if (!infiniteLoop || adapter == null || adapter.getRealItemCount() == 0) {
            return;
        }
        int current = viewPager.getCurrentItem();
        // Only the first and last adapter positions trigger a wrap.
        if (current == 0 || current == adapter.getItemCount() - 1) {
            // Moves to start position plus the current page's real index, which shows the same
            // item, with no animation so the jump is not seen.
            viewPager.setCurrentItem(adapter.getStartPosition() + adapter.toRealPosition(current), false);
        }
    }

    @Override
    public void refreshData() {
        if (adapter == null) {
            return;
        }
        // Applies a loop flag changed since the adapter was set; the pager then returns to its
        // start, losing the current page.
        adapter.setInfiniteLoop(infiniteLoop);
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(infiniteLoop ? adapter.getStartPosition() : 0, false);
        bindIndicators(adapter.getRealItemCount());
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        this.orientation = orientation;
        // The depth transformer is given the new orientation too.
        scaleTransformer.orientation = orientation;
        viewPager.setOrientation(orientation);
    }

    @Override
    public void setCarouselBottomMargin(int pixels) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        params.bottomMargin = (int) toPixels(pixels);
        viewPager.setLayoutParams(params);
    }

    @Override
    public void setCarouselLeftMargin(int pixels) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        params.leftMargin = (int) toPixels(pixels);
        viewPager.setLayoutParams(params);
    }

    @Override
    public void setCarouselRightMargin(int pixels) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        params.rightMargin = (int) toPixels(pixels);
        viewPager.setLayoutParams(params);
    }

    @Override
    public void setCarouselTopMargin(int pixels) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        params.topMargin = (int) toPixels(pixels);
        viewPager.setLayoutParams(params);
    }

    /** Space between neighbouring pages, in dp. */
    @Override
    public void setItemInterval(float itemInterval) {
        // requestTransform reapplies the transformers to the pages already on screen.
        intervalTransformer.setFactor((int) toPixels(itemInterval));
        viewPager.requestTransform();
    }

    @Override
    public void setRecyclerOverScrollMode(int overScrollMode) {
        // The inner RecyclerView is what draws the over-scroll effect; the null check covers a
        // pager with no child.
        View child = viewPager.getChildAt(0);
        if (child != null) {
            child.setOverScrollMode(overScrollMode);
        }
    }

    /** Scale of the side pages; 1 keeps them full size. */
    @Override
    public void setScaleOffset(float offset) {
        scaleTransformer.setMinScale(offset);
        // For example, 0.8 draws the side pages at 80 percent size.
        viewPager.requestTransform();
    }

    @Override
    public void setAlphaOffset(float offset) {
        // Side-page opacity; 1 keeps them fully opaque.
        scaleTransformer.setMinAlpha(offset);
        viewPager.requestTransform();
    }

    @Override
    public void setUserInputEnable(boolean enable) {
        viewPager.setUserInputEnabled(enable);
    }

    @Override
    public int getContentLayoutId() {
        // Called from the constructor, so an override must not rely on fields of a subclass.
        return R.layout.layout_carousel_view2_viewpager2;
    }
}
