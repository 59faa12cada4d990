/*
 * A row of thin progress bars that acts as a page indicator for a carousel or pager. The selected
 * bar is widened to 20 dp and filled in 100 steps spaced 50 ms apart by a Handler. The other bars
 * are 4 dp wide and empty. When the selected bar fills, it advances the carousel and, if a pager
 * is set, moves the pager forward by one. Attaching to a window restarts the selected bar and
 * detaching stops its stepping. selectedPosition, read by the adapter during binding, is the state
 * the two classes share.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider;

import java.util.List;

public class SpeedProgressBanner extends FrameLayout {

  public RecyclerView recyclerView;
  public BannerAdapter adapter;
  /**
   * It starts at 0, so no bars are shown until setData is called.
   */
  public int itemCount = 0;
  public CarouselView3 carousel;
  /**
   * Only assigned from outside. If both carousel and pager are set, both advance when a bar
   * completes.
   */
  public CarouselView4 pager;
  public int selectedPosition;
  public int spacing = 4;

  public SpeedProgressBanner(Context context) {
    super(context);
    initView();
  }

  public SpeedProgressBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public SpeedProgressBanner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public final void initView() {
    View.inflate(getContext(), R.layout.view_progress_recycler, this);
    recyclerView = findViewById(R.id.progress_recyclerView);
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    recyclerView.setLayoutManager(layoutManager);
    if (adapter == null) adapter = new BannerAdapter();
    recyclerView.setAdapter(adapter);
    // The decoration is built once with the spacing in force at construction, so later changes to
    // spacing do not affect it.
    recyclerView.addItemDecoration(
        new GridItemDivider.Builder(recyclerView.getContext())
            .size(DensityUtils.dp2px(spacing))
            .colorResId(R.color.trans)
            .build());
  }

  /**
   * The full rebind also re-tints each bar and restarts the selected one from 0.
   */
  public void setData(int itemCount, CarouselView3 carousel) {
    this.itemCount = itemCount;
    this.carousel = carousel;
    if(adapter != null){
      adapter.notifyDataSetChanged();
    }
  }

  public void refreshSelectedItem() {
    if (adapter != null) {
      // Payload 666 rebinds the item and restarts the selected item's progress
      adapter.notifyItemChanged(selectedPosition, 666);
    }
  }

  /**
   * Only the latest step callback is removed. The bar keeps its current level.
   */
  public void stopProgress() {
    if(adapter != null) {
      adapter.removeCallbacks2();
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Progress stopped on detach starts again from 0 when the view returns to a window.
    refreshSelectedItem();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopProgress();
  }

  public void setSelectedPosition(int position) {
    // Allows only positions of existing items, 0 to itemCount - 1.
    if (position < 0 || position >= itemCount) return;
    if (adapter == null) return;
    this.selectedPosition = position;
    // Sending the payload to every item resizes all bars. The newly selected bar gets 20 dp, the
    // old one drops back to 4 dp, and every bar is reset to 0.
    adapter.notifyItemRangeChanged(0, this.itemCount, 666);
  }

  public class BannerAdapter extends RecyclerView.Adapter<BannerViewHolder> {

    /**
     * The bar that is currently stepping. A new start clears it and cancels its callback.
     */
    public ProgressBar progressBar;

    public Handler handler;
    public Runnable runnable;
    public final int totalDuration = 5000;
    public final int maxSteps = 100;
    /**
     * 5000 / 100 gives 50 ms per step, so a full bar takes about 5 s, plus any scheduling delay.
     */
    public final int stepDelay = totalDuration / maxSteps;

    @Override
    public int getItemCount() {
      return itemCount;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View layout =
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.xa_view_progress_recycler_item, parent, false);
      return new BannerViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position,
        @NonNull List<Object> payloads) {
      // The default implementation runs the full bind first, which starts stepping for the
      // selected item. The payload branch then cancels that runnable and starts a new one, so only
      // one stays posted.
      super.onBindViewHolder(holder, position, payloads);
      if (payloads.isEmpty()) return;
      for (Object payload : payloads) {
        if (!(payload instanceof Integer)) {
          continue;
        }
        ProgressBar progressBar = holder.progressBar;
        if ((int)payload == 666) {
          if (position == selectedPosition) {
            // The selected item is drawn 20 wide and the others 4 wide, converted through SizeUtils.dp2px.
            setItemWidth(progressBar, 20);
            if (this.progressBar != null) {
              this.progressBar.setProgress(0);
              removeCallbacks2();
            }
            this.progressBar = progressBar;
            progressBar.setProgress(0);
            startProgress(progressBar);
          } else {
            setItemWidth(progressBar, 4);
            progressBar.setProgress(0);
          }
        }
      }
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
      ProgressBar progressBar = holder.progressBar;
      // This requires the bar's progress drawable to be a LayerDrawable whose layer 1 is a
      // ClipDrawable. Any other drawable makes these casts fail.
      LayerDrawable d = (LayerDrawable)progressBar.getProgressDrawable();
      ClipDrawable progressClip = (ClipDrawable) d.getDrawable(1);
      progressClip.setColorFilter(AppThemeInstance.getInstance().getThemeColor(), PorterDuff.Mode.SRC_ATOP);
      if (position == selectedPosition) {
        setItemWidth(progressBar, 20);
        if (this.progressBar != null) {
          this.progressBar.setProgress(0);
          removeCallbacks2();
        }
        this.progressBar = progressBar;
        progressBar.setProgress(0);
        startProgress(progressBar);
      } else {
        setItemWidth(progressBar, 4);
        progressBar.setProgress(0);
      }
    }

    /**
     * The width is given in dp and converted to pixels. For example, 20 dp at density 3 becomes 60
     * px.
     */
    public void setItemWidth(ProgressBar progressBar, int width) {
      RecyclerView.LayoutParams layoutParams =
              (RecyclerView.LayoutParams) progressBar.getLayoutParams();
      layoutParams.width = SizeUtils.dp2px(width);
      progressBar.setLayoutParams(layoutParams);
    }

    public final void startProgress(ProgressBar progressBar) {
      // Handler() binds to the looper of the calling thread. Each start replaces handler and
      // runnable, so removeCallbacks2 can cancel only the latest pair.
      handler = new Handler();
      // A one-element array lets the anonymous Runnable change the counter, because captured
      // locals must be effectively final.
      int[] progress = {0};

      runnable = new Runnable() {
        @Override
        public void run() {
          progress[0]++;
          progressBar.setProgress(progress[0]);

          // The counter runs from 1 to 100, which matches ProgressBar's default maximum of 100
          // unless the layout sets another.
          if (progress[0] < maxSteps) {
            handler.postDelayed(this, stepDelay);
          } else {
            // 进度达到最大，可以在这里处理完成的逻辑
            handler.removeCallbacks(this);
            if (carousel != null) {
              carousel.scrollToNext();
            }
            if (pager != null) {
              // The pager moves to the next index with animation. What happens past the last page
              // is left to the pager.
              pager.setCurrentItemAnimated(pager.getCurrentItem() + 1,true);
            }
          }
        }
      };

      handler.post(runnable);
    }

    private void removeCallbacks2() {
      if (handler != null && runnable != null) {
        handler.removeCallbacks(runnable);
      }
    }

  }

  public static class BannerViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public BannerViewHolder(View itemView) {
      super(itemView);
      progressBar = itemView.findViewById(R.id.progressBar);
    }
  }
}
