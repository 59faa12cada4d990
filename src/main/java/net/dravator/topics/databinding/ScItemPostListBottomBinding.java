/*
 * Inflates or binds the sc_item_post_list_bottom layout and holds its ConstraintLayout root with
 * three TextViews, sc_comment, sc_praise and sc_share, and the ScTopicListView sc_view_topic_list.
 * Both inflate overloads delegate to bind, which resolves each child once and passes them to the
 * private constructor in that order. The first child that cannot be found makes bind throw a
 * NullPointerException naming its id.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.dravator.topics.R;
import net.dravator.topics.widget.topic.ScTopicListView;

public final class ScItemPostListBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scComment;

  @NonNull
  public final TextView scPraise;

  @NonNull
  public final TextView scShare;

  /**
   * Typed as the module's ScTopicListView, so the layout must declare that class under
   * sc_view_topic_list or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ScTopicListView scViewTopicList;

  /**
   * The three TextView parameters share a type, so the argument order in bind must match this
   * order or the fields get the wrong views without a compile error.
   */
  private ScItemPostListBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scComment, @NonNull TextView scPraise, @NonNull TextView scShare,
      @NonNull ScTopicListView scViewTopicList) {
    this.rootView = rootView;
    this.scComment = scComment;
    this.scPraise = scPraise;
    this.scShare = scShare;
    this.scViewTopicList = scViewTopicList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root has no LayoutParams from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; addView below performs the attach and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sc_item_post_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListBottomBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run sc_comment, sc_praise, sc_share, sc_view_topic_list; if only sc_share and
      // sc_view_topic_list are absent, the exception names sc_share.
      id = R.id.sc_comment;
      TextView scComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scComment == null) {
        break missingId;
      }

      id = R.id.sc_praise;
      TextView scPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scPraise == null) {
        break missingId;
      }

      id = R.id.sc_share;
      TextView scShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scShare == null) {
        break missingId;
      }

      // Checked last, so a missing topic list is reported only when all three TextViews were
      // found.
      id = R.id.sc_view_topic_list;
      ScTopicListView scViewTopicList = (ScTopicListView) ViewBindings.findChildViewById(rootView, id);
      if (scViewTopicList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ScItemPostListBottomBinding((ConstraintLayout) rootView, scComment, scPraise,
          scShare, scViewTopicList);
    }
    // The failed id resolves to its package:type/entry name for the message, for example ending in
    // id/sc_praise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
