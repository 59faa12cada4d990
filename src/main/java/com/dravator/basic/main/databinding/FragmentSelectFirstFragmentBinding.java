/*
 * Binds the fragment_select_first_fragment layout, rooted in a ConstraintLayout, to six typed
 * children: an ImageView, a RelativeLayout, a RecyclerView and three TextViews. inflate produces
 * the root and passes it to bind. bind requires each child and throws a NullPointerException
 * naming the first one it cannot find. A binding exists only when every lookup has succeeded.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class FragmentSelectFirstFragmentBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; getRoot exposes it with this type, which is narrower than the View
   * that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; values arrive from bind already verified as non-null.
   */
  private FragmentSelectFirstFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlHead, @NonNull RecyclerView rvSelect,
      @NonNull TextView tvConfirm, @NonNull TextView tvSubText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.rvSelect = rvSelect;
    this.tvConfirm = tvConfirm;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params; attachment, when
    // requested, is the addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_first_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFirstFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so that a missing one can be reported
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }
      // The id tv_subText mixes camelCase with underscores; the R.id constant must match the
      // layout id exactly.
      id = R.id.tv_subText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast is reached only after all six lookups; a root that is not a ConstraintLayout then
      // throws ClassCastException.
      return new FragmentSelectFirstFragmentBinding((ConstraintLayout) rootView, ivBack, rlHead,
          rvSelect, tvConfirm, tvSubText, tvTitle);
    }
    // For example, if rv_select is absent, lookups stop there, id holds R.id.rv_select, and
    // tv_confirm, tv_subText and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
