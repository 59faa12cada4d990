/*
 * Binds the live-style item layout. It exposes two top-level texts, tvTopName and tvMore, plus
 * thirteen views whose names come in first, second and third sets of Group, RCImageView, state
 * ImageView and title TextView, with an extra operate ImageView only in the first set. Both
 * inflate overloads delegate to bind. bind resolves all fifteen child views one after another and
 * throws NullPointerException naming the first id it cannot find. The root is kept only as the
 * private rootView returned by getRoot.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemStyleLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets visibility on the views the layout lists in it. Changing the
   * visibility of this one field can therefore show or hide a whole set of views without touching
   * each one.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final RCImageView groupIvImageFirst;

  @NonNull
  public final RCImageView groupIvImageSecond;

  @NonNull
  public final RCImageView groupIvImageThird;

  @NonNull
  public final ImageView groupIvOperateFirst;

  @NonNull
  public final ImageView groupIvStateFirst;

  @NonNull
  public final ImageView groupIvStateSecond;

  @NonNull
  public final ImageView groupIvStateThird;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final Group groupThird;

  @NonNull
  public final TextView groupTvTitleFirst;

  @NonNull
  public final TextView groupTvTitleSecond;

  @NonNull
  public final TextView groupTvTitleThird;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTopName;

  /**
   * Private; bind is the only caller, and it passes each argument only after its null check has
   * passed.
   */
  private NewsItemStyleLiveBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupFirst,
      @NonNull RCImageView groupIvImageFirst, @NonNull RCImageView groupIvImageSecond,
      @NonNull RCImageView groupIvImageThird, @NonNull ImageView groupIvOperateFirst,
      @NonNull ImageView groupIvStateFirst, @NonNull ImageView groupIvStateSecond,
      @NonNull ImageView groupIvStateThird, @NonNull Group groupSecond, @NonNull Group groupThird,
      @NonNull TextView groupTvTitleFirst, @NonNull TextView groupTvTitleSecond,
      @NonNull TextView groupTvTitleThird, @NonNull TextView tvMore, @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.groupFirst = groupFirst;
    this.groupIvImageFirst = groupIvImageFirst;
    this.groupIvImageSecond = groupIvImageSecond;
    this.groupIvImageThird = groupIvImageThird;
    this.groupIvOperateFirst = groupIvOperateFirst;
    this.groupIvStateFirst = groupIvStateFirst;
    this.groupIvStateSecond = groupIvStateSecond;
    this.groupIvStateThird = groupIvStateThird;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.groupTvTitleFirst = groupTvTitleFirst;
    this.groupTvTitleSecond = groupTvTitleSecond;
    this.groupTvTitleThird = groupTvTitleThird;
    this.tvMore = tvMore;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemStyleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, because false is always passed to the inflater, then adds the view to
   * parent by hand. bind sees the same view either way. attachToParent true requires a non-null
   * parent, or addView throws NullPointerException.
   */
  @NonNull
  public static NewsItemStyleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_style_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of the field names, not in layout order. When several views
   * are absent, the error names the first one in this order; for example, group_iv_image_second is
   * reported before tv_more.
   */
  @NonNull
  public static NewsItemStyleLiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check jump straight to the shared error path below,
    // instead of repeating the throw fifteen times.
    missingId: {
      id = R.id.group_first;
      // The return type of findChildViewById is inferred from the declared local type. A view of
      // another class under this id therefore fails here with ClassCastException, not with the
      // missing-id message.
      Group groupFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_image_first;
      RCImageView groupIvImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupIvImageFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_image_second;
      RCImageView groupIvImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupIvImageSecond == null) {
        break missingId;
      }

      id = R.id.group_iv_image_third;
      RCImageView groupIvImageThird = ViewBindings.findChildViewById(rootView, id);
      if (groupIvImageThird == null) {
        break missingId;
      }

      id = R.id.group_iv_operate_first;
      ImageView groupIvOperateFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupIvOperateFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_state_first;
      ImageView groupIvStateFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupIvStateFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_state_second;
      ImageView groupIvStateSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupIvStateSecond == null) {
        break missingId;
      }

      id = R.id.group_iv_state_third;
      ImageView groupIvStateThird = ViewBindings.findChildViewById(rootView, id);
      if (groupIvStateThird == null) {
        break missingId;
      }

      id = R.id.group_second;
      Group groupSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.group_third;
      Group groupThird = ViewBindings.findChildViewById(rootView, id);
      if (groupThird == null) {
        break missingId;
      }

      id = R.id.group_tv_title_first;
      TextView groupTvTitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupTvTitleFirst == null) {
        break missingId;
      }

      id = R.id.group_tv_title_second;
      TextView groupTvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupTvTitleSecond == null) {
        break missingId;
      }

      id = R.id.group_tv_title_third;
      TextView groupTvTitleThird = ViewBindings.findChildViewById(rootView, id);
      if (groupTvTitleThird == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fifteen lookups have succeeded.
      // A root of any other type fails with ClassCastException rather than the missing-id message.
      return new NewsItemStyleLiveBinding((ConstraintLayout) rootView, groupFirst, groupIvImageFirst,
          groupIvImageSecond, groupIvImageThird, groupIvOperateFirst, groupIvStateFirst,
          groupIvStateSecond, groupIvStateThird, groupSecond, groupThird, groupTvTitleFirst,
          groupTvTitleSecond, groupTvTitleThird, tvMore, tvTopName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
