/*
 * Gives typed access to the layout_list_item_news_bottom_opr layout, a LinearLayout bar holding
 * comment and praise text views and a share view. Inflation passes the root to bind, which casts
 * the root for llOprBar and looks up the other three by id. A missing child throws with that id's
 * resource name.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class LayoutListItemNewsBottomOprBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, cast in bind, not a separately found child.
   */
  @NonNull
  public final LinearLayout llOprBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPraise;

  /**
   * Despite its prefix this field holds an ImageView. bind assigns the view found at tv_share to
   * it, so that view must be an ImageView.
   */
  @NonNull
  public final ImageView tvShare;

  private LayoutListItemNewsBottomOprBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOprBar, @NonNull TextView tvComment, @NonNull TextView tvPraise,
      @NonNull ImageView tvShare) {
    this.rootView = rootView;
    this.llOprBar = llOprBar;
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
  public static LayoutListItemNewsBottomOprBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemNewsBottomOprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root for bind. addView attaches it
    // only on request.
    View root = inflater.inflate(R.layout.layout_list_item_news_bottom_opr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemNewsBottomOprBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tv_comment, tv_praise, tv_share. The first null exits the block with id
    // naming that view.
    missingId: {
      LinearLayout llOprBar = (LinearLayout) rootView;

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
      ImageView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new LayoutListItemNewsBottomOprBinding((LinearLayout) rootView, llOprBar, tvComment,
          tvPraise, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
