/*
 * Maps the news_item_bottom layout, a LinearLayout root with seven ImageViews, a nested
 * LinearLayout and twelve TextViews, onto twenty-one public fields, one of which is the root
 * itself. inflate creates the tree and hands the root to bind. bind looks up twenty child ids one
 * by one, stops at the first absent id and reports it through a NullPointerException. It calls the
 * private constructor only once every lookup has succeeded. Because the constructor takes every
 * view as @NonNull and the fields are final, a binding never holds a partial set of references.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class NewsItemBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivNewsClose;

  @NonNull
  public final ImageView ivPaywall;

  @NonNull
  public final ImageView ivPlayNews;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  /**
   * This is the same object as rootView and getRoot(). bind assigns the cast root here instead of
   * searching for a child with this id.
   */
  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llNewsProperty;

  @NonNull
  public final TextView tvNewsCommentNum;

  @NonNull
  public final TextView tvNewsPrice;

  @NonNull
  public final TextView tvNewsSource;

  @NonNull
  public final TextView tvNewsSpecial1;

  @NonNull
  public final TextView tvNewsSpecial2;

  @NonNull
  public final TextView tvNewsSpecial3;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTimeFront;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvRelationChannel;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvVisit;

  /**
   * Parameters arrive in the order bind resolves them. Many share the TextView or ImageView type,
   * so swapping two arguments would still compile but would wire fields to the wrong views.
   */
  private NewsItemBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivNewsClose, @NonNull ImageView ivPaywall, @NonNull ImageView ivPlayNews,
      @NonNull ImageView ivTag1, @NonNull ImageView ivTag2, @NonNull ImageView ivTag3,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llNewsProperty,
      @NonNull TextView tvNewsCommentNum, @NonNull TextView tvNewsPrice,
      @NonNull TextView tvNewsSource, @NonNull TextView tvNewsSpecial1,
      @NonNull TextView tvNewsSpecial2, @NonNull TextView tvNewsSpecial3,
      @NonNull TextView tvNewsTime, @NonNull TextView tvNewsTimeFront,
      @NonNull TextView tvPraiseCount, @NonNull TextView tvRelationChannel, @NonNull TextView tvTop,
      @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.ivNewsClose = ivNewsClose;
    this.ivPaywall = ivPaywall;
    this.ivPlayNews = ivPlayNews;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.llBottomContainer = llBottomContainer;
    this.llNewsProperty = llNewsProperty;
    this.tvNewsCommentNum = tvNewsCommentNum;
    this.tvNewsPrice = tvNewsPrice;
    this.tvNewsSource = tvNewsSource;
    this.tvNewsSpecial1 = tvNewsSpecial1;
    this.tvNewsSpecial2 = tvNewsSpecial2;
    this.tvNewsSpecial3 = tvNewsSpecial3;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTimeFront = tvNewsTimeFront;
    this.tvPraiseCount = tvPraiseCount;
    this.tvRelationChannel = tvRelationChannel;
    this.tvTop = tvTop;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is also reachable as llBottomContainer.
    return rootView;
  }

  @NonNull
  public static NewsItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes from the layout file are not built into
    // LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root. The optional addView
    // after it attaches that root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_calendar;
      // The lookup order decides which id the exception reports when several are absent. A layout
      // missing both iv_calendar and tv_visit reports iv_calendar, because the break happens
      // before tv_visit is tried.
      ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.iv_news_close;
      ImageView ivNewsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      id = R.id.iv_paywall;
      ImageView ivPaywall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPaywall == null) {
        break missingId;
      }

      id = R.id.iv_play_news;
      ImageView ivPlayNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNews == null) {
        break missingId;
      }

      id = R.id.iv_tag_1;
      // Each result is cast to its declared class, so a view with id iv_tag_1 that is not an
      // ImageView throws ClassCastException rather than the missing-view exception.
      ImageView ivTag1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.iv_tag_2;
      ImageView ivTag2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag2 == null) {
        break missingId;
      }

      id = R.id.iv_tag_3;
      ImageView ivTag3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTag3 == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a rootView that is not a LinearLayout
      // fails with ClassCastException even if ll_news_property and later ids are also missing.
      LinearLayout llBottomContainer = (LinearLayout) rootView;

      id = R.id.ll_news_property;
      // Only ll_news_property is searched for here. The root's own LinearLayout came from the cast
      // above and needs no id of its own.
      LinearLayout llNewsProperty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNewsProperty == null) {
        break missingId;
      }

      id = R.id.tv_news_comment_num;
      TextView tvNewsCommentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_news_price;
      TextView tvNewsPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsPrice == null) {
        break missingId;
      }

      id = R.id.tv_news_source;
      TextView tvNewsSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSource == null) {
        break missingId;
      }

      id = R.id.tv_news_special1;
      TextView tvNewsSpecial1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSpecial1 == null) {
        break missingId;
      }

      id = R.id.tv_news_special2;
      TextView tvNewsSpecial2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSpecial2 == null) {
        break missingId;
      }

      id = R.id.tv_news_special3;
      TextView tvNewsSpecial3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSpecial3 == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tv_news_time_front;
      TextView tvNewsTimeFront = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTimeFront == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_relation_channel;
      TextView tvRelationChannel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelationChannel == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups returned views. The second cast of
      // rootView cannot fail here, because the same cast already succeeded above.
      return new NewsItemBottomBinding((LinearLayout) rootView, ivCalendar, ivNewsClose, ivPaywall, ivPlayNews,
          ivTag1, ivTag2, ivTag3, llBottomContainer, llNewsProperty, tvNewsCommentNum, tvNewsPrice,
          tvNewsSource, tvNewsSpecial1, tvNewsSpecial2, tvNewsSpecial3, tvNewsTime, tvNewsTimeFront,
          tvPraiseCount, tvRelationChannel, tvTop, tvVisit);
    }
    // id is the last one assigned, which is the failed lookup. For example, if lookups succeed
    // through tv_news_time but tv_news_time_front is missing, id is R.id.tv_news_time_front and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
