/*
 * Wraps the sc_item_topic layout: an RCImageView, an AppCompatImageView and a title TextView under
 * a ConstraintLayout. inflate builds the tree and hands it to bind. bind looks up the three views
 * in order and keeps them in final fields, or throws naming the first one absent.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView scImage;

  @NonNull
  public final AppCompatImageView scTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind.
   */
  private ScItemTopicBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView scImage,
      @NonNull AppCompatImageView scTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.scImage = scImage;
    this.scTop = scTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is done next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemTopicBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id;
    // The sc_image id is also used by ScItemPostListImageOneBinding. Each bind searches only
    // inside its own rootView, so the shared name does not make them clash.
    missingId: {
      id = R.id.sc_image;
      RCImageView scImage = ViewBindings.findChildViewById(rootView, id);
      if (scImage == null) {
        break missingId;
      }

      id = R.id.sc_top;
      AppCompatImageView scTop = ViewBindings.findChildViewById(rootView, id);
      if (scTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when sc_image, sc_top and tv_title were all found. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ScItemTopicBinding((ConstraintLayout) rootView, scImage, scTop, tvTitle);
    }
    // id still holds the lookup that failed. If only sc_top is absent, the message names sc_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
