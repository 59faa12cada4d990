/*
 * Binds the pending manuscript library layout, a LinearLayout root, to typed fields for a
 * LinearLayout, a SegmentTabLayout, a TextView and a ViewPager2. Both inflate overloads build the
 * layout and pass its root to bind. bind finds all four views or throws at the first missing one,
 * so a binding never holds a null view.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.dravator.rmcb.R;

public final class RmcbActivityPendingManuscriptLibraryBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-cased from the layout ids, so channelLayout_stay becomes
   * channelLayoutStay and tv_stay_sum becomes tvStaySum.
   */
  @NonNull
  public final LinearLayout channelLayoutStay;

  /**
   * tabLayout is the segmented tab control from the com.flyco.tablayout library, not the Material
   * TabLayout.
   */
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final TextView tvStaySum;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The constructor is private, so every instance comes from bind after all four views were found.
   */
  private RmcbActivityPendingManuscriptLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout channelLayoutStay, @NonNull SegmentTabLayout tabLayout,
      @NonNull TextView tvStaySum, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.channelLayoutStay = channelLayoutStay;
    this.tabLayout = tabLayout;
    this.tvStaySum = tvStaySum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityPendingManuscriptLibraryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityPendingManuscriptLibraryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent. The parent is
    // still used for the root's layout params.
    View root = inflater.inflate(R.layout.rmcb_activity_pending_manuscript_library, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityPendingManuscriptLibraryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Lookups run from channelLayout_stay to viewpager. If tabLayout and viewpager were both
    // missing, only tabLayout would be reported.
    missingId: {
      id = R.id.channelLayout_stay;
      LinearLayout channelLayoutStay = ViewBindings.findChildViewById(rootView, id);
      if (channelLayoutStay == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SegmentTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_stay_sum;
      TextView tvStaySum = ViewBindings.findChildViewById(rootView, id);
      if (tvStaySum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new RmcbActivityPendingManuscriptLibraryBinding((LinearLayout) rootView,
          channelLayoutStay, tabLayout, tvStaySum, viewpager);
    }
    // id holds the failed id. Its resource name, in the form package:id/entry, is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
