/*
 * Wraps the bottom_poster_share layout so its child views can be used without repeated lookups.
 * inflate builds the view tree and passes it to bind. bind finds the three required children and
 * stores them, with the RelativeLayout root, in final fields. Every instance is made through bind,
 * so once construction succeeds no field is null; a missing child throws instead of giving a
 * partly filled binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BottomPosterShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  @NonNull
  public final MagicIndicator shareMagicIndicator;

  @NonNull
  public final ViewPager2 viewPageShare;

  private BottomPosterShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView shareContainerRecycler, @NonNull MagicIndicator shareMagicIndicator,
      @NonNull ViewPager2 viewPageShare) {
    this.rootView = rootView;
    this.shareContainerRecycler = shareContainerRecycler;
    this.shareMagicIndicator = shareMagicIndicator;
    this.viewPageShare = viewPageShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated by a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned view is the layout's own root, not the parent, which
    // bind needs for its cast; the parent still supplies layout params. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.share_magic_indicator;
      MagicIndicator shareMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shareMagicIndicator == null) {
        break missingId;
      }

      id = R.id.view_page_share;
      ViewPager2 viewPageShare = ViewBindings.findChildViewById(rootView, id);
      if (viewPageShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new BottomPosterShareBinding((RelativeLayout) rootView, shareContainerRecycler,
          shareMagicIndicator, viewPageShare);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // share_magic_indicator is absent, the message ends with its resource name in
    // package:id/share_magic_indicator form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
