/*
 * Binds the views of the photo detail screen from R.layout.activity_photo_detail, whose root is a
 * RelativeLayout. The inflate overloads build the tree and delegate to bind, which finds ten child
 * views by id in a fixed order. If any is absent, bind throws a NullPointerException naming the
 * first missing id instead of returning a binding with null fields. Once built, the binding only
 * hands out these references; getRoot gives the root for attaching to a window or parent.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.PhotoBottomLayout;
import com.dravator.basic.news.widget.ViewPagerFixed;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBar bbBottom;

  @NonNull
  public final PhotoBottomLayout bottomContainer;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final RelativeLayout llDetailComment;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ViewPagerFixed viewpager;

  /**
   * Parameter order must match the call in bind.
   */
  private ActivityPhotoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar bbBottom, @NonNull PhotoBottomLayout bottomContainer,
      @NonNull ImageButton leftBtn, @NonNull RelativeLayout llDetailComment,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView rightBtn,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvNum, @NonNull TextView tvSave,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.bbBottom = bbBottom;
    this.bottomContainer = bottomContainer;
    this.leftBtn = leftBtn;
    this.llDetailComment = llDetailComment;
    this.lottieView = lottieView;
    this.rightBtn = rightBtn;
    this.topLayout = topLayout;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a parent; the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; a non-null parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.activity_photo_detail, parent, false);
    // Passing true with a null parent leads to a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null breaks out of this block with id left at that lookup's id,
    // which the lines after the block report. Lookups stop at the first miss, so with both tv_num
    // and viewpager absent only tv_num is named.
    missingId: {
      id = R.id.bb_bottom;
      BottomBar bbBottom = ViewBindings.findChildViewById(rootView, id);
      if (bbBottom == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      PhotoBottomLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_detail_comment;
      RelativeLayout llDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (llDetailComment == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityPhotoDetailBinding((RelativeLayout) rootView, bbBottom, bottomContainer,
          leftBtn, llDetailComment, lottieView, rightBtn, topLayout, tvNum, tvSave, viewpager);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
