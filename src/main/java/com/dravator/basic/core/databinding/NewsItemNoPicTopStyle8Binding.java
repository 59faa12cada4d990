/*
 * Binds the news_item_no_pic_top_style8 layout, whose RelativeLayout root holds an
 * RCRelativeLayout rl_circle and a MarqueeTextView title. The inflate overloads create the views
 * and hand the root to bind. bind fetches both children in that order and throws naming the first
 * absent one. rlItemRoot and getRoot give the same root view.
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
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class NewsItemNoPicTopStyle8Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCRelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final MarqueeTextView tvNewsTitle;

  /**
   * Private constructor; instances come only from bind once every argument is known to be
   * non-null.
   */
  private NewsItemNoPicTopStyle8Binding(@NonNull RelativeLayout rootView,
      @NonNull RCRelativeLayout rlCircle, @NonNull RelativeLayout rlItemRoot,
      @NonNull MarqueeTextView tvNewsTitle) {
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
  public static NewsItemNoPicTopStyle8Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNoPicTopStyle8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_no_pic_top_style8, parent, false);
    // An attachToParent of true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNoPicTopStyle8Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rl_circle;
      RCRelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      // The root is not looked up but cast, so id keeps R.id.rl_circle. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      MarqueeTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new NewsItemNoPicTopStyle8Binding((RelativeLayout) rootView, rlCircle, rlItemRoot,
          tvNewsTitle);
    }
    // Example: if rl_circle is absent, bind breaks at the first check, id is R.id.rl_circle and
    // tv_news_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
