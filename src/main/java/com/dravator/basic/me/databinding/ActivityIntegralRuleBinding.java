/*
 * Binds the activity_integral_rule layout with a RelativeLayout root and three required children:
 * empty_view, top_line and tv_content. inflate produces the tree and bind searches the ids in that
 * order, building the binding only when all three are found.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

public final class ActivityIntegralRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * Typed only as View, so any view class under top_line satisfies the lookup.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvContent;

  private ActivityIntegralRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull View topLine, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.topLine = topLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout is inflated unattached; parent, if given, supplies layout parameters, and adding to
    // it happens only on request.
    View root = inflater.inflate(R.layout.activity_integral_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.top_line;
      // No cast narrower than View applies here, so this lookup fails only when the id is absent.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityIntegralRuleBinding((RelativeLayout) rootView, emptyView, topLine,
          tvContent);
    }
    // On failure id holds the last id tried, e.g. R.id.tv_content when the first two were found,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
