/*
 * Wraps the bottom_poster_share_big2 layout so callers reach its sixteen required child views
 * through typed final fields instead of repeated ID lookups. Either inflate overload builds the
 * view tree from that layout and hands its root to bind. bind finds every child by ID, casts each
 * to its expected widget type, and only then calls the private constructor. If any child is
 * absent, bind throws before an instance exists, so a constructed binding never holds a null
 * field. getRoot returns the FrameLayout that bind received.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Implementing ViewBinding lets code that only knows the interface obtain the root through getRoot
 * without knowing this layout's fields.
 */
public final class BottomPosterShareBig2Binding implements ViewBinding {
   /**
    * The layout's outer view, kept private and exposed only through getRoot. bind casts the view
    * it is given to FrameLayout, so the layout's root element must be a FrameLayout or a subclass
    * of it.
    */
   @NonNull
   private final FrameLayout rootView;
   /**
    * Typed as ConstraintLayout, so the cl_poster element in this layout must be a
    * ConstraintLayout. Other poster bindings here give the same field name a different type, so
    * code that touches clPoster cannot be shared between them by type.
    */
   @NonNull
   public final ConstraintLayout clPoster;
   @NonNull
   public final ImageView erImg;
   @NonNull
   public final ImageView ivPosterLine;
   @NonNull
   public final ConstraintLayout layoutBottom;
   @NonNull
   public final LinearLayout llTextDesc;
   @NonNull
   public final ImageView posterAppLogo;
   @NonNull
   public final TextView posterAppName;
   /**
    * The cast in bind requires poster_img to be declared as an RCImageView in the layout; a plain
    * ImageView under that ID would make bind throw ClassCastException.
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
    * Held as a plain View with no cast, so the view_background element may be any widget type
    * without affecting bind.
    */
   @NonNull
   public final View viewBackground;

   /**
    * Private, so bind is the only way to create an instance. Many parameters share the TextView
    * type, so the argument order in bind's call must match this list exactly; a swap would still
    * compile and silently wire the wrong views.
    */
   private BottomPosterShareBig2Binding(
      @NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPoster,
      @NonNull ImageView erImg,
      @NonNull ImageView ivPosterLine,
      @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayout llTextDesc,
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
      this.ivPosterLine = ivPosterLine;
      this.layoutBottom = layoutBottom;
      this.llTextDesc = llTextDesc;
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

   /**
    * Checks each required child in a fixed order, with one nested if per child, so the first
    * missing child drops straight to the throw below. A view found under an expected ID but of
    * another type makes its cast throw ClassCastException instead.
    */
   @NonNull
   public static BottomPosterShareBig2Binding bind(@NonNull View view) {
      // id is reassigned before every lookup, so after a failed lookup it still names the child
      // that was not found. For example, if cl_poster is present but er_img is not, control leaves
      // the nest after one successful lookup with id equal to R.id.er_img.
      int id = R.id.cl_poster;
      // ViewBindings.findChildViewById searches the views inside the given view and returns null
      // when none carries the ID, which is what each null check tests.
      ConstraintLayout clPoster = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
      if (clPoster != null) {
         id = R.id.er_img;
         ImageView erImg = (ImageView)ViewBindings.findChildViewById(view, id);
         if (erImg != null) {
            id = R.id.iv_poster_line;
            ImageView ivPosterLine = (ImageView)ViewBindings.findChildViewById(view, id);
            if (ivPosterLine != null) {
               id = R.id.layout_bottom;
               ConstraintLayout layoutBottom = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
               if (layoutBottom != null) {
                  id = R.id.ll_text_desc;
                  LinearLayout llTextDesc = (LinearLayout)ViewBindings.findChildViewById(view, id);
                  if (llTextDesc != null) {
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
                                                      // The root itself is cast only here, after all
                                                      // sixteen children are found, so a root that is not
                                                      // a FrameLayout fails with ClassCastException only
                                                      // once every child lookup has passed.
                                                      return new BottomPosterShareBig2Binding(
                                                         (FrameLayout)view,
                                                         clPoster,
                                                         erImg,
                                                         ivPosterLine,
                                                         layoutBottom,
                                                         llTextDesc,
                                                         posterAppLogo,
                                                         posterAppName,
                                                         posterImg,
                                                         posterTitle,
                                                         textView2,
                                                         tvLine,
                                                         tvPosterTimeDay,
                                                         tvPosterTimeMonth,
                                                         tvPosterTimeYear,
                                                         tvSlogan,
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
               }
            }
         }
      }

      // Turns the failed ID into its full resource name, in package:id/entry form, so the message
      // says which view the layout lacks; in the case traced above it ends in id/er_img.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static BottomPosterShareBig2Binding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root receives no layout parameters from a container and
      // is not attached anywhere; the caller must add getRoot to a hierarchy itself.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BottomPosterShareBig2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent lets the inflater build layout parameters for the root suited to that
      // parent, while false keeps the root detached; attaching is done explicitly below.
      View root = inflater.inflate(R.layout.bottom_poster_share_big2, parent, false);
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after the root was attached, so if a required child is missing the exception is
      // thrown with the root already inside parent.
      return bind(root);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      // Returns the same FrameLayout on every call; nothing is re-inflated.
      return this.rootView;
   }
}
