/*
 * Shows news covers as a vertical carousel in which one card fills the view at a time. Five
 * equal-height cards are stacked in a LinearLayout and shifted up by two item spans so the middle
 * card fills the view, with neighbours above and below ready for a drag. setImageUrls fills
 * SourceList; reconfigureContent builds displayList once the view has a size, and pendingLoad
 * otherwise defers this to onSizeChanged or onAttachedToWindow. updateCachedImages then loads the
 * five covers around currentIndex. Drags, flings and a 3-second handler task change dragOffset and
 * the translation, and animateSlide followed by settleDrag moves currentIndex one step and
 * re-centers the cards.
 */
package com.dravator.basic.core.widget.carousel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

public class ImageCarouselView extends FrameLayout {

  private static final String TAG = "ImageCarouselView";
  /**
   * An odd count keeps one card in the middle: CENTER_ITEM_INDEX is 5 / 2 = 2, leaving two cards
   * above and two below.
   */
  private static final int VISIBLE_ITEM_COUNT = 5; // 可见的图片数量
  private static final int CENTER_ITEM_INDEX = VISIBLE_ITEM_COUNT / 2; // 中间项的索引
  private static final int AUTO_SCROLL_DELAY = 3000; // 自动滚动间隔 (毫秒)

  private LinearLayout contentLayout; // 用于承载可滚动内容的布局
  private ImageView[] imageViews = new ImageView[VISIBLE_ITEM_COUNT];
  /**
   * Items as the caller gave them; click positions are reported modulo this list's size.
   */
  private List<NewsItemBean> SourceList = new ArrayList<>(); // 原始数据源
  /**
   * Same as SourceList, except that a single item with singleItemLoop becomes seven copies;
   * currentIndex and the card wrap-around use this list's size.
   */
  private List<NewsItemBean> displayList = new ArrayList<>(); // 用于构建循环效果的显示列表

  private String channelId;

  private int currentIndex = 0; // 当前中间项在 displayList 中的索引
  private Handler handler = new Handler(Looper.getMainLooper());
  private boolean autoScrolling = false;
  /**
   * Pixel offset of the content from its centered position; drags keep it within half an item span
   * either way, and each settle resets it to 0.
   */
  private float dragOffset = 0; // 拖动偏移量

  private int itemGap; // Gap between items
  private int verticalPadding; // Vertical padding for the top and bottom of the carousel area

  private int cornerRadius; // For MaterialCardView

  private GestureDetector gestureDetector;
  private int snapThreshold; // 用户拖动多少像素后自动滑到下一张
  private boolean animating = false; // 滑动动画状态
  /**
   * Kept so that onDown can cancel a running slide without running its settle step.
   */
  private ValueAnimator slideAnimator;
  private boolean singleItemLoop = false; // 允许单图循环
  private boolean pendingLoad = false; // 是否延迟加载数据的标志
  private ItemClickListener onItemClickListener;

  public String getChannelId() {
    return channelId;
  }

  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public ImageCarouselView(Context context) {
    super(context);
    init();
  }

  public ImageCarouselView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ImageCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Clipping is turned off so the content layout, which is five cards tall, is drawn past this
    // view's bounds instead of being cut to them.
    setClipChildren(false);
    setClipToPadding(false);

    itemGap = SizeUtils.dp2px(10.0F); // Default 10dp gap
    verticalPadding = SizeUtils.dp2px(0.0F); // Default 0dp vertical padding, effectively carouselHeight = getHeight()
    // The same value pads all four sides, and every carouselHeight below subtracts it twice, once
    // for the top and once for the bottom.
    setPadding(verticalPadding, verticalPadding, verticalPadding, verticalPadding);


    cornerRadius = SizeUtils.dp2px(8.0F);

