/*
 * Inflates or wraps the item_header_leader_bh layout and hands out its LinearLayout root with two
 * RCImageViews, three LinearLayouts and two RecyclerViews as final fields. Both inflate overloads
 * lead to bind, which resolves all seven children in a fixed order. A binding exists only when
 * every lookup succeeds, so callers can use each field without a null check. If any child is
 * missing, bind throws a NullPointerException naming the first absent id.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemHeaderLeaderBhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView image1;

  @NonNull
  public final RCImageView image2;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPolicyLive;

  @NonNull
  public final RecyclerView rvMiddleNav;

  @NonNull
  public final RecyclerView rvPolicyLive;

  private ItemHeaderLeaderBhBinding(@NonNull LinearLayout rootView, @NonNull RCImageView image1,
      @NonNull RCImageView image2, @NonNull LinearLayout llContainer, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llPolicyLive, @NonNull RecyclerView rvMiddleNav,
      @NonNull RecyclerView rvPolicyLive) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.llContainer = llContainer;
    this.llMore = llMore;
    this.llPolicyLive = llPolicyLive;
    this.rvMiddleNav = rvMiddleNav;
    this.rvPolicyLive = rvPolicyLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderLeaderBhBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-derived layout params and is left unattached;
    // the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderLeaderBhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only guides layout-param creation here, because attach is false; the
    // following addView is the real attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_leader_bh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderLeaderBhBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run top to bottom and stop at the first null; for example, if ll_more and
    // rv_policy_live were both absent, ll_more would be reported because it is checked first.
    missingId: {
      id = R.id.image1;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id, which leads to the break below.
      RCImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RCImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_policy_live;
      LinearLayout llPolicyLive = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyLive == null) {
        break missingId;
      }

      id = R.id.rv_middle_nav;
      // Both RecyclerViews are only located here; no adapter or layout manager is attached by this
      // class.
      RecyclerView rvMiddleNav = ViewBindings.findChildViewById(rootView, id);
      if (rvMiddleNav == null) {
        break missingId;
      }

      id = R.id.rv_policy_live;
      RecyclerView rvPolicyLive = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicyLive == null) {
        break missingId;
      }

      // Every local is non-null at this point, and the cast requires the root to be a
      // LinearLayout.
      return new ItemHeaderLeaderBhBinding((LinearLayout) rootView, image1, image2, llContainer,
          llMore, llPolicyLive, rvMiddleNav, rvPolicyLive);
    }
    // getResourceName gives the "package:type/name" form of the last id tried, which becomes the
    // suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
