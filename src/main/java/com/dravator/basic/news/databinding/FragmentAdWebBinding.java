/*
 * Binds the fragment_ad_web layout: a RelativeLayout root with an EmptyLayout, a FrameLayout,
 * three ImageButtons, a ProgressBar, a TextView and a WebView. The inflate overloads create the
 * tree and hand it to bind, which looks up the eight children in a fixed order and constructs the
 * binding only when all are present, so no field of an instance is null.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class FragmentAdWebBinding implements ViewBinding {
  /**
   * The bound root; bind's cast requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flTopTitle;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only bind reaches this, after every argument passed its null check.
   */
  private FragmentAdWebBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout flTopTitle, @NonNull ImageButton leftBtn,
      @NonNull ProgressBar progressBar, @NonNull ImageButton rightBtn,
      @NonNull ImageButton shareBtn, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flTopTitle = flTopTitle;
    this.leftBtn = leftBtn;
    this.progressBar = progressBar;
    this.rightBtn = rightBtn;
    this.shareBtn = shareBtn;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating unattached makes inflate return the new root; passing a parent still lets
    // it supply layout params.
    View root = inflater.inflate(R.layout.fragment_ad_web, parent, false);
    // Attaching requires a non-null parent; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // EmptyLayout is a project view class; like every lookup here, the result is cast to the
      // declared type, so a wrong view class under this id throws ClassCastException.
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_top_title;
      FrameLayout flTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTopTitle == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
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

      id = R.id.share_btn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last in order: if web_view and right_btn were both missing, right_btn would be reported
      // because it is checked earlier.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentAdWebBinding((RelativeLayout) rootView, emptyView, flTopTitle, leftBtn,
          progressBar, rightBtn, shareBtn, tvTitle, webView);
    }
    // id holds the first failed lookup's id; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
