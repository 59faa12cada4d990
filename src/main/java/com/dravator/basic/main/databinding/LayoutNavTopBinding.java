/*
 * Binds the layout_nav_top layout, a LinearLayout root holding two RecyclerViews, a FrameLayout
 * container, an ImageView, two nested LinearLayouts and a MagicIndicator. Each one becomes a final
 * public field. The one-argument inflate delegates to the three-argument inflate, which inflates
 * the layout and hands the result to bind. bind looks up the seven children in a fixed order and
 * builds the binding only when all of them resolve. A missing child stops construction with a
 * NullPointerException naming that child's id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutNavTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView evenChannelRV;

  @NonNull
  public final FrameLayout flCustomContainer;

  @NonNull
  public final ImageView ivAddChannel;

  @NonNull
  public final LinearLayout llDoubleChannel;

  /**
   * Holds the root view itself rather than a looked-up child, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTabContent;

  @NonNull
  public final MagicIndicator magicIndicatorContent;

  @NonNull
  public final RecyclerView oddChannelRV;

  private LayoutNavTopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView evenChannelRV,
      @NonNull FrameLayout flCustomContainer, @NonNull ImageView ivAddChannel,
      @NonNull LinearLayout llDoubleChannel, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTabContent, @NonNull MagicIndicator magicIndicatorContent,
      @NonNull RecyclerView oddChannelRV) {
    this.rootView = rootView;
    this.evenChannelRV = evenChannelRV;
    this.flCustomContainer = flCustomContainer;
    this.ivAddChannel = ivAddChannel;
    this.llDoubleChannel = llDoubleChannel;
    this.llRoot = llRoot;
    this.llTabContent = llTabContent;
    this.magicIndicatorContent = magicIndicatorContent;
    this.oddChannelRV = oddChannelRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout params on the
    // inflated root without letting the inflater attach it. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_nav_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run top to bottom and stop at the first null. So when several ids are absent,
      // only the earliest one, starting with evenChannelRV, appears in the exception message.
      id = R.id.evenChannelRV;
      RecyclerView evenChannelRV = ViewBindings.findChildViewById(rootView, id);
      if (evenChannelRV == null) {
        break missingId;
      }

      id = R.id.flCustomContainer;
      FrameLayout flCustomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCustomContainer == null) {
        break missingId;
      }

      id = R.id.iv_add_channel;
      ImageView ivAddChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivAddChannel == null) {
        break missingId;
      }

      id = R.id.ll_double_channel;
      LinearLayout llDoubleChannel = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleChannel == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds ll_double_channel. A root that is not a
      // LinearLayout fails this cast with ClassCastException, not with the missing-view message.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_tab_content;
      LinearLayout llTabContent = ViewBindings.findChildViewById(rootView, id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.magic_indicator_content;
      MagicIndicator magicIndicatorContent = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorContent == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all seven children were found
      // under rootView.
      id = R.id.oddChannelRV;
      RecyclerView oddChannelRV = ViewBindings.findChildViewById(rootView, id);
      if (oddChannelRV == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and llRoot receives the same object. Both refer
      // to one LinearLayout.
      return new LayoutNavTopBinding((LinearLayout) rootView, evenChannelRV, flCustomContainer,
          ivAddChannel, llDoubleChannel, llRoot, llTabContent, magicIndicatorContent,
          oddChannelRV);
    }
    // id still holds the value set just before the failed lookup. getResourceName converts it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
