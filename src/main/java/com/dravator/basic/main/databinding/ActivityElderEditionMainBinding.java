/*
 * Binds the views of the activity_elder_edition_main layout, whose root is a ConstraintLayout, to
 * typed fields. inflate produces the tree and hands it to bind. bind looks up six child ids in
 * turn and builds the instance only if all of them are found. clRootView is not looked up like the
 * other fields: it is the root itself, so getRoot() and clRootView return the same object.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ActivityElderEditionMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final TextView btEnter;

  /**
   * The same object as rootView, set in bind from the root and not found by id.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivElderEdition;

  @NonNull
  public final ImageView ivJyqhBg;

  @NonNull
  public final ImageView ivSearchBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private ActivityElderEditionMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBackground, @NonNull TextView btEnter, @NonNull ConstraintLayout clRootView,
      @NonNull ImageView ivElderEdition, @NonNull ImageView ivJyqhBg,
      @NonNull ImageView ivSearchBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.btEnter = btEnter;
    this.clRootView = clRootView;
    this.ivElderEdition = ivElderEdition;
    this.ivJyqhBg = ivJyqhBg;
    this.ivSearchBar = ivSearchBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElderEditionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElderEditionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the inflater give the root layout
    // params. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_elder_edition_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElderEditionMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the constructor order and stop at the first null. If iv_jyqh_bg and
    // recyclerView are both missing, the exception names iv_jyqh_bg.
    missingId: {
      id = R.id.bottom_background;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.bt_enter;
      TextView btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view that clRootView names. This cast runs
      // after bt_enter is checked but before iv_elder_edition, so a root that is not a
      // ConstraintLayout throws ClassCastException before the later ids are checked.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.iv_elder_edition;
      ImageView ivElderEdition = ViewBindings.findChildViewById(rootView, id);
      if (ivElderEdition == null) {
        break missingId;
      }

      id = R.id.iv_jyqh_bg;
      ImageView ivJyqhBg = ViewBindings.findChildViewById(rootView, id);
      if (ivJyqhBg == null) {
        break missingId;
      }

      id = R.id.iv_search_bar;
      ImageView ivSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityElderEditionMainBinding((ConstraintLayout) rootView, bottomBackground,
          btEnter, clRootView, ivElderEdition, ivJyqhBg, ivSearchBar, recyclerView);
    }
    // id keeps the last value set before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
