/*
 * Wraps the sc_item_post_list_image_one layout, a ConstraintLayout holding an image and a post
 * header. inflate builds the view tree and hands it to bind. bind looks up the image and the
 * header container, binds that container through ScItemPostListTopBinding and stores the results
 * in final fields. Callers then reach the views through the public fields and the root through
 * getRoot.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemPostListImageOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView scImage;

  @NonNull
  public final ScItemPostListTopBinding scTopContainer;

  /**
   * Private, so instances come only from bind, which has already found every required view.
   */
  private ScItemPostListImageOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView scImage, @NonNull ScItemPostListTopBinding scTopContainer) {
    this.rootView = rootView;
    this.scImage = scImage;
    this.scTopContainer = scTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater take layout parameters from parent
    // without attaching the view. Attaching happens in the next step, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sc_item_post_list_image_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListImageOneBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.sc_image;
      RCImageView scImage = ViewBindings.findChildViewById(rootView, id);
      if (scImage == null) {
        break missingId;
      }

      id = R.id.sc_top_container;
      View scTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (scTopContainer == null) {
        break missingId;
      }
      // The nested bind can throw on its own. If sc_top_container exists but has no sc_follow
      // inside it, the message names sc_follow, not sc_top_container.
      ScItemPostListTopBinding binding_scTopContainer = ScItemPostListTopBinding.bind(scTopContainer);

      return new ScItemPostListImageOneBinding((ConstraintLayout) rootView, scImage,
          binding_scTopContainer);
    }
    // Reached only through break, with id still set to the lookup that failed. A missing sc_image
    // is therefore reported by its full resource name, of the form package:id/sc_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
