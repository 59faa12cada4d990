/*
 * Binds the fragment_search_main_huizhou layout, a LinearLayout holding a MagicIndicator and a
 * ViewPager, to typed fields. inflate creates the view and passes it to bind, which requires both
 * children and throws a NullPointerException naming the first one missing.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.main.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSearchMainHuizhouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicatorSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind calls it only after both children are found.
   */
  private FragmentSearchMainHuizhouBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicatorSearch, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicatorSearch = magicIndicatorSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMainHuizhouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMainHuizhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent adds the root to parent afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_search_main_huizhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMainHuizhouBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so that a missing one can be reported
    int id;
    missingId: {
      // The indicator is checked before the pager, so if both are missing the error names
      // magic_indicator_search.
      id = R.id.magic_indicator_search;
      MagicIndicator magicIndicatorSearch = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorSearch == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The LinearLayout cast comes last, after both lookups have passed.
      return new FragmentSearchMainHuizhouBinding((LinearLayout) rootView, magicIndicatorSearch,
          viewPager);
    }
    // getResourceName gives the id's full name; for example, when only the pager is absent the
    // message ends in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
