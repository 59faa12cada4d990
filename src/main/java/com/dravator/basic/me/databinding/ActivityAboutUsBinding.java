/*
 * Binds the about-us layout to typed references. The inflate overloads build the tree from
 * R.layout.activity_about_us and pass its root to bind. bind looks up five child views by id and
 * wraps them, together with the root, in a new instance. A caller uses an inflate overload, or
 * calls bind directly when the tree was inflated elsewhere.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.me.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to RelativeLayout, so a layout whose root is another
   * type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAudioProvider;

  @NonNull
  public final TextView tvTechProvider;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull ImageView ivLogo,
      @NonNull TextView tvAudioProvider, @NonNull TextView tvTechProvider,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.description = description;
    this.ivLogo = ivLogo;
    this.tvAudioProvider = tvAudioProvider;
    this.tvTechProvider = tvTechProvider;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root tag's layout_ attributes have no container to become layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches here; the parent is passed only so its layout params apply,
    // and any attaching is done by addView below. attachToParent true with a null parent reaches
    // addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order. When several views are missing, only the first in this sequence
    // is named in the exception: description comes before iv_logo, iv_logo before
    // tv_audioProvider, and so on.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_audioProvider;
      TextView tvAudioProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioProvider == null) {
        break missingId;
      }

      id = R.id.tv_techProvider;
      TextView tvTechProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvTechProvider == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((RelativeLayout) rootView, description, ivLogo,
          tvAudioProvider, tvTechProvider, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
