/*
 * Binds the fragment_search_entry layout, rooted in a NestedScrollView, to fourteen typed child
 * views: two cards, an image, a LinearLayout, a RecyclerView, a refresh layout and eight text
 * views. inflate builds the view tree and hands the root to bind. bind looks up each child in turn
 * and aborts at the first missing id with a NullPointerException naming it. Because the
 * constructor is private and reached only at the end of bind, every field of a returned binding is
 * non-null.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentSearchEntryBinding implements ViewBinding {
  /**
   * The scroll view at the top of the layout; getRoot returns it with its concrete type, so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvEntry;

  @NonNull
  public final CardView cvRelatedTerm;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final LinearLayout llEntryContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRelatedTerm;

  @NonNull
  public final TextView tvSub1;

  @NonNull
  public final TextView tvSub2;

  @NonNull
  public final TextView tvSub3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the root and each child exactly as bind found them; no checks happen here.
   */
  private FragmentSearchEntryBinding(@NonNull NestedScrollView rootView, @NonNull CardView cvEntry,
      @NonNull CardView cvRelatedTerm, @NonNull RCImageView ivImg,
      @NonNull LinearLayout llEntryContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvChange,
      @NonNull TextView tvDesc, @NonNull TextView tvMore, @NonNull TextView tvRelatedTerm,
      @NonNull TextView tvSub1, @NonNull TextView tvSub2, @NonNull TextView tvSub3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvEntry = cvEntry;
    this.cvRelatedTerm = cvRelatedTerm;
    this.ivImg = ivImg;
    this.llEntryContainer = llEntryContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvChange = tvChange;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvRelatedTerm = tvRelatedTerm;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvSub3 = tvSub3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone: with no parent there are no layout params from a container and no
   * attachment.
   */
  @NonNull
  public static FragmentSearchEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by hand
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_search_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEntryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so that a missing one can be reported
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path with one break, with no nested ifs.
    missingId: {
      id = R.id.cv_entry;
      CardView cvEntry = ViewBindings.findChildViewById(rootView, id);
      if (cvEntry == null) {
        break missingId;
      }
      id = R.id.cv_related_term;
      CardView cvRelatedTerm = ViewBindings.findChildViewById(rootView, id);
      if (cvRelatedTerm == null) {
        break missingId;
      }
      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }
      id = R.id.ll_entry_container;
      LinearLayout llEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEntryContainer == null) {
        break missingId;
      }
      // The ids here mix camelCase (recyclerView, refreshLayout) and underscore styles; each R.id
      // constant mirrors the id as written in the layout, so renaming an id in the layout changes
      // the constant referenced here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }
      id = R.id.tv_related_term;
      TextView tvRelatedTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedTerm == null) {
        break missingId;
      }
      // tv_sub_1 to tv_sub_3 are separate required views; a layout carrying only two of them fails
      // at the missing one, with that id named.
      id = R.id.tv_sub_1;
      TextView tvSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub1 == null) {
        break missingId;
      }
      id = R.id.tv_sub_2;
      TextView tvSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub2 == null) {
        break missingId;
      }
      id = R.id.tv_sub_3;
      TextView tvSub3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub3 == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The NestedScrollView cast runs only once all fourteen lookups succeed; a root of another
      // type then throws ClassCastException.
      return new FragmentSearchEntryBinding((NestedScrollView) rootView, cvEntry, cvRelatedTerm,
          ivImg, llEntryContainer, recyclerView, refreshLayout, tvChange, tvDesc, tvMore,
          tvRelatedTerm, tvSub1, tvSub2, tvSub3, tvTitle);
    }
    // For example, if tv_more is absent after the first eight lookups succeed, the message ends
    // with id/tv_more, and later views such as tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
