/*
 * Holds typed references to the fifteen required views of the fragment_rft_vod_detail_have_comment
 * layout under a RelativeLayout root. These include an XYVideoPlayer, a FragmentContainerView, a
 * FolderTextView and the comment-list views. Both inflate overloads end in bind, which checks each
 * id in declaration order and builds the holder only when every one resolves. A layout missing any
 * of these ids cannot be bound at all, because bind throws a NullPointerException naming the first
 * absent id instead of returning a partial binding.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.rft.R;

public final class FragmentRftVodDetailHaveCommentBinding implements ViewBinding {
  /**
   * Root of the tree: the same view passed to bind, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final EmptyLayout emptyView;

  /**
   * A FragmentContainerView, so it can host a nested fragment. The binding holds only the
   * container, not any fragment.
   */
  public final FragmentContainerView flContainer;

  public final FrameLayout flContent;

  public final ImageView ivBack;

  public final ImageView ivCancel;

  public final ImageView ivVideoShare;

  public final View line1;

  public final TextView programTitle;

  public final RelativeLayout rlCommentList;

  public final TextView tvComment;

  public final TextView tvCommentTitle;

  public final FolderTextView tvSummary;

  public final TextView tvTitle;

  public final XYVideoPlayer videoView;

  public final View viewLine;

  /**
   * Private, so callers obtain instances only through bind, after every argument has been checked
   * non-null.
   */
  private FragmentRftVodDetailHaveCommentBinding(RelativeLayout rootView,
      EmptyLayout emptyView, FragmentContainerView flContainer,
      FrameLayout flContent, ImageView ivBack, ImageView ivCancel,
      ImageView ivVideoShare, View line1, TextView programTitle,
      RelativeLayout rlCommentList, TextView tvComment,
      TextView tvCommentTitle, FolderTextView tvSummary, TextView tvTitle,
      XYVideoPlayer videoView, View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flContainer = flContainer;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivVideoShare = ivVideoShare;
    this.line1 = line1;
    this.programTitle = programTitle;
    this.rlCommentList = rlCommentList;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentRftVodDetailHaveCommentBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root comes back unattached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static FragmentRftVodDetailHaveCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches. Attachment happens once, below, and only
    // when requested.
    View root = inflater.inflate(R.layout.fragment_rft_vod_detail_have_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if it throws, the root stays attached to parent.
    return bind(root);
  }

  public static FragmentRftVodDetailHaveCommentBinding bind(View rootView) {
    // Set before each lookup, so on a break it holds the id of the view that failed.
    int id;
    // With several ids missing, only the first in this order is reported. Once that view is added,
    // the next missing one is reported on the following run.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_video_share;
      ImageView ivVideoShare = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoShare == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.rl_comment_list;
      RelativeLayout rlCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentList == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      FolderTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The player is looked up like any other child, and bind only finds it without configuring
      // anything.
      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new FragmentRftVodDetailHaveCommentBinding((RelativeLayout) rootView, emptyView,
          flContainer, flContent, ivBack, ivCancel, ivVideoShare, line1, programTitle,
          rlCommentList, tvComment, tvCommentTitle, tvSummary, tvTitle, videoView, viewLine);
    }
    // getResourceName gives the id's full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
