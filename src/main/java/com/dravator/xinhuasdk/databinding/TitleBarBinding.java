/*
 * Binds the title_bar layout: inflate builds it, and bind collects the left and right
 * ImgBtnWithTxt buttons and the title TextView from beneath the RelativeLayout root. The root is
 * also exposed as titleBarContainer, so both fields point at the same view. Lookups run left
 * button, right button, then title, and the first missing one aborts binding with a
 * NullPointerException carrying its resource name.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.titlebar.ImgBtnWithTxt;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleBarContainer;

  @NonNull
  public final ImgBtnWithTxt titleLeftBtn;

  @NonNull
  public final ImgBtnWithTxt titleRightBtn;

  @NonNull
  public final TextView titleText;

  private TitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout titleBarContainer, @NonNull ImgBtnWithTxt titleLeftBtn,
      @NonNull ImgBtnWithTxt titleRightBtn, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleBarContainer = titleBarContainer;
    this.titleLeftBtn = titleLeftBtn;
    this.titleRightBtn = titleRightBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws; the one-argument
    // overload avoids this by passing false.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // The container is the root itself, and the child lookups never examine the root, so it is
    // cast directly; this field and rootView end up as the same object.
    RelativeLayout titleBarContainer = (RelativeLayout) rootView;

    int id = R.id.title_left_btn;
    ImgBtnWithTxt titleLeftBtn = (ImgBtnWithTxt) ViewBindings.findChildViewById(rootView, id);
    if (titleLeftBtn == null) {
      // getResourceName turns the int ID into its package:type/name string for the message, so an
      // absent left button is reported by its title_left_btn entry.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.title_right_btn;
    ImgBtnWithTxt titleRightBtn = (ImgBtnWithTxt) ViewBindings.findChildViewById(rootView, id);
    if (titleRightBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.title_text;
    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TitleBarBinding((RelativeLayout) rootView, titleBarContainer, titleLeftBtn,
        titleRightBtn, titleText);
  }
}
