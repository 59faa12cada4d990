/*
 * Gives typed access to priralor_fragment_detail. inflate builds the tree without attaching it,
 * adds it to the parent on request, and calls bind. bind looks up four required children in a
 * fixed order and stops at the first missing one, so a layout lacking several views reports only
 * the earliest in that order. The root is cast and the binding built only after all four are
 * found.
 */
package com.dravator.politics.gy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.politics.gy.R;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;

/**
 * Holds the views of priralor_fragment_detail: a RelativeLayout root with a web view and a bottom
 * comment bar.
 */
public final class PriralorFragmentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCommentInputLayout;

  @NonNull
  public final RelativeLayout rlBottomWrapper;

  @NonNull
  public final TextView tvCommentInput;

  @NonNull
  public final HAdvancedWebView webView;

  /**
   * Private: callers get instances only through bind, after every field has been found non-null.
   */
  private PriralorFragmentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCommentInputLayout, @NonNull RelativeLayout rlBottomWrapper,
      @NonNull TextView tvCommentInput, @NonNull HAdvancedWebView webView) {
    this.rootView = rootView;
    this.llCommentInputLayout = llCommentInputLayout;
    this.rlBottomWrapper = rlBottomWrapper;
    this.tvCommentInput = tvCommentInput;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriralorFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriralorFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below. A non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.priralor_fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriralorFragmentDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      id = R.id.llCommentInputLayout;
      LinearLayout llCommentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommentInputLayout == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so at the throw it names the view that failed. If
      // llCommentInputLayout is found but rlBottomWrapper is not, the message names
      // rlBottomWrapper.
      id = R.id.rlBottomWrapper;
      RelativeLayout rlBottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomWrapper == null) {
        break missingId;
      }

      id = R.id.tvCommentInput;
      TextView tvCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentInput == null) {
        break missingId;
      }

      id = R.id.webView;
      HAdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a wrong root type is only hit once every
      // child exists. It throws ClassCastException rather than the missing-view error.
      return new PriralorFragmentDetailBinding((RelativeLayout) rootView, llCommentInputLayout,
          rlBottomWrapper, tvCommentInput, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
