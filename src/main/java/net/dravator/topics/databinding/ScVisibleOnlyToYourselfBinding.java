/*
 * Gives typed access to the TextView and ImageView inside the sc_visible_only_to_yourself layout,
 * whose root must be a ConstraintLayout. inflate creates the layout and hands the root to bind,
 * which checks both children and returns the holder, or throws an exception naming the first one
 * it could not find.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.dravator.topics.R;

public final class ScVisibleOnlyToYourselfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scListGone;

  @NonNull
  public final ImageView scLock;

  private ScVisibleOnlyToYourselfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scListGone, @NonNull ImageView scLock) {
    this.rootView = rootView;
    this.scListGone = scListGone;
    this.scLock = scLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScVisibleOnlyToYourselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScVisibleOnlyToYourselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the view is added to it separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sc_visible_only_to_yourself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScVisibleOnlyToYourselfBinding bind(@NonNull View rootView) {
    // id holds the id of the view that was looked up last, so a missing one can be reported.
    int id;
    // Lookups run in field order and stop at the first miss: if sc_list_gone is found but sc_lock
    // is not, id is R.id.sc_lock when the block is left, and that name goes into the exception.
    missingId: {
      id = R.id.sc_list_gone;
      TextView scListGone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scListGone == null) {
        break missingId;
      }

      id = R.id.sc_lock;
      ImageView scLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scLock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after both
      // children were found.
      return new ScVisibleOnlyToYourselfBinding((ConstraintLayout) rootView, scListGone, scLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
