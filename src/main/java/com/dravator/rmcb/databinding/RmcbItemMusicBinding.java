/*
 * Gives typed access to a LinearLayout row of eight views: a CheckBox, a divider View, an
 * ImageView, a WorkFileDownLoadView, three TextViews, and the root itself as itemMusicRootView.
 * inflate creates the row from its layout resource and passes it to bind. bind checks seven ids in
 * order and builds the binding only when all are found. The root cast sits between two of those
 * lookups.
 */
package com.dravator.rmcb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.rmcb.R;
import com.dravator.rmcb.common.widget.WorkFileDownLoadView;

public final class RmcbItemMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox btnChoice;

  @NonNull
  public final View itemLine;

  /**
   * Same object as the one getRoot() returns; no child lookup fills it.
   */
  @NonNull
  public final LinearLayout itemMusicRootView;

  @NonNull
  public final ImageView ivFileIcon;

  /**
   * Typed as the project's own WorkFileDownLoadView widget, so its specific methods are reachable
   * without a cast.
   */
  @NonNull
  public final WorkFileDownLoadView myMaterialBtn;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicTime;

  private RmcbItemMusicBinding(@NonNull LinearLayout rootView, @NonNull CheckBox btnChoice,
      @NonNull View itemLine, @NonNull LinearLayout itemMusicRootView,
      @NonNull ImageView ivFileIcon, @NonNull WorkFileDownLoadView myMaterialBtn,
      @NonNull TextView tvFileSize, @NonNull TextView tvMusicName, @NonNull TextView tvMusicTime) {
    this.rootView = rootView;
    this.btnChoice = btnChoice;
    this.itemLine = itemLine;
    this.itemMusicRootView = itemMusicRootView;
    this.ivFileIcon = ivFileIcon;
    this.myMaterialBtn = myMaterialBtn;
    this.tvFileSize = tvFileSize;
    this.tvMusicName = tvMusicName;
    this.tvMusicTime = tvMusicTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual addView keeps the returned view as
    // the row root, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rmcb_item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbItemMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the break leaves it pointing at the first absent
    // view; e.g. if my_material_btn is missing, the three TextViews are not searched and the
    // message names my_material_btn.
    missingId: {
      id = R.id.btn_choice;
      CheckBox btnChoice = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // The root is cast after btn_choice and item_line are found, so a non-LinearLayout root
      // throws ClassCastException only once those two exist.
      LinearLayout itemMusicRootView = (LinearLayout) rootView;

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.my_material_btn;
      // A view with this id that is not a WorkFileDownLoadView throws ClassCastException here
      // rather than the missing-id exception.
      WorkFileDownLoadView myMaterialBtn = ViewBindings.findChildViewById(rootView, id);
      if (myMaterialBtn == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_time;
      TextView tvMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTime == null) {
        break missingId;
      }

      // itemMusicRootView and the first argument are the same root, so getRoot() and
      // itemMusicRootView always agree.
      return new RmcbItemMusicBinding((LinearLayout) rootView, btnChoice, itemLine,
          itemMusicRootView, ivFileIcon, myMaterialBtn, tvFileSize, tvMusicName, tvMusicTime);
    }
    // The numeric id is turned into its resource name so the exception text identifies which child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
