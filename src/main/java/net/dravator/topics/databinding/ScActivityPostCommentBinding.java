/*
 * Binds sc_activity_post_comment, a LinearLayout root holding a BottomBar and a
 * FragmentContainerView. The inflate overloads create the tree and delegate to bind, which returns
 * both references or throws a NullPointerException naming the first missing ID.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.dravator.basic.core.widget.BottomBar;

import net.dravator.topics.R;

public final class ScActivityPostCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBar scBbBottom;

  @NonNull
  public final FragmentContainerView scFragmentContainer;

  private ScActivityPostCommentBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBar scBbBottom, @NonNull FragmentContainerView scFragmentContainer) {
    this.rootView = rootView;
    this.scBbBottom = scBbBottom;
    this.scFragmentContainer = scFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root, which bind needs; attaching
    // happens separately when asked.
    View root = inflater.inflate(R.layout.sc_activity_post_comment, parent, false);
    if (attachToParent) {
      // parent is required here; a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScActivityPostCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // sc_bb_bottom is checked before sc_fragment_container, so it is the one reported if both
      // are missing.
      id = R.id.sc_bb_bottom;
      BottomBar scBbBottom = ViewBindings.findChildViewById(rootView, id);
      if (scBbBottom == null) {
        break missingId;
      }

      id = R.id.sc_fragment_container;
      // A view with this ID that is not a FragmentContainerView fails the implicit cast in this
      // assignment.
      FragmentContainerView scFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (scFragmentContainer == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ScActivityPostCommentBinding((LinearLayout) rootView, scBbBottom,
          scFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
