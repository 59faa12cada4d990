/*
 * Gives typed access to activity_main_qinlai, whose root is a DrawerLayout holding a required
 * FrameLayout. The inflate overloads feed bind, which casts the root, finds flFastHome by ID, and
 * throws if it is absent.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ActivityMainQinlaiBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flFastHome;

  private ActivityMainQinlaiBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flFastHome) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flFastHome = flFastHome;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainQinlaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainQinlaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_main_qinlai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainQinlaiBinding bind(@NonNull View rootView) {
    // The root itself serves as the drawerLayout field, and this cast runs before any lookup, so a
    // root of another type fails with ClassCastException first.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    missingId: {
      id = R.id.flFastHome;
      FrameLayout flFastHome = ViewBindings.findChildViewById(rootView, id);
      if (flFastHome == null) {
        break missingId;
      }

      // rootView and drawerLayout end up as the same object.
      return new ActivityMainQinlaiBinding((DrawerLayout) rootView, drawerLayout, flFastHome);
    }
    // Only flFastHome can reach here, and it is named in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
