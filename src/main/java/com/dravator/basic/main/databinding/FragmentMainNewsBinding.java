/*
 * Binds the fragment_main_news layout, whose root is a LinearLayout, to six required descendants:
 * an add-channel image, an empty-state view, a MagicIndicator, a filter TextView, a divider and a
 * ViewPager. inflate builds the tree and calls bind. bind resolves each id in turn and throws on
 * the first one that is absent, so a returned binding always has every field set.
 */
package com.dravator.basic.main.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addChannelIv;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final MagicIndicator magicIndicatorSearch;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMainNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addChannelIv,
      @NonNull EmptyLayout emptyView, @NonNull MagicIndicator magicIndicatorSearch,
      @NonNull TextView tvFilter, @NonNull View viewDivider, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addChannelIv = addChannelIv;
    this.emptyView = emptyView;
    this.magicIndicatorSearch = magicIndicatorSearch;
    this.tvFilter = tvFilter;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here; attaching is left to addView so the
    // return value stays the inflated root.
    View root = inflater.inflate(R.layout.fragment_main_news, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast happens only after all six lookups succeed, so a
   * missing id is reported ahead of a wrong root type.
   */
  @NonNull
  public static FragmentMainNewsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_channel_iv;
      ImageView addChannelIv = ViewBindings.findChildViewById(rootView, id);
      if (addChannelIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.magic_indicator_search;
      MagicIndicator magicIndicatorSearch = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorSearch == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // If the root is of another type, this cast throws ClassCastException even when every child
      // was found.
      return new FragmentMainNewsBinding((LinearLayout) rootView, addChannelIv, emptyView,
          magicIndicatorSearch, tvFilter, viewDivider, viewPager);
    }
    // Turns the id left by the failed step into its resource name; a missing filter view, for
    // example, gives a name ending in id/tv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
