/*
 * Binds the rmcb_pop_final_review layout, whose RelativeLayout root is exposed twice: through
 * getRoot and as contentLayout. inflate builds the view, and bind collects five more children by
 * id. bind returns a holder with all seven references, or throws a NullPointerException naming the
 * first child it could not find.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.rmcb.R;

public final class RmcbPopFinalReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same instance as rootView, so anything done through contentLayout acts on the root.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout publishTimeLayout;

  @NonNull
  public final AppCompatTextView publishTimeTv;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvLeft, tvRight and tvTitle share the type TextView. Arguments in bind must keep this order,
   * because a swap compiles but wires the wrong view.
   */
  private RmcbPopFinalReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout publishTimeLayout,
      @NonNull AppCompatTextView publishTimeTv, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.publishTimeLayout = publishTimeLayout;
    this.publishTimeTv = publishTimeTv;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbPopFinalReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbPopFinalReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is left to the check below,
    // so bind receives the inflated root.
    View root = inflater.inflate(R.layout.rmcb_pop_final_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbPopFinalReviewBinding bind(@NonNull View rootView) {
    // The root itself serves as the content layout; the remaining children are looked up in
    // turn and the first missing one is reported by its id.
    RelativeLayout contentLayout = (RelativeLayout) rootView;

    // The root was cast above, before any lookup. A root that is not a RelativeLayout therefore
    // fails with ClassCastException before any child is checked.
    int id;
    missingId: {
      id = R.id.publishTimeLayout;
      LinearLayout publishTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (publishTimeLayout == null) {
        break missingId;
      }

      id = R.id.publishTimeTv;
      AppCompatTextView publishTimeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (publishTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and contentLayout are passed as the same object, so both fields end up equal.
      return new RmcbPopFinalReviewBinding((RelativeLayout) rootView, contentLayout,
          publishTimeLayout, publishTimeTv, tvLeft, tvRight, tvTitle);
    }
    // Example: if publishTimeTv is missing, id holds R.id.publishTimeTv and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
