/*
 * Binds the srl_xh_classics_footer layout, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate adds the layout's contents
 * to parent and then binds parent itself, so getRoot returns that parent. bind finds five children
 * by ID in a fixed order: arrow image, left and right no-more-data lines, progress image, then
 * title text. It throws at the first one missing, so later lookups are not attempted.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.R;

public final class SrlXhClassicsFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final View srlClassicsNoMoreDataLineLeft;

  @NonNull
  public final View srlClassicsNoMoreDataLineRight;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  private SrlXhClassicsFooterBinding(@NonNull View rootView, @NonNull ImageView srlClassicsArrow,
      @NonNull View srlClassicsNoMoreDataLineLeft, @NonNull View srlClassicsNoMoreDataLineRight,
      @NonNull ImageView srlClassicsProgress, @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsNoMoreDataLineLeft = srlClassicsNoMoreDataLineLeft;
    this.srlClassicsNoMoreDataLineRight = srlClassicsNoMoreDataLineRight;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SrlXhClassicsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This inflate has no detached form, because the contents need a parent to go into, so a null
    // parent is rejected at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so this call returns parent and the new views
    // join parent's existing children.
    inflater.inflate(R.layout.srl_xh_classics_footer, parent);
    // Binding parent means every lookup searches all views under parent, not just the ones this
    // call added.
    return bind(parent);
  }

  @NonNull
  public static SrlXhClassicsFooterBinding bind(@NonNull View rootView) {
    int id = R.id.srl_classics_arrow;
    ImageView srlClassicsArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (srlClassicsArrow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.srl_classics_no_more_data_line_left;
    // Both line views are kept as plain Views, so no cast applies and a view of any type with the
    // ID is accepted.
    View srlClassicsNoMoreDataLineLeft = ViewBindings.findChildViewById(rootView, id);
    if (srlClassicsNoMoreDataLineLeft == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.srl_classics_no_more_data_line_right;
    View srlClassicsNoMoreDataLineRight = ViewBindings.findChildViewById(rootView, id);
    if (srlClassicsNoMoreDataLineRight == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.srl_classics_progress;
    ImageView srlClassicsProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (srlClassicsProgress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.srl_classics_title;
    TextView srlClassicsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (srlClassicsTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is stored as given, with no cast, so any View type can serve as the root.
    return new SrlXhClassicsFooterBinding(rootView, srlClassicsArrow, srlClassicsNoMoreDataLineLeft,
        srlClassicsNoMoreDataLineRight, srlClassicsProgress, srlClassicsTitle);
  }
}
