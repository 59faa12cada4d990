/*
 * Maps the rmcb_activity_choose_sign_channel layout onto typed fields: a RelativeLayout root plus
 * six required children, namely a button, a bottom ConstraintLayout, a FragmentContainerView, two
 * RecyclerViews and a SmartRefreshLayout. inflate builds the tree without attaching it during
 * inflation, adds it afterwards if asked, and passes the root to bind. bind checks each child in
 * turn and constructs the binding only when all are present.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.rmcb.R;

public final class RmcbActivityChooseSignChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSign;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final RecyclerView recyclerSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private RmcbActivityChooseSignChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSign, @NonNull ConstraintLayout clBottom,
      @NonNull FragmentContainerView flContainer, @NonNull RecyclerView recyclerSelect,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.clBottom = clBottom;
    this.flContainer = flContainer;
    this.recyclerSelect = recyclerSelect;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is RelativeLayout, narrower than the View that ViewBinding declares, so
    // callers get the root's real class without a cast.
    return rootView;
  }

  @NonNull
  public static RmcbActivityChooseSignChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityChooseSignChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only shapes the root's LayoutParams; inflate returns the layout's
    // root because attachToRoot is false.
    View root = inflater.inflate(R.layout.rmcb_activity_choose_sign_channel, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityChooseSignChannelBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // The ids mix styles (btn_sign, cl_bottom, fl_container, recycler_Select, recyclerView,
    // refreshLayout), so each field's name is the camel-case form of the id, for example
    // recycler_Select becomes recyclerSelect.
    missingId: {
      id = R.id.btn_sign;
      MaterialButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // recycler_Select and recyclerView are separate ids, so recyclerSelect and recyclerView are
      // always two different lists.
      id = R.id.recycler_Select;
      RecyclerView recyclerSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root class throws ClassCastException only after
      // all six children were found.
      return new RmcbActivityChooseSignChannelBinding((RelativeLayout) rootView, btnSign, clBottom,
          flContainer, recyclerSelect, recyclerView, refreshLayout);
    }
    // The message carries the full resource name, for example "…:id/btn_sign" when the button is
    // the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
