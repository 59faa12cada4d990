/*
 * Binds the recommendation delete dialog layout: a ConstraintLayout root holding an
 * RCRelativeLayout container, top and bottom arrow images, a suggestion row with its image and
 * text, and a RecyclerView named tagview. inflate builds the tree and passes it to bind, which
 * checks seven child IDs in a fixed order and either returns a binding with every field set or
 * throws, naming the first ID it could not find.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutRecommentDeleteDialogBinding implements ViewBinding {
  /**
   * rootView and rootMain are the same ConstraintLayout object, and getRoot returns it through
   * this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCRelativeLayout flMainContainer;

  @NonNull
  public final ImageView ivBottomArrow;

  @NonNull
  public final ImageView ivSuggest;

  @NonNull
  public final ImageView ivTopArrow;

  @NonNull
  public final LinearLayout llSuggest;

  /**
   * Filled by casting the root in bind, not by an ID lookup, so this field can never trigger the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootMain;

  @NonNull
  public final RecyclerView tagview;

  @NonNull
  public final TextView tvSuggest;

  private LayoutRecommentDeleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCRelativeLayout flMainContainer, @NonNull ImageView ivBottomArrow,
      @NonNull ImageView ivSuggest, @NonNull ImageView ivTopArrow, @NonNull LinearLayout llSuggest,
      @NonNull ConstraintLayout rootMain, @NonNull RecyclerView tagview,
      @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.flMainContainer = flMainContainer;
    this.ivBottomArrow = ivBottomArrow;
    this.ivSuggest = ivSuggest;
    this.ivTopArrow = ivTopArrow;
    this.llSuggest = llSuggest;
    this.rootMain = rootMain;
    this.tagview = tagview;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; a parent passed here lends its layout parameters to the
    // root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_recomment_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommentDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when the block is left by a break it holds the ID
    // that was not found; with flMainContainer present but ivBottomArrow absent, the message names
    // ivBottomArrow and no later view is searched.
    missingId: {
      id = R.id.flMainContainer;
      RCRelativeLayout flMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.ivBottomArrow;
      ImageView ivBottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomArrow == null) {
        break missingId;
      }

      id = R.id.ivSuggest;
      ImageView ivSuggest = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggest == null) {
        break missingId;
      }

      id = R.id.ivTopArrow;
      ImageView ivTopArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopArrow == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      // This cast runs only after the five earlier views were found, so a root of the wrong type
      // surfaces as ClassCastException only in that case; otherwise the missing-view error comes
      // first.
      ConstraintLayout rootMain = (ConstraintLayout) rootView;

      id = R.id.tagview;
      RecyclerView tagview = ViewBindings.findChildViewById(rootView, id);
      if (tagview == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      return new LayoutRecommentDeleteDialogBinding((ConstraintLayout) rootView, flMainContainer,
          ivBottomArrow, ivSuggest, ivTopArrow, llSuggest, rootMain, tagview, tvSuggest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
