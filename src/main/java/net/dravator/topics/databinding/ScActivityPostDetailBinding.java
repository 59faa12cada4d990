/*
 * Binds the post detail layout, R.layout.sc_activity_post_detail, to typed references for its
 * views. inflate builds the view tree and passes the root to bind. bind looks up each required
 * child by id and returns an instance holding all of them, or throws an exception that names the
 * first one it cannot find. Callers may use either inflate or bind on a view they already have;
 * both paths end in bind, so the same checks apply. An instance holds nothing but final view
 * references and does not change after it is built.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;

import com.dravator.basic.core.widget.BottomBar;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;
import net.dravator.topics.widget.topic.ScTopicListView;

/**
 * Each reference is set once in the private constructor, so instances come only from inflate or
 * bind, and those return only after every lookup has found its view.
 */
public final class ScActivityPostDetailBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as the ViewBinding interface requires; bind casts the
   * root to this type, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both Group fields are ConstraintLayout helpers, so changing their visibility affects the views
   * they reference in the layout rather than a container of their own.
   */
  @NonNull
  public final Group groupScCommentContainer;

  @NonNull
  public final Group groupScEditContainer;

  @NonNull
  public final TextView groupScTvComment;

  @NonNull
  public final TextView groupScTvCommentTips;

  @NonNull
  public final TextView groupScTvDelete;

  @NonNull
  public final TextView groupScTvEdit;

  @NonNull
  public final TextView groupScTvPraise;

  @NonNull
  public final TextView groupScTvShare;

  @NonNull
  public final View groupScVCommentDivider;

  @NonNull
  public final BottomBar scBbBottom;

  @NonNull
  public final FrameLayout scFlContainer;

  @NonNull
  public final FragmentContainerView scFragmentContainer;

  @NonNull
  public final RCImageView scIvAvatar;

  @NonNull
  public final TextView scTvContent;

  @NonNull
  public final TextView scTvFollow;

  @NonNull
  public final TextView scTvName;

  @NonNull
  public final TextView scTvState;

  @NonNull
  public final TextView scTvTime;

  @NonNull
  public final ScTopicListView scViewTopicList;

  @NonNull
  public final TextView tvReason;

  /**
   * Private so that an instance is only built after bind has found every view; each parameter is
   * stored in the field of the same name.
   */
  private ScActivityPostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Group groupScCommentContainer, @NonNull Group groupScEditContainer,
      @NonNull TextView groupScTvComment, @NonNull TextView groupScTvCommentTips,
      @NonNull TextView groupScTvDelete, @NonNull TextView groupScTvEdit,
      @NonNull TextView groupScTvPraise, @NonNull TextView groupScTvShare,
      @NonNull View groupScVCommentDivider, @NonNull BottomBar scBbBottom,
      @NonNull FrameLayout scFlContainer, @NonNull FragmentContainerView scFragmentContainer,
      @NonNull RCImageView scIvAvatar, @NonNull TextView scTvContent, @NonNull TextView scTvFollow,
      @NonNull TextView scTvName, @NonNull TextView scTvState, @NonNull TextView scTvTime,
      @NonNull ScTopicListView scViewTopicList, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.groupScCommentContainer = groupScCommentContainer;
    this.groupScEditContainer = groupScEditContainer;
    this.groupScTvComment = groupScTvComment;
    this.groupScTvCommentTips = groupScTvCommentTips;
    this.groupScTvDelete = groupScTvDelete;
    this.groupScTvEdit = groupScTvEdit;
    this.groupScTvPraise = groupScTvPraise;
    this.groupScTvShare = groupScTvShare;
    this.groupScVCommentDivider = groupScVCommentDivider;
    this.scBbBottom = scBbBottom;
    this.scFlContainer = scFlContainer;
    this.scFragmentContainer = scFragmentContainer;
    this.scIvAvatar = scIvAvatar;
    this.scTvContent = scTvContent;
    this.scTvFollow = scTvFollow;
    this.scTvName = scTvName;
    this.scTvState = scTvState;
    this.scTvTime = scTvTime;
    this.scViewTopicList = scViewTopicList;
    this.tvReason = tvReason;
  }

  /**
   * Returns the exact view handed to bind; after the one-argument inflate it has no parent until
   * the caller adds it somewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root comes
    // back unattached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching is always false here and is done by hand below, only when asked.
    View root = inflater.inflate(R.layout.sc_activity_post_detail, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView,
    // so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the root may already be
    // inside parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ScActivityPostDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out to the throw that follows it, and full success
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in field order and the first null ends the search, so only the earliest
      // missing view is reported; for example, if group_sc_edit_container and sc_tv_time are both
      // absent, id holds R.id.group_sc_edit_container at the break and only that name appears in
      // the message.
      id = R.id.group_sc_comment_container;
      Group groupScCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupScCommentContainer == null) {
        break missingId;
      }

      id = R.id.group_sc_edit_container;
      Group groupScEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupScEditContainer == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_comment;
      TextView groupScTvComment = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvComment == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_comment_tips;
      TextView groupScTvCommentTips = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvCommentTips == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_delete;
      TextView groupScTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvDelete == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_edit;
      TextView groupScTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvEdit == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_praise;
      TextView groupScTvPraise = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvPraise == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_share;
      TextView groupScTvShare = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvShare == null) {
        break missingId;
      }

      id = R.id.group_sc_v_comment_divider;
      View groupScVCommentDivider = ViewBindings.findChildViewById(rootView, id);
      if (groupScVCommentDivider == null) {
        break missingId;
      }

      // findChildViewById returns its generic type unchecked, so a view with this id but of
      // another class fails here with ClassCastException rather than with the missing-view error.
      id = R.id.sc_bb_bottom;
      BottomBar scBbBottom = ViewBindings.findChildViewById(rootView, id);
      if (scBbBottom == null) {
        break missingId;
      }

      id = R.id.sc_fl_container;
      FrameLayout scFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (scFlContainer == null) {
        break missingId;
      }

      id = R.id.sc_fragment_container;
      FragmentContainerView scFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (scFragmentContainer == null) {
        break missingId;
      }

      id = R.id.sc_iv_avatar;
      RCImageView scIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (scIvAvatar == null) {
        break missingId;
      }

      id = R.id.sc_tv_content;
      TextView scTvContent = ViewBindings.findChildViewById(rootView, id);
      if (scTvContent == null) {
        break missingId;
      }

      id = R.id.sc_tv_follow;
      TextView scTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (scTvFollow == null) {
        break missingId;
      }

      id = R.id.sc_tv_name;
      TextView scTvName = ViewBindings.findChildViewById(rootView, id);
      if (scTvName == null) {
        break missingId;
      }

      id = R.id.sc_tv_state;
      TextView scTvState = ViewBindings.findChildViewById(rootView, id);
      if (scTvState == null) {
        break missingId;
      }

      id = R.id.sc_tv_time;
      TextView scTvTime = ViewBindings.findChildViewById(rootView, id);
      if (scTvTime == null) {
        break missingId;
      }

      id = R.id.sc_view_topic_list;
      ScTopicListView scViewTopicList = ViewBindings.findChildViewById(rootView, id);
      if (scViewTopicList == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException, even after all lookups have passed.
      return new ScActivityPostDetailBinding((LinearLayout) rootView, groupScCommentContainer,
          groupScEditContainer, groupScTvComment, groupScTvCommentTips, groupScTvDelete,
          groupScTvEdit, groupScTvPraise, groupScTvShare, groupScVCommentDivider, scBbBottom,
          scFlContainer, scFragmentContainer, scIvAvatar, scTvContent, scTvFollow, scTvName,
          scTvState, scTvTime, scViewTopicList, tvReason);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName turns it into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException, so a caller that wants to handle a missing view
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
