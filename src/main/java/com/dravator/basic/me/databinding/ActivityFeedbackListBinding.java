/*
 * Gives typed access to the activity_feedback_list layout: inflate builds the view tree and passes
 * it to bind, which finds each required child by id and constructs the binding only when all are
 * present. The first missing id ends the lookups with a NullPointerException naming that resource.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.me.R;

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built over the found child rather than the raw view.
   */
  @NonNull
  public final LayoutFeedbackAnnouncementBinding clFeedbackAnnouncement;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityFeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFeedbackAnnouncementBinding clFeedbackAnnouncement,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.clFeedbackAnnouncement = clFeedbackAnnouncement;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, sized with parent's layout
    // parameters when given; attaching is done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_feedback_announcement;
      View clFeedbackAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (clFeedbackAnnouncement == null) {
        break missingId;
      }
      // If the nested bind throws, its exception escapes before recyclerView is looked up.
      LayoutFeedbackAnnouncementBinding binding_clFeedbackAnnouncement = LayoutFeedbackAnnouncementBinding.bind(clFeedbackAnnouncement);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else ClassCastException after all lookups
      // pass.
      return new ActivityFeedbackListBinding((LinearLayout) rootView, binding_clFeedbackAnnouncement,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
