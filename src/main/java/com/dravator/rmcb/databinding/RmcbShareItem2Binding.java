/*
 * Wraps the rmcb_share_item2 layout, a LinearLayout root that also serves as the shareBtn field,
 * with an ImageView and a TextView inside it. inflate passes the new tree to bind. bind casts the
 * root, then finds the two children by ID, throwing a NullPointerException naming the first ID it
 * cannot find.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;

public final class RmcbShareItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. bind takes it from the root, not from a child search.
   */
  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareName;

  private RmcbShareItem2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareBtn,
      @NonNull ImageView shareIcon, @NonNull TextView shareName) {
    this.rootView = rootView;
    this.shareBtn = shareBtn;
    this.shareIcon = shareIcon;
    this.shareName = shareName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbShareItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbShareItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent for layout params only. The view is attached below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.rmcb_share_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbShareItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only beneath the root, so the root's own view is taken by
      // casting. A non-LinearLayout root throws ClassCastException here.
      LinearLayout shareBtn = (LinearLayout) rootView;

      // share_icon is checked before share_name. Whichever fails first leaves its ID in id for the
      // throw below.
      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_name;
      TextView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as shareBtn.
      return new RmcbShareItem2Binding((LinearLayout) rootView, shareBtn, shareIcon, shareName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
