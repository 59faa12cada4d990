/*
 * Wraps the sc_item_topic_of_convo layout: an image, a fan count and a name under a
 * RelativeLayout. inflate creates the tree and passes it to bind. bind checks the three views in a
 * fixed order and either returns a binding holding them or throws naming the first missing one.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemTopicOfConvoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private ScItemTopicOfConvoBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImage,
      @NonNull TextView tvFansNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvFansNum = tvFansNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemTopicOfConvoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemTopicOfConvoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters. Attaching follows and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sc_item_topic_of_convo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemTopicOfConvoBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id;
    // Lookups run iv_image, tv_fans_num, tv_name. If iv_image is absent, the break fires at once
    // and none of the later ids are searched.
    missingId: {
      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ScItemTopicOfConvoBinding((RelativeLayout) rootView, ivImage, tvFansNum, tvName);
    }
    // getResourceName gives the readable name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
