/*
 * Binds the related-content section, a RelativeLayout root with a divider view, an LRecyclerView
 * and a title label. inflate creates the tree and hands it to bind, which resolves the three
 * children by ID and returns a binding with every field set, or throws, naming the first absent
 * ID.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.news.R;

public final class LayoutRelatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LRecyclerView recyclerviewAbout;

  /**
   * Holds the root itself, the same object as rootView, so it is always present once the binding
   * exists.
   */
  @NonNull
  public final RelativeLayout rlRelatedContent;

  @NonNull
  public final TextView tvRelatedContent;

  private LayoutRelatedBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LRecyclerView recyclerviewAbout, @NonNull RelativeLayout rlRelatedContent,
      @NonNull TextView tvRelatedContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerviewAbout = recyclerviewAbout;
    this.rlRelatedContent = rlRelatedContent;
    this.tvRelatedContent = tvRelatedContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root stays detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_related, parent, false);
    // A true flag with a null parent reaches addView on null, because the inflater was told not to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider, recyclerview_about, then tv_related_content, and id keeps the one being
    // tried, so a layout missing only the label reports tv_related_content.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerview_about;
      LRecyclerView recyclerviewAbout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAbout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and this runs only after divider and
      // recyclerview_about were found, so when an earlier view is missing the NullPointerException
      // is thrown instead of a ClassCastException.
      RelativeLayout rlRelatedContent = (RelativeLayout) rootView;

      id = R.id.tv_related_content;
      TextView tvRelatedContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedContent == null) {
        break missingId;
      }

      return new LayoutRelatedBinding((RelativeLayout) rootView, divider, recyclerviewAbout,
          rlRelatedContent, tvRelatedContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
