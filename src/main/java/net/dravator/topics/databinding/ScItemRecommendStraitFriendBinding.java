/*
 * Wraps the sc_item_recommend_strait_friend layout: an image, a name and an attention label under
 * a LinearLayout. inflate builds the tree and hands it to bind. bind checks the three views in
 * order and either returns a binding holding them or throws naming the first one that is absent.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemRecommendStraitFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private ScItemRecommendStraitFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivImage, @NonNull TextView tvAttention, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAttention = tvAttention;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemRecommendStraitFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemRecommendStraitFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. The view is attached in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_item_recommend_strait_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemRecommendStraitFriendBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id;
    // Lookups run iv_image, tv_attention, tv_name. If tv_attention and tv_name are both absent, id
    // is left at tv_attention and only that one is reported.
    missingId: {
      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ScItemRecommendStraitFriendBinding((LinearLayout) rootView, ivImage, tvAttention,
          tvName);
    }
    // getResourceName turns the failed id into a full resource name, such as package:id/tv_name,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
