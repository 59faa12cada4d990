/*
 * A row of segment progress bars, one per carousel page, all driven by a shared selectedPosition.
 * Bars before the selected one are full, bars after it are empty, and the selected bar animates
 * from 0 to 300 over 3 s, then calls carousel.scrollToNext(). The adapter keeps a single running
 * animator and the bar it drives. Each new start first fills the previous bar and releases its
 * animator. setData supplies the count, the carousel and the bar width. setSelectedPosition
 * rebinds every bar, while refreshSelectedItem restarts only the selected one through a payload.
 */
package com.dravator.basic.core.widget.carousel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider;

import java.util.List;

public class ProgressRecyclerView extends RelativeLayout {

  public RecyclerView recyclerView;
  public ProgressAdapter adapter;
  /**
   * It starts at 1, so the grid built in initView has one row. A lone bar is filled at once and
   * never advances the carousel.
   */
  public int itemCount = 1;
  public CarouselView3 carousel;
  /**
   * itemWidth is in pixels and is computed by setData. It stays 0 until then, so bars bound
   * earlier get zero width.
   */
  public int itemWidth, selectedPosition;
  /**
   * Gap between bars, in dp.
   */
  public int spacing = 4;
  private RecyclerView.ItemDecoration divider;

  public ProgressRecyclerView(Context context) {
    super(context);
    initView();
  }

  public ProgressRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public ProgressRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public final void initView() {
    View.inflate(getContext(), R.layout.view_progress_recycler, this);
    recyclerView = findViewById(R.id.progress_recyclerView);
    GridLayoutManager layoutManager =
        new GridLayoutManager(getContext(), itemCount, GridLayoutManager.HORIZONTAL, false);
    recyclerView.setLayoutManager(layoutManager);
    if (adapter == null) adapter = new ProgressAdapter();
    recyclerView.setAdapter(adapter);
    resetDivider();
  }

  /** Replaces the gap between items with one of the current spacing. */
  private void resetDivider() {
    // Removing the old decoration first means that repeated calls never stack gaps.
    if (divider != null) recyclerView.removeItemDecoration(divider);
    divider =
        new GridItemDivider.Builder(recyclerView.getContext())
            .size(DensityUtils.dp2px(spacing))
            .colorResId(R.color.trans)
            .build();
    recyclerView.addItemDecoration(divider);
  }

  public void setData(
      int itemCount, CarouselView3 carousel, int itemWidthInDp, int decorationSizeInDp) {
    this.itemCount = itemCount;
    this.carousel = carousel;
    this.spacing = decorationSizeInDp;
    resetDivider();
    // The sum is converted to pixels in one go. For example, 3 items, itemWidthInDp 32 and 4 dp
    // gaps give 32 + 8 = 40 dp, which is 120 px at density 3. On a 1080 px screen that makes
    // itemWidth (1080 - 120) / 3 = 320 px.
    float totalWidthForDecorations = DensityUtils.dp2px(itemWidthInDp + decorationSizeInDp * (itemCount - 1));
    itemWidth =
        (int) ((DensityUtils.getScreenWidth(getContext()) - totalWidthForDecorations) / itemCount);
    // A full rebind applies the new width and count, and restarts the selected bar from 0.
    if (adapter != null) adapter.notifyDataSetChanged();
  }

  public void refreshSelectedItem() {
    if (adapter != null) {
      // Payload 666 restarts the progress of the selected item
      adapter.notifyItemChanged(selectedPosition, 666);
    }
  }

  /**
   * The bar keeps whatever level it has reached, and scrollToNext is not called.
   */
  public void stopProgress() {
    if (adapter != null) adapter.releaseAnimator();
  }

  /**
   * Calling it again with the current position still restarts that bar, because every item is
   * rebound.
   */
  public void setSelectedPosition(int position) {

    // Allows only positions of existing items, 0 to itemCount - 1.
    if (position < 0 || position >= itemCount || adapter == null) return;
    this.selectedPosition = position;
    recyclerView.scrollToPosition(position);
    adapter.notifyDataSetChanged();
  }

