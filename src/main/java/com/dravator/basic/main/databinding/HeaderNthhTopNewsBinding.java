/*
 * Binds the header_nthh_top_news layout, a ConstraintLayout root with a RecyclerView and a plain
 * View, to two final fields. inflate builds the tree from the resource and passes it to bind,
 * which requires both views by id and throws a NullPointerException naming the first one missing.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class HeaderNthhTopNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTopNews;

  @NonNull
  public final View vWhiteShadow;

  private HeaderNthhTopNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTopNews, @NonNull View vWhiteShadow) {
    this.rootView = rootView;
    this.rvTopNews = rvTopNews;
    this.vWhiteShadow = vWhiteShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNthhTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNthhTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_nthh_top_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNthhTopNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.rv_top_news;
      RecyclerView rvTopNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      id = R.id.v_white_shadow;
      // Bound as a plain View, so any view class at v_white_shadow passes; only its absence fails.
      View vWhiteShadow = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteShadow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new HeaderNthhTopNewsBinding((ConstraintLayout) rootView, rvTopNews, vWhiteShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
