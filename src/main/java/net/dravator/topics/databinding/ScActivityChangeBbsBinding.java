/*
 * Binds sc_activity_change_bbs, the layout CommunityChangePlateActivity sets as its content while
 * finding its views by ID itself. The root must be a LinearLayout holding five required children:
 * a fragment container, a back icon, a title, a confirm label and a view_bar FrameLayout. inflate
 * creates the tree and hands it to bind, which either returns every reference or throws a
 * NullPointerException naming the first absent ID.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dravator.topics.R;

public final class ScActivityChangeBbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final FrameLayout viewBar;

  private ScActivityChangeBbsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack, @NonNull TextView title,
      @NonNull TextView tvSure, @NonNull FrameLayout viewBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.title = title;
    this.tvSure = tvSure;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityChangeBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityChangeBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the call returns the layout's own root; attaching is done
    // by hand below when requested.
    View root = inflater.inflate(R.layout.sc_activity_change_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScActivityChangeBbsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if title and tv_sure were both absent, the exception would
      // report only title.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_bar;
      FrameLayout viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root cast fails if the layout's top view is not a LinearLayout.
      return new ScActivityChangeBbsBinding((LinearLayout) rootView, frameLayout, ivBack, title,
          tvSure, viewBar);
    }
    // getResourceName gives the package:type/entry name for the failing ID, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
