/*
 * Binds the activity_burst_submit layout to typed fields for nineteen child views. inflate builds
 * the view tree from that layout and hands its root to bind. bind looks up each child by resource
 * ID and passes them, with the root cast to LinearLayout, to the private constructor. Every field
 * is final and set once, so a binding either holds all nineteen views or is never created. Callers
 * use inflate to build a new tree or bind to wrap one that already exists, and reach the top view
 * through getRoot.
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

public final class ActivityBurstSubmitBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, after the cast to LinearLayout. It stays private and
   * is read only through getRoot.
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
  public final EditText etLocation;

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
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view. The arguments must come in declaration order, because several
   * neighbours share a type and the compiler would not catch a swap.
   */
  private ActivityBurstSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnImg,
      @NonNull TextView btnVideo, @NonNull ImageView clearPhone, @NonNull ImageView clearTitle,
      @NonNull EditText etContent, @NonNull EditText etLocation, @NonNull EditText etPhone,
      @NonNull EditText etTitle, @NonNull ImageView ivDelVideo, @NonNull ImageView ivPlayVideo,
      @NonNull ImageView ivVideo, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlContent, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlVideoLayout,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvLength, @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.btnImg = btnImg;
    this.btnVideo = btnVideo;
    this.clearPhone = clearPhone;
    this.clearTitle = clearTitle;
    this.etContent = etContent;
    this.etLocation = etLocation;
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
    this.tvAddressTitle = tvAddressTitle;
    this.tvLength = tvLength;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout. Callers can then use
   * layout methods without casting, for example passing the result to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container. This suits an activity that passes getRoot to setContentView.
   */
  @NonNull
  public static ActivityBurstSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityBurstSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only so the inflater can build layout params that match it.
    // Attaching is always left to the next step, so the returned view is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_burst_submit, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root pointing at the inflated LinearLayout, which
      // bind needs for its cast.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the nineteen IDs has no matching descendant. Each found
   * view is also cast to its declared type, so a view of another class under the same ID fails
   * with ClassCastException.
   */
  @NonNull
  public static ActivityBurstSubmitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the ID of the last lookup tried. A break therefore leaves it pointing at the
    // missing view. For example, if btn_img is found but btn_video is not, the message names
    // btn_video.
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

      id = R.id.et_location;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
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

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root cast happens last, so a missing
      // child is reported before a wrong root type would be.
      return new ActivityBurstSubmitBinding((LinearLayout) rootView, btnImg, btnVideo, clearPhone,
          clearTitle, etContent, etLocation, etPhone, etTitle, ivDelVideo, ivPlayVideo, ivVideo,
          recyclerView, rlContent, rlPhone, rlTitle, rlVideoLayout, tvAddressTitle, tvLength,
          tvPhoneTitle);
    }
    // getResourceName gives the package:id/entry form, for example ending in id/et_title. This is
    // more useful in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
