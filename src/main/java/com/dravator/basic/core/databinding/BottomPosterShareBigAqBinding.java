/*
 * Binds the bottom_poster_share_big_aq layout, exposing its thirteen required child views and
 * FrameLayout root as typed fields. The inflate overloads build the tree from that layout and pass
 * its root to bind. bind resolves each child by ID, starting at app_img, casts it, and constructs
 * the binding only if all are present. A missing child makes bind throw a NullPointerException
 * naming that child's resource, so an existing instance never holds a null field.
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
import com.dravator.basic.core.widget.AqPosterFrameLayout;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class BottomPosterShareBigAqBinding implements ViewBinding {
   /**
    * Reached only through getRoot; bind's cast requires the layout's root element to be a
    * FrameLayout.
    */
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final ImageView appImg;
   /**
    * The cast in bind requires cl_poster to be an AqPosterFrameLayout in this layout, where other
    * poster bindings here expect a different type under the same ID.
    */
   @NonNull
   public final AqPosterFrameLayout clPoster;
   @NonNull
   public final ImageView erImg;
   @NonNull
   public final ConstraintLayout layoutBottom;
   /**
    * poster_img must be an RCImageView, or its cast in bind throws ClassCastException.
    */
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
   @NonNull
   public final TextView tvSlogan;
   /**
    * v_poster_bg must be a FrameLayout here, whereas BottomPosterShareBig3Binding expects a
    * ConstraintLayout under that ID.
    */
   @NonNull
   public final FrameLayout vPosterBg;
   /**
    * Not cast, so any widget type is accepted under view_background.
    */
   @NonNull
   public final View viewBackground;

   /**
    * Only bind calls this private constructor. The call passes all arguments on one line, and with
    * several TextView parameters the order there must match this list or views are silently
    * miswired.
    */
   private BottomPosterShareBigAqBinding(
      @NonNull FrameLayout rootView,
      @NonNull ImageView appImg,
      @NonNull AqPosterFrameLayout clPoster,
      @NonNull ImageView erImg,
      @NonNull ConstraintLayout layoutBottom,
      @NonNull RCImageView posterImg,
      @NonNull TextView posterTitle,
      @NonNull TextView tvLine,
      @NonNull TextView tvPosterTimeDay,
      @NonNull TextView tvPosterTimeMonth,
      @NonNull TextView tvPosterTimeYear,
      @NonNull TextView tvSlogan,
      @NonNull FrameLayout vPosterBg,
      @NonNull View viewBackground
   ) {
      this.rootView = rootView;
      this.appImg = appImg;
      this.clPoster = clPoster;
      this.erImg = erImg;
      this.layoutBottom = layoutBottom;
      this.posterImg = posterImg;
      this.posterTitle = posterTitle;
      this.tvLine = tvLine;
      this.tvPosterTimeDay = tvPosterTimeDay;
      this.tvPosterTimeMonth = tvPosterTimeMonth;
      this.tvPosterTimeYear = tvPosterTimeYear;
      this.tvSlogan = tvSlogan;
      this.vPosterBg = vPosterBg;
      this.viewBackground = viewBackground;
   }

   @NonNull
   public static BottomPosterShareBigAqBinding bind(@NonNull View view) {
      // app_img is checked first, so if it is missing id stays at R.id.app_img and no other child
      // is examined.
      int id = R.id.app_img;
      ImageView appImg = (ImageView)ViewBindings.findChildViewById(view, id);
      if (appImg != null) {
         id = R.id.cl_poster;
         AqPosterFrameLayout clPoster = (AqPosterFrameLayout)ViewBindings.findChildViewById(view, id);
         if (clPoster != null) {
            id = R.id.er_img;
            ImageView erImg = (ImageView)ViewBindings.findChildViewById(view, id);
            if (erImg != null) {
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
                                    id = R.id.tv_slogan;
                                    TextView tvSlogan = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (tvSlogan != null) {
                                       id = R.id.v_poster_bg;
                                       FrameLayout vPosterBg = (FrameLayout)ViewBindings.findChildViewById(view, id);
                                       if (vPosterBg != null) {
                                          id = R.id.view_background;
                                          View viewBackground = ViewBindings.findChildViewById(view, id);
                                          if (viewBackground != null) {
                                             // The root cast happens only once all thirteen
                                             // children are found; a root that is not a
                                             // FrameLayout therefore throws ClassCastException
                                             // here.
                                             return new BottomPosterShareBigAqBinding(
                                                (FrameLayout)view, appImg, clPoster, erImg, layoutBottom, posterImg, posterTitle, tvLine, tvPosterTimeDay, tvPosterTimeMonth, tvPosterTimeYear, tvSlogan, vPosterBg, viewBackground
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

      // id still holds the last ID tried, so getResourceName gives the package:id/entry name of
      // the view the layout lacks.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static BottomPosterShareBigAqBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflating without a parent gives the root no container layout parameters and leaves it
      // detached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BottomPosterShareBigAqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only informs the root's layout parameters here; false keeps the inflater from
      // attaching it, so the decision is made below.
      View root = inflater.inflate(R.layout.bottom_poster_share_big_aq, parent, false);
      // A true attachToParent with a null parent makes addView throw NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after attaching, so a missing child throws with the root already in parent.
      return bind(root);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      // Returns the FrameLayout stored by the constructor; repeated calls give the same view.
      return this.rootView;
   }
}
