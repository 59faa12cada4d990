/*
 * Inflates or binds the sc_item_post_comment layout and holds its ConstraintLayout root plus
 * twelve children, eleven of them image, text or linear-layout views and one an RCImageView. Both
 * inflate overloads delegate to bind, which resolves the twelve ids in a fixed sequence and hands
 * the views to the private constructor. Callers then reach each child through its public final
 * field. A layout missing any child makes bind throw a NullPointerException naming the first id it
 * could not find.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class ScItemPostCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public child field is set once in the constructor and is non-null whenever bind returns
   * a binding.
   */
  @NonNull
  public final RCImageView scIvHead;

  @NonNull
  public final ImageView scIvMore;

  /**
   * This child is typed as a LinearLayout, so the view with id sc_ll_reply must be one or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout scLlReply;

  @NonNull
  public final TextView scTvChildNum;

  @NonNull
  public final TextView scTvContent;

  @NonNull
  public final TextView scTvName;

  @NonNull
  public final TextView scTvPraise;

  @NonNull
  public final TextView scTvReplyFirst;

  @NonNull
  public final TextView scTvReplyMore;

  @NonNull
  public final TextView scTvReplySecond;

  @NonNull
  public final TextView scTvTime;

  @NonNull
  public final TextView tvCommentIp;

  /**
   * The parameter order must match the argument order in bind; the three reply TextViews and
   * scTvTime share one type, so swapping them still compiles but wires the wrong views.
   */
  private ScItemPostCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView scIvHead, @NonNull ImageView scIvMore, @NonNull LinearLayout scLlReply,
      @NonNull TextView scTvChildNum, @NonNull TextView scTvContent, @NonNull TextView scTvName,
      @NonNull TextView scTvPraise, @NonNull TextView scTvReplyFirst,
      @NonNull TextView scTvReplyMore, @NonNull TextView scTvReplySecond,
      @NonNull TextView scTvTime, @NonNull TextView tvCommentIp) {
    this.rootView = rootView;
    this.scIvHead = scIvHead;
    this.scIvMore = scIvMore;
    this.scLlReply = scLlReply;
    this.scTvChildNum = scTvChildNum;
    this.scTvContent = scTvContent;
    this.scTvName = scTvName;
    this.scTvPraise = scTvPraise;
    this.scTvReplyFirst = scTvReplyFirst;
    this.scTvReplyMore = scTvReplyMore;
    this.scTvReplySecond = scTvReplySecond;
    this.scTvTime = scTvTime;
    this.tvCommentIp = tvCommentIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sc_item_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostCommentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run from sc_iv_head down to tv_comment_ip; if only sc_tv_praise and sc_tv_time are
      // absent, the break happens at sc_tv_praise and later lookups never run.
      id = R.id.sc_iv_head;
      RCImageView scIvHead = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (scIvHead == null) {
        break missingId;
      }

      id = R.id.sc_iv_more;
      ImageView scIvMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scIvMore == null) {
        break missingId;
      }

      // A view found under this id that is not a LinearLayout throws ClassCastException here
      // rather than the missing-id error.
      id = R.id.sc_ll_reply;
      LinearLayout scLlReply = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scLlReply == null) {
        break missingId;
      }

      id = R.id.sc_tv_child_num;
      TextView scTvChildNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scTvChildNum == null) {
        break missingId;
      }

      id = R.id.sc_tv_content;
      TextView scTvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scTvContent == null) {
        break missingId;
      }

      id = R.id.sc_tv_name;
      TextView scTvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scTvName == null) {
        break missingId;
      }

      id = R.id.sc_tv_praise;
      TextView scTvPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scTvPraise == null) {
        break missingId;
      }

      // The reply lookups run first, more, second, which is the order used when choosing which
      // missing id to report.
      id = R.id.sc_tv_reply_first;
      TextView scTvReplyFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scTvReplyFirst == null) {
        break missingId;
      }

      id = R.id.sc_tv_reply_more;
      TextView scTvReplyMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scTvReplyMore == null) {
        break missingId;
      }

      id = R.id.sc_tv_reply_second;
      TextView scTvReplySecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scTvReplySecond == null) {
        break missingId;
      }

      id = R.id.sc_tv_time;
      TextView scTvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scTvTime == null) {
        break missingId;
      }

      // tv_comment_ip is looked up last, so it is reported only when all eleven earlier children
      // are present.
      id = R.id.tv_comment_ip;
      TextView tvCommentIp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIp == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and the arguments follow the
      // constructor's declared order.
      return new ScItemPostCommentBinding((ConstraintLayout) rootView, scIvHead, scIvMore,
          scLlReply, scTvChildNum, scTvContent, scTvName, scTvPraise, scTvReplyFirst, scTvReplyMore,
          scTvReplySecond, scTvTime, tvCommentIp);
    }
    // id still holds the failed lookup, and getResourceName gives its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
