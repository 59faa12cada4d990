/*
 * Binds sc_activity_create_dynamics, whose NestedScrollView root wraps six required views: a text
 * input, a list, three labels and a plain divider. Callers either use an inflate overload or pass
 * an existing root to bind, which resolves each ID in declaration order and either returns a
 * binding with every field set or throws a NullPointerException naming the first ID it could not
 * find.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import net.dravator.topics.R;

public final class ScActivityCreateDynamicsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scTopic;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final TextView tvWordNum;

  @NonNull
  public final View vDivider;

  private ScActivityCreateDynamicsBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView scTopic, @NonNull TextView tvUploadTip, @NonNull TextView tvWordNum,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.scTopic = scTopic;
    this.tvUploadTip = tvUploadTip;
    this.tvWordNum = tvWordNum;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityCreateDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityCreateDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_activity_create_dynamics, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScActivityCreateDynamicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      // Each typed lookup also depends on the view's class: a view of another type under this ID
      // fails the implicit cast to EditText with a ClassCastException.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sc_topic;
      TextView scTopic = ViewBindings.findChildViewById(rootView, id);
      if (scTopic == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.tv_word_num;
      TextView tvWordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordNum == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // The divider is typed as a plain View, so any view class carrying the v_divider ID passes.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Assumes the root is a NestedScrollView; the cast throws otherwise.
      return new ScActivityCreateDynamicsBinding((NestedScrollView) rootView, etContent,
          recyclerView, scTopic, tvUploadTip, tvWordNum, vDivider);
    }
    // Example: a layout lacking tv_word_num reaches this line with id equal to R.id.tv_word_num,
    // and v_divider is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
