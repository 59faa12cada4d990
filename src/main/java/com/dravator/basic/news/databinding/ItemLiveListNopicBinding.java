/*
 * Binds item_live_list_nopic: a LinearLayout root, also exposed as the root field, holding one
 * required TextView tv_content. Each inflate overload ends in bind. bind casts the root and checks
 * the single child directly, throwing NullPointerException with its resource name if it is absent.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemLiveListNopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvContent;

  private ItemLiveListNopicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListNopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Given no parent, the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListNopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below, never in the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_list_nopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListNopicBinding bind(@NonNull View rootView) {
    // A root of another type fails here with ClassCastException before tv_content is looked up.
    LinearLayout root = (LinearLayout) rootView;

    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
      // The message carries the resource name rather than the raw int id.
      String missingId = rootView.getResources().getResourceName(R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // root and the private rootView are the same view, passed twice.
    return new ItemLiveListNopicBinding((LinearLayout) rootView, root, tvContent);
  }
}
