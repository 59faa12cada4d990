/*
 * Binds the vote_pk_view layout to typed fields: a ConstraintLayout root holding three ImageViews,
 * two ProgressBars and two TextViews, split into positive and negative sides. Callers either call
 * inflate, which hands the new root to bind, or pass an already inflated root straight to bind.
 * bind looks up each child by id and either returns a binding with every field set or throws, so a
 * caller never gets a partly filled binding.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravator.xinhuasdk.R;

public final class VotePkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNegative;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final ImageView ivPositive;

  @NonNull
  public final ProgressBar pkNegativeProgressBar;

  @NonNull
  public final ProgressBar pkPositiveProgressBar;

  @NonNull
  public final TextView tvNegativeName;

  @NonNull
  public final TextView tvPositiveName;

  private VotePkViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNegative,
      @NonNull ImageView ivPk, @NonNull ImageView ivPositive,
      @NonNull ProgressBar pkNegativeProgressBar, @NonNull ProgressBar pkPositiveProgressBar,
      @NonNull TextView tvNegativeName, @NonNull TextView tvPositiveName) {
    this.rootView = rootView;
    this.ivNegative = ivNegative;
    this.ivPk = ivPk;
    this.ivPositive = ivPositive;
    this.pkNegativeProgressBar = pkNegativeProgressBar;
    this.pkPositiveProgressBar = pkPositiveProgressBar;
    this.tvNegativeName = tvNegativeName;
    this.tvPositiveName = tvPositiveName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VotePkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VotePkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only shapes the root's LayoutParams and attaching
    // is left to the explicit addView; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.vote_pk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VotePkViewBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the first view not found,
    // checked in field order starting with iv_negative.
    int id;
    missingId: {
      id = R.id.iv_negative;
      ImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
      if (ivNegative == null) {
        break missingId;
      }

      id = R.id.iv_pk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.iv_positive;
      ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivPositive == null) {
        break missingId;
      }

      id = R.id.pk_negative_progress_bar;
      ProgressBar pkNegativeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pkNegativeProgressBar == null) {
        break missingId;
      }

      id = R.id.pk_positive_progress_bar;
      ProgressBar pkPositiveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pkPositiveProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_negative_name;
      TextView tvNegativeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeName == null) {
        break missingId;
      }

      id = R.id.tv_positive_name;
      TextView tvPositiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveName == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a missing view is reported
      // before a wrong root type would fail the cast.
      return new VotePkViewBinding((ConstraintLayout) rootView, ivNegative, ivPk, ivPositive,
          pkNegativeProgressBar, pkPositiveProgressBar, tvNegativeName, tvPositiveName);
    }
    // Example: if iv_pk is absent, the block breaks with id equal to R.id.iv_pk, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
