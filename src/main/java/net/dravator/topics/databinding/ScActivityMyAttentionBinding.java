/*
 * Binds sc_activity_my_attention, a RelativeLayout root holding a back icon, a TabLayout and a
 * ViewPager2. Either inflate overload inflates the layout and forwards the root to bind, which
 * returns all three references or throws a NullPointerException naming the first ID it could not
 * resolve.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.dravator.topics.R;

public final class ScActivityMyAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager2 viewPager;

  private ScActivityMyAttentionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tlTabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tlTabs = tlTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's root; the optional addView below then
    // attaches it.
    View root = inflater.inflate(R.layout.sc_activity_my_attention, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScActivityMyAttentionBinding bind(@NonNull View rootView) {
    int id;
    // The order iv_back, tl_tabs, view_pager decides which ID is reported when several are
    // missing: with all three gone, only iv_back is named.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ScActivityMyAttentionBinding((RelativeLayout) rootView, ivBack, tlTabs, viewPager);
    }
    // Converts the int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
