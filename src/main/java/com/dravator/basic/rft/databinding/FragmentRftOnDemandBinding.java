/*
 * Holds typed references to the views of the fragment_rft_on_demand layout, so callers skip
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind,
 * and bind can also wrap a tree inflated elsewhere. bind resolves the nine required ids in a fixed
 * order and builds the holder only if all of them are found. The references are final, so a
 * binding stays tied to the one view tree it was made from.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.widget.RadioDetailPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentRftOnDemandBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is exposed only through getRoot, which keeps its concrete
   * RelativeLayout type.
   */
  private final RelativeLayout rootView;

  public final FrameLayout flTitle;

  public final ImageView ivBlurBg;

  public final RCImageView ivImg;

  public final RadioDetailPlayer player;

  public final TextView tvPlayList;

  public final TextView tvTime;

  public final MarqueeTextView tvTitle;

  public final ProgressBar volumeProgressbar;

  public final LinearLayout volumeView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentRftOnDemandBinding(RelativeLayout rootView,
      FrameLayout flTitle, ImageView ivBlurBg, RCImageView ivImg,
      RadioDetailPlayer player, TextView tvPlayList, TextView tvTime,
      MarqueeTextView tvTitle, ProgressBar volumeProgressbar,
      LinearLayout volumeView) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBlurBg = ivBlurBg;
    this.ivImg = ivImg;
    this.player = player;
    this.tvPlayList = tvPlayList;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.volumeProgressbar = volumeProgressbar;
    this.volumeView = volumeView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root comes back unattached and without layout params derived from a
   * parent, and the caller adds it to a container.
   */
  public static FragmentRftOnDemandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRftOnDemandBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always done separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_rft_on_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRftOnDemandBinding bind(View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found, which the error message below reports.
    int id;
    // Any failed lookup breaks out of this labeled block and skips construction. Checks run top to
    // bottom, so with two views missing only the first in this order is reported.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.player;
      RadioDetailPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_play_list;
      TextView tvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressbar == null) {
        break missingId;
      }

      id = R.id.volume_view;
      LinearLayout volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentRftOnDemandBinding((RelativeLayout) rootView, flTitle, ivBlurBg, ivImg,
          player, tvPlayList, tvTime, tvTitle, volumeProgressbar, volumeView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
