/*
 * Gives typed access to the five TextViews of the list_item_punch_the_clock layout, whose root is
 * a ConstraintLayout. These are a title plus four rate fields: comment, praise, read and share.
 * The inflate overloads inflate the layout unattached, optionally add it to a parent, and then
 * call bind. bind resolves each TextView by id, one after another, and constructs the binding only
 * when none is missing.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.me.R;

public final class ListItemPunchTheClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommentRate;

  @NonNull
  public final TextView tvPraiseRate;

  @NonNull
  public final TextView tvReadRate;

  @NonNull
  public final TextView tvShareRate;

  @NonNull
  public final TextView tvTitle;

  private ListItemPunchTheClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommentRate, @NonNull TextView tvPraiseRate, @NonNull TextView tvReadRate,
      @NonNull TextView tvShareRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCommentRate = tvCommentRate;
    this.tvPraiseRate = tvPraiseRate;
    this.tvReadRate = tvReadRate;
    this.tvShareRate = tvShareRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPunchTheClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes cannot be resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPunchTheClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps root as the inflated item view, while the parent still
    // lets the inflater build layout params for it. Attaching is handled in the next step.
    View root = inflater.inflate(R.layout.list_item_punch_the_clock, parent, false);
    // This branch dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPunchTheClockBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id goes into the error below.
    int id;
    // The views are checked in declaration order. If tv_comment_rate and tv_praise_rate are found
    // but tv_read_rate is not, id holds tv_read_rate's id. The error then names it, even when
    // tv_share_rate and tv_title are absent as well.
    missingId: {
      id = R.id.tv_comment_rate;
      TextView tvCommentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentRate == null) {
        break missingId;
      }

      id = R.id.tv_praise_rate;
      TextView tvPraiseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseRate == null) {
        break missingId;
      }

      id = R.id.tv_read_rate;
      TextView tvReadRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReadRate == null) {
        break missingId;
      }

      id = R.id.tv_share_rate;
      TextView tvShareRate = ViewBindings.findChildViewById(rootView, id);
      if (tvShareRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeds. A root of any other type throws
      // ClassCastException at this point.
      return new ListItemPunchTheClockBinding((ConstraintLayout) rootView, tvCommentRate,
          tvPraiseRate, tvReadRate, tvShareRate, tvTitle);
    }
    // id still holds the value set just before the failing lookup, which is why it is declared
    // outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
