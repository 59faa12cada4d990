/*
 * Binds the question detail layout, R.layout.sc_activity_question_ask_detail, to typed references
 * for its app bar, collapsing toolbar, tabs, pager, bottom row and text views. inflate builds the
 * tree and passes the root to bind. bind looks up each of its nineteen child ids in turn and
 * builds the instance only if all of them are found; otherwise it throws, naming the first id that
 * is missing. The instance keeps only final view references and sets no content or listeners,
 * leaving that to whoever holds it.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

/**
 * Every public field is final and non-null once built, because the only constructor is private and
 * is called only after all lookups succeed.
 */
public final class ScActivityQuestionAskDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to this type, so the layout must have a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomShare;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  /**
   * Found by id below the root, so this is a separate LinearLayout from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ExpandableTextView scContent;

  @NonNull
  public final TextView scFollow;

  @NonNull
  public final RelativeLayout scQABg;

  @NonNull
  public final TextView scQaFollow;

  @NonNull
  public final ViewPager2 scViewPager;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvPassAnOpinion;

  @NonNull
  public final TextView tvQaTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vShadow;

  /**
   * Private so that instances exist only after bind's checks; each parameter is stored in the
   * field of the same name, in declaration order.
   */
  private ScActivityQuestionAskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout ctl,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottomShare, @NonNull RCImageView ivImage,
      @NonNull ImageView ivMore, @NonNull LinearLayout llBottom,
      @NonNull ExpandableTextView scContent, @NonNull TextView scFollow,
      @NonNull RelativeLayout scQABg, @NonNull TextView scQaFollow,
      @NonNull ViewPager2 scViewPager, @NonNull TabLayout tlTabs, @NonNull Toolbar toolbar,
      @NonNull TextView tvCommentNum, @NonNull TextView tvPassAnOpinion,
      @NonNull TextView tvQaTitle, @NonNull TextView tvTitle, @NonNull View vShadow) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ctl = ctl;
    this.ivBack = ivBack;
    this.ivBottomShare = ivBottomShare;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.scContent = scContent;
    this.scFollow = scFollow;
    this.scQABg = scQABg;
    this.scQaFollow = scQaFollow;
    this.scViewPager = scViewPager;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.tvCommentNum = tvCommentNum;
    this.tvPassAnOpinion = tvPassAnOpinion;
    this.tvQaTitle = tvQaTitle;
    this.tvTitle = tvTitle;
    this.vShadow = vShadow;
  }

  /**
   * Returns the view that bind received, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityQuestionAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityQuestionAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is always false here and is done
    // by hand below, when requested.
    View root = inflater.inflate(R.layout.sc_activity_question_ask_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view can throw while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ScActivityQuestionAskDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below it, and success returns from
    // inside, so code after the block runs only on a missing view.
    missingId: {
      // Order decides what is reported: if both ctl and toolbar are absent, id holds R.id.ctl when
      // the block is left, so only ctl is named.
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_share;
      ImageView ivBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShare == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.sc_content;
      // The result is cast unchecked to the declared type, so a view with this id but of another
      // class throws ClassCastException here rather than the missing-view error.
      ExpandableTextView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.sc_follow;
      TextView scFollow = ViewBindings.findChildViewById(rootView, id);
      if (scFollow == null) {
        break missingId;
      }

      id = R.id.sc_q_a_bg;
      RelativeLayout scQABg = ViewBindings.findChildViewById(rootView, id);
      if (scQABg == null) {
        break missingId;
      }

      id = R.id.sc_qa_follow;
      TextView scQaFollow = ViewBindings.findChildViewById(rootView, id);
      if (scQaFollow == null) {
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

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_pass_an_opinion;
      TextView tvPassAnOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvPassAnOpinion == null) {
        break missingId;
      }

      id = R.id.tv_qa_title;
      TextView tvQaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQaTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here after all lookups
      // have passed.
      return new ScActivityQuestionAskDetailBinding((LinearLayout) rootView, appbarLayout, ctl,
          ivBack, ivBottomShare, ivImage, ivMore, llBottom, scContent, scFollow, scQABg, scQaFollow,
          scViewPager, tlTabs, toolbar, tvCommentNum, tvPassAnOpinion, tvQaTitle, tvTitle, vShadow);
    }
    // Reached only by a break, so id names the lookup that returned null; getResourceName turns it
    // into the package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
