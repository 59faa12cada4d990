/*
 * Binds the views of the fragment_read_news layout to typed fields, among them an LRecyclerView,
 * an X5WebView and an EmptyLayout. inflate produces the root view and passes it to bind, which
 * looks up nine required children in a fixed order and throws on the first one it cannot find.
 * Only a complete lookup reaches the private constructor, so a returned binding holds every view.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.main.R;

public final class FragmentReadNewsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind casts the root to this type only after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReadPic;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LRecyclerView recRead;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final X5WebView webView;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private FragmentReadNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivBack, @NonNull ImageView ivReadPic,
      @NonNull ImageView ivShare, @NonNull LinearLayout llChange, @NonNull LRecyclerView recRead,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvName, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivReadPic = ivReadPic;
    this.ivShare = ivShare;
    this.llChange = llChange;
    this.recRead = recRead;
    this.rlHead = rlHead;
    this.tvName = tvName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static FragmentReadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_read_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadNewsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so that a missing one can be reported
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest,
      // for example empty_view before iv_back.
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_read_pic;
      ImageView ivReadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivReadPic == null) {
        break missingId;
      }
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }
      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }
      id = R.id.rec_read;
      LRecyclerView recRead = ViewBindings.findChildViewById(rootView, id);
      if (recRead == null) {
        break missingId;
      }
      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      // The cast sits after the lookups, so a root that is not a RelativeLayout but lacks a child
      // reports the missing id; with all children present it fails with ClassCastException
      // instead.
      return new FragmentReadNewsBinding((RelativeLayout) rootView, emptyView, ivBack, ivReadPic,
          ivShare, llChange, recRead, rlHead, tvName, webView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name; for example, a
    // missing webView yields a message ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
