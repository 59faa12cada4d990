/*
 * Binds the item_shot_video layout, a LinearLayout root with a FrameLayout, a NineGridView and
 * four TextViews. inflate creates the tree, and bind resolves the six children in order, producing
 * a binding only when all are present and otherwise throwing with the first missing id. Callers
 * reach the root through getRoot and each child through its final field.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.me.R;

public final class ItemShotVideoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout itemContentImgLayout;

  /**
   * Bound from the id nineGridView as written, unlike the snake_case ids of the other children.
   */
  public final NineGridView nineGridView;

  public final TextView tvBrowseCount;

  public final TextView tvState;

  public final TextView tvTime;

  public final TextView tvTitle;

  private ItemShotVideoBinding(LinearLayout rootView,
      FrameLayout itemContentImgLayout, NineGridView nineGridView,
      TextView tvBrowseCount, TextView tvState, TextView tvTime,
      TextView tvTitle) {
    this.rootView = rootView;
    this.itemContentImgLayout = itemContentImgLayout;
    this.nineGridView = nineGridView;
    this.tvBrowseCount = tvBrowseCount;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemShotVideoBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no container to be built against.
    return inflate(inflater, null, false);
  }

  public static ItemShotVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shot_video, parent, false);
    // Adding after inflation, not inside it, keeps the returned view the layout root whichever way
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShotVideoBinding bind(View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    missingId: {
      id = R.id.item_content_img_layout;
      FrameLayout itemContentImgLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemContentImgLayout == null) {
        break missingId;
      }

      // Checked second: if item_content_img_layout is present and nineGridView is missing, the
      // error names nineGridView and the four TextViews are never searched.
      id = R.id.nineGridView;
      NineGridView nineGridView = (NineGridView) ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.tv_browse_count;
      TextView tvBrowseCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseCount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children are non-null here; the root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ItemShotVideoBinding((LinearLayout) rootView, itemContentImgLayout, nineGridView,
          tvBrowseCount, tvState, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
