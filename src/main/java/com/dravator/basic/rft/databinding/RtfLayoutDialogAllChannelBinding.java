/*
 * Holds the views of the rtf_layout_dialog_all_channel layout: a content container, a
 * RecyclerView, a text for the current program name and an image view. inflate creates the layout
 * and bind resolves all four children by ID, then wraps them with the RelativeLayout root. Any
 * missing child makes bind throw, so a returned binding always has every field non-null.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.rft.R;

public final class RtfLayoutDialogAllChannelBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  public final TextView tvCurrentProgramName;

  /**
   * The field is typed ImageView. bind casts the tv_program_guides view to ImageView, so the
   * layout must declare that view as an ImageView or a subclass.
   */
  public final ImageView tvProgramGuides;

  private RtfLayoutDialogAllChannelBinding(RelativeLayout rootView, LinearLayout contentLayout,
      RecyclerView recyclerView, TextView tvCurrentProgramName, ImageView tvProgramGuides) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.tvCurrentProgramName = tvCurrentProgramName;
    this.tvProgramGuides = tvProgramGuides;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RtfLayoutDialogAllChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RtfLayoutDialogAllChannelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so layout params come from parent. It is added
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.rtf_layout_dialog_all_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RtfLayoutDialogAllChannelBinding bind(View rootView) {
    int id;
    // The four lookups run in a fixed order: content_layout, recyclerView,
    // tv_current_program_name, tv_program_guides. The first one that returns null ends the block
    // with id naming that view.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_current_program_name;
      TextView tvCurrentProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgramName == null) {
        break missingId;
      }

      id = R.id.tv_program_guides;
      ImageView tvProgramGuides = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramGuides == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children were found. A root of
      // another type then throws ClassCastException.
      return new RtfLayoutDialogAllChannelBinding((RelativeLayout) rootView, contentLayout,
          recyclerView, tvCurrentProgramName, tvProgramGuides);
    }
    // getResourceName turns the stored numeric ID into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
