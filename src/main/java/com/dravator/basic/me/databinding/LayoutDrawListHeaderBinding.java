/*
 * Gives typed access to the draw list header layout: a CardView and three TextViews under a
 * ConstraintLayout root. inflate inflates layout_draw_list_header and hands the root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind finds card_draw, tv_description,
 * tv_draw_count and tv_draw_total in that order. Only a complete set reaches the private
 * constructor, so each field is non-null.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class LayoutDrawListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDraw;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDrawCount;

  @NonNull
  public final TextView tvDrawTotal;

  /**
   * All parameters come from bind's lookups on the same root; nothing is checked here.
   */
  private LayoutDrawListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDraw, @NonNull TextView tvDescription, @NonNull TextView tvDrawCount,
      @NonNull TextView tvDrawTotal) {
    this.rootView = rootView;
    this.cardDraw = cardDraw;
    this.tvDescription = tvDescription;
    this.tvDrawCount = tvDrawCount;
    this.tvDrawTotal = tvDrawTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind works on the layout root; the parent, if any, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.layout_draw_list_header, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawListHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.card_draw;
      // The lookup searches the whole subtree below rootView, so the card need not be a direct
      // child.
      CardView cardDraw = ViewBindings.findChildViewById(rootView, id);
      if (cardDraw == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_draw_count;
      TextView tvDrawCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCount == null) {
        break missingId;
      }

      id = R.id.tv_draw_total;
      TextView tvDrawTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTotal == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups succeed.
      return new LayoutDrawListHeaderBinding((ConstraintLayout) rootView, cardDraw, tvDescription,
          tvDrawCount, tvDrawTotal);
    }
    // With card_draw present but tv_description absent, id is R.id.tv_description and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
