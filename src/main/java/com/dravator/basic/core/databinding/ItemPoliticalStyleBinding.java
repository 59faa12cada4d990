/*
 * Keeps typed references to every view in the item_political_style layout so callers need not look
 * them up again. The inflate overloads build the tree from that layout and pass its root to bind,
 * which finds each required child by ID and only then calls the private constructor. bind also
 * accepts a tree inflated elsewhere, provided the root is a ConstraintLayout holding all the
 * listed IDs.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;

public final class ItemPoliticalStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEncyclopedia;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout politicalRoot;

  @NonNull
  public final RecyclerView rvEncyclopediaList;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvEncyclopedia;

  @NonNull
  public final TextView tvTitle;

  private ItemPoliticalStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEncyclopedia, @NonNull ConstraintLayout politicalRoot,
      @NonNull RecyclerView rvEncyclopediaList, @NonNull RecyclerView rvItemList,
      @NonNull TextView tvEncyclopedia, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llEncyclopedia = llEncyclopedia;
    this.politicalRoot = politicalRoot;
    this.rvEncyclopediaList = rvEncyclopediaList;
    this.rvItemList = rvItemList;
    this.tvEncyclopedia = tvEncyclopedia;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoliticalStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoliticalStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens below, and a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_political_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoliticalStyleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still holds the
    // ID that was not found. Checks run in the listed order, and only the first missing view is
    // reported.
    missingId: {
      id = R.id.ll_encyclopedia;
      LinearLayout llEncyclopedia = ViewBindings.findChildViewById(rootView, id);
      if (llEncyclopedia == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException, not with the missing-view
      // message.
      ConstraintLayout politicalRoot = (ConstraintLayout) rootView;

      id = R.id.rv_encyclopedia_list;
      RecyclerView rvEncyclopediaList = ViewBindings.findChildViewById(rootView, id);
      if (rvEncyclopediaList == null) {
        break missingId;
      }

      id = R.id.rv_item_list;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.tv_encyclopedia;
      TextView tvEncyclopedia = ViewBindings.findChildViewById(rootView, id);
      if (tvEncyclopedia == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPoliticalStyleBinding((ConstraintLayout) rootView, llEncyclopedia,
          politicalRoot, rvEncyclopediaList, rvItemList, tvEncyclopedia, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
