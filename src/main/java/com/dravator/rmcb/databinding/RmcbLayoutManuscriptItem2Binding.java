/*
 * Wraps the inflated rmcb_layout_manuscript_item2 layout and holds typed references to its
 * LinearLayout root and five child views. Both inflate overloads end in bind, which looks up every
 * child once and passes them to the private constructor. Code that already has the view calls bind
 * directly. A missing child makes bind throw, so a returned instance never has a null field.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.rmcb.R;

public final class RmcbLayoutManuscriptItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView channelNameTv;

  @NonNull
  public final AppCompatImageView checkIv;

  @NonNull
  public final AppCompatTextView checkerTv;

  @NonNull
  public final SpannableTextView manusTitleTv;

  @NonNull
  public final AppCompatTextView timeTv;

  /**
   * Arguments are positional and three of them are AppCompatTextView. Reordering them in the call
   * in bind would still compile but would put views in the wrong fields.
   */
  private RmcbLayoutManuscriptItem2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView channelNameTv, @NonNull AppCompatImageView checkIv,
      @NonNull AppCompatTextView checkerTv, @NonNull SpannableTextView manusTitleTv,
      @NonNull AppCompatTextView timeTv) {
    this.rootView = rootView;
    this.channelNameTv = channelNameTv;
    this.checkIv = checkIv;
    this.checkerTv = checkerTv;
    this.manusTitleTv = manusTitleTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbLayoutManuscriptItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbLayoutManuscriptItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which
    // bind expects. The parent, if given, only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.rmcb_layout_manuscript_item2, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbLayoutManuscriptItem2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.channelNameTv;
      AppCompatTextView channelNameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (channelNameTv == null) {
        break missingId;
      }

      id = R.id.checkIv;
      AppCompatImageView checkIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.checkerTv;
      AppCompatTextView checkerTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkerTv == null) {
        break missingId;
      }

      id = R.id.manusTitleTv;
      SpannableTextView manusTitleTv = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (manusTitleTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      AppCompatTextView timeTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new RmcbLayoutManuscriptItem2Binding((LinearLayout) rootView, channelNameTv, checkIv,
          checkerTv, manusTitleTv, timeTv);
    }
    // Example: if checkIv is absent, the break leaves id equal to R.id.checkIv, and the message
    // ends with that id's full resource name in the form package:id/checkIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
