/*
 * Typed view references for an inflated layout. Both inflate overloads end in bind, which looks up
 * the one required child by id and throws when it is absent. The root itself is returned by
 * getRoot and is also stored as refreshLayout, so the two name the same object.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dravator.topics.R;

/**
 * Binding of sc_fragment_follow_recycler_view: a refresh layout (the root) around the follow list.
 */
public final class ScFragmentFollowRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ScFragmentFollowRecyclerViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScFragmentFollowRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScFragmentFollowRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means bind always receives the layout's
    // own root rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_fragment_follow_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScFragmentFollowRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path, with id still
    // holding the view id that was not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is not looked up; it is the root itself, so this cast throws
      // ClassCastException if the layout's root is another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ScFragmentFollowRecyclerViewBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
