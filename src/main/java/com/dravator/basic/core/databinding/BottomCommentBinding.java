/*
 * Binds the bottom comment layout: a RelativeLayout root with an EditText for the comment and two
 * TextViews, tvCancel and tvReply. The inflate overloads create the tree and hand it to bind,
 * which finds the three children in that order and fails on the first missing one with a
 * NullPointerException naming its resource.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

public final class BottomCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReply;

  private BottomCommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
      @NonNull TextView tvCancel, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvCancel = tvCancel;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's top view because attachToRoot is false; the view is attached
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_comment;
      // EditText extends TextView, but this cast needs et_comment to be an EditText; a plain
      // TextView under that id throws ClassCastException.
      EditText etComment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // All three lookups have succeeded here; the root is cast to RelativeLayout.
      return new BottomCommentBinding((RelativeLayout) rootView, etComment, tvCancel, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
