/*
 * Binds the bottom_poster_share_big layout, exposing its fourteen required child views and
 * FrameLayout root as typed fields. The inflate overloads build the view tree from that layout and
 * pass its root to bind. bind resolves every child by ID in a fixed order and casts each to its
 * expected type. It calls the private constructor only when every child is present, and otherwise
 * throws a NullPointerException naming the first missing resource. Unlike
 * BottomPosterShareBig2Binding, bind here does not look up layout_bottom, so this layout need not
 * contain that ID.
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

public final class BottomPosterShareBigBinding implements ViewBinding {
   /**
    * Exposed only through getRoot. The cast in bind means the layout's root element must be a
    * FrameLayout.
    */
   @NonNull
   private final FrameLayout rootView;
   /**
    * cl_poster must be a ConstraintLayout in this layout, matching BottomPosterShareBig2Binding
    * but not the other poster bindings.
    */
   @NonNull
   public final ConstraintLayout clPoster;
   @NonNull
   public final ImageView erImg;
   /**
    * fl_poster_big_bg is required and must be a FrameLayout, or bind fails with
    * NullPointerException or ClassCastException.
    */
   @NonNull
   public final FrameLayout flPosterBigBg;
   @NonNull
   public final ImageView posterAppLogo;
   @NonNull
   public final TextView posterAppName;
   /**
    * The cast in bind requires poster_img to be an RCImageView.
    */
   @NonNull
   public final RCImageView posterImg;
   @NonNull
   public final TextView posterTitle;
   @NonNull
   public final TextView textView2;
   @NonNull
   public final TextView tvLine;
   @NonNull
   public final TextView tvPosterTimeDay;
   @NonNull
   public final TextView tvPosterTimeMonth;
   @NonNull
   public final TextView tvPosterTimeYear;
   @NonNull
   public final TextView tvSlogan;
   /**
    * Kept as a plain View without a cast, so any widget type may sit under view_background.
    */
   @NonNull
   public final View viewBackground;

   /**
    * Private; bind is the sole caller. Its single-line argument list must keep this parameter
    * order, since swapping two TextViews would still compile.
    */
   private BottomPosterShareBigBinding(
      @NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPoster,
      @NonNull ImageView erImg,
      @NonNull FrameLayout flPosterBigBg,
      @NonNull ImageView posterAppLogo,
      @NonNull TextView posterAppName,
      @NonNull RCImageView posterImg,
      @NonNull TextView posterTitle,
      @NonNull TextView textView2,
      @NonNull TextView tvLine,
      @NonNull TextView tvPosterTimeDay,
      @NonNull TextView tvPosterTimeMonth,
      @NonNull TextView tvPosterTimeYear,
      @NonNull TextView tvSlogan,
      @NonNull View viewBackground
   ) {
      this.rootView = rootView;
      this.clPoster = clPoster;
      this.erImg = erImg;
      this.flPosterBigBg = flPosterBigBg;
      this.posterAppLogo = posterAppLogo;
      this.posterAppName = posterAppName;
      this.posterImg = posterImg;
      this.posterTitle = posterTitle;
      this.textView2 = textView2;
      this.tvLine = tvLine;
      this.tvPosterTimeDay = tvPosterTimeDay;
      this.tvPosterTimeMonth = tvPosterTimeMonth;
      this.tvPosterTimeYear = tvPosterTimeYear;
      this.tvSlogan = tvSlogan;
      this.viewBackground = viewBackground;
   }

   @NonNull
   public static BottomPosterShareBigBinding bind(@NonNull View view) {
      // id tracks the lookup in progress; for example, if tv_slogan is absent, twelve lookups
      // succeed first and id is left at R.id.tv_slogan for the exception message.
      int id = R.id.cl_poster;
      ConstraintLayout clPoster = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
      if (clPoster != null) {
         id = R.id.er_img;
         ImageView erImg = (ImageView)ViewBindings.findChildViewById(view, id);
         if (erImg != null) {
            id = R.id.fl_poster_big_bg;
            FrameLayout flPosterBigBg = (FrameLayout)ViewBindings.findChildViewById(view, id);
            if (flPosterBigBg != null) {
               id = R.id.poster_app_logo;
               ImageView posterAppLogo = (ImageView)ViewBindings.findChildViewById(view, id);
               if (posterAppLogo != null) {
                  id = R.id.poster_app_name;
                  TextView posterAppName = (TextView)ViewBindings.findChildViewById(view, id);
                  if (posterAppName != null) {
                     id = R.id.poster_img;
                     RCImageView posterImg = (RCImageView)ViewBindings.findChildViewById(view, id);
                     if (posterImg != null) {
                        id = R.id.poster_title;
                        TextView posterTitle = (TextView)ViewBindings.findChildViewById(view, id);
                        if (posterTitle != null) {
                           id = R.id.textView2;
                           TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                           if (textView2 != null) {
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
                                          id = R.id.tv_slogan;
                                          TextView tvSlogan = (TextView)ViewBindings.findChildViewById(view, id);
                                          if (tvSlogan != null) {
                                             id = R.id.view_background;
                                             View viewBackground = ViewBindings.findChildViewById(view, id);
                                             if (viewBackground != null) {
                                                // The root is cast to FrameLayout only after all
                                                // fourteen children are found, so a wrong root type
                                                // is reported as ClassCastException here.
                                                return new BottomPosterShareBigBinding(
                                                   (FrameLayout)view, clPoster, erImg, flPosterBigBg, posterAppLogo, posterAppName, posterImg, posterTitle, textView2, tvLine, tvPosterTimeDay, tvPosterTimeMonth, tvPosterTimeYear, tvSlogan, viewBackground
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
         }
      }

      // getResourceName turns the remembered id into its package:id/entry name, so the message
      // identifies the missing view.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static BottomPosterShareBigBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent means no container layout parameters for the root and no attachment; the caller
      // must add getRoot itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BottomPosterShareBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // parent is passed only so the inflater can create fitting layout parameters for the root;
      // false leaves attaching to the explicit step below.
      View root = inflater.inflate(R.layout.bottom_poster_share_big, parent, false);
      // parent must be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      // The root is already attached when bind runs, so a missing child throws after it has been
      // added to parent.
      return bind(root);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      // Returns the FrameLayout stored at construction; each call gives the same instance.
      return this.rootView;
   }
}
