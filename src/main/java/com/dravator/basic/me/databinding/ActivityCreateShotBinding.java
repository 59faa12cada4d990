/*
 * Binds the activity_create_shot layout to typed fields for nineteen child views. inflate creates
 * the tree from that layout and gives its root to bind. bind looks each child up by resource ID in
 * field order and hands them, with the root cast to LinearLayout, to the private constructor. A
 * binding only exists when every view was found, so callers may use any field without null checks.
 * getRoot exposes the top view, for example for setContentView.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityCreateShotBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot. It is the same view object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnImg;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final ImageView clearTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDelVideo;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlVideoLayout;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLocat;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind reaches this constructor, after all nineteen lookups succeed. Argument order
   * matters, since many neighbouring parameters share a type, for example the three TextViews
   * tvLength, tvLocat and tvLocation.
   */
  private ActivityCreateShotBinding(@NonNull LinearLayout rootView, @NonNull TextView btnImg,
      @NonNull TextView btnVideo, @NonNull ImageView clearPhone, @NonNull ImageView clearTitle,
      @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull EditText etTitle,
      @NonNull ImageView ivDelVideo, @NonNull ImageView ivPlayVideo, @NonNull ImageView ivVideo,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlVideoLayout, @NonNull TextView tvLength, @NonNull TextView tvLocat,
      @NonNull TextView tvLocation, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.btnVideo = btnVideo;
    this.clearPhone = clearPhone;
    this.clearTitle = clearTitle;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.ivDelVideo = ivDelVideo;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideo = ivVideo;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlPhone = rlPhone;
    this.rlTitle = rlTitle;
    this.rlVideoLayout = rlVideoLayout;
    this.tvLength = tvLength;
    this.tvLocat = tvLocat;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns LinearLayout in place of the View declared by ViewBinding, so no cast is needed by
   * callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not resolved against a container.
   */
  @NonNull
  public static ActivityCreateShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called
   * directly.
   */
  @NonNull
  public static ActivityCreateShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the inflater is always told not to attach.
    // This way root is the layout's own LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.activity_create_shot, parent, false);
    // Attaching here, after inflation, is the only path by which the view joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID. A found view of the wrong class throws
   * ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityCreateShotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it names the failed one. For example,
    // if all views up to rl_content exist but rl_phone does not, id equals R.id.rl_phone when
    // control leaves the block.
    missingId: {
      id = R.id.btn_img;
      TextView btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btn_video;
      TextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.clear_phone;
      ImageView clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.clear_title;
      ImageView clearTitle = ViewBindings.findChildViewById(rootView, id);
      if (clearTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_del_video;
      ImageView ivDelVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDelVideo == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_video_layout;
      RelativeLayout rlVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoLayout == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_locat;
      TextView tvLocat = ViewBindings.findChildViewById(rootView, id);
      if (tvLocat == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. The root cast to LinearLayout comes after the children
      // are checked.
      return new ActivityCreateShotBinding((LinearLayout) rootView, btnImg, btnVideo, clearPhone,
          clearTitle, etContent, etPhone, etTitle, ivDelVideo, ivPlayVideo, ivVideo, recyclerView,
          rlContent, rlPhone, rlTitle, rlVideoLayout, tvLength, tvLocat, tvLocation, tvPhone);
    }
    // The resource name, in package:id/entry form, makes the message point at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
