/*
 * Exposes the eleven required child views of the bottom_poster_share_small_hz layout as final
 * typed fields of a single object. inflate loads the layout, attaches the root to a parent only
 * when asked, and then calls bind. bind walks the ids in a fixed order, casting each found view to
 * its field type, and throws with the first missing id's name if any lookup returns null. Direct
 * calls to bind need a FrameLayout root that contains all eleven ids.
 */
package com.dravator.basic.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class BottomPosterShareSmallHzBinding implements ViewBinding {
  /**
   * getRoot returns this. bind's cast makes a FrameLayout root a requirement of the layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final ImageView erImg;

  /**
   * Typed as plain View, so the layout may use any view class for iv_devider without breaking the
   * cast in bind.
   */
  @NonNull
  public final View ivDevider;

  /**
   * Only the container is bound. Any children inside ll_slogan that are not listed here are not
   * reached through this object.
   */
  @NonNull
  public final LinearLayout llSlogan;

  @NonNull
  public final ImageView posterAppLogo;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final ImageView posterLogo;

  @NonNull
  public final TextView posterTitle;

  @NonNull
  public final TextView tvPosterName;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final View viewBackground;

  /**
   * Callable only from bind, which supplies eleven views it has already checked are non-null.
   */
  private BottomPosterShareSmallHzBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPoster, @NonNull ImageView erImg, @NonNull View ivDevider,
      @NonNull LinearLayout llSlogan, @NonNull ImageView posterAppLogo,
      @NonNull RCImageView posterImg, @NonNull ImageView posterLogo, @NonNull TextView posterTitle,
      @NonNull TextView tvPosterName, @NonNull TextView tvSlogan, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clPoster = clPoster;
    this.erImg = erImg;
    this.ivDevider = ivDevider;
    this.llSlogan = llSlogan;
    this.posterAppLogo = posterAppLogo;
    this.posterImg = posterImg;
    this.posterLogo = posterLogo;
    this.posterTitle = posterTitle;
    this.tvPosterName = tvPosterName;
    this.tvSlogan = tvSlogan;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareSmallHzBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareSmallHzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument shapes the root's layout params, while the false flag stops the inflater
    // from adding the root itself.
    View root = inflater.inflate(R.layout.bottom_poster_share_small_hz, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after addView, a layout missing an id leaves the root attached when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareSmallHzBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked from cl_poster to view_background. Reordering these blocks changes which
      // id is named when more than one is absent.
      id = R.id.cl_poster;
      ConstraintLayout clPoster = ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      id = R.id.iv_devider;
      // The result is kept as View, so this lookup can fail only by being null, never by a
      // ClassCastException.
      View ivDevider = ViewBindings.findChildViewById(rootView, id);
      if (ivDevider == null) {
        break missingId;
      }

      id = R.id.ll_slogan;
      LinearLayout llSlogan = ViewBindings.findChildViewById(rootView, id);
      if (llSlogan == null) {
        break missingId;
      }

      id = R.id.poster_app_logo;
      ImageView posterAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (posterAppLogo == null) {
        break missingId;
      }

      id = R.id.poster_img;
      RCImageView posterImg = ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.poster_logo;
      // Stored separately from posterAppLogo. Both image views must exist, and their lookups are
      // independent.
      ImageView posterLogo = ViewBindings.findChildViewById(rootView, id);
      if (posterLogo == null) {
        break missingId;
      }

      id = R.id.poster_title;
      TextView posterTitle = ViewBindings.findChildViewById(rootView, id);
      if (posterTitle == null) {
        break missingId;
      }

      id = R.id.tv_poster_name;
      TextView tvPosterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterName == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The only remaining check is the FrameLayout cast of
      // rootView.
      return new BottomPosterShareSmallHzBinding((FrameLayout) rootView, clPoster, erImg, ivDevider,
          llSlogan, posterAppLogo, posterImg, posterLogo, posterTitle, tvPosterName, tvSlogan,
          viewBackground);
    }
    // The name comes from id as it stood when the loop broke out. For instance, R.id.poster_logo
    // is reported if everything up to poster_img was found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field of this class non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
