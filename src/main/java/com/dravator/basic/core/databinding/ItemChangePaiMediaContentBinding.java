/*
 * Binds the item_change_pai_media_content layout, a RelativeLayout root holding one image and one
 * text view. inflate builds the tree and hands its root to bind. bind looks up iv_select_tag and
 * then tv_media_name, and builds the binding only if both exist; otherwise it throws, naming the
 * first id that was missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemChangePaiMediaContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectTag;

  @NonNull
  public final TextView tvMediaName;

  private ItemChangePaiMediaContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectTag, @NonNull TextView tvMediaName) {
    this.rootView = rootView;
    this.ivSelectTag = ivSelectTag;
    this.tvMediaName = tvMediaName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangePaiMediaContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangePaiMediaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets its layout params while inflate
    // still returns the root itself. The attach step that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_pai_media_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangePaiMediaContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_select_tag;
      ImageView ivSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTag == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root class throws
      // ClassCastException, even when both children were found.
      return new ItemChangePaiMediaContentBinding((RelativeLayout) rootView, ivSelectTag,
          tvMediaName);
    }
    // Reached only by a break, with id set to the lookup that returned null. For example, it holds
    // R.id.tv_media_name when only the image exists, and that resolved name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
