/*
 * Binds the topic_activity_release layout: two EditTexts, two ImageViews, a RecyclerView and
 * twelve TextViews under a LinearLayout root. inflate builds the tree and forwards the root to
 * bind, which finds 17 children by id in a fixed order and builds the holder only when all are
 * present; otherwise it throws an exception naming the first id that is absent. Callers read and
 * write the widgets through the public final fields, which always refer to the views of the tree
 * passed to bind.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import net.dravator.topics.R;

public final class TopicActivityReleaseBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the return type to LinearLayout for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the widget itself, found in bind, so reading its text gives the current input.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDescRequire;

  @NonNull
  public final ImageView ivTitleRequire;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBbs;

  @NonNull
  public final TextView tvChooseBbs;

  @NonNull
  public final TextView tvChooseLocation;

  @NonNull
  public final TextView tvChooseTopic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReleaseTip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final TextView tvWordNum;

  /**
   * Private; bind calls it once all 17 views are found and passes them in lookup order.
   */
  private TopicActivityReleaseBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
      @NonNull EditText etTitle, @NonNull ImageView ivDescRequire,
      @NonNull ImageView ivTitleRequire, @NonNull RecyclerView recyclerView, @NonNull TextView tvBbs,
      @NonNull TextView tvChooseBbs, @NonNull TextView tvChooseLocation,
      @NonNull TextView tvChooseTopic, @NonNull TextView tvDesc, @NonNull TextView tvLocation,
      @NonNull TextView tvReleaseTip, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextView tvTopic, @NonNull TextView tvUploadTip, @NonNull TextView tvWordNum) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.ivDescRequire = ivDescRequire;
    this.ivTitleRequire = ivTitleRequire;
    this.recyclerView = recyclerView;
    this.tvBbs = tvBbs;
    this.tvChooseBbs = tvChooseBbs;
    this.tvChooseLocation = tvChooseLocation;
    this.tvChooseTopic = tvChooseTopic;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
    this.tvReleaseTip = tvReleaseTip;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvUploadTip = tvUploadTip;
    this.tvWordNum = tvWordNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root carries no LayoutParams from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root while attachToRoot stays false; if attachToParent
    // is true, the root is added in the branch below, exactly once.
    View root = inflater.inflate(R.layout.topic_activity_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivityReleaseBinding bind(@NonNull View rootView) {
    // id holds the id of the view that was looked up last, so a missing one can be reported.
    int id;
    // A break out of this labeled block is the only way to reach the exception; a full pass of the
    // lookups returns from inside it.
    missingId: {
      // Worked case: if et_desc and et_title are present but iv_desc_require is absent, the third
      // lookup breaks with id equal to R.id.iv_desc_require, and that name appears in the message.
      id = R.id.et_desc;
      EditText etDesc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_desc_require;
      ImageView ivDescRequire = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDescRequire == null) {
        break missingId;
      }

      id = R.id.iv_title_require;
      ImageView ivTitleRequire = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRequire == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bbs;
      TextView tvBbs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBbs == null) {
        break missingId;
      }

      id = R.id.tv_choose_bbs;
      TextView tvChooseBbs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBbs == null) {
        break missingId;
      }

      id = R.id.tv_choose_location;
      TextView tvChooseLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLocation == null) {
        break missingId;
      }

      id = R.id.tv_choose_topic;
      TextView tvChooseTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTopic == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_release_tip;
      TextView tvReleaseTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The tv_title id is also looked up by another binding in this package; the search covers
      // only views under rootView, so only this layout's view is taken.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.tv_word_num;
      TextView tvWordNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWordNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new TopicActivityReleaseBinding((LinearLayout) rootView, etDesc, etTitle, ivDescRequire,
          ivTitleRequire, recyclerView, tvBbs, tvChooseBbs, tvChooseLocation, tvChooseTopic, tvDesc,
          tvLocation, tvReleaseTip, tvSubmit, tvTitle, tvTopic, tvUploadTip, tvWordNum);
    }
    // The resource name of the failing id, in package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
