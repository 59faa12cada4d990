/*
 * Binds the media name item layout. inflate creates the tree from
 * R.layout.item_change_media_content_me, and bind stores the LinearLayout root twice, as rootView
 * and as llParent, plus one TextView found by id. If the text view is missing, bind throws a
 * NullPointerException naming its id.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.me.R;

public final class ItemChangeMediaContentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken by casting the root.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvMediaName;

  private ItemChangeMediaContentMeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvMediaName) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvMediaName = tvMediaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeMediaContentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null for the addView call after inflation.
   */
  @NonNull
  public static ItemChangeMediaContentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_media_content_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeMediaContentMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs first, so a wrong root type throws ClassCastException before the text
      // view is searched.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_media_name;
      TextView tvMediaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      // Reached only when tv_media_name was found; llParent and rootView hold the same view.
      return new ItemChangeMediaContentMeBinding((LinearLayout) rootView, llParent, tvMediaName);
    }
    // Converts the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
