/*
 * Binds the fragment_me_bsgc layout to typed view references. The inflate methods build the view
 * tree from that layout resource and pass its root to bind, which finds eleven required child
 * views under the root and hands them to the private constructor together with the root cast to
 * RelativeLayout. A binding is only ever created with every field set: if any child is absent,
 * bind throws instead of returning. The object keeps no other state than these final view
 * references.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentMeBsgcBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout meClHeader;

  @NonNull
  public final ImageView meIvBack;

  @NonNull
  public final RCImageView meIvEdit;

  @NonNull
  public final RCImageView meIvHead;

  @NonNull
  public final RCImageView meIvPerson;

  @NonNull
  public final LinearLayout meLlCollect;

  @NonNull
  public final LinearLayout meLlComment;

  @NonNull
  public final LinearLayout meLlMidContent;

  @NonNull
  public final RelativeLayout meRlHead;

  @NonNull
  public final RecyclerView meRvOtherFunction;

  @NonNull
  public final TextView meTvName;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentMeBsgcBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout meClHeader, @NonNull ImageView meIvBack,
      @NonNull RCImageView meIvEdit, @NonNull RCImageView meIvHead, @NonNull RCImageView meIvPerson,
      @NonNull LinearLayout meLlCollect, @NonNull LinearLayout meLlComment,
      @NonNull LinearLayout meLlMidContent, @NonNull RelativeLayout meRlHead,
      @NonNull RecyclerView meRvOtherFunction, @NonNull TextView meTvName) {
    this.rootView = rootView;
    this.meClHeader = meClHeader;
    this.meIvBack = meIvBack;
    this.meIvEdit = meIvEdit;
    this.meIvHead = meIvHead;
    this.meIvPerson = meIvPerson;
    this.meLlCollect = meLlCollect;
    this.meLlComment = meLlComment;
    this.meLlMidContent = meLlMidContent;
    this.meRlHead = meRlHead;
    this.meRvOtherFunction = meRvOtherFunction;
    this.meTvName = meTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBsgcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBsgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for that container, but the
    // attach flag is always false. With attach true, inflate would return the parent rather than
    // the layout's own root, and bind needs the root. Attaching is therefore done separately
    // below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me_bsgc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBsgcBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, while id still holds
    // the identifier just tried. For example, if me_iv_edit is absent, id equals R.id.me_iv_edit
    // when control reaches the error path.
    missingId: {
      id = R.id.me_cl_header;
      // The search covers views beneath the root, not the root itself. The generic result is cast
      // to the declared type, so a child with this id but a different view class fails with
      // ClassCastException instead of yielding null.
      ConstraintLayout meClHeader = ViewBindings.findChildViewById(rootView, id);
      if (meClHeader == null) {
        break missingId;
      }

      id = R.id.me_iv_back;
      ImageView meIvBack = ViewBindings.findChildViewById(rootView, id);
      if (meIvBack == null) {
        break missingId;
      }

      id = R.id.me_iv_edit;
      RCImageView meIvEdit = ViewBindings.findChildViewById(rootView, id);
      if (meIvEdit == null) {
        break missingId;
      }

      id = R.id.me_iv_head;
      RCImageView meIvHead = ViewBindings.findChildViewById(rootView, id);
      if (meIvHead == null) {
        break missingId;
      }

      id = R.id.me_iv_person;
      RCImageView meIvPerson = ViewBindings.findChildViewById(rootView, id);
      if (meIvPerson == null) {
        break missingId;
      }

      id = R.id.me_ll_collect;
      LinearLayout meLlCollect = ViewBindings.findChildViewById(rootView, id);
      if (meLlCollect == null) {
        break missingId;
      }

      id = R.id.me_ll_comment;
      LinearLayout meLlComment = ViewBindings.findChildViewById(rootView, id);
      if (meLlComment == null) {
        break missingId;
      }

      id = R.id.me_ll_mid_content;
      LinearLayout meLlMidContent = ViewBindings.findChildViewById(rootView, id);
      if (meLlMidContent == null) {
        break missingId;
      }

      id = R.id.me_rl_head;
      RelativeLayout meRlHead = ViewBindings.findChildViewById(rootView, id);
      if (meRlHead == null) {
        break missingId;
      }

      id = R.id.me_rv_other_function;
      RecyclerView meRvOtherFunction = ViewBindings.findChildViewById(rootView, id);
      if (meRvOtherFunction == null) {
        break missingId;
      }

      id = R.id.me_tv_name;
      TextView meTvName = ViewBindings.findChildViewById(rootView, id);
      if (meTvName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root itself must be a RelativeLayout,
      // or this cast fails.
      return new FragmentMeBsgcBinding((RelativeLayout) rootView, meClHeader, meIvBack, meIvEdit,
          meIvHead, meIvPerson, meLlCollect, meLlComment, meLlMidContent, meRlHead,
          meRvOtherFunction, meTvName);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
