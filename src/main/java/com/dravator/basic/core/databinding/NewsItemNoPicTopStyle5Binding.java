/*
 * Binds the news_item_no_pic_top_style5 layout. inflate builds a tree rooted in a RelativeLayout,
 * and bind looks up the RCRelativeLayout rl_circle and the SpannableTextView tv_news_title,
 * throwing with the first missing id. The root is returned by getRoot and also kept as rlItemRoot,
 * so both point to one view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemNoPicTopStyle5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCRelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private NewsItemNoPicTopStyle5Binding(@NonNull RelativeLayout rootView,
      @NonNull RCRelativeLayout rlCircle, @NonNull RelativeLayout rlItemRoot,
      @NonNull SpannableTextView tvNewsTitle) {
    this.rootView = rootView;
    this.rlCircle = rlCircle;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNoPicTopStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNoPicTopStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects. A
    // non-null parent only sets layout params.
    View root = inflater.inflate(R.layout.news_item_no_pic_top_style5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNoPicTopStyle5Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rl_circle;
      RCRelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      // This cast follows the rl_circle lookup, so a missing rl_circle is reported even when the
      // root is of the wrong type.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemNoPicTopStyle5Binding((RelativeLayout) rootView, rlCircle, rlItemRoot,
          tvNewsTitle);
    }
    // Example: rl_circle is found and tv_news_title is absent, so the message ends with the
    // resource name of tv_news_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
