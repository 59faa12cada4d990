/*
 * Binds the manuscript info form layout, rooted at a LinearLayout, to typed fields for its sixteen
 * required views. These are two RecyclerViews, two editable AppCompatEditText fields, three
 * AppCompatTextViews, the cover CardView, ImageView and RelativeLayout, a LinearLayout, two
 * RadioButtons with a RadioGroup, and two TextViews used as buttons. Both inflate overloads build
 * the layout and hand its root to bind. bind can also take a root that was inflated elsewhere.
 * bind finds each view in turn and throws at the first absent one, so a binding exists only when
 * all sixteen are present.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.rmcb.R;

public final class RmcbActivityManuscriptInfo2Binding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachRecyclerView;

  /**
   * authorNameTv and sourceTv are AppCompatEditText despite their Tv suffix. The layout must give
   * those ids that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText authorNameTv;

  /**
   * channelTv, depNameTv and editorNameTv are AppCompatTextView, so unlike the two edit fields
   * they expose no EditText API.
   */
  @NonNull
  public final AppCompatTextView channelTv;

  @NonNull
  public final CardView coverCardView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final RelativeLayout coverLayout;

  @NonNull
  public final AppCompatTextView depNameTv;

  @NonNull
  public final AppCompatTextView editorNameTv;

  @NonNull
  public final LinearLayout lesseeLayout;

  @NonNull
  public final RecyclerView lesseeRecyclerView;

  /**
   * The two radio buttons are fields of their own beside typeRadioGroup, so callers can read or
   * set each button directly.
   */
  @NonNull
  public final RadioButton pubUseRb;

  /**
   * saveBtn and submitBtn are typed as TextView, so only TextView methods such as click listeners
   * and text are available without a cast.
   */
  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final AppCompatEditText sourceTv;

  @NonNull
  public final RadioButton specialUseRb;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final RadioGroup typeRadioGroup;

  /**
   * The constructor is private, so instances come only from bind after every view has been checked
   * as non-null.
   */
  private RmcbActivityManuscriptInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachRecyclerView, @NonNull AppCompatEditText authorNameTv,
      @NonNull AppCompatTextView channelTv, @NonNull CardView coverCardView,
      @NonNull ImageView coverIv, @NonNull RelativeLayout coverLayout,
      @NonNull AppCompatTextView depNameTv, @NonNull AppCompatTextView editorNameTv,
      @NonNull LinearLayout lesseeLayout, @NonNull RecyclerView lesseeRecyclerView,
      @NonNull RadioButton pubUseRb, @NonNull TextView saveBtn, @NonNull AppCompatEditText sourceTv,
      @NonNull RadioButton specialUseRb, @NonNull TextView submitBtn,
      @NonNull RadioGroup typeRadioGroup) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.authorNameTv = authorNameTv;
    this.channelTv = channelTv;
    this.coverCardView = coverCardView;
    this.coverIv = coverIv;
    this.coverLayout = coverLayout;
    this.depNameTv = depNameTv;
    this.editorNameTv = editorNameTv;
    this.lesseeLayout = lesseeLayout;
    this.lesseeRecyclerView = lesseeRecyclerView;
    this.pubUseRb = pubUseRb;
    this.saveBtn = saveBtn;
    this.sourceTv = sourceTv;
    this.specialUseRb = specialUseRb;
    this.submitBtn = submitBtn;
    this.typeRadioGroup = typeRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmcbActivityManuscriptInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmcbActivityManuscriptInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent instead of the
    // layout root. The parent is still passed so the root's layout params fit it.
    View root = inflater.inflate(R.layout.rmcb_activity_manuscript_info2, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmcbActivityManuscriptInfo2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Lookups run in a fixed order from attachRecyclerView to typeRadioGroup. If lesseeLayout and
    // submitBtn were both absent, only lesseeLayout would be reported, because the block is left
    // at the first failure.
    missingId: {
      id = R.id.attachRecyclerView;
      RecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.authorNameTv;
      AppCompatEditText authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.channelTv;
      AppCompatTextView channelTv = ViewBindings.findChildViewById(rootView, id);
      if (channelTv == null) {
        break missingId;
      }

      id = R.id.coverCardView;
      CardView coverCardView = ViewBindings.findChildViewById(rootView, id);
      if (coverCardView == null) {
        break missingId;
      }

      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      RelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.depNameTv;
      AppCompatTextView depNameTv = ViewBindings.findChildViewById(rootView, id);
      if (depNameTv == null) {
        break missingId;
      }

      id = R.id.editorNameTv;
      AppCompatTextView editorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (editorNameTv == null) {
        break missingId;
      }

      id = R.id.lesseeLayout;
      LinearLayout lesseeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lesseeLayout == null) {
        break missingId;
      }

      id = R.id.lesseeRecyclerView;
      RecyclerView lesseeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lesseeRecyclerView == null) {
        break missingId;
      }

      id = R.id.pubUseRb;
      RadioButton pubUseRb = ViewBindings.findChildViewById(rootView, id);
      if (pubUseRb == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sourceTv;
      AppCompatEditText sourceTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.specialUseRb;
      RadioButton specialUseRb = ViewBindings.findChildViewById(rootView, id);
      if (specialUseRb == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.typeRadioGroup;
      RadioGroup typeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeRadioGroup == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeed. The cast throws ClassCastException
      // if the root passed in is not a LinearLayout.
      return new RmcbActivityManuscriptInfo2Binding((LinearLayout) rootView, attachRecyclerView,
          authorNameTv, channelTv, coverCardView, coverIv, coverLayout, depNameTv, editorNameTv,
          lesseeLayout, lesseeRecyclerView, pubUseRb, saveBtn, sourceTv, specialUseRb, submitBtn,
          typeRadioGroup);
    }
    // id holds the id that failed. Its resource name, in the form package:id/entry, becomes part
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
