/*
 * Holds the views of the screen from R.layout.activity_special, with a LinearLayout root. inflate
 * builds the tree and calls bind, which looks up four child ids in order and throws on the first
 * missing one, so every field of a returned binding is non-null.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.news.R;

/**
 * Immutable once built: all fields are final and assigned only by the private constructor that
 * bind calls.
 */
public final class ActivitySpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomerScrollView activityFeature;

  @NonNull
  public final LinearLayout llFeaturesHead;

  @NonNull
  public final LRecyclerView recyclerview;

  @NonNull
  public final TabLayout tlTabLayout;

  private ActivitySpecialBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerScrollView activityFeature, @NonNull LinearLayout llFeaturesHead,
      @NonNull LRecyclerView recyclerview, @NonNull TabLayout tlTabLayout) {
    this.rootView = rootView;
    this.activityFeature = activityFeature;
    this.llFeaturesHead = llFeaturesHead;
    this.recyclerview = recyclerview;
    this.tlTabLayout = tlTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned; attaching is done
    // explicitly below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup the code leaves the block with id set to the missing view's id; only the
    // first missing view is reported, in the order activity_feature, ll_features_head,
    // recyclerview, tl_tabLayout.
    missingId: {
      id = R.id.activity_feature;
      CustomerScrollView activityFeature = ViewBindings.findChildViewById(rootView, id);
      if (activityFeature == null) {
        break missingId;
      }

      id = R.id.ll_features_head;
      LinearLayout llFeaturesHead = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturesHead == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tl_tabLayout;
      TabLayout tlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlTabLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivitySpecialBinding((LinearLayout) rootView, activityFeature, llFeaturesHead,
          recyclerview, tlTabLayout);
    }
    // The failing id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
