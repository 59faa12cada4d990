/*
 * Holds typed references to a ConstraintLayout root, a MagicIndicator and a ViewPager from the
 * activity_my_ckxx_msg layout. Both inflate overloads funnel into bind, which looks up each child
 * by id once and builds the immutable holder. Callers then reach the views through the public
 * final fields and use getRoot as the content view. A layout missing either id makes bind throw
 * instead of returning a partial object.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyCkxxMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator msgMagicIndicator;

  @NonNull
  public final ViewPager viewPageMsg;

  private ActivityMyCkxxMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator msgMagicIndicator, @NonNull ViewPager viewPageMsg) {
    this.rootView = rootView;
    this.msgMagicIndicator = msgMagicIndicator;
    this.viewPageMsg = viewPageMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCkxxMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCkxxMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout root, and attaching is then done by hand. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_ckxx_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCkxxMsgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.msg_magic_indicator;
      MagicIndicator msgMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (msgMagicIndicator == null) {
        break missingId;
      }

      id = R.id.view_page_msg;
      ViewPager viewPageMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewPageMsg == null) {
        break missingId;
      }

      return new ActivityMyCkxxMsgBinding((ConstraintLayout) rootView, msgMagicIndicator,
          viewPageMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
