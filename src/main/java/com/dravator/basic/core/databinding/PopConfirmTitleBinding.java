/*
 * Wraps the pop_confirm_title layout in a typed holder. inflate builds the view tree and hands its
 * root to bind. bind finds each required child by id and throws with the missing id's resource
 * name, so every public field is non-null once a binding exists. Callers either inflate a fresh
 * tree or call bind on a tree inflated elsewhere, and both routes end in bind.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class PopConfirmTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * This is the same object as root: bind casts the given root view twice instead of looking a
   * child up, so no id lookup or null check stands behind this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private PopConfirmTitleBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopConfirmTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConfirmTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attach is
    // forced to false. The add is done by hand next and only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_confirm_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConfirmTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The view passed in must be a RelativeLayout, or this cast throws ClassCastException before
      // any child is searched.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopConfirmTitleBinding((RelativeLayout) rootView, rootView2, tvContent, tvLeft,
          tvRight, tvTitle);
    }
    // The id still holds the value set just before the failed lookup. For example, if tv_left and
    // tv_title are both absent, the search stops at tv_left and only tv_left is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
