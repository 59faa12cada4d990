/*
 * Inflates or binds the sc_item_post_image_list layout and holds its ConstraintLayout root with
 * the single RCImageView child sc_image. Both inflate overloads end in bind, which finds that
 * child once and stores it in a public final field. If it is absent, bind throws a
 * NullPointerException whose message names the id.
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

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemPostImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView scImage;

  private ScItemPostImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView scImage) {
    this.rootView = rootView;
    this.scImage = scImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container-derived LayoutParams until a caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_item_post_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostImageListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.sc_image;
      // A view with id sc_image that is not an RCImageView throws ClassCastException here instead
      // of reaching the missing-id path.
      RCImageView scImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (scImage == null) {
        break missingId;
      }

      // Binding a root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ScItemPostImageListBinding((ConstraintLayout) rootView, scImage);
    }
    // With one lookup, id is always R.id.sc_image here, so the message ends in id/sc_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
