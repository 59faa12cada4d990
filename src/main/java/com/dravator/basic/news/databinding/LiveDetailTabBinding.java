/*
 * Wraps the live_detail_tab layout, rooted in a RelativeLayout, in an object whose fields give
 * typed access to its EditText, two TextViews, two ImageViews, a LinearLayout and two
 * RelativeLayouts. Both inflate overloads build the view tree and then hand its root to bind,
 * which is also the entry point for a tree inflated elsewhere. bind resolves each required child
 * in a fixed order and throws on the first one it cannot find. The object keeps only these view
 * references and no other state.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.news.R;

public final class LiveDetailTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; rlLiveDetailBottomBar refers to this same RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout detailvieww;

  public final TextView emotionSend;

  public final EditText etComment;

  public final ImageView ivPraise;

  public final ImageView ivShare;

  public final LinearLayout llPraiseShare;

  public final RelativeLayout rlLiveDetailBottomBar;

  public final TextView tvPraiseNum;

  private LiveDetailTabBinding(RelativeLayout rootView,
      RelativeLayout detailvieww, TextView emotionSend,
      EditText etComment, ImageView ivPraise, ImageView ivShare,
      LinearLayout llPraiseShare, RelativeLayout rlLiveDetailBottomBar,
      TextView tvPraiseNum) {
    this.rootView = rootView;
    this.detailvieww = detailvieww;
    this.emotionSend = emotionSend;
    this.etComment = etComment;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.llPraiseShare = llPraiseShare;
    this.rlLiveDetailBottomBar = rlLiveDetailBottomBar;
    this.tvPraiseNum = tvPraiseNum;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  public static LiveDetailTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveDetailTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for it. attachToRoot
    // stays false so that the layout's own root comes back rather than the parent, and addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.live_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveDetailTabBinding bind(View rootView) {
    int id;
    // Before each lookup, id is set to the resource ID being searched for. A null result breaks
    // out of this labeled block, which skips the return and leaves id naming the absent view.
    missingId: {
      id = R.id.detailvieww;
      RelativeLayout detailvieww = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailvieww == null) { break missingId; }

      id = R.id.emotion_send;
      TextView emotionSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emotionSend == null) { break missingId; }

      id = R.id.et_comment;
      EditText etComment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) { break missingId; }

      id = R.id.iv_praise;
      ImageView ivPraise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) { break missingId; }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) { break missingId; }

      id = R.id.ll_praise_share;
      LinearLayout llPraiseShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPraiseShare == null) { break missingId; }

      // This field is taken from the root by a cast, not by a lookup, so it can never send control
      // to the missing-view path.
      RelativeLayout rlLiveDetailBottomBar = (RelativeLayout) rootView;

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) { break missingId; }

      return new LiveDetailTabBinding((RelativeLayout) rootView, detailvieww, emotionSend,
          etComment, ivPraise, ivShare, llPraiseShare, rlLiveDetailBottomBar, tvPraiseNum);
    }
    // This point is reached only after a break. For example, if et_comment is absent, id holds
    // R.id.et_comment and the message ends with that ID's full resource name, such as
    // package:id/et_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
