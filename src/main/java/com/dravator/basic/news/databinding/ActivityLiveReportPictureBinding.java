/*
 * Binds the activity_live_report_picture layout, a ConstraintLayout root, to six typed child
 * views. inflate builds the layout and calls bind. bind looks the children up in field order and
 * constructs the binding only when all six are found; otherwise it throws NullPointerException
 * with the resource name of the first id that failed.
 */
package com.dravator.basic.news.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.news.R;

public final class ActivityLiveReportPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIndex;

  /**
   * ViewPager2, not the ViewPager that ActivityLiveBinding binds under the same view_pager id; the
   * type follows this layout only.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after all six lookups returned non-null views.
   */
  private ActivityLiveReportPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownload, @NonNull ImageView ivShare,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCount, @NonNull TextView tvIndex,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvIndex = tvIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveReportPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveReportPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only provides layout params; attachment, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_report_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveReportPictureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before each lookup; if both tv_count and tv_index are missing, the search
    // stops at tv_count and only that id is reported.
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // The same iv_share id is bound in ActivityLiveBinding, but each binding searches only under
      // its own root, so the two never resolve to each other's view.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a root of another type fails with
      // ClassCastException only after all children were found.
      return new ActivityLiveReportPictureBinding((ConstraintLayout) rootView, ivDownload, ivShare,
          recyclerView, tvCount, tvIndex, viewPager);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
