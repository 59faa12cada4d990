/*
 * Binds the item_minsheng_express layout, which shows four SpannableTextViews for answer, ask,
 * depart and time inside a ConstraintLayout root. The inflate overloads create the tree and hand
 * it to bind. bind finds the four text views in that fixed order, casts the root and returns the
 * binding. A missing child ends the search at once with an exception naming that id, so callers
 * either get all four views or none.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;

public final class ItemMinshengExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpannableTextView tvAnswer;

  @NonNull
  public final SpannableTextView tvAsk;

  @NonNull
  public final SpannableTextView tvDepart;

  @NonNull
  public final SpannableTextView tvTime;

  private ItemMinshengExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpannableTextView tvAnswer, @NonNull SpannableTextView tvAsk,
      @NonNull SpannableTextView tvDepart, @NonNull SpannableTextView tvTime) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvAsk = tvAsk;
    this.tvDepart = tvDepart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinshengExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate drops the root's layout attributes, because no container exists to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinshengExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The root is added by hand only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_minsheng_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinshengExpressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_answer;
      // Each of the four lookups is assigned to a SpannableTextView. A plain TextView under the
      // same id is still found, but fails the implicit cast with ClassCastException.
      SpannableTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      SpannableTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_depart;
      SpannableTextView tvDepart = ViewBindings.findChildViewById(rootView, id);
      if (tvDepart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      SpannableTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and all four text views are non-null by this
      // point.
      return new ItemMinshengExpressBinding((ConstraintLayout) rootView, tvAnswer, tvAsk, tvDepart,
          tvTime);
    }
    // Example: if tv_answer and tv_ask are found but tv_depart is absent, id is tv_depart and the
    // message names it. tv_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
