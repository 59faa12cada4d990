/*
 * Binds the news_item_photo_two_vertical layout: a LinearLayout root, also kept as rlItemRoot, and
 * a RecyclerView under R.id.rl_photo_two_vertical. Inflation goes through bind, which builds the
 * binding only when the RecyclerView exists and otherwise throws a NullPointerException naming
 * that id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemPhotoTwoVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rlPhotoTwoVertical;

  private NewsItemPhotoTwoVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItemRoot, @NonNull RecyclerView rlPhotoTwoVertical) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rlPhotoTwoVertical = rlPhotoTwoVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPhotoTwoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; attachToParent true triggers addView on parent afterwards, so
   * parent must then be non-null.
   */
  @NonNull
  public static NewsItemPhotoTwoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_photo_two_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs first, so a non-LinearLayout root throws ClassCastException before
   * rl_photo_two_vertical is searched. That id is the only one the exception can name.
   */
  @NonNull
  public static NewsItemPhotoTwoVerticalBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so this reference cannot be missing.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rl_photo_two_vertical;
      RecyclerView rlPhotoTwoVertical = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoTwoVertical == null) {
        break missingId;
      }

      return new NewsItemPhotoTwoVerticalBinding((LinearLayout) rootView, rlItemRoot,
          rlPhotoTwoVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
