/*
 * Binds the fragment_url layout, a RelativeLayout root holding an X5WebView, a progress bar, a
 * video frame, an empty-state view and a title bar with left, right and share controls, to sixteen
 * final fields. inflate builds the tree and delegates to bind. bind casts the root to fill
 * container, then finds the other fifteen views by id in field order, throwing a
 * NullPointerException that names the first absent id. The private constructor runs only after
 * every lookup has succeeded.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.main.R;

public final class FragmentUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * container is the same object as rootView; this field and getRoot return one instance, so a
   * change made through either affects the whole layout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final FrameLayout llTopTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton rightBtn;

  /**
   * bind requires both the plain and the Capsule-named controls, so the layout must contain every
   * one of them.
   */
  @NonNull
  public final ImageView rightBtnCapsule;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout rightLayoutCapsule;

  @NonNull
  public final View rightLineCapsule;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final ImageView shareBtnCapsule;

  @NonNull
  public final TextView titleTv;

  /**
   * The layout must declare an X5WebView at the webView id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final X5WebView webView;

  private FragmentUrlBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flVideo, @NonNull ImageButton leftBtn,
      @NonNull FrameLayout llTopTitle, @NonNull ProgressBar progressBar,
      @NonNull ImageButton rightBtn, @NonNull ImageView rightBtnCapsule,
      @NonNull LinearLayout rightLayout, @NonNull LinearLayout rightLayoutCapsule,
      @NonNull View rightLineCapsule, @NonNull TextView rightTv, @NonNull ImageButton shareBtn,
      @NonNull ImageView shareBtnCapsule, @NonNull TextView titleTv, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.flVideo = flVideo;
    this.leftBtn = leftBtn;
    this.llTopTitle = llTopTitle;
    this.progressBar = progressBar;
    this.rightBtn = rightBtn;
    this.rightBtnCapsule = rightBtnCapsule;
    this.rightLayout = rightLayout;
    this.rightLayoutCapsule = rightLayoutCapsule;
    this.rightLineCapsule = rightLineCapsule;
    this.rightTv = rightTv;
    this.shareBtn = shareBtn;
    this.shareBtnCapsule = shareBtnCapsule;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the root; addView below attaches it, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUrlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, before any missing id can be reported. findChildViewById
      // searches only descendants, which is why the root is taken by cast rather than looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.empty_view;
      // Each lookup below follows this pattern, and the first null ends the block: a failure at
      // webView means all fourteen lookups before it succeeded.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      // llTopTitle is declared as a FrameLayout, so the view at ll_top_title must be one, or this
      // assignment throws ClassCastException.
      FrameLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_btn_capsule;
      ImageView rightBtnCapsule = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnCapsule == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_layout_capsule;
      LinearLayout rightLayoutCapsule = ViewBindings.findChildViewById(rootView, id);
      if (rightLayoutCapsule == null) {
        break missingId;
      }

      id = R.id.right_line_capsule;
      // Bound as a plain View, so any view class at this id passes; only its absence fails.
      View rightLineCapsule = ViewBindings.findChildViewById(rootView, id);
      if (rightLineCapsule == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_btn_capsule;
      ImageView shareBtnCapsule = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnCapsule == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside container, so the constructor receives the
      // same object twice.
      return new FragmentUrlBinding((RelativeLayout) rootView, container, emptyView, flVideo,
          leftBtn, llTopTitle, progressBar, rightBtn, rightBtnCapsule, rightLayout,
          rightLayoutCapsule, rightLineCapsule, rightTv, shareBtn, shareBtnCapsule, titleTv,
          webView);
    }
    // Reached only by a break; the message carries the package:id/entry name of the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
