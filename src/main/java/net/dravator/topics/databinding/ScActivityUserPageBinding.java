/*
 * Binds the user page layout, R.layout.sc_activity_user_page, to typed references for its app bar,
 * header, counters, tabs and pager. inflate builds the tree and passes the root to bind. bind
 * checks the fifteen child ids in order and returns an instance holding them all, or throws,
 * naming the first one that is missing. The instance only holds final references to views.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

/**
 * Instances exist only after bind has found every view, so none of the public fields is ever null.
 */
public final class ScActivityUserPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top element has to
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final RCImageView groupScIvAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView scFansCount;

  @NonNull
  public final TextView scFollow;

  @NonNull
  public final TextView scSetting;

  @NonNull
  public final TextView scSubscribeCount;

  /**
   * Looked up as a ConstraintLayout; if the view with this id is another class, bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout scUserHeaderBg;

  @NonNull
  public final TextView scUserName;

  @NonNull
  public final ViewPager2 scViewPager;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after all checks pass, can create an instance; each argument goes
   * to the field of the same name.
   */
  private ScActivityUserPageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout ctl,
      @NonNull RCImageView groupScIvAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull TextView scFansCount, @NonNull TextView scFollow, @NonNull TextView scSetting,
      @NonNull TextView scSubscribeCount, @NonNull ConstraintLayout scUserHeaderBg,
      @NonNull TextView scUserName, @NonNull ViewPager2 scViewPager, @NonNull TabLayout tlTabs,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ctl = ctl;
    this.groupScIvAvatar = groupScIvAvatar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.scFansCount = scFansCount;
    this.scFollow = scFollow;
    this.scSetting = scSetting;
    this.scSubscribeCount = scSubscribeCount;
    this.scUserHeaderBg = scUserHeaderBg;
    this.scUserName = scUserName;
    this.scViewPager = scViewPager;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is always false here and
    // happens by hand below, when requested.
    View root = inflater.inflate(R.layout.sc_activity_user_page, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup can throw while the root is already
    // attached.
    return bind(root);
  }

  @NonNull
  public static ScActivityUserPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Labeled block: any failed lookup breaks to the throw below, and success returns from inside,
    // so the code after it runs only when a view is missing.
    missingId: {
      // The first null stops the search; for example, if sc_fans_count and tv_title are both
      // absent, only sc_fans_count is reported, because it is looked up earlier.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.group_sc_iv_avatar;
      RCImageView groupScIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupScIvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.sc_fans_count;
      TextView scFansCount = ViewBindings.findChildViewById(rootView, id);
      if (scFansCount == null) {
        break missingId;
      }

      id = R.id.sc_follow;
      TextView scFollow = ViewBindings.findChildViewById(rootView, id);
      if (scFollow == null) {
        break missingId;
      }

      id = R.id.sc_setting;
      TextView scSetting = ViewBindings.findChildViewById(rootView, id);
      if (scSetting == null) {
        break missingId;
      }

      id = R.id.sc_subscribe_count;
      TextView scSubscribeCount = ViewBindings.findChildViewById(rootView, id);
      if (scSubscribeCount == null) {
        break missingId;
      }

      id = R.id.sc_user_header_bg;
      ConstraintLayout scUserHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (scUserHeaderBg == null) {
        break missingId;
      }

      id = R.id.sc_user_name;
      TextView scUserName = ViewBindings.findChildViewById(rootView, id);
      if (scUserName == null) {
        break missingId;
      }

      id = R.id.scViewPager;
      ViewPager2 scViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scViewPager == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and fails with ClassCastException otherwise, even
      // after every lookup has passed.
      return new ScActivityUserPageBinding((LinearLayout) rootView, appbarLayout, ctl,
          groupScIvAvatar, ivBack, ivMore, scFansCount, scFollow, scSetting, scSubscribeCount,
          scUserHeaderBg, scUserName, scViewPager, tlTabs, toolbar, tvTitle);
    }
    // Reached only by a break, with id holding the lookup that failed; getResourceName gives its
    // full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
