/*
 * Connects the rmcb_activity_referrer_list layout to code. inflate creates the view tree and
 * passes its LinearLayout root to bind, which finds six child views by id and stores them in
 * public final fields of a new binding. The two inflate overloads differ only in whether a parent
 * is given and whether the root is added to it.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbActivityReferrerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout deptLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView selectNameTv;

  @NonNull
  public final RecyclerView selectRecyclerView;

  /**
   * Reached only from bind after all six lookups succeed, so no field is ever null.
   */
  private RmcbActivityReferrerListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTv, @NonNull LinearLayout deptLayout,
      @NonNull RecyclerView recyclerView, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView selectNameTv, @NonNull RecyclerView selectRecyclerView) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.deptLayout = deptLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.selectNameTv = selectNameTv;
    this.selectRecyclerView = selectRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityReferrerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityReferrerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root. The parent, if any,
    // only supplies layout params, and the add happens below.
    View root = inflater.inflate(R.layout.rmcb_activity_referrer_list, parent, false);
    // A null parent with attachToParent true would throw here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityReferrerListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups go in declaration order, starting with confirmTv and ending with selectRecyclerView.
    // The first one missing decides which id the error names.
    missingId: {
      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.deptLayout;
      LinearLayout deptLayout = ViewBindings.findChildViewById(rootView, id);
      if (deptLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectNameTv;
      TextView selectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selectNameTv == null) {
        break missingId;
      }

      id = R.id.selectRecyclerView;
      RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with a ClassCastException if rootView is some other kind of
      // view.
      return new RmcbActivityReferrerListBinding((LinearLayout) rootView, confirmTv, deptLayout,
          recyclerView, scrollView, selectNameTv, selectRecyclerView);
    }
    // Reached only through a break. For example, a missing scrollView leaves id at
    // R.id.scrollView, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
