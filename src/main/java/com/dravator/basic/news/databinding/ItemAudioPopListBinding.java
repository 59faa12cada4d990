/*
 * Gives typed access to the item_audio_pop_list layout, a LinearLayout root with an image button
 * view and a name text view. inflate builds the tree and passes its root to bind. bind finds both
 * children by ID, or throws naming the first one it could not find.
 */
package com.dravator.basic.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.news.R;

public final class ItemAudioPopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioBtn;

  @NonNull
  public final TextView tvAudioListName;

  /**
   * Only bind calls this, so both child references are non-null once an instance exists.
   */
  private ItemAudioPopListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudioBtn,
      @NonNull TextView tvAudioListName) {
    this.rootView = rootView;
    this.ivAudioBtn = ivAudioBtn;
    this.tvAudioListName = tvAudioListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioPopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens through addView below, so
    // bind receives the item root. A null parent together with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_audio_pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPopListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If iv_audio_btn is missing, the lookup of tv_audio_list_name never runs, and the exception
    // reports iv_audio_btn.
    missingId: {
      id = R.id.iv_audio_btn;
      ImageView ivAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioBtn == null) {
        break missingId;
      }

      id = R.id.tv_audio_list_name;
      TextView tvAudioListName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioListName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemAudioPopListBinding((LinearLayout) rootView, ivAudioBtn, tvAudioListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
