/*
 * Holds the views of the rmcb_activity_fast_manuscript_info layout: a LinearLayout root with two
 * nested LinearLayouts, a text view, a CardView, an image view, a RelativeLayout, a FlowLayout
 * from the app's common widgets, a RecyclerView and two TextViews. Both inflate overloads funnel
 * into bind, which can also take a root inflated elsewhere. bind resolves all ten children in the
 * order of the fields and returns an instance only when each is present; the first absent id ends
 * the search and becomes the exception message. Callers then reach each view through its final
 * public field.
 */
package com.dravator.rmcb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.FlowLayout;

/**
 * Each public field has the type its lookup used, so coverIv is a plain ImageView and saveBtn and
 * submitBtn are plain TextViews; a layout change to a type that is not assignable to these fails
 * with ClassCastException at lookup.
 */
public final class RmcbActivityFastManuscriptInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout channelLayout;

  public final AppCompatTextView channelTv;

  public final CardView coverCardView;

  public final ImageView coverIv;

  public final RelativeLayout coverLayout;

  public final FlowLayout flowLayout;

  public final LinearLayout listPictureLayout;

  public final RecyclerView recyclerView;

  public final TextView saveBtn;

  public final TextView submitBtn;

  /**
   * Private: only bind creates instances, and only after all ten lookups returned non-null.
   */
  private RmcbActivityFastManuscriptInfoBinding(LinearLayout rootView,
      LinearLayout channelLayout, AppCompatTextView channelTv,
      CardView coverCardView, ImageView coverIv,
      RelativeLayout coverLayout, FlowLayout flowLayout,
      LinearLayout listPictureLayout, RecyclerView recyclerView,
      TextView saveBtn, TextView submitBtn) {
    this.rootView = rootView;
    this.channelLayout = channelLayout;
    this.channelTv = channelTv;
    this.coverCardView = coverCardView;
    this.coverIv = coverIv;
    this.coverLayout = coverLayout;
    this.flowLayout = flowLayout;
    this.listPictureLayout = listPictureLayout;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.submitBtn = submitBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RmcbActivityFastManuscriptInfoBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  public static RmcbActivityFastManuscriptInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because attaching is done here with
    // addView; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.rmcb_activity_fast_manuscript_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RmcbActivityFastManuscriptInfoBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was missing; for
    // example, if recyclerView were absent, the seven earlier lookups succeed and recyclerView's
    // id is reported, and the saveBtn and submitBtn lookups never run.
    missingId: {
      id = R.id.channelLayout;
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.channelTv;
      AppCompatTextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.coverCardView;
      CardView coverCardView = ViewBindings.findChildViewById(rootView, id);
      if (coverCardView == null) {
        break missingId;
      }

      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      RelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // Looked up like the framework views; the layout must declare this id on a FlowLayout or a
      // subclass.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.listPictureLayout;
      LinearLayout listPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (listPictureLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded; the cast needs a LinearLayout root.
      return new RmcbActivityFastManuscriptInfoBinding((LinearLayout) rootView, channelLayout,
          channelTv, coverCardView, coverIv, coverLayout, flowLayout, listPictureLayout,
          recyclerView, saveBtn, submitBtn);
    }
    // Only a break from the block leads here; the numeric id is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
