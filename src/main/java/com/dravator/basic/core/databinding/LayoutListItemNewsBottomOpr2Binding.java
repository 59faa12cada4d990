/*
 * Gives typed access to the layout_list_item_news_bottom_opr_2 layout, a LinearLayout bar with
 * four FrameLayout containers and four TextView children. The inflate overloads build the tree and
 * pass its root to bind. bind resolves all eight children by id and uses the root itself as
 * llOprBar. The first child not found stops binding with an exception naming its id, so the
 * instance either has all fields set or is never created.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class LayoutListItemNewsBottomOpr2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is bound from R.id.collectLayout, while tvCollect comes from the separate id tv_collect.
   */
  @NonNull
  public final FrameLayout collectLayout;

  @NonNull
  public final FrameLayout commentLayout;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llOprBar;

  @NonNull
  public final FrameLayout praiseLayout;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvShare;

  private LayoutListItemNewsBottomOpr2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout collectLayout, @NonNull FrameLayout commentLayout,
      @NonNull LinearLayout llOprBar, @NonNull FrameLayout praiseLayout,
      @NonNull FrameLayout shareLayout, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvPraise, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.collectLayout = collectLayout;
    this.commentLayout = commentLayout;
    this.llOprBar = llOprBar;
    this.praiseLayout = praiseLayout;
    this.shareLayout = shareLayout;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvPraise = tvPraise;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemNewsBottomOpr2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is created unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemNewsBottomOpr2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params and returns the new
    // root. Attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.layout_list_item_news_bottom_opr_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemNewsBottomOpr2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run collectLayout, commentLayout, praiseLayout, shareLayout, then the four text
    // views. A break leaves id at the first lookup that returned null.
    missingId: {
      id = R.id.collectLayout;
      FrameLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      FrameLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // collectLayout and commentLayout were found.
      LinearLayout llOprBar = (LinearLayout) rootView;

      id = R.id.praiseLayout;
      FrameLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      FrameLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new LayoutListItemNewsBottomOpr2Binding((LinearLayout) rootView, collectLayout,
          commentLayout, llOprBar, praiseLayout, shareLayout, tvCollect, tvComment, tvPraise,
          tvShare);
    }
    // Example: if praiseLayout and tv_share are both absent, the break happens at praiseLayout, so
    // the message names R.id.praiseLayout and tv_share is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
