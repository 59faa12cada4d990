/*
 * Binds the item_mine_comment layout, a RelativeLayout root with ten required children: three
 * LinearLayouts, an ImageView, five TextViews and a FolderTextView. Either inflate overload builds
 * the tree from the layout resource and hands it to bind. bind looks up the ten ids one by one in
 * a fixed order, and the first absent view aborts with an exception naming it, so a binding exists
 * only when every child was found. The final fields then give callers typed access without further
 * lookups.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.me.R;

public final class ItemMineCommentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout detailLl;

  public final LinearLayout expandLl;

  public final LinearLayout infoLayout;

  public final TextView originalTitleTv;

  public final ImageView receivedImg;

  public final TextView receivedName;

  public final TextView timeTv;

  /**
   * Typed as FolderTextView, so a plain TextView under title_tv makes bind throw
   * ClassCastException.
   */
  public final FolderTextView titleTv;

  public final TextView tvCommentIp;

  public final TextView tvFlod;

  private ItemMineCommentBinding(RelativeLayout rootView, LinearLayout detailLl,
      LinearLayout expandLl, LinearLayout infoLayout,
      TextView originalTitleTv, ImageView receivedImg,
      TextView receivedName, TextView timeTv, FolderTextView titleTv,
      TextView tvCommentIp, TextView tvFlod) {
    this.rootView = rootView;
    this.detailLl = detailLl;
    this.expandLl = expandLl;
    this.infoLayout = infoLayout;
    this.originalTitleTv = originalTitleTv;
    this.receivedImg = receivedImg;
    this.receivedName = receivedName;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvCommentIp = tvCommentIp;
    this.tvFlod = tvFlod;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMineCommentBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ItemMineCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMineCommentBinding bind(View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    // Lookups run from detail_ll through tv_flod. A layout missing both info_layout and
    // tv_comment_ip reports only info_layout, since the break at the third lookup skips the rest.
    missingId: {
      id = R.id.detail_ll;
      LinearLayout detailLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.expand_ll;
      LinearLayout expandLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandLl == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.originalTitle_tv;
      TextView originalTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originalTitleTv == null) {
        break missingId;
      }

      id = R.id.received_img;
      ImageView receivedImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (receivedImg == null) {
        break missingId;
      }

      id = R.id.received_name;
      TextView receivedName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receivedName == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      // This cast targets a custom class, so the layout must declare that class, or a subclass of
      // it, under this id.
      FolderTextView titleTv = (FolderTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_comment_ip;
      TextView tvCommentIp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentIp == null) {
        break missingId;
      }

      id = R.id.tv_flod;
      TextView tvFlod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFlod == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // all ten children were found.
      return new ItemMineCommentBinding((RelativeLayout) rootView, detailLl, expandLl, infoLayout,
          originalTitleTv, receivedImg, receivedName, timeTv, titleTv, tvCommentIp, tvFlod);
    }
    // The message reads "Missing required view with ID: " followed by a name such as one ending in
    // id/time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
