/*
 * Binds the news_item_multi_channel_manual2 layout: a ConstraintLayout root with two
 * ConstraintLayout sections, a DashView, an RCImageView, three TextViews and a plain View. bind
 * resolves eight child ids in a fixed order and treats the root itself as clRoot, so clRoot and
 * getRoot refer to one object. Any absent id stops binding with a NullPointerException naming that
 * id. Otherwise, the private constructor stores every reference once.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.common.widget.DashView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemMultiChannelManual2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImg;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final DashView dashLine;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImgTitle;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private; bind passes the root twice, once as rootView and once as clRoot.
   */
  private NewsItemMultiChannelManual2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clText, @NonNull DashView dashLine, @NonNull RCImageView ivImg,
      @NonNull TextView tvDate, @NonNull TextView tvImgTitle, @NonNull TextView tvTextTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.clRoot = clRoot;
    this.clText = clText;
    this.dashLine = dashLine;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvImgTitle = tvImgTitle;
    this.tvTextTitle = tvTextTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelManual2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelManual2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and a true attachToParent is handled by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_multi_channel_manual2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelManual2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_img;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it has no missing-view check and id still
      // holds R.id.cl_img at this point.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_text;
      ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.dash_line;
      // findChildViewById is generic, so the DashView type comes from this assignment; a view with
      // this id but another type fails with ClassCastException instead of the missing-view path.
      DashView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_img_title;
      TextView tvImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Last lookup; if only view_bg is absent, the seven views already found are dropped and the
      // error names view_bg.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, although the same cast
      // already succeeded for clRoot above.
      return new NewsItemMultiChannelManual2Binding((ConstraintLayout) rootView, clImg, clRoot,
          clText, dashLine, ivImg, tvDate, tvImgTitle, tvTextTitle, viewBg);
    }
    // Reached only by a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