  public class ProgressAdapter extends RecyclerView.Adapter<ProgressViewHolder> {

    /**
     * Matches the setMax(300) in ProgressViewHolder, so a value of 300 draws a full bar.
     */
    public final float maxProgress = 300f;
    /**
     * animator and progressBar are the one running animation and the bar it fills. They are
     * replaced together each time an animation starts.
     */
    public ValueAnimator animator;
    public SmoothProgressBar progressBar;

    @Override
    public int getItemCount() {
      return itemCount;
    }

    @NonNull
    @Override
    public ProgressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View layout =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.view_progress_recycler_item, parent, false);
      return new ProgressViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(
        @NonNull ProgressViewHolder holder, int position, @NonNull List<Object> payloads) {
      // The default implementation delegates to the two-argument bind, so the selected item has
      // already started an animation here. The payload branch below releases that one and starts
      // again, which leaves exactly one animator running.
      super.onBindViewHolder(holder, position, payloads);
      if (payloads.isEmpty()) return;
      for (Object payload : payloads) {
        if (payload instanceof Integer && (int) payload == 666) {
          SmoothProgressBar progressBar = holder.progressBar;
          // The previous bar is set to full before its animator is dropped, so it does not freeze
          // partway.
          if (this.progressBar != null) {
            this.progressBar.setProgress(maxProgress);
            releaseAnimator();
          }
          this.progressBar = progressBar;
          progressBar.setProgress(0f);
          startAnimation(progressBar);
        }
      }
    }

    @Override
    public void onBindViewHolder(
        @NonNull ProgressViewHolder holder, int position) {
      SmoothProgressBar progressBar = holder.progressBar;
      RecyclerView.LayoutParams layoutParams =
          (RecyclerView.LayoutParams) progressBar.getLayoutParams();
      layoutParams.width = itemWidth;
      progressBar.setLayoutParams(layoutParams);
      // Relative to selectedPosition, a bar is either animating (equal), empty (after) or full
      // (before).
      if (position == selectedPosition) {
        if (this.progressBar != null) {
          this.progressBar.setProgress(maxProgress);
          releaseAnimator();
        }
        this.progressBar = progressBar;
        progressBar.setProgress(0f);
        startAnimation(progressBar);
      } else if (position > selectedPosition) {
        progressBar.setProgress(0f);
      } else {
        progressBar.setProgress(maxProgress);
      }
    }

    public final void startAnimation(SmoothProgressBar progressBar) {
      if (itemCount == 1) {
        progressBar.setProgress(maxProgress);
        return;
      }
      animator = ValueAnimator.ofFloat(0, maxProgress);
      animator.setDuration(3000);
      animator.setInterpolator(new LinearInterpolator());
      // The listener captures this bar, so updates keep going to it even after this.progressBar
      // moves on.
      animator.addUpdateListener(animation -> onAnimationUpdate(progressBar, animation));
      animator.start();
    }

    public final void onAnimationUpdate(SmoothProgressBar progressBar, ValueAnimator animation) {
      // This reads the field, not the callback argument. releaseAnimator removes listeners before
      // nulling the field, so no update arrives once it is null.
      float progress = (float) animator.getAnimatedValue();
      progressBar.setProgress(progress);
      // After 3 s the value reaches 300. The animator is cancelled before advancing, so the end is
      // handled only once.
      if (progress >= maxProgress) {
        animator.cancel();
        if (carousel != null) {
          carousel.scrollToNext();
        }
      }
    }

    public final void releaseAnimator() {
      // Listeners are removed first, so a cancelled animator cannot push more values into the old
      // bar.
      if (animator != null) {
        animator.removeAllUpdateListeners();
        animator.cancel();
        animator = null;
      }
    }
  }

  public static class ProgressViewHolder extends RecyclerView.ViewHolder {
    public SmoothProgressBar progressBar;

    public ProgressViewHolder(View itemView) {
      super(itemView);
      progressBar = itemView.findViewById(R.id.progressBar);
      progressBar.setMax(300);
    }
  }
}
