/*
 * Binds the views of the dialog_qrcode_analyz layout: three LinearLayout containers and four
 * TextViews under a LinearLayout root. Callers either inflate the layout through one of the two
 * inflate overloads, which end in bind, or call bind on a root they already hold. bind resolves
 * all seven children in declaration order and builds the instance only when every lookup succeeds.
 * Otherwise it throws a NullPointerException that names the first id it could not find, so no
 * partly filled binding is ever returned.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;

public final class DialogQrcodeAnalyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayout fields share one type, so the compiler cannot tell them apart. Their
   * positions in the constructor call are what tie each one to its id.
   */
  @NonNull
  public final LinearLayout llWebCodeAnalyze;

  @NonNull
  public final LinearLayout llWebImageSave;

  @NonNull
  public final LinearLayout llWebImageShare;

  /**
   * The four TextView fields are likewise interchangeable by type. Keep the constructor argument
   * order in step with the field order when editing.
   */
  @NonNull
  public final TextView tvAnalyzCancel;

  @NonNull
  public final TextView tvAnalyzeQrCode;

  @NonNull
  public final TextView tvWebImageSave;

  @NonNull
  public final TextView tvWebImageShare;

  /**
   * The constructor is private and is called only by bind after all seven checks pass, so each
   * field is non-null for the life of the instance.
   */
  private DialogQrcodeAnalyzBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebCodeAnalyze, @NonNull LinearLayout llWebImageSave,
      @NonNull LinearLayout llWebImageShare, @NonNull TextView tvAnalyzCancel,
      @NonNull TextView tvAnalyzeQrCode, @NonNull TextView tvWebImageSave,
      @NonNull TextView tvWebImageShare) {
    this.rootView = rootView;
    this.llWebCodeAnalyze = llWebCodeAnalyze;
    this.llWebImageSave = llWebImageSave;
    this.llWebImageShare = llWebImageShare;
    this.tvAnalyzCancel = tvAnalyzCancel;
    this.tvAnalyzeQrCode = tvAnalyzeQrCode;
    this.tvWebImageSave = tvWebImageSave;
    this.tvWebImageShare = tvWebImageShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeAnalyzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeAnalyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. With attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_qrcode_analyz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeAnalyzBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ll_web_code_analyze;
      LinearLayout llWebCodeAnalyze = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWebCodeAnalyze == null) {
        break missingId;
      }

      id = R.id.ll_web_image_save;
      LinearLayout llWebImageSave = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWebImageSave == null) {
        break missingId;
      }

      id = R.id.ll_web_image_share;
      LinearLayout llWebImageShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWebImageShare == null) {
        break missingId;
      }

      // Example: if tv_analyzCancel is absent, the three LinearLayout lookups succeed first. id
      // then holds R.id.tv_analyzCancel, and the remaining three TextView lookups are skipped.
      id = R.id.tv_analyzCancel;
      TextView tvAnalyzCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzCancel == null) {
        break missingId;
      }

      id = R.id.tv_analyzeQrCode;
      TextView tvAnalyzeQrCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzeQrCode == null) {
        break missingId;
      }

      id = R.id.tv_webImageSave;
      TextView tvWebImageSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebImageSave == null) {
        break missingId;
      }

      id = R.id.tv_webImageShare;
      TextView tvWebImageShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebImageShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // has been found.
      return new DialogQrcodeAnalyzBinding((LinearLayout) rootView, llWebCodeAnalyze, llWebImageSave,
          llWebImageShare, tvAnalyzCancel, tvAnalyzeQrCode, tvWebImageSave, tvWebImageShare);
    }
    // getResourceName maps the numeric id back to its resource name, so the message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
