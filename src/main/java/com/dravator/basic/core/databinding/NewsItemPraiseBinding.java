/*
 * Binds the news_item_praise layout, a RelativeLayout root that doubles as rlPraise, holding an
 * ImageView, a LinearLayout, a TextView and a plain View found by id. The inflate overloads
 * inflate the layout and call bind, which checks iv_praise, ll_praise, tv_praise_num and v_line in
 * that order. The first absent child ends the search with a NullPointerException carrying its
 * resource name; when all are present, an instance with final references is returned.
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

public final class NewsItemPraiseBinding implements ViewBinding {
  /**
   * Same object as rlPraise; bind casts the root to RelativeLayout, so a root of any other type
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final RelativeLayout rlPraise;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final View vLine;

  private NewsItemPraiseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llPraise, @NonNull RelativeLayout rlPraise,
      @NonNull TextView tvPraiseNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.llPraise = llPraise;
    this.rlPraise = rlPraise;
    this.tvPraiseNum = tvPraiseNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only supplies layout params during inflation; with attachToParent true it
   * must be non-null because addView is then called on it.
   */
  @NonNull
  public static NewsItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A tree lacking both ll_praise and v_line reports only ll_praise, because the break at the
   * first failed lookup skips the rest.
   */
  @NonNull
  public static NewsItemPraiseBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      // rlPraise needs no search: it is the root itself, cast between the lookups, so it never
      // produces a missing-id error.
      RelativeLayout rlPraise = (RelativeLayout) rootView;

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new NewsItemPraiseBinding((RelativeLayout) rootView, ivPraise, llPraise, rlPraise,
          tvPraiseNum, vLine);
    }
    // getResourceName yields a name like package:id/entry, so the message identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
