/*
 * Binds sc_activity_media_preview, a FrameLayout root holding two icons, a page-number label and a
 * ViewPager2. The inflate overloads create the tree and pass it to bind, which checks the four
 * children in order and throws a NullPointerException naming the first missing ID.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import net.dravator.topics.R;

public final class ScActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final ViewPager2 viewPager;

  private ScActivityMediaPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDel, @NonNull TextView tvPageNum, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.tvPageNum = tvPageNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; callers must add it to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated FrameLayout, not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.sc_activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScActivityMediaPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return, carrying in id the ID of the view that was not
    // found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The ViewPager2 cast is implicit in this assignment, so a view of another class under
      // view_pager throws ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout and is never looked up by ID.
      return new ScActivityMediaPreviewBinding((FrameLayout) rootView, ivBack, ivDel, tvPageNum,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
