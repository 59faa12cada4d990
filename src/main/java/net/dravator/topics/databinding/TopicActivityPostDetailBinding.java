/*
 * Binds the topic_activity_post_detail layout to typed fields, one per required child, plus a
 * LinearLayout root. Either inflate overload creates the view tree and passes its root to bind,
 * and bind is also the entry point when the tree already exists. bind walks 24 ids in a fixed
 * order, stops at the first one that is absent and throws with that id's resource name, so an
 * instance exists only once every field has been found. The fields are final and set once, so a
 * binding keeps pointing at the views of the tree it was built on.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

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
import net.dravator.topics.widget.topic.PostTopicListView;

public final class TopicActivityPostDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references together and is not
   * their parent.
   */
  @NonNull
  public final Group groupLjCommentContainer;

  @NonNull
  public final Group groupLjEditContainer;

  @NonNull
  public final TextView groupLjTvComment;

  @NonNull
  public final TextView groupLjTvCommentTips;

  @NonNull
  public final TextView groupLjTvDelete;

  @NonNull
  public final TextView groupLjTvEdit;

  @NonNull
  public final TextView groupLjTvPosition;

  @NonNull
  public final TextView groupLjTvPraise;

  @NonNull
  public final TextView groupLjTvShare;

  /**
   * Held as a plain View, so bind checks only that the id exists, not what kind of view carries
   * it.
   */
  @NonNull
  public final View groupLjVCommentDivider;

  @NonNull
  public final BottomBar ljBbBottom;

  @NonNull
  public final FrameLayout ljFlContainer;

  @NonNull
  public final FragmentContainerView ljFragmentContainer;

  @NonNull
  public final RCImageView ljIvAvatar;

  /**
   * Typed as PostTopicListView, a class of this program; the layout must declare this type or a
   * subclass, or bind fails on the cast.
   */
  @NonNull
  public final PostTopicListView ljTag;

  @NonNull
  public final TextView ljTvContent;

  @NonNull
  public final TextView ljTvFollow;

  @NonNull
  public final TextView ljTvName;

  @NonNull
  public final TextView ljTvState;

  @NonNull
  public final TextView ljTvTime;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after each of the 24 children has
   * been found; the arguments follow the same order as the lookups.
   */
  private TopicActivityPostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Group groupLjCommentContainer, @NonNull Group groupLjEditContainer,
      @NonNull TextView groupLjTvComment, @NonNull TextView groupLjTvCommentTips,
      @NonNull TextView groupLjTvDelete, @NonNull TextView groupLjTvEdit,
      @NonNull TextView groupLjTvPosition, @NonNull TextView groupLjTvPraise,
      @NonNull TextView groupLjTvShare, @NonNull View groupLjVCommentDivider,
      @NonNull BottomBar ljBbBottom, @NonNull FrameLayout ljFlContainer,
      @NonNull FragmentContainerView ljFragmentContainer, @NonNull RCImageView ljIvAvatar,
      @NonNull PostTopicListView ljTag, @NonNull TextView ljTvContent,
      @NonNull TextView ljTvFollow, @NonNull TextView ljTvName, @NonNull TextView ljTvState,
      @NonNull TextView ljTvTime, @NonNull LinearLayout llReason, @NonNull TextView tvReason,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupLjCommentContainer = groupLjCommentContainer;
    this.groupLjEditContainer = groupLjEditContainer;
    this.groupLjTvComment = groupLjTvComment;
    this.groupLjTvCommentTips = groupLjTvCommentTips;
    this.groupLjTvDelete = groupLjTvDelete;
    this.groupLjTvEdit = groupLjTvEdit;
    this.groupLjTvPosition = groupLjTvPosition;
    this.groupLjTvPraise = groupLjTvPraise;
    this.groupLjTvShare = groupLjTvShare;
    this.groupLjVCommentDivider = groupLjVCommentDivider;
    this.ljBbBottom = ljBbBottom;
    this.ljFlContainer = ljFlContainer;
    this.ljFragmentContainer = ljFragmentContainer;
    this.ljIvAvatar = ljIvAvatar;
    this.ljTag = ljTag;
    this.ljTvContent = ljTvContent;
    this.ljTvFollow = ljTvFollow;
    this.ljTvName = ljTvName;
    this.ljTvState = ljTvState;
    this.ljTvTime = ljTvTime;
    this.llReason = llReason;
    this.tvReason = tvReason;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so layout_ attributes on
    // the root take effect only once something adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so its LayoutParams type fits the root, but attachToRoot is false so the
    // inflater does not add it; the branch below adds it once when asked.
    View root = inflater.inflate(R.layout.topic_activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivityPostDetailBinding bind(@NonNull View rootView) {
    // id holds the id of the view that was looked up last, so a missing one can be reported.
    int id;
    // Each lookup breaks out of this labeled block on a miss, which skips the return and reaches
    // the exception with id still set to that lookup's id.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is named: if
      // group_lj_edit_container and tv_title are both missing, the message names
      // group_lj_edit_container.
      id = R.id.group_lj_comment_container;
      Group groupLjCommentContainer = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupLjCommentContainer == null) {
        break missingId;
      }

      id = R.id.group_lj_edit_container;
      Group groupLjEditContainer = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupLjEditContainer == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_comment;
      TextView groupLjTvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvComment == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_comment_tips;
      TextView groupLjTvCommentTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvCommentTips == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_delete;
      TextView groupLjTvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvDelete == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_edit;
      TextView groupLjTvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvEdit == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_position;
      TextView groupLjTvPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvPosition == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_praise;
      TextView groupLjTvPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvPraise == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_share;
      TextView groupLjTvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvShare == null) {
        break missingId;
      }

      id = R.id.group_lj_v_comment_divider;
      // There is no cast here, so any view class carrying this id passes.
      View groupLjVCommentDivider = ViewBindings.findChildViewById(rootView, id);
      if (groupLjVCommentDivider == null) {
        break missingId;
      }

      id = R.id.lj_bb_bottom;
      BottomBar ljBbBottom = (BottomBar) ViewBindings.findChildViewById(rootView, id);
      if (ljBbBottom == null) {
        break missingId;
      }

      id = R.id.lj_fl_container;
      // FrameLayout and FragmentContainerView are found the same way as the other views; neither
      // is checked for having children.
      FrameLayout ljFlContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ljFlContainer == null) {
        break missingId;
      }

      id = R.id.lj_fragment_container;
      FragmentContainerView ljFragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (ljFragmentContainer == null) {
        break missingId;
      }

      id = R.id.lj_iv_avatar;
      RCImageView ljIvAvatar = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ljIvAvatar == null) {
        break missingId;
      }

      id = R.id.lj_tag;
      // A view with this id but of another class throws ClassCastException, not the missing-view
      // exception below.
      PostTopicListView ljTag = (PostTopicListView) ViewBindings.findChildViewById(rootView, id);
      if (ljTag == null) {
        break missingId;
      }

      id = R.id.lj_tv_content;
      TextView ljTvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ljTvContent == null) {
        break missingId;
      }

      id = R.id.lj_tv_follow;
      TextView ljTvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ljTvFollow == null) {
        break missingId;
      }

      id = R.id.lj_tv_name;
      TextView ljTvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ljTvName == null) {
        break missingId;
      }

      // lj_tv_state and tv_state further down are separate ids, and both must be present.
      id = R.id.lj_tv_state;
      TextView ljTvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ljTvState == null) {
        break missingId;
      }

      id = R.id.lj_tv_time;
      TextView ljTvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ljTvTime == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root throws ClassCastException here, after
      // every child lookup has already succeeded.
      return new TopicActivityPostDetailBinding((LinearLayout) rootView, groupLjCommentContainer,
          groupLjEditContainer, groupLjTvComment, groupLjTvCommentTips, groupLjTvDelete,
          groupLjTvEdit, groupLjTvPosition, groupLjTvPraise, groupLjTvShare, groupLjVCommentDivider,
          ljBbBottom, ljFlContainer, ljFragmentContainer, ljIvAvatar, ljTag, ljTvContent, ljTvFollow,
          ljTvName, ljTvState, ljTvTime, llReason, tvReason, tvState, tvTitle);
    }
    // getResourceName returns the id in package:type/entry form, which is appended to the message
    // so the exception names the missing view; the label and this local share a name legally
    // because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
