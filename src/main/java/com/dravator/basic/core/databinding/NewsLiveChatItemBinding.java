/*
 * Turns the news_live_chat_item layout into an object holding its RelativeLayout root and nineteen
 * views beneath it: image views, two LinearLayouts, three RelativeLayouts and ten TextViews.
 * inflate creates the tree and passes its root to bind. bind searches for every child by ID, in
 * alphabetical order of the ID names. A single absent child aborts the whole bind with a
 * NullPointerException naming that ID, so every field of a returned binding is non-null. Unlike
 * some bindings in this package, no field repeats the root, which is reachable only through
 * getRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsLiveChatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoverActivity;

  @NonNull
  public final ImageView ivLogoActivity;

  @NonNull
  public final ImageView ivLogoLeft;

  @NonNull
  public final ImageView ivLogoRight;

  @NonNull
  public final LinearLayout llTextLeft;

  @NonNull
  public final LinearLayout llTextRight;

  /**
   * rlActivityView, rlChatView and rlGiftView are three separate RelativeLayouts found beneath the
   * root; none of them is the root itself.
   */
  @NonNull
  public final RelativeLayout rlActivityView;

  @NonNull
  public final RelativeLayout rlChatView;

  @NonNull
  public final RelativeLayout rlGiftView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvDateGift;

  @NonNull
  public final TextView tvDateLeft;

  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvTimeActivity;

  @NonNull
  public final TextView tvTitleActivity;

  @NonNull
  public final TextView tvUserActivity;

  @NonNull
  public final TextView tvUserLeft;

  /**
   * Private, so a binding can only come from bind, which has already checked all nineteen lookups.
   * The argument order matches the field order. Swapping two same-typed arguments would still
   * compile but attach the wrong views to the fields.
   */
  private NewsLiveChatItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoverActivity, @NonNull ImageView ivLogoActivity,
      @NonNull ImageView ivLogoLeft, @NonNull ImageView ivLogoRight,
      @NonNull LinearLayout llTextLeft, @NonNull LinearLayout llTextRight,
      @NonNull RelativeLayout rlActivityView, @NonNull RelativeLayout rlChatView,
      @NonNull RelativeLayout rlGiftView, @NonNull TextView tvContent,
      @NonNull TextView tvContentLeft, @NonNull TextView tvContentRight,
      @NonNull TextView tvDateGift, @NonNull TextView tvDateLeft,
      @NonNull TextView tvDateRight, @NonNull TextView tvTimeActivity,
      @NonNull TextView tvTitleActivity, @NonNull TextView tvUserActivity,
      @NonNull TextView tvUserLeft) {
    this.rootView = rootView;
    this.ivCoverActivity = ivCoverActivity;
    this.ivLogoActivity = ivLogoActivity;
    this.ivLogoLeft = ivLogoLeft;
    this.ivLogoRight = ivLogoRight;
    this.llTextLeft = llTextLeft;
    this.llTextRight = llTextRight;
    this.rlActivityView = rlActivityView;
    this.rlChatView = rlChatView;
    this.rlGiftView = rlGiftView;
    this.tvContent = tvContent;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvDateGift = tvDateGift;
    this.tvDateLeft = tvDateLeft;
    this.tvDateRight = tvDateRight;
    this.tvTimeActivity = tvTimeActivity;
    this.tvTitleActivity = tvTitleActivity;
    this.tvUserActivity = tvUserActivity;
    this.tvUserLeft = tvUserLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static NewsLiveChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root element are not turned into
    // LayoutParams, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the layout root, not the parent, for bind. With
    // attachToParent true the view is added here, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.news_live_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveChatItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the exception can name it. If tv_date_left and
    // tv_user_left are both absent, only tv_date_left is reported, since the lookup stops at the
    // first gap.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants. An ID placed on the
      // root element itself counts as missing, and a root that is not a ViewGroup fails at this
      // first lookup.
      id = R.id.iv_cover_activity;
      ImageView ivCoverActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverActivity == null) {
        break missingId;
      }

      id = R.id.iv_logo_activity;
      ImageView ivLogoActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoActivity == null) {
        break missingId;
      }

      id = R.id.iv_logo_left;
      ImageView ivLogoLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoLeft == null) {
        break missingId;
      }

      id = R.id.iv_logo_right;
      ImageView ivLogoRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoRight == null) {
        break missingId;
      }

      id = R.id.ll_text_left;
      LinearLayout llTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTextLeft == null) {
        break missingId;
      }

      id = R.id.ll_text_right;
      LinearLayout llTextRight = ViewBindings.findChildViewById(rootView, id);
      if (llTextRight == null) {
        break missingId;
      }

      id = R.id.rl_activity_view;
      RelativeLayout rlActivityView = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityView == null) {
        break missingId;
      }

      id = R.id.rl_chat_view;
      RelativeLayout rlChatView = ViewBindings.findChildViewById(rootView, id);
      if (rlChatView == null) {
        break missingId;
      }

      id = R.id.rl_gift_view;
      RelativeLayout rlGiftView = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_left;
      TextView tvContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLeft == null) {
        break missingId;
      }

      id = R.id.tv_content_right;
      TextView tvContentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRight == null) {
        break missingId;
      }

      id = R.id.tv_date_gift;
      TextView tvDateGift = ViewBindings.findChildViewById(rootView, id);
      if (tvDateGift == null) {
        break missingId;
      }

      id = R.id.tv_date_left;
      TextView tvDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLeft == null) {
        break missingId;
      }

      id = R.id.tv_date_right;
      TextView tvDateRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRight == null) {
        break missingId;
      }

      id = R.id.tv_time_activity;
      TextView tvTimeActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeActivity == null) {
        break missingId;
      }

      id = R.id.tv_title_activity;
      TextView tvTitleActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleActivity == null) {
        break missingId;
      }

      id = R.id.tv_user_activity;
      TextView tvUserActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserActivity == null) {
        break missingId;
      }

      id = R.id.tv_user_left;
      TextView tvUserLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLeft == null) {
        break missingId;
      }

      // The root is cast only here, after all nineteen lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-ID error.
      return new NewsLiveChatItemBinding((RelativeLayout) rootView, ivCoverActivity, ivLogoActivity,
          ivLogoLeft, ivLogoRight, llTextLeft, llTextRight, rlActivityView, rlChatView, rlGiftView,
          tvContent, tvContentLeft, tvContentRight, tvDateGift, tvDateLeft, tvDateRight,
          tvTimeActivity, tvTitleActivity, tvUserActivity, tvUserLeft);
    }
    // getResourceName gives the full package:type/entry form; an absent tv_date_gift, for example,
    // yields a message ending in id/tv_date_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
