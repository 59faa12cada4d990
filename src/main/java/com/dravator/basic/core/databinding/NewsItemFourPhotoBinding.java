/*
 * Binds the four-photo news item: a RelativeLayout root containing a title SpannableTextView, a
 * live-state ImageView, a RelativeLayout, two LinearLayouts, four ConstraintLayouts and four
 * RCImageViews. The numbered fields come in matching sets of four, ivNewsLayout1 to 4 and
 * ivNewsPic1 to 4. inflate builds the tree and delegates to bind, which performs thirteen id
 * lookups in a fixed order and casts the root for rlItemRoot. It then either returns a binding
 * with all fourteen public fields set or throws naming the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemFourPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate RelativeLayout found by the id fourpic; it is never the root, because the search
   * only covers the root's descendants.
   */
  @NonNull
  public final RelativeLayout fourpic;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ConstraintLayout ivNewsLayout1;

  @NonNull
  public final ConstraintLayout ivNewsLayout2;

  @NonNull
  public final ConstraintLayout ivNewsLayout3;

  @NonNull
  public final ConstraintLayout ivNewsLayout4;

  @NonNull
  public final RCImageView ivNewsPic1;

  @NonNull
  public final RCImageView ivNewsPic2;

  @NonNull
  public final RCImageView ivNewsPic3;

  @NonNull
  public final RCImageView ivNewsPic4;

  @NonNull
  public final LinearLayout llNewsListPic;

  @NonNull
  public final LinearLayout llNewsListPictop;

  /**
   * Same instance as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  /**
   * Private and fed only by bind, so the fifteen arguments arrive in declaration order and all
   * non-null; adding a view means changing this signature, the fields and the bind call together.
   */
  private NewsItemFourPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fourpic, @NonNull ImageView ivLiveState,
      @NonNull ConstraintLayout ivNewsLayout1, @NonNull ConstraintLayout ivNewsLayout2,
      @NonNull ConstraintLayout ivNewsLayout3, @NonNull ConstraintLayout ivNewsLayout4,
      @NonNull RCImageView ivNewsPic1, @NonNull RCImageView ivNewsPic2,
      @NonNull RCImageView ivNewsPic3, @NonNull RCImageView ivNewsPic4,
      @NonNull LinearLayout llNewsListPic, @NonNull LinearLayout llNewsListPictop,
      @NonNull RelativeLayout rlItemRoot, @NonNull SpannableTextView tvNewsTitle) {
    this.rootView = rootView;
    this.fourpic = fourpic;
    this.ivLiveState = ivLiveState;
    this.ivNewsLayout1 = ivNewsLayout1;
    this.ivNewsLayout2 = ivNewsLayout2;
    this.ivNewsLayout3 = ivNewsLayout3;
    this.ivNewsLayout4 = ivNewsLayout4;
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.ivNewsPic3 = ivNewsPic3;
    this.ivNewsPic4 = ivNewsPic4;
    this.llNewsListPic = llNewsListPic;
    this.llNewsListPictop = llNewsListPictop;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFourPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFourPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; addView below does so only on request, which keeps the
    // returned view the item root rather than the parent.
    View root = inflater.inflate(R.layout.news_item_four_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFourPhotoBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it still names the failing view, which is why
    // each assignment comes before its lookup.
    int id;
    missingId: {
      id = R.id.fourpic;
      RelativeLayout fourpic = ViewBindings.findChildViewById(rootView, id);
      if (fourpic == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      // The four layout cells are resolved one by one in numeric order; if iv_news_layout3 is
      // absent, layouts 1 and 2 were found, layout 4 and every later view are never searched, and
      // the message names iv_news_layout3.
      id = R.id.iv_news_layout1;
      ConstraintLayout ivNewsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_news_layout2;
      ConstraintLayout ivNewsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_news_layout3;
      ConstraintLayout ivNewsLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_news_layout4;
      ConstraintLayout ivNewsLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout4 == null) {
        break missingId;
      }

      // Same pattern for the four RCImageView pictures; a missing picture stops the lookup before
      // the two LinearLayouts and the title.
      id = R.id.iv_news_pic1;
      RCImageView ivNewsPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic1 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic2;
      RCImageView ivNewsPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic2 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic3;
      RCImageView ivNewsPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic3 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic4;
      RCImageView ivNewsPic4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic4 == null) {
        break missingId;
      }

      id = R.id.ll_news_list_pic;
      LinearLayout llNewsListPic = ViewBindings.findChildViewById(rootView, id);
      if (llNewsListPic == null) {
        break missingId;
      }

      id = R.id.ll_news_list_pictop;
      LinearLayout llNewsListPictop = ViewBindings.findChildViewById(rootView, id);
      if (llNewsListPictop == null) {
        break missingId;
      }

      // The root cast comes after twelve successful lookups; a root that is a ViewGroup but not a
      // RelativeLayout fails here with ClassCastException, so tv_news_title is checked last.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemFourPhotoBinding((RelativeLayout) rootView, fourpic, ivLiveState,
          ivNewsLayout1, ivNewsLayout2, ivNewsLayout3, ivNewsLayout4, ivNewsPic1, ivNewsPic2,
          ivNewsPic3, ivNewsPic4, llNewsListPic, llNewsListPictop, rlItemRoot, tvNewsTitle);
    }
    // Only the first absent view is reported; with several missing, each run reveals the next one
    // in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
