/*
 * Gives typed access to the twelve required child views of the bottom_poster_share_big3 layout,
 * plus its FrameLayout root. The inflate overloads build the tree from that layout and pass its
 * root to bind. bind resolves every child by ID in turn, casts it, and constructs the binding only
 * when none is missing. A missing child ends bind with a NullPointerException naming that child's
 * resource, so an existing instance never holds a null field.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class BottomPosterShareBig3Binding implements ViewBinding {
   /**
    * Exposed only through getRoot. bind casts its argument to FrameLayout, so the layout's root
    * element must be one.
    */
   @NonNull
   private final FrameLayout rootView;
   /**
    * Here cl_poster must be an RCRelativeLayout, unlike the ConstraintLayout that
    * BottomPosterShareBig2Binding expects under the same ID, so code that uses clPoster cannot be
    * shared across these bindings by type.
    */
   @NonNull
   public final RCRelativeLayout clPoster;
   @NonNull
   public final ImageView erImg;
   /**
    * Where BottomPosterShareBig2Binding has a tvSlogan TextView, this layout supplies an ImageView
    * under iv_slogan, so text-setting code written for that binding does not carry over.
    */
   @NonNull
   public final ImageView ivSlogan;
   @NonNull
   public final ConstraintLayout layoutBottom;
   @NonNull
   public final RCImageView posterImg;
   @NonNull
   public final TextView posterTitle;
   @NonNull
   public final TextView tvLine;
   @NonNull
   public final TextView tvPosterTimeDay;
   @NonNull
   public final TextView tvPosterTimeMonth;
   @NonNull
   public final TextView tvPosterTimeYear;
   /**
    * v_poster_bg must be a ConstraintLayout in this layout; BottomPosterShareBigAqBinding expects
    * a FrameLayout under the same ID.
    */
   @NonNull
   public final ConstraintLayout vPosterBg;
   @NonNull
   public final View viewBackground;

   /**
    * Private; bind alone creates instances, and its argument order must match this parameter list,
    * since several parameters share a type.
    */
   private BottomPosterShareBig3Binding(
      @NonNull FrameLayout rootView,
      @NonNull RCRelativeLayout clPoster,
      @NonNull ImageView erImg,
      @NonNull ImageView ivSlogan,
      @NonNull ConstraintLayout layoutBottom,
      @NonNull RCImageView posterImg,
      @NonNull TextView posterTitle,
      @NonNull TextView tvLine,
      @NonNull TextView tvPosterTimeDay,
      @NonNull TextView tvPosterTimeMonth,
      @NonNull TextView tvPosterTimeYear,
      @NonNull ConstraintLayout vPosterBg,
      @NonNull View viewBackground
   ) {
      this.rootView = rootView;
      this.clPoster = clPoster;
      this.erImg = erImg;
      this.ivSlogan = ivSlogan;
      this.layoutBottom = layoutBottom;
      this.posterImg = posterImg;
      this.posterTitle = posterTitle;
      this.tvLine = tvLine;
      this.tvPosterTimeDay = tvPosterTimeDay;
      this.tvPosterTimeMonth = tvPosterTimeMonth;
      this.tvPosterTimeYear = tvPosterTimeYear;
      this.vPosterBg = vPosterBg;
      this.viewBackground = viewBackground;
   }

   @NonNull
   public static BottomPosterShareBig3Binding bind(@NonNull View view) {
      // If poster_img is missing, the four lookups before it succeed, id is left at
      // R.id.poster_img, and that name goes into the exception.
      int id = R.id.cl_poster;
      RCRelativeLayout clPoster = (RCRelativeLayout)ViewBindings.findChildViewById(view, id);
      if (clPoster != null) {
         id = R.id.er_img;
         ImageView erImg = (ImageView)ViewBindings.findChildViewById(view, id);
         if (erImg != null) {
            id = R.id.iv_slogan;
            ImageView ivSlogan = (ImageView)ViewBindings.findChildViewById(view, id);
            if (ivSlogan != null) {
               id = R.id.layout_bottom;
               ConstraintLayout layoutBottom = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
               if (layoutBottom != null) {
                  id = R.id.poster_img;
                  RCImageView posterImg = (RCImageView)ViewBindings.findChildViewById(view, id);
                  if (posterImg != null) {
                     id = R.id.poster_title;
                     TextView posterTitle = (TextView)ViewBindings.findChildViewById(view, id);
                     if (posterTitle != null) {
                        id = R.id.tv_line;
                        TextView tvLine = (TextView)ViewBindings.findChildViewById(view, id);
                        if (tvLine != null) {
                           id = R.id.tv_poster_time_day;
                           TextView tvPosterTimeDay = (TextView)ViewBindings.findChildViewById(view, id);
                           if (tvPosterTimeDay != null) {
                              id = R.id.tv_poster_time_month;
                              TextView tvPosterTimeMonth = (TextView)ViewBindings.findChildViewById(view, id);
                              if (tvPosterTimeMonth != null) {
                                 id = R.id.tv_poster_time_year;
                                 TextView tvPosterTimeYear = (TextView)ViewBindings.findChildViewById(view, id);
                                 if (tvPosterTimeYear != null) {
                                    id = R.id.v_poster_bg;
                                    ConstraintLayout vPosterBg = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                    if (vPosterBg != null) {
                                       id = R.id.view_background;
                                       View viewBackground = ViewBindings.findChildViewById(view, id);
                                       if (viewBackground != null) {
                                          // The root is cast only after all twelve children are
                                          // found, so a non-FrameLayout root surfaces as
                                          // ClassCastException only at this point.
                                          return new BottomPosterShareBig3Binding(
                                             (FrameLayout)view,
                                             clPoster,
                                             erImg,
                                             ivSlogan,
                                             layoutBottom,
                                             posterImg,
                                             posterTitle,
                                             tvLine,
                                             tvPosterTimeDay,
                                             tvPosterTimeMonth,
                                             tvPosterTimeYear,
                                             vPosterBg,
                                             viewBackground
                                          );
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName yields the package:id/entry name of the ID that failed, which makes the
      // message identify the absent view.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static BottomPosterShareBig3Binding inflate(@NonNull LayoutInflater inflater) {
      // With no parent the root gets no container layout parameters and stays detached until the
      // caller adds it.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BottomPosterShareBig3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout parameters for the root while false defers attaching to the
      // explicit addView below.
      View root = inflater.inflate(R.layout.bottom_poster_share_big3, parent, false);
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      // Binding happens after attaching, so a failure here leaves the root already added to
      // parent.
      return bind(root);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      // Always the FrameLayout that bind was given.
      return this.rootView;
   }
}
