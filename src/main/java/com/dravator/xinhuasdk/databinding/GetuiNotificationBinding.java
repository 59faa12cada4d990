/*
 * Gives typed access to the 36 views of the getui_notification layout through public final fields
 * on one object. The inflate overloads inflate that layout and pass its root to bind. bind looks
 * up every id in the order the fields are declared, stops at the first view it cannot find and
 * throws an exception naming that id, and otherwise passes all 36 views to the private
 * constructor. Every lookup is required, so the layout and each configuration-specific variant of
 * it must contain all 36 ids with matching view types, or binding fails at runtime. getRoot
 * returns the RelativeLayout under which the views were found.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;

public final class GetuiNotificationBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, whose return type narrows ViewBinding's
   * View to RelativeLayout. This matches the cast made in bind.
   */
  private final RelativeLayout rootView;

  /**
   * Every field here is assigned once, in the constructor, and holds a view found under rootView.
   * Its declared type is what bind's lookup casts to, so changing a view's class in the layout
   * needs the matching type change on the field.
   */
  public final TextView getuiBigBigtextDefaultView;

  public final ImageView getuiBigBigviewDefaultView;

  public final RelativeLayout getuiBigDefaultContent;

  public final RelativeLayout getuiBigDefaultView;

  public final ImageView getuiBigImageViewHeadsup;

  public final ImageView getuiBigImageViewHeadsup2;

  /**
   * Container views such as this LinearLayout are bound like any other view. bind does not check
   * which views nest inside which, only that each id exists somewhere under the root.
   */
  public final LinearLayout getuiBigNotification;

  public final TextView getuiBigNotificationContent;

  public final TextView getuiBigNotificationDate;

  public final ImageView getuiBigNotificationIcon;

  public final ImageView getuiBigNotificationIcon2;

  public final TextView getuiBigNotificationTitle;

  public final TextView getuiBigNotificationTitleCenter;

  public final TextView getuiBigTextHeadsup;

  public final ImageView getuiBigviewBanner;

  public final ImageView getuiBigviewExpanded;

  public final ImageView getuiHeadsupBanner;

  public final ImageView getuiIconHeadsup;

  public final TextView getuiMessageHeadsup;

  public final ImageView getuiNotificationBg;

  public final TextView getuiNotificationDate;

  public final TextView getuiNotificationDownloadContent;

  /**
   * This is the only ProgressBar field. A layout that swaps this element for a different widget
   * class makes bind throw ClassCastException at this field's lookup, not the missing-view
   * exception.
   */
  public final ProgressBar getuiNotificationDownloadProgressbar;

  public final RelativeLayout getuiNotificationHeadsup;

  public final ImageView getuiNotificationIcon;

  public final ImageView getuiNotificationIcon2;

  public final LinearLayout getuiNotificationStyle1;

  public final TextView getuiNotificationStyle1Content;

  public final TextView getuiNotificationStyle1Title;

  public final LinearLayout getuiNotificationStyle2;

  public final TextView getuiNotificationStyle2Title;

  public final LinearLayout getuiNotificationStyle3;

  public final TextView getuiNotificationStyle3Content;

  public final LinearLayout getuiNotificationStyle4;

  public final TextView getuiTimeHeadsup;

  public final TextView getuiTitleHeadsup;

  /**
   * The constructor only stores references. It is private, so every instance comes from bind after
   * all 36 lookups have succeeded, and no field of a built binding is ever null.
   */
  private GetuiNotificationBinding(RelativeLayout rootView,
      TextView getuiBigBigtextDefaultView, ImageView getuiBigBigviewDefaultView,
      RelativeLayout getuiBigDefaultContent, RelativeLayout getuiBigDefaultView,
      ImageView getuiBigImageViewHeadsup, ImageView getuiBigImageViewHeadsup2,
      LinearLayout getuiBigNotification, TextView getuiBigNotificationContent,
      TextView getuiBigNotificationDate, ImageView getuiBigNotificationIcon,
      ImageView getuiBigNotificationIcon2, TextView getuiBigNotificationTitle,
      TextView getuiBigNotificationTitleCenter, TextView getuiBigTextHeadsup,
      ImageView getuiBigviewBanner, ImageView getuiBigviewExpanded,
      ImageView getuiHeadsupBanner, ImageView getuiIconHeadsup,
      TextView getuiMessageHeadsup, ImageView getuiNotificationBg,
      TextView getuiNotificationDate, TextView getuiNotificationDownloadContent,
      ProgressBar getuiNotificationDownloadProgressbar,
      RelativeLayout getuiNotificationHeadsup, ImageView getuiNotificationIcon,
      ImageView getuiNotificationIcon2, LinearLayout getuiNotificationStyle1,
      TextView getuiNotificationStyle1Content,
      TextView getuiNotificationStyle1Title,
      LinearLayout getuiNotificationStyle2,
      TextView getuiNotificationStyle2Title,
      LinearLayout getuiNotificationStyle3,
      TextView getuiNotificationStyle3Content,
      LinearLayout getuiNotificationStyle4, TextView getuiTimeHeadsup,
      TextView getuiTitleHeadsup) {
    this.rootView = rootView;
    this.getuiBigBigtextDefaultView = getuiBigBigtextDefaultView;
    this.getuiBigBigviewDefaultView = getuiBigBigviewDefaultView;
    this.getuiBigDefaultContent = getuiBigDefaultContent;
    this.getuiBigDefaultView = getuiBigDefaultView;
    this.getuiBigImageViewHeadsup = getuiBigImageViewHeadsup;
    this.getuiBigImageViewHeadsup2 = getuiBigImageViewHeadsup2;
    this.getuiBigNotification = getuiBigNotification;
    this.getuiBigNotificationContent = getuiBigNotificationContent;
    this.getuiBigNotificationDate = getuiBigNotificationDate;
    this.getuiBigNotificationIcon = getuiBigNotificationIcon;
    this.getuiBigNotificationIcon2 = getuiBigNotificationIcon2;
    this.getuiBigNotificationTitle = getuiBigNotificationTitle;
    this.getuiBigNotificationTitleCenter = getuiBigNotificationTitleCenter;
    this.getuiBigTextHeadsup = getuiBigTextHeadsup;
    this.getuiBigviewBanner = getuiBigviewBanner;
    this.getuiBigviewExpanded = getuiBigviewExpanded;
    this.getuiHeadsupBanner = getuiHeadsupBanner;
    this.getuiIconHeadsup = getuiIconHeadsup;
    this.getuiMessageHeadsup = getuiMessageHeadsup;
    this.getuiNotificationBg = getuiNotificationBg;
    this.getuiNotificationDate = getuiNotificationDate;
    this.getuiNotificationDownloadContent = getuiNotificationDownloadContent;
    this.getuiNotificationDownloadProgressbar = getuiNotificationDownloadProgressbar;
    this.getuiNotificationHeadsup = getuiNotificationHeadsup;
    this.getuiNotificationIcon = getuiNotificationIcon;
    this.getuiNotificationIcon2 = getuiNotificationIcon2;
    this.getuiNotificationStyle1 = getuiNotificationStyle1;
    this.getuiNotificationStyle1Content = getuiNotificationStyle1Content;
    this.getuiNotificationStyle1Title = getuiNotificationStyle1Title;
    this.getuiNotificationStyle2 = getuiNotificationStyle2;
    this.getuiNotificationStyle2Title = getuiNotificationStyle2Title;
    this.getuiNotificationStyle3 = getuiNotificationStyle3;
    this.getuiNotificationStyle3Content = getuiNotificationStyle3Content;
    this.getuiNotificationStyle4 = getuiNotificationStyle4;
    this.getuiTimeHeadsup = getuiTimeHeadsup;
    this.getuiTitleHeadsup = getuiTitleHeadsup;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GetuiNotificationBinding inflate(LayoutInflater inflater) {
    // This overload has no parent, so the inflated root is returned detached and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  public static GetuiNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own RelativeLayout instead of the
    // parent, which bind needs. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.getui_notification, parent, false);
    // Attaching by hand after inflation keeps the inflated root as the value given to bind.
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GetuiNotificationBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null check below leaves this labeled block and jumps past the return, so execution
    // reaches the error path with id holding the failing view.
    missingId: {
      // The lookups follow the field declaration order, which is sorted by field name. When
      // several ids are missing, the one reported is the earliest in that order, and restoring it
      // can expose the next missing id on the following run.
      id = R.id.getui_big_bigtext_defaultView;
      TextView getuiBigBigtextDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigBigtextDefaultView == null) {
        break missingId;
      }

      id = R.id.getui_big_bigview_defaultView;
      ImageView getuiBigBigviewDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigBigviewDefaultView == null) {
        break missingId;
      }

      // This id keeps an uppercase letter (getui_big_default_Content), while its field is still
      // getuiBigDefaultContent. A field name alone does not show the exact spelling of its id.
      id = R.id.getui_big_default_Content;
      RelativeLayout getuiBigDefaultContent = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigDefaultContent == null) {
        break missingId;
      }

      id = R.id.getui_big_defaultView;
      RelativeLayout getuiBigDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigDefaultView == null) {
        break missingId;
      }

      id = R.id.getui_big_imageView_headsup;
      ImageView getuiBigImageViewHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigImageViewHeadsup == null) {
        break missingId;
      }

      // getui_big_imageView_headsup2 is a separate required id from the one above, and both must
      // be present.
      id = R.id.getui_big_imageView_headsup2;
      ImageView getuiBigImageViewHeadsup2 = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigImageViewHeadsup2 == null) {
        break missingId;
      }

      id = R.id.getui_big_notification;
      LinearLayout getuiBigNotification = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotification == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_content;
      TextView getuiBigNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationContent == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_date;
      TextView getuiBigNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationDate == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_icon;
      ImageView getuiBigNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationIcon == null) {
        break missingId;
      }

      // The numbered ids, such as this icon2, are distinct from their unnumbered counterparts.
      // Removing either from the layout makes bind throw.
      id = R.id.getui_big_notification_icon2;
      ImageView getuiBigNotificationIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationIcon2 == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_title;
      TextView getuiBigNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationTitle == null) {
        break missingId;
      }

      id = R.id.getui_big_notification_title_center;
      TextView getuiBigNotificationTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigNotificationTitleCenter == null) {
        break missingId;
      }

      id = R.id.getui_big_text_headsup;
      TextView getuiBigTextHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigTextHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_bigview_banner;
      ImageView getuiBigviewBanner = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigviewBanner == null) {
        break missingId;
      }

      id = R.id.getui_bigview_expanded;
      ImageView getuiBigviewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (getuiBigviewExpanded == null) {
        break missingId;
      }

      id = R.id.getui_headsup_banner;
      ImageView getuiHeadsupBanner = ViewBindings.findChildViewById(rootView, id);
      if (getuiHeadsupBanner == null) {
        break missingId;
      }

      id = R.id.getui_icon_headsup;
      ImageView getuiIconHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiIconHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_message_headsup;
      TextView getuiMessageHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiMessageHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_notification_bg;
      ImageView getuiNotificationBg = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationBg == null) {
        break missingId;
      }

      id = R.id.getui_notification_date;
      TextView getuiNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationDate == null) {
        break missingId;
      }

      id = R.id.getui_notification_download_content;
      TextView getuiNotificationDownloadContent = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationDownloadContent == null) {
        break missingId;
      }

      // The lookup is cast to ProgressBar, so this id must name a ProgressBar or subclass in every
      // variant of the layout.
      id = R.id.getui_notification_download_progressbar;
      ProgressBar getuiNotificationDownloadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationDownloadProgressbar == null) {
        break missingId;
      }

      id = R.id.getui_notification_headsup;
      RelativeLayout getuiNotificationHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_notification_icon;
      ImageView getuiNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationIcon == null) {
        break missingId;
      }

      id = R.id.getui_notification_icon2;
      ImageView getuiNotificationIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationIcon2 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1;
      LinearLayout getuiNotificationStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle1 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1_content;
      TextView getuiNotificationStyle1Content = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle1Content == null) {
        break missingId;
      }

      id = R.id.getui_notification_style1_title;
      TextView getuiNotificationStyle1Title = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle1Title == null) {
        break missingId;
      }

      id = R.id.getui_notification_style2;
      LinearLayout getuiNotificationStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle2 == null) {
        break missingId;
      }

      // The id contains a double underscore, getui_notification__style2_title, unlike the other
      // style ids. Searching the layout for getui_notification_style2_title will not find the
      // element this field binds.
      id = R.id.getui_notification__style2_title;
      TextView getuiNotificationStyle2Title = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle2Title == null) {
        break missingId;
      }

      id = R.id.getui_notification_style3;
      LinearLayout getuiNotificationStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle3 == null) {
        break missingId;
      }

      id = R.id.getui_notification_style3_content;
      TextView getuiNotificationStyle3Content = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle3Content == null) {
        break missingId;
      }

      id = R.id.getui_notification_style4;
      LinearLayout getuiNotificationStyle4 = ViewBindings.findChildViewById(rootView, id);
      if (getuiNotificationStyle4 == null) {
        break missingId;
      }

      // Example: if only getui_time_headsup is missing, the 34 lookups before it succeed, this
      // check breaks out, getui_title_headsup is never looked up, and the message ends with
      // id/getui_time_headsup.
      id = R.id.getui_time_headsup;
      TextView getuiTimeHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiTimeHeadsup == null) {
        break missingId;
      }

      id = R.id.getui_title_headsup;
      TextView getuiTitleHeadsup = ViewBindings.findChildViewById(rootView, id);
      if (getuiTitleHeadsup == null) {
        break missingId;
      }

      // The root cast runs only after all 36 lookups succeed. A root that holds every id but is
      // not a RelativeLayout throws ClassCastException here rather than the missing-view
      // exception.
      return new GetuiNotificationBinding((RelativeLayout) rootView, getuiBigBigtextDefaultView,
          getuiBigBigviewDefaultView, getuiBigDefaultContent, getuiBigDefaultView,
          getuiBigImageViewHeadsup, getuiBigImageViewHeadsup2, getuiBigNotification,
          getuiBigNotificationContent, getuiBigNotificationDate, getuiBigNotificationIcon,
          getuiBigNotificationIcon2, getuiBigNotificationTitle, getuiBigNotificationTitleCenter,
          getuiBigTextHeadsup, getuiBigviewBanner, getuiBigviewExpanded, getuiHeadsupBanner,
          getuiIconHeadsup, getuiMessageHeadsup, getuiNotificationBg, getuiNotificationDate,
          getuiNotificationDownloadContent, getuiNotificationDownloadProgressbar,
          getuiNotificationHeadsup, getuiNotificationIcon, getuiNotificationIcon2,
          getuiNotificationStyle1, getuiNotificationStyle1Content, getuiNotificationStyle1Title,
          getuiNotificationStyle2, getuiNotificationStyle2Title, getuiNotificationStyle3,
          getuiNotificationStyle3Content, getuiNotificationStyle4, getuiTimeHeadsup,
          getuiTitleHeadsup);
    }
    // Reaching this line means id holds the first missing view's id. getResourceName expands it to
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partial binding. The message, for example one ending in id/getui_notification_bg, identifies
    // the element the layout must gain.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
