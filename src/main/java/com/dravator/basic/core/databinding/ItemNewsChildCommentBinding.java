/*
 * Binds item_news_child_comment, whose root is itself the only bound view, a ShrinkTimerTextView.
 * bind does no child search. It casts the root and passes the same object as both rootView and
 * tvCommentChildContent, so getRoot and the field always return one view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTimerTextView;

public final class ItemNewsChildCommentBinding implements ViewBinding {
  @NonNull
  private final ShrinkTimerTextView rootView;

  @NonNull
  public final ShrinkTimerTextView tvCommentChildContent;

  private ItemNewsChildCommentBinding(@NonNull ShrinkTimerTextView rootView,
      @NonNull ShrinkTimerTextView tvCommentChildContent) {
    this.rootView = rootView;
    this.tvCommentChildContent = tvCommentChildContent;
  }

  @Override
  @NonNull
  public ShrinkTimerTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_child_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsChildCommentBinding bind(@NonNull View rootView) {
    // This explicit check is needed because nothing else touches rootView before the cast, and
    // casting null succeeds in Java, which would yield a binding of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ShrinkTimerTextView or a subclass of
    // it.
    ShrinkTimerTextView tvCommentChildContent = (ShrinkTimerTextView) rootView;

    return new ItemNewsChildCommentBinding((ShrinkTimerTextView) rootView, tvCommentChildContent);
  }
}
