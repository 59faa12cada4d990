/*
 * Binds the fragment_ad_pic layout: a ConstraintLayout root with two FrameLayouts, an ImageButton,
 * two TextViews and a ViewPagerFixed. The inflate overloads create the tree and pass it to bind,
 * which resolves the six children by id in a fixed order and only then constructs the binding; a
 * missing child ends in NullPointerException naming its id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.ViewPagerFixed;

public final class FragmentAdPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final FrameLayout flTopTitle;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * ViewPagerFixed is a project view class; bind casts the lookup to it, so a view of another
   * class under this id fails the cast.
   */
  @NonNull
  public final ViewPagerFixed viewpager;

  /**
   * Private; bind is the sole caller and passes only views that were found.
   */
  private FragmentAdPicBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flHead,
      @NonNull FrameLayout flTopTitle, @NonNull ImageButton leftBtn, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.flTopTitle = flTopTitle;
    this.leftBtn = leftBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root for bind; the parent, when given,
    // still sets its layout params.
    View root = inflater.inflate(R.layout.fragment_ad_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdPicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // fl_head is checked first, so if fl_head and tv_desc were both missing the message would
      // name fl_head.
      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.fl_top_title;
      FrameLayout flTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTopTitle == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The generic result is cast to ViewPagerFixed at assignment; a view of another class with
      // this id throws ClassCastException instead of reporting a missing id.
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAdPicBinding((ConstraintLayout) rootView, flHead, flTopTitle, leftBtn,
          tvDesc, tvTitle, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