    contentLayout = new LinearLayout(getContext());
    contentLayout.setOrientation(LinearLayout.VERTICAL);
    LayoutParams contentLayoutParams = new LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    );
    // Top gravity measures translationY from the view's top edge, which the offset math in
    // onLayout relies on.
    contentLayoutParams.gravity = Gravity.TOP;
    addView(contentLayout, contentLayoutParams);

    for (int i = 0; i < VISIBLE_ITEM_COUNT; i++) {
      // 使用 MaterialCardView 包裹 ImageView
      MaterialCardView cardView = new MaterialCardView(getContext());
      cardView.setRadius(cornerRadius);
      cardView.setCardElevation(0);
      cardView.setUseCompatPadding(false);
      cardView.setClipChildren(true); // Ensure ImageView respects card boundaries

      ImageView imageView = new ImageView(getContext());
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      imageView.setBackgroundColor(Color.TRANSPARENT); // Card will handle background

      FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      );
      cardView.addView(imageView, imageParams);
      cardView.setVisibility(View.INVISIBLE); // 初始隐藏，加载图片时再显示

      // MATCH_PARENT is only a starting size; resizeCards sets each card to the carousel height
      // once the view is sized.
      LinearLayout.LayoutParams cardViewParams = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      );
      // Gaps go only between cards, so five cards add four gaps, matching totalContentHeight.
      if (i > 0) {
        cardViewParams.topMargin = itemGap;
      }
      imageViews[i] = imageView; // Store the ImageView for loading
      contentLayout.addView(cardView, cardViewParams);
    }

    gestureDetector = new GestureDetector(getContext(), new CarouselGestureListener());
    snapThreshold = SizeUtils.dp2px(50.0F);
  }

  /**
   * 设置图片URL列表
   *
   * @param urls 轮播条目列表
   */
  public void setImageUrls(List<NewsItemBean> urls) {
    // Stops the timer and returns to the first item with no drag before the new data is applied.
    stopAutoScroll();
    currentIndex = 0;
    dragOffset = 0;
    SourceList.clear();
    if (urls != null) {
      SourceList.addAll(urls);
    }

    // Images can only be placed once layout has given a size; otherwise pendingLoad hands the work
    // to onSizeChanged or onAttachedToWindow.
    if (getWidth() > 0 && getHeight() > 0) {
      Log.d(TAG, "setImageUrls: View already sized, loading content.");
      reconfigureContent();
      pendingLoad = false;
      updateAutoScroll();
    } else {
      Log.d(TAG, "setImageUrls: View not yet sized, deferring content load.");
      pendingLoad = true;
      clearImages();
    }
  }

  /**
   * 根据 SourceList 重新配置 displayList
   */
  private void reconfigureContent() {
    // currentIndex is not reset here, so a caller that changes the data resets it first, as
    // setImageUrls does.
    if (getWidth() <= 0 || getHeight() - verticalPadding * 2 <= 0) {
      Log.w(TAG, "reconfigureDisplayListAndContent: Called before view has valid size. Skipping content update.");
      clearImages();
      return;
    }
    displayList.clear();
    if (SourceList.isEmpty()) {
      clearImages();
      return;
    }

    int n = SourceList.size();

    // A single looping item is repeated VISIBLE_ITEM_COUNT + 2 = 7 times so the index has room to
    // move; every card still shows the same cover.
    if (n == 1 && singleItemLoop) {
      for (int i = 0; i < VISIBLE_ITEM_COUNT + 2; i++) {
        displayList.add(SourceList.get(0));
      }
    } else {
      displayList.addAll(SourceList);
    }
    updateCachedImages();
    requestLayout();
  }

  private void updateAutoScroll() {
    // startAutoScroll reads displayList, so this relies on an earlier reconfigureContent having
    // filled it; the call after it refreshes the cards.
    if (SourceList.size() > 1 || (SourceList.size() == 1 && singleItemLoop)) {
      startAutoScroll();
      reconfigureContent();
    } else {
      stopAutoScroll();
      if (!SourceList.isEmpty()) {
        reconfigureContent();
      } else {
        clearImages();
      }
    }

  }

  private void clearImages() {
    for (ImageView iv : imageViews) {
      iv.setImageDrawable(null);
      if (iv.getParent() instanceof MaterialCardView) {
        ((MaterialCardView) iv.getParent()).setVisibility(View.INVISIBLE);
      }
    }
  }


  private void loadImage(ImageView imageView, String url) {
    // Skips loading when the view's context is not a live activity; the same drawable serves as
    // both placeholder and error image.
    if (!ActivityUtils.isActivityAlive(imageView.getContext())) return;
    ImageLoader2.loadImageWithSize(1,imageView.getContext(), imageView, url, R.drawable.vc_default_image_7_1, R.drawable.vc_default_image_7_1);
  }

  /**
   * 开始自动滚动
   */
  public void startAutoScroll() {
    // Needs two or more entries, or one entry with looping on, so that there is somewhere to move.
    if (displayList.size() < 2 && !(displayList.size() == 1 && singleItemLoop)) {
      stopAutoScroll();
      return;
    }
    int carouselHeight = getHeight() - verticalPadding * 2;
    if (carouselHeight <= 0) {
      Log.w(TAG, "startAutoScroll: View not yet sized, aborting auto scroll for now. Will retry via onSizeChanged.");
      return;
    }
    // Only the first start schedules the task; removing callbacks first keeps a single pending
    // task, which fires after AUTO_SCROLL_DELAY.
    if (!autoScrolling) {
      Log.d(TAG, "Starting auto scroll");
      autoScrolling = true;
      handler.removeCallbacks(autoScrollTask);
      handler.postDelayed(autoScrollTask, AUTO_SCROLL_DELAY);
    }
  }

  /**
   * 停止自动滚动
   */
  public void stopAutoScroll() {
    if (autoScrolling) {
      Log.d(TAG, "Stopping auto scroll");
      autoScrolling = false;
      handler.removeCallbacks(autoScrollTask);
    }
  }

  /**
   * Reposts itself on every run, even when it skips a slide, so it keeps polling while the view
   * has no height or an animation is running.
   */
  private Runnable autoScrollTask = new Runnable() {
    @Override
    public void run() {
      int carouselHeight = getHeight() - verticalPadding * 2;
      if (carouselHeight <= 0) {
        handler.postDelayed(this, AUTO_SCROLL_DELAY);
        return;
      }

      if (autoScrolling && (displayList.size() > 1 || (displayList.size() == 1 && singleItemLoop)) && !animating) {
        // A negative delta moves the content up one item span and brings the next item into view;
        // for example, height 300 and gap 30 give -330.
        animateSlide(-(carouselHeight + itemGap));
      }
      handler.postDelayed(this, AUTO_SCROLL_DELAY);
    }
  };

  /**
   * 更新 ImageView 的内容，以反映 currentIndex 的当前状态
   */
  private void updateCachedImages() {
    Log.d(TAG, "updateCachedImageViewsContent called. Display list size: " + displayList.size() + ", currentIndex: " + currentIndex);
    if (displayList.isEmpty() || getHeight() - verticalPadding * 2 <= 0) {
      Log.d(TAG, "updateCachedImageViewsContent: No data or invalid height, clearing views.");
      clearImages();
      return;
    }

    int listSize = displayList.size();

    // The cards show the items from two before to two after currentIndex, wrapping around: with
    // size 3 and currentIndex 0, logical indices -2..2 give data indices 1, 2, 0, 1, 2.
    for (int i = 0; i < VISIBLE_ITEM_COUNT; i++) {
      int logicalIndex = currentIndex + (i - CENTER_ITEM_INDEX);
      // Adding listSize before the second modulo turns a negative remainder positive, for example
      // (-2 % 3 + 3) % 3 = 1.
      int dataIndex = (logicalIndex % listSize + listSize) % listSize;

      NewsItemBean imageUrl = displayList.get(dataIndex);
      String channelCoverImg = imageUrl.getChannelCoverImg(channelId);
      // Falls back to getMCoverImg_s when the cover for channelId is empty.
      if (TextUtils.isEmpty(channelCoverImg)) {
        channelCoverImg = imageUrl.getMCoverImg_s();
      }
      Log.d(TAG, "Loading image for position " + i + ", logical index " + logicalIndex + ", data index " + dataIndex + ", URL: " + channelCoverImg);
      loadImage(imageViews[i], channelCoverImg);
      if (imageViews[i].getParent() instanceof MaterialCardView) {
        MaterialCardView cardView = (MaterialCardView) imageViews[i].getParent();
        if (cardView.getVisibility() != View.VISIBLE) {
          cardView.setVisibility(View.VISIBLE);
          Log.d(TAG, "Setting MaterialCardView[" + i + "] to VISIBLE.");
        }
      }
    }
  }

  private void resizeCards() {
    int carouselHeight = getHeight() - verticalPadding * 2;
    if (carouselHeight <= 0) return;

    // The content covers five cards plus four gaps: a height of 300 and a gap of 30 give 1620.
    int totalContentHeight = carouselHeight * VISIBLE_ITEM_COUNT + itemGap * (VISIBLE_ITEM_COUNT - 1);

    // The params are reassigned only when the height differs, so an unchanged size does not
    // trigger another layout.
    if (contentLayout.getLayoutParams().height != totalContentHeight) {
      contentLayout.getLayoutParams().height = totalContentHeight;
      contentLayout.setLayoutParams(contentLayout.getLayoutParams());
    }

    for (int i = 0; i < VISIBLE_ITEM_COUNT; i++) {
      MaterialCardView cardView = (MaterialCardView) imageViews[i].getParent();
      ViewGroup.LayoutParams params = cardView.getLayoutParams();
      if (params.height != carouselHeight) {
        params.height = carouselHeight;
        cardView.setLayoutParams(params);
      }
    }
    requestLayout();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    Log.d(TAG, "onAttachedToWindow: ");
    // Attaching can happen after sizing, in which case the deferred load runs here, with the first
    // auto-scroll attempt delayed 100 ms behind a new layout request.
    if (pendingLoad && !SourceList.isEmpty() && getWidth() > 0 && getHeight() > 0) {
      Log.d(TAG, "onAttachedToWindow: View attached and sized, processing deferred data and attempting auto scroll.");
      reconfigureContent();
      pendingLoad = false;
      handler.postDelayed(() -> {
        requestLayout();
        invalidate();
        updateAutoScroll();
      }, 100);
    } else if (!SourceList.isEmpty() && getWidth() > 0 && getHeight() > 0) {
      Log.d(TAG, "onAttachedToWindow: Data present and view sized, re-evaluating auto scroll status.");
      updateAutoScroll();
    } else if (SourceList.isEmpty()) {
      clearImages();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    stopAutoScroll();
    // Also drops the 100 ms deferred blocks posted by onSizeChanged and onAttachedToWindow, so
    // none of them runs after detach.
    handler.removeCallbacksAndMessages(null);
    Log.d(TAG, "onDetachedFromWindow: Auto scroll stopped and handler cleared.");
  }


  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    int carouselHeight = getHeight() - verticalPadding * 2;
    // onDown returns true, so the detector reports the down event as handled and the carousel
    // takes the whole gesture from its children; nothing is intercepted during a slide or when
    // there is nothing to scroll.
    if (animating || displayList.isEmpty() || carouselHeight <= 0 || (displayList.size() <= 1 && !singleItemLoop)) {
      return false;
    }
    return gestureDetector.onTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int carouselHeight = getHeight() - verticalPadding * 2;
    if (displayList.isEmpty() || carouselHeight <= 0 || (displayList.size() <= 1 && !singleItemLoop)) {
      return super.onTouchEvent(event);
    }
    boolean handled = gestureDetector.onTouchEvent(event);
    // Only a lift or a cancel ends a drag; any other event just feeds the detector.
    if (event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL) {
      return handled || super.onTouchEvent(event);
    }

    // Runs on every lift or cancel; if a fling has already started a slide, the snap's
    // animateSlide returns at once because animating is set.
    snapToNearest();
    // Gives interception back to the parents, which onDown and onScroll took away.
    getParent().requestDisallowInterceptTouchEvent(false);
    return true;
  }


  private void snapToNearest() {
    if (displayList.size() < 2 && !(displayList.size() == 1 && singleItemLoop)) {
      dragOffset = 0;
      requestLayout();
      startAutoScroll();
      return;
    }

    int carouselHeight = getHeight() - verticalPadding * 2;
    if (carouselHeight <= 0) {
      dragOffset = 0;
      requestLayout();
      startAutoScroll();
      return;
    }
    int fullItemSpan = carouselHeight + itemGap;

    // Past the threshold the slide finishes the move to the neighbour, and within it the content
    // slides back to center; for example, span 330 and dragOffset -200 past the threshold give
    // delta -130, ending one full span up.
    if (Math.abs(dragOffset) > snapThreshold) {
      if (dragOffset < 0) {
        animateSlide(-fullItemSpan - dragOffset);
      } else {
        animateSlide(fullItemSpan - dragOffset);
      }
    } else {
      animateSlide(-dragOffset);
    }
  }

  private void animateSlide(float delta) {
    int carouselHeight = getHeight() - verticalPadding * 2;
    if (animating || carouselHeight <= 0) return;
    animating = true;
    stopAutoScroll();

    float currentTranslateY = contentLayout.getTranslationY();
    int fullItemSpan = carouselHeight + itemGap;
    // The target is relative to the centered position, where dragOffset + delta is the final
    // offset; for example, -200 + -130 - 330 * 2 = -990.
    float targetTranslateY = dragOffset + delta - fullItemSpan * CENTER_ITEM_INDEX;

    // Starting from the current translation keeps the slide continuous with wherever a drag or a
    // cancelled slide left the content.
    ValueAnimator slideAnim = ValueAnimator.ofFloat(currentTranslateY, targetTranslateY);
    slideAnim.setDuration(300);
    slideAnim.addUpdateListener(animation -> onSnapAnimationUpdate(animation));
    slideAnim.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        settleDrag(delta);
      }

      // A cancel also settles, so the state is restored unless onDown removed the listeners before
      // cancelling.
      @Override
      public void onAnimationCancel(Animator animation) {
        settleDrag(delta);
      }
    });
    slideAnimator = slideAnim;
    slideAnim.start();
  }

  private void onSnapAnimationUpdate(ValueAnimator animation) {
    contentLayout.setTranslationY((Float) animation.getAnimatedValue());
  }

  private void settleDrag(float delta) {
    animating = false;
    int carouselHeight = getHeight() - verticalPadding * 2;
    if (carouselHeight <= 0) return;
    float fullItemSpan = carouselHeight + itemGap;

    dragOffset += delta;

    // The final offset decides the index step: with span 330, -330 passes -165 and advances
    // currentIndex by one, while a slide back to 0 leaves it unchanged.
    if (dragOffset <= -fullItemSpan / 2) {
      currentIndex = (currentIndex + 1) % displayList.size();
    } else if (dragOffset >= fullItemSpan / 2) {
      currentIndex = (currentIndex - 1 + displayList.size()) % displayList.size();
    }
    // Resetting the offset after the index has moved loads the new covers into the centered cards,
    // so the view goes on showing the item that just slid into the center.
    dragOffset = 0;
    updateCachedImages();
    requestLayout();
    startAutoScroll();
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    // Each layout reapplies the centering translation; for example, offset 0 and span 330 give
    // -660, which puts the third card at the top, and the requestLayout calls after a settle rely
    // on this.
    if (getHeight() > 0) {
      int carouselHeight = getHeight() - verticalPadding * 2;
      if (carouselHeight <= 0) return;
      int fullItemSpan = carouselHeight + itemGap;
      contentLayout.setTranslationY(dragOffset - fullItemSpan * CENTER_ITEM_INDEX);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (w > 0 && h > 0) {
      // Cards are resized before content loads so that the span used by every offset matches the
      // new height.
      resizeCards();

      if (pendingLoad && !SourceList.isEmpty()) {
        Log.d(TAG, "onSizeChanged: View sized, loading deferred data.");
        reconfigureContent();
        pendingLoad = false;
        handler.postDelayed(() -> {
          Log.d(TAG, "onSizeChanged: post-deferred-loading, forcing invalidate/requestLayout and trying to start auto scroll.");
          requestLayout();
          invalidate();
          updateAutoScroll();
        }, 100);
      } else if (!SourceList.isEmpty() && !autoScrolling) {
        Log.d(TAG, "onSizeChanged: View sized, data exists and not auto scrolling, reconfiguring and attempting to start auto scroll.");
        reconfigureContent();
        updateAutoScroll();
      } else if (SourceList.isEmpty()) {
        Log.d(TAG, "onSizeChanged: View sized, no data, clearing views.");
        clearImages();
      }
    }
  }

  private class CarouselGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onDown(MotionEvent e) {
      stopAutoScroll();
      contentLayout.clearAnimation();
      // Listeners are removed before cancelling so a touch mid-slide does not settle; the offset
      // is recovered from the translation instead, for example -800 + 330 * 2 = -140, and the drag
      // continues from there.
      if (slideAnimator != null && slideAnimator.isRunning()) {
        slideAnimator.removeAllListeners();
        slideAnimator.cancel();
        int carouselHeight = getHeight() - verticalPadding * 2;
        dragOffset = contentLayout.getTranslationY() + (carouselHeight + itemGap) * CENTER_ITEM_INDEX;
      }
      animating = false;
      getParent().requestDisallowInterceptTouchEvent(true);
      return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      int carouselHeight = getHeight() - verticalPadding * 2;
      if (displayList.size() < 2 || animating || carouselHeight <= 0) return false;

      int fullItemSpan = carouselHeight + itemGap;
      // Only flings faster than 1800 dp per second jump, and a negative velocityY (an upward
      // fling) moves to the next item.
      if (Math.abs(velocityY) > SizeUtils.dp2px(1800.0F)) {
        if (velocityY < 0) {
          animateSlide(-fullItemSpan - dragOffset);
        } else {
          animateSlide(fullItemSpan - dragOffset);
        }
        return true;
      }
      return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      int carouselHeight = getHeight() - verticalPadding * 2;
      if (displayList.size() < 2 || animating || carouselHeight <= 0) return false;

      // distanceY is the previous position minus the current one, so subtracting it makes the
      // content follow the finger.
      dragOffset -= distanceY;
      int fullItemSpan = carouselHeight + itemGap;

      if (fullItemSpan == 0) return false;


      int oldIndex = currentIndex;

      // Each half span crossed moves the index one step and rebases the offset by a full span,
      // keeping it within ±span/2; for example, span 330 and offset -170 become 160 with the next
      // item centered.
      while (dragOffset <= -fullItemSpan / 2.0F && displayList.size() > 1) {
        dragOffset += fullItemSpan;
        currentIndex = (currentIndex + 1) % displayList.size();
      }

      while (dragOffset >= fullItemSpan / 2.0F && displayList.size() > 1) {
        dragOffset -= fullItemSpan;
        currentIndex = (currentIndex - 1 + displayList.size()) % displayList.size();
      }

      // Covers are reloaded only when the index has moved.
      if (oldIndex != currentIndex) {
        updateCachedImages();
      }

      contentLayout.setTranslationY(dragOffset - fullItemSpan * CENTER_ITEM_INDEX);
      getParent().requestDisallowInterceptTouchEvent(true);
      return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
      if (displayList.isEmpty() || onItemClickListener == null) return true;

      NewsItemBean clickedItem = null;
      if (!SourceList.isEmpty()) {
        // Taking currentIndex modulo the SourceList size maps a repeated single-item entry back to
        // index 0, and the same value is passed as the position.
        int actualClickedDataIndex = currentIndex % SourceList.size();
        if (actualClickedDataIndex >= 0 && actualClickedDataIndex < SourceList.size()) {
          clickedItem = SourceList.get(actualClickedDataIndex);
        }
      } else if (!displayList.isEmpty()) {
        int actualClickedDataIndex = currentIndex % displayList.size();
        if (actualClickedDataIndex >= 0 && actualClickedDataIndex < displayList.size()) {
          clickedItem = displayList.get(actualClickedDataIndex);
        }
      }

      if (clickedItem != null) {
        onItemClickListener.onItemClick(currentIndex % SourceList.size(), clickedItem);
      }
      return true;
    }
  }

  public interface ItemClickListener {
    void onItemClick(int position, NewsItemBean item);
  }

  public void setOnItemClickListener(ItemClickListener listener) {
    this.onItemClickListener = listener;
  }

  /**
   * 设置是否允许单张图片循环滚动
   *
   * @param enable true 允许，false 不允许
   */
  public void setEnableSingleItemLoop(boolean enable) {
    // Changing the flag reloads the current items, which rebuilds displayList under the new rule
    // and returns to the first item.
    if (this.singleItemLoop != enable) {
      this.singleItemLoop = enable;
      if (!SourceList.isEmpty()) {
        // 传入副本，setImageUrls 会先清空 SourceList
        setImageUrls(new ArrayList<>(SourceList));
      }
    }
  }
}
