/*
 * Binds the popuwindow_audio layout, whose RelativeLayout root contains a RecyclerView and a
 * TextView. Inflation always ends in bind, which checks the two children in order and reports the
 * first missing one by its resource name.
 */
package com.dravator.basic.news.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.news.R;

public final class PopuwindowAudioBinding implements ViewBinding {
  /**
   * Backing field for getRoot. The trailing underscore keeps it apart from the public rootView
   * field, which bind fills with the same object.
   */
  private final RelativeLayout rootView_;

  public final RecyclerView rcvAudioList;

  public final RelativeLayout rootView;

  public final TextView tvPopTop;

  private PopuwindowAudioBinding(RelativeLayout rootView_,
      RecyclerView rcvAudioList, RelativeLayout rootView,
      TextView tvPopTop) {
    this.rootView_ = rootView_;
    this.rcvAudioList = rcvAudioList;
    this.rootView = rootView;
    this.tvPopTop = tvPopTop;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static PopuwindowAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopuwindowAudioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; it is added to the parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.popuwindow_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopuwindowAudioBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_audio_list;
      RecyclerView rcvAudioList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvAudioList == null) { break missingId; }

      // The root is cast once and passed both as rootView_ and as the public rootView, so the two
      // fields are always identical.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_pop_top;
      TextView tvPopTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopTop == null) { break missingId; }

      return new PopuwindowAudioBinding(rootLayout, rcvAudioList, rootLayout,
          tvPopTop);
    }
    // id still holds the ID whose lookup returned null, which is either rcv_audio_list or
    // tv_pop_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
