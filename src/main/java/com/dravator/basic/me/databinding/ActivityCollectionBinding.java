/*
 * Binds the activity_collection layout, whose LinearLayout root must contain a ViewPager with ID
 * viewpager. inflate builds the tree and hands it to bind, which checks that one child before
 * building the binding.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.me.R;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewpager;

  private ActivityCollectionBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is inflated unattached and then added
   * by hand.
   */
  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child, the check is a plain if rather than a labeled block. A missing
   * viewpager throws NullPointerException naming that resource, and a root that is not a
   * LinearLayout throws ClassCastException.
   */
  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    int id = R.id.viewpager;
    ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
    if (viewpager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityCollectionBinding((LinearLayout) rootView, viewpager);
  }
}
