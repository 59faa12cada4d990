/*
 * Binds the fourth flash item style: a FrameLayout root containing a ViewFlipper, two ImageViews
 * and a LinearLayout container. inflate creates the tree detached, optionally attaches it, then
 * hands it to bind; bind resolves the four children in order and returns a binding whose fields
 * are all non-null, or throws naming the first absent id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashStyle4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewFlipper homepageNoticeVf;

  /**
   * 更多
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNewsPic;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Alias of rootView; both hold the same FrameLayout instance.
   */
  @NonNull
  public final FrameLayout rlItemRoot;

  private NewsItemFlashStyle4Binding(@NonNull FrameLayout rootView,
      @NonNull ViewFlipper homepageNoticeVf, @NonNull ImageView ivMore,
      @NonNull ImageView ivNewsPic, @NonNull LinearLayout llContainer,
      @NonNull FrameLayout rlItemRoot) {
    this.rootView = rootView;
    this.homepageNoticeVf = homepageNoticeVf;
    this.ivMore = ivMore;
    this.ivNewsPic = ivNewsPic;
    this.llContainer = llContainer;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_flash_style4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashStyle4Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: any failed lookup breaks out to the throw below
    // with id still set to the failed lookup's id.
    missingId: {
      id = R.id.homepage_notice_vf;
      ViewFlipper homepageNoticeVf = ViewBindings.findChildViewById(rootView, id);
      if (homepageNoticeVf == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root of this layout is expected to be a
      // FrameLayout, otherwise the cast throws.
      FrameLayout rlItemRoot = (FrameLayout) rootView;

      return new NewsItemFlashStyle4Binding((FrameLayout) rootView, homepageNoticeVf, ivMore,
          ivNewsPic, llContainer, rlItemRoot);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no name in the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
