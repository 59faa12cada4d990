/*
 * Binds a confirm dialog layout whose LinearLayout root holds a title, content text, cancel and
 * sure TextViews, and a bottom line view, and exposes each as a final field. inflate builds the
 * view tree from R.layout.confirm_dialog_layout, and bind then looks up every child by id. A
 * layout missing any of these views fails at bind time rather than on first use.
 */
package com.dravator.rmcb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.rmcb.R;

public final class ConfirmDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final View lineBottom;

  /**
   * llRoot is the same object as rootView, because bind casts the root itself instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView sureTV;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ConfirmDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTV,
      @NonNull View lineBottom, @NonNull LinearLayout llRoot, @NonNull TextView sureTV,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.lineBottom = lineBottom;
    this.llRoot = llRoot;
    this.sureTV = sureTV;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards. This lets the parent
    // supply layout params while keeping attachment optional; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.confirm_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching. On the first null, the break leaves id
    // naming the missing view, and the code after the block turns that id into a resource name for
    // the exception message.
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      // llRoot needs no lookup because it is the root itself; if the root is not a LinearLayout,
      // this cast throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.sureTV;
      TextView sureTV = ViewBindings.findChildViewById(rootView, id);
      if (sureTV == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ConfirmDialogLayoutBinding((LinearLayout) rootView, cancelTV, lineBottom, llRoot,
          sureTV, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
