/*
 * A horizontal carousel that fakes endless looping by repeating its data 1000 times and starting
 * in the middle. The first visible card is two units wide and the rest are one unit wide. Motion
 * comes only from flings and from a self-reposting five second auto-slide on the main-thread
 * handler. Both move one card with scrollNext or scrollPrevious, and either one snaps back to the
 * middle when it nears an end of the list. Detaching from the window stops the auto-slide, and
 * setAutoSlideEnable switches it on or off.
 */
package com.dravator.basic.core.widget.banner.window;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.ArrayList;
import java.util.List;

public class BannerRecycler extends RecyclerView {

    public Handler handler = new Handler(Looper.getMainLooper());

    public Runnable autoSlideRunnable;

    public boolean autoSlideEnabled = true;
    public LinearLayoutManager layoutManager;
    public int itemWidth;
    public BannerAdapter adapter;
    public int padding;
    public GestureDetector gestureDetector;
    /**
     * Holds the input list repeated 1000 times, so its size is always a multiple of 1000 once data
     * is set.
     */
    public final List<PhotoCarouselCardBean> items = new ArrayList<>();
    public boolean showDesc;

    public BannerRecycler(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        padding = dpToPx(5);
        // Four units fill the width after the side margins and padding. For example, with a 1080
        // px screen, a 48 px margin and a 15 px padding, the unit is (1080 - 96 - 30) / 4 = 238
        // px. The first card then takes two units.
        itemWidth = (DensityUtils.getScreenWidth(getContext()) - (int) getResources().getDimension(R.dimen.list_item_margin) * 2 - padding * 2) / 4;
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setClipChildren(false);
        setClipToPadding(false);

        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the very first position gets left padding; every card gets right padding,
                // giving the gap between cards.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = padding;
                }
                outRect.right = padding;
            }
        });

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Mostly vertical flings return false so a parent can handle them. Horizontal
                // flings slower than 200 px/s in either direction are consumed without moving.
                if (Math.abs(velocityX) < Math.abs(velocityY)) return false;
                if (velocityX > 200) {
                    scrollPrevious();
                } else if (velocityX < -200) {
                    scrollNext();
                }
                return true;
            }
        });
        setNestedScrollingEnabled(false);
    }

    public final int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest, e.g. 5 dp at density 2.75 gives 14.25,
        // which becomes 14.
        return (int) (dp * density + 0.5f);
    }

    public void setData(List<PhotoCarouselCardBean> list, boolean showDesc) {
        // A null or empty list leaves the current data, adapter and auto-slide as they were.
        if (list == null || list.isEmpty()) return;
        this.showDesc = showDesc;
        items.clear();
        int size = list.size();
        for (int i = 0; i < 1000; i++) {
            items.addAll(list);
        }
        adapter = new BannerAdapter();
        setAdapter(adapter);
        // Starts in the middle copy so there is room to move both ways, e.g. 4 items become 4000
        // and the view starts at position 2000.
        scrollToPosition(size * 500);
        // Runs before the new layout pass, so it may find no visible views and return;
        // onBindViewHolder calls it again as cards bind.
        updateItemWidths(); // 设置初始宽度
        startAutoSlide();
    }

    public final void autoSlideTick() {
        scrollNext();
        // Reposts itself, so one start keeps it sliding every 5000 ms until stopAutoSlide removes
        // the callback.
        handler.postDelayed(autoSlideRunnable, 5000);
    }

    public final void startAutoSlide() {
        if (!autoSlideEnabled) return;
        // Removing any pending callback first keeps repeated starts from stacking several timers.
        stopAutoSlide();
        autoSlideRunnable = this::autoSlideTick;
        handler.postDelayed(autoSlideRunnable, 5000);
    }

    public final void stopAutoSlide() {
        if (autoSlideRunnable != null) {
            handler.removeCallbacks(autoSlideRunnable);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoSlide();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        // Watches gestures without intercepting, so children still receive their touches.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // super.onTouchEvent is not called, so the RecyclerView's own drag scrolling never runs
        // and only the fling handler moves the list.
        gestureDetector.onTouchEvent(e);
        return true;
    }

    public final void updateItemWidths() {
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return;
        int last = layoutManager.findLastVisibleItemPosition();
        for (int i = first; i <= last; i++) {
            View view = layoutManager.findViewByPosition(i);
            if (view != null) {
                // Width is set per visible position, so as the first visible item changes the old
                // wide card shrinks and the new first card widens.
                int width = i == first ? itemWidth * 2 : itemWidth;  // 第一个宽度为两倍，其他为一倍
                if (view.getLayoutParams().width != width) {
                    view.getLayoutParams().width = width;
                    view.requestLayout();
                }
            }
        }
    }

    public final void scrollNext() {
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return;
        // Near the end the list jumps without animation back to the middle. items.size() / 1000 *
        // 500 equals the original size times 500, the same start used by setData.
        if (first >= items.size() - 2) {
            scrollToPosition(items.size() / 1000 * 500);
            return;
        }
        smoothScrollToPosition(first + 1);  // 滚动到下一个位置
    }

    public final void scrollPrevious() {
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return;
        // Mirrors scrollNext: near the start it jumps back to the same middle position.
        if (first <= 1) {
            scrollToPosition(items.size() / 1000 * 500);
            return;
        }
        smoothScrollToPosition(first - 1);  // 滚动到前一个位置
    }

    public class BannerAdapter extends Adapter<BannerAdapter.BannerViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
            PhotoCarouselCardBean photoCarouselCardBean = items.get(position);
            holder.titleText.setText(photoCarouselCardBean.getCarouselTitle());
            holder.descText.setText(photoCarouselCardBean.getCarouselDesc());
            holder.descText.setVisibility(showDesc && !TextUtils.isEmpty(photoCarouselCardBean.getCarouselDesc()) ? View.VISIBLE : View.GONE);
            ImageLoader2.loadImageWithSize(0, holder.itemView.getContext(), holder.imageView, photoCarouselCardBean.getCarouselImg(),
                    R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            // Rebinding a scrolled-in card re-applies the one- and two-unit widths to all visible
            // cards.
            updateItemWidths(); // 重新设置宽度
        }

        @NonNull
        @Override
        public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_carousel_window, parent, false);
            // New cards start two units wide, and updateItemWidths narrows all but the first
            // visible one.
            view.getLayoutParams().width = itemWidth * 2;
            return new BannerViewHolder(view);
        }

        @Override
        public int getItemCount() {return items.size();}

        public class BannerViewHolder extends ViewHolder {

            public TextView titleText;
            public TextView descText;
            public RCImageView imageView;

            public BannerViewHolder(@NonNull View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.tv_title);
                descText = itemView.findViewById(R.id.tv_desc);
                imageView = itemView.findViewById(R.id.iv_img);

            }
        }
    }

    public void setAutoSlideEnable(boolean autoSlideEnable) {
        this.autoSlideEnabled = autoSlideEnable;
        // Enabling restarts the five second timer from zero, and disabling cancels any pending
        // tick.
        if (autoSlideEnabled) {
            startAutoSlide();
        } else {
            stopAutoSlide();
        }
    }
}
