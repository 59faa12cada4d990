/*
 * Binds the item_search_vod_header layout, whose LinearLayout root holds a divider View, a
 * RecyclerView and two TextViews. Unlike the children, flRoot is not looked up: bind casts
 * rootView itself, so flRoot and getRoot() are the same object. Creation always runs through bind,
 * which checks the four child ids in order and throws naming the first one absent.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;

public final class ItemSearchVodHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance as rootView, set from the root cast in bind rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView programRecyclerview;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchVodHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flRoot,
      @NonNull View line, @NonNull RecyclerView programRecyclerview, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.line = line;
    this.programRecyclerview = programRecyclerview;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so a true attachToParent relies on parent
    // being non-null for the addView below.
    View root = inflater.inflate(R.layout.item_search_vod_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVodHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // There is no lookup and no null check here, since the root is never missing. A root that is
      // not a LinearLayout throws ClassCastException here, before any id is tried.
      LinearLayout flRoot = (LinearLayout) rootView;

      id = R.id.line;
      // This stays a plain View, so any widget type with id line passes.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.program_recyclerview;
      RecyclerView programRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (programRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchVodHeaderBinding((LinearLayout) rootView, flRoot, line,
          programRecyclerview, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
