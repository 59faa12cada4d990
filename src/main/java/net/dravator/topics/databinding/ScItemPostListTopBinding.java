/*
 * Wraps the sc_item_post_list_top layout: an avatar, a name, a time, an expandable content text
 * and a follow label under a ConstraintLayout. bind looks up the five views in a fixed order and
 * stops at the first one that is absent. ScItemPostListImageOneBinding and
 * ScItemPostListVideoBinding both call bind on their sc_top_container view to fill their
 * scTopContainer field, so changes to this layout's ids affect those two bindings as well. Once
 * built, the object only holds final references to views that belong to the layout.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemPostListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView groupScIvAvatar;

  @NonNull
  public final TextView groupScTvName;

  @NonNull
  public final TextView groupScTvTime;

  @NonNull
  public final ExpandableTextView scContent;

  @NonNull
  public final TextView scFollow;

  /**
   * Private, so instances come only from bind, after all five views were found.
   */
  private ScItemPostListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView groupScIvAvatar, @NonNull TextView groupScTvName,
      @NonNull TextView groupScTvTime, @NonNull ExpandableTextView scContent,
      @NonNull TextView scFollow) {
    this.rootView = rootView;
    this.groupScIvAvatar = groupScIvAvatar;
    this.groupScTvName = groupScTvName;
    this.groupScTvTime = groupScTvTime;
    this.scContent = scContent;
    this.scFollow = scFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is done next, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_item_post_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListTopBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id;
    // Each lookup sets id before searching, so a break carries out the id that was not found. The
    // first missing view wins: if both sc_content and sc_follow are absent, only sc_content is
    // reported.
    missingId: {
      id = R.id.group_sc_iv_avatar;
      RCImageView groupScIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupScIvAvatar == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_name;
      TextView groupScTvName = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvName == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_time;
      TextView groupScTvTime = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvTime == null) {
        break missingId;
      }

      id = R.id.sc_content;
      ExpandableTextView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.sc_follow;
      TextView scFollow = ViewBindings.findChildViewById(rootView, id);
      if (scFollow == null) {
        break missingId;
      }

      // The cast needs the passed-in root to be a ConstraintLayout. This also applies when a
      // parent binding passes its sc_top_container view.
      return new ScItemPostListTopBinding((ConstraintLayout) rootView, groupScIvAvatar,
          groupScTvName, groupScTvTime, scContent, scFollow);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
