/*
 * Holds typed references to the six child views of the activity_channel_innermodule_46 layout,
 * whose root is a ConstraintLayout. Callers either use an inflate method, which builds the view
 * tree and passes it to bind, or call bind on a tree that is already inflated. bind looks up each
 * view by id once. The instance keeps those references for its whole life, so later access needs
 * no more lookups, and getRoot returns the top view for the caller to attach.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityChannelInnermodule46Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View empty;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CpnViewPager vpContent;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private ActivityChannelInnermodule46Binding(@NonNull ConstraintLayout rootView, @NonNull View empty,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull LinearLayout llTitle,
      @NonNull MagicIndicator magicIndicator, @NonNull CpnViewPager vpContent) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelInnermodule46Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelInnermodule46Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params for
    // the root, and attaching is left to the next step. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_channel_innermodule_46, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelInnermodule46Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null. When several views are missing, only
    // the first is named, for example empty ahead of vpContent.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vpContent;
      CpnViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, as happens when
      // bind is given a view from another layout.
      return new ActivityChannelInnermodule46Binding((ConstraintLayout) rootView, empty, ivAvatar,
          ivBack, llTitle, magicIndicator, vpContent);
    }
    // Reached only through a break. id still holds the lookup that failed, and getResourceName
    // turns it into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
