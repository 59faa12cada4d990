/*
 * Binds the item_list_header layout, a root LinearLayout and the date header TextView beneath it.
 * inflate builds the view tree and hands it to bind, which looks up the single child and throws if
 * it is absent.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.me.R;

public final class ItemListHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object that getRoot returns; bind fills it by casting rootView, not by a lookup.
   */
  public final LinearLayout root;

  public final TextView tvDateHeader;

  private ItemListHeaderBinding(LinearLayout rootView, LinearLayout root,
      TextView tvDateHeader) {
    this.rootView = rootView;
    this.root = root;
    this.tvDateHeader = tvDateHeader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemListHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemListHeaderBinding bind(View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_date_header;
      TextView tvDateHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateHeader == null) {
        break missingId;
      }

      return new ItemListHeaderBinding((LinearLayout) rootView, root, tvDateHeader);
    }
    // getResourceName yields a package:type/entry name ending in id/tv_date_header, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
