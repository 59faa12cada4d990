/*
 * Binds the news_item_topic_timeline_yw layout, a RelativeLayout root containing time and title
 * texts, two divider views and an oval ImageView. inflate creates the view tree and passes the
 * root to bind. bind resolves the five children by id, one after another, and returns an instance
 * only when all exist, so its fields are never null. The first child not found ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class NewsItemTopicTimelineYwBinding implements ViewBinding {
  /**
   * Held privately; getRoot exposes it as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDividerBottom;

  @NonNull
  public final View vDividerTop;

  @NonNull
  public final ImageView vOval;

  private NewsItemTopicTimelineYwBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vDividerBottom, @NonNull View vDividerTop,
      @NonNull ImageView vOval) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDividerBottom = vDividerBottom;
    this.vDividerTop = vDividerTop;
    this.vOval = vOval;
  }

  /**
   * Hands back the root view given to bind, unchanged.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicTimelineYwBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicTimelineYwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for the root's LayoutParams, so bind always gets the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.news_item_topic_timeline_yw, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicTimelineYwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, and each records its id first, so a break reports the earliest
    // missing one. For example, with v_divider_top and v_oval both absent, v_divider_top is named.
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider_bottom;
      View vDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBottom == null) {
        break missingId;
      }

      id = R.id.v_divider_top;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      // vOval must be an ImageView, unlike the two dividers, which are accepted as any View.
      id = R.id.v_oval;
      ImageView vOval = ViewBindings.findChildViewById(rootView, id);
      if (vOval == null) {
        break missingId;
      }

      // Runs only once all five children are found. The RelativeLayout cast throws
      // ClassCastException for a root of another type.
      return new NewsItemTopicTimelineYwBinding((RelativeLayout) rootView, tvTime, tvTitle,
          vDividerBottom, vDividerTop, vOval);
    }
    // Produces the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
