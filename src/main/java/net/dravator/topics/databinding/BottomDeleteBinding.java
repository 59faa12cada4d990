/*
 * Binds the bottom_delete layout, a LinearLayout root with an icon, a name label and a cancel
 * label beneath it. Both inflate overloads inflate the view and pass its root to bind, which
 * resolves each required child in turn and throws a NullPointerException naming the first one it
 * cannot find.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravator.topics.R;

public final class BottomDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteName;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TextView shareCancel;

  private BottomDeleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull TextView deleteName, @NonNull LinearLayout shareBtn,
      @NonNull TextView shareCancel) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.deleteName = deleteName;
    this.shareBtn = shareBtn;
    this.shareCancel = shareCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_delete, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDeleteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view and later
    // ones go unchecked.
    missingId: {
      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_name;
      TextView deleteName = ViewBindings.findChildViewById(rootView, id);
      if (deleteName == null) {
        break missingId;
      }

      // shareBtn needs no lookup: it is the root itself, so shareBtn and getRoot() refer to the
      // same LinearLayout.
      LinearLayout shareBtn = (LinearLayout) rootView;

      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      return new BottomDeleteBinding((LinearLayout) rootView, deleteIcon, deleteName, shareBtn,
          shareCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
