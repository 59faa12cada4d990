/*
 * Binds the activity_integral_detail layout, whose root is a LinearLayout, to ten typed child
 * references. inflate builds the tree and delegates to bind, which searches ids in declaration
 * order and stops at the first absent one, throwing NullPointerException with that resource name.
 * The fields mix platform views, an AndroidX ViewPager and a MagicIndicator from a third-party
 * library; bind checks each one's class only through the cast implied by its variable type.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityIntegralDetailBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView integralRule;

  @NonNull
  public final TextView integralTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlBindPhone;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIntegralDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull TextView integral, @NonNull TextView integralRule,
      @NonNull TextView integralTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlBindPhone, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvBindPhone, @NonNull TextView tvLevel, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.integral = integral;
    this.integralRule = integralRule;
    this.integralTitle = integralTitle;
    this.magicIndicator = magicIndicator;
    this.rlBindPhone = rlBindPhone;
    this.rlTop = rlTop;
    this.tvBindPhone = tvBindPhone;
    this.tvLevel = tvLevel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, so bind below receives that root
    // and not parent.
    View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Field and id share the name integral; the lookup fails if the view under this id is not a
      // TextView.
      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.integral_rule;
      TextView integralRule = ViewBindings.findChildViewById(rootView, id);
      if (integralRule == null) {
        break missingId;
      }

      id = R.id.integral_title;
      TextView integralTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralTitle == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Each later lookup runs only if every earlier one found its view, so at most one missing id
      // is reported per call even if several are absent.
      id = R.id.rl_bind_phone;
      RelativeLayout rlBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlBindPhone == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup; a missing view_pager is reported only after the nine earlier ids were found.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten views exist; the constructor stores them in field order, and the cast needs the
      // root to be a LinearLayout.
      return new ActivityIntegralDetailBinding((LinearLayout) rootView, emptyView, integral,
          integralRule, integralTitle, magicIndicator, rlBindPhone, rlTop, tvBindPhone, tvLevel,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
