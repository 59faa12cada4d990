/*
 * Binds the fragment_fly_card layout: a ConstraintLayout root with four ImageViews, six TextViews,
 * a MagicIndicator and a ViewPager2. inflate produces the views from the layout resource and hands
 * the root to bind. bind resolves all twelve views by ID in field declaration order and builds the
 * binding only when none is missing. After construction the object holds these references and
 * nothing else.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every public field is set once in the private constructor. Only bind reaches that constructor,
 * and only after each lookup returned a view, so no field is null on a returned instance.
 */
public final class FragmentFlyCardBinding implements ViewBinding {
  /**
   * Reached through getRoot as a ConstraintLayout. bind casts the root to that class only after
   * all twelve lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the twelve views and the root in the order bind passes them, which matches the field
   * declarations.
   */
  private FragmentFlyCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivHome, @NonNull ImageView ivPraise, @NonNull ImageView ivShare,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvHome, @NonNull TextView tvPraise,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvShare, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivHome = ivHome;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.magicIndicator = magicIndicator;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvHome = tvHome;
    this.tvPraise = tvPraise;
    this.tvPraiseNum = tvPraiseNum;
    this.tvShare = tvShare;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the root gets no parent
   * layout params.
   */
  @NonNull
  public static FragmentFlyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachment off. That way the parent can still supply layout
   * params, while the returned view stays the layout's own root for bind. When attachToParent is
   * true, addView attaches the root afterwards, and parent must then be non-null.
   */
  @NonNull
  public static FragmentFlyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fly_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlyCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // ivComment is checked first. If ivComment and viewPager2 are both missing, id is
      // R.id.ivComment at the break, and only that ID appears in the message.
      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // The view under this ID must be a MagicIndicator. The generic lookup casts to the
      // assignment type, so another class here throws ClassCastException rather than breaking out.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tvPraiseNum;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // Last lookup. Reaching the constructor below means all twelve IDs resolved under the root.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast happens after every child lookup, so a missing child is reported before a root of
      // the wrong class.
      return new FragmentFlyCardBinding((ConstraintLayout) rootView, ivComment, ivHome, ivPraise,
          ivShare, magicIndicator, tvComment, tvCommentNum, tvHome, tvPraise, tvPraiseNum, tvShare,
          viewPager2);
    }
    // id still holds the failing lookup's ID. getResourceName expands it into the
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
