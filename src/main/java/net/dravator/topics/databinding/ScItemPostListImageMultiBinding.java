/*
 * Inflates or binds the sc_item_post_list_image_multi layout and holds its ConstraintLayout root,
 * the RecyclerView sc_images and a nested ScItemPostListTopBinding built from the sc_top_container
 * view. Both inflate overloads end in bind, which finds the two children in order and wraps the
 * container in its own binding before constructing this one. A missing child makes bind throw a
 * NullPointerException naming the first absent id.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.dravator.topics.R;

public final class ScItemPostListImageMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView scImages;

  /**
   * Holds a nested binding, not a View; the container view is reached through that binding, not
   * through a field of this class.
   */
  @NonNull
  public final ScItemPostListTopBinding scTopContainer;

  private ScItemPostListImageMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView scImages, @NonNull ScItemPostListTopBinding scTopContainer) {
    this.rootView = rootView;
    this.scImages = scImages;
    this.scTopContainer = scTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived LayoutParams until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListImageMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; addView performs the attach and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_item_post_list_image_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListImageMultiBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // sc_images is looked up first, so a layout missing both children reports sc_images.
      id = R.id.sc_images;
      RecyclerView scImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (scImages == null) {
        break missingId;
      }

      id = R.id.sc_top_container;
      // Kept as a plain View with no cast, because the container is handed to the nested binding,
      // whose bind decides how to treat it.
      View scTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (scTopContainer == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this method and bypasses the
      // missing-id message below.
      ScItemPostListTopBinding binding_scTopContainer = ScItemPostListTopBinding.bind(scTopContainer);

      return new ScItemPostListImageMultiBinding((ConstraintLayout) rootView, scImages,
          binding_scTopContainer);
    }
    // Only a failed lookup of sc_images or sc_top_container reaches here; id names that child in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
