/*
 * Binds the question-submit activity layout to typed references so callers reach its views without
 * repeated lookups. A caller gets an instance in one of two ways: through either inflate overload,
 * which inflates R.layout.priralor_activity_question_submit and hands the root to bind, or by
 * calling bind directly on an already inflated view. bind looks up all 33 child views by id in a
 * fixed order and passes them with the root to the private constructor, so every public field is
 * set once and is non-null afterward. If any id is absent, bind throws instead of returning a
 * partial binding.
 */
package com.dravator.politics.gy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.politics.gy.R;

import net.dravator.priralor.ui.widgets.picker.DeptPickerView;

/**
 * 问题留言提交 Activity
 */
public final class PriralorActivityQuestionSubmitBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached through getRoot. bind casts the supplied view to
   * RelativeLayout, so a layout whose top element is another class fails with a ClassCastException
   * before any field is stored.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and filled only by the constructor, so it refers to the same
   * view for the life of this binding. Inflating the layout again needs a new binding object.
   */
  @NonNull
  public final MaterialButton btnRefill;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etIdentityNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddressDelete;

  @NonNull
  public final DeptPickerView pickerView;

  @NonNull
  public final RecyclerView recyclerAttach;

  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final RelativeLayout rlPickerViewContainer;

  @NonNull
  public final TextView tvAcceptUnit;

  @NonNull
  public final TextView tvAcceptUnitTips;

  @NonNull
  public final TextView tvAlarmTel;

  @NonNull
  public final TextView tvAttachTips;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvDistrictCounty;

  @NonNull
  public final TextView tvDistrictCountyTips;

  @NonNull
  public final TextView tvGasTips;

  @NonNull
  public final TextView tvIdentityNumber;

  @NonNull
  public final TextView tvMessageField;

  @NonNull
  public final TextView tvMessageFieldTips;

  @NonNull
  public final TextView tvMessageType;

  @NonNull
  public final TextView tvMessageTypeTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTips;

  /**
   * Typed as SpannableTextView rather than TextView, so the view under R.id.tv_top_tips must be of
   * that class or bind fails on the cast.
   */
  @NonNull
  public final SpannableTextView tvTopTips;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvUserTypeTips;

  @NonNull
  public final View viewDividerOne;

  @NonNull
  public final View viewDividerTwo;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found. The constructor itself only stores references and checks nothing, and its argument
   * order must match the order used in bind's return statement.
   */
  private PriralorActivityQuestionSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRefill, @NonNull MaterialButton btnSubmit,
      @NonNull EditText etAddress, @NonNull EditText etContent, @NonNull EditText etIdentityNumber,
      @NonNull EditText etName, @NonNull EditText etTitle, @NonNull ImageView ivAddressDelete,
      @NonNull DeptPickerView pickerView, @NonNull RecyclerView recyclerAttach,
      @NonNull RelativeLayout rlBlank, @NonNull RelativeLayout rlPickerViewContainer,
      @NonNull TextView tvAcceptUnit, @NonNull TextView tvAcceptUnitTips,
      @NonNull TextView tvAlarmTel, @NonNull TextView tvAttachTips,
      @NonNull TextView tvContentCount, @NonNull TextView tvDistrictCounty,
      @NonNull TextView tvDistrictCountyTips, @NonNull TextView tvGasTips,
      @NonNull TextView tvIdentityNumber, @NonNull TextView tvMessageField,
      @NonNull TextView tvMessageFieldTips, @NonNull TextView tvMessageType,
      @NonNull TextView tvMessageTypeTips, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTips, @NonNull SpannableTextView tvTopTips,
      @NonNull TextView tvUserType, @NonNull TextView tvUserTypeTips,
      @NonNull View viewDividerOne, @NonNull View viewDividerTwo) {
    this.rootView = rootView;
    this.btnRefill = btnRefill;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etContent = etContent;
    this.etIdentityNumber = etIdentityNumber;
    this.etName = etName;
    this.etTitle = etTitle;
    this.ivAddressDelete = ivAddressDelete;
    this.pickerView = pickerView;
    this.recyclerAttach = recyclerAttach;
    this.rlBlank = rlBlank;
    this.rlPickerViewContainer = rlPickerViewContainer;
    this.tvAcceptUnit = tvAcceptUnit;
    this.tvAcceptUnitTips = tvAcceptUnitTips;
    this.tvAlarmTel = tvAlarmTel;
    this.tvAttachTips = tvAttachTips;
    this.tvContentCount = tvContentCount;
    this.tvDistrictCounty = tvDistrictCounty;
    this.tvDistrictCountyTips = tvDistrictCountyTips;
    this.tvGasTips = tvGasTips;
    this.tvIdentityNumber = tvIdentityNumber;
    this.tvMessageField = tvMessageField;
    this.tvMessageFieldTips = tvMessageFieldTips;
    this.tvMessageType = tvMessageType;
    this.tvMessageTypeTips = tvMessageTypeTips;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneTips = tvPhoneTips;
    this.tvTopTips = tvTopTips;
    this.tvUserType = tvUserType;
    this.tvUserTypeTips = tvUserTypeTips;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerTwo = viewDividerTwo;
  }

  /**
   * The covariant return type lets callers use the root as a RelativeLayout without a cast. It is
   * the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the inflater has
   * nothing to build layout params from, so the root's layout_* attributes take effect only once
   * it is added to a container.
   */
  @NonNull
  public static PriralorActivityQuestionSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflater returns the layout's own
   * root rather than the parent, while a non-null parent still supplies layout params. addView
   * then attaches it manually. Passing attachToParent true with a null parent throws a
   * NullPointerException at addView, so callers must supply a parent whenever they ask to attach.
   */
  @NonNull
  public static PriralorActivityQuestionSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.priralor_activity_question_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if a missing id makes bind throw, the view is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static PriralorActivityQuestionSubmitBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so when a break leaves the block, id names the view
    // that was not found.
    int id;
    // Labeled block: every failed lookup breaks out to the shared error path below, and the return
    // at its end is reached only when all 33 lookups succeed. Lookups run in field order, and the
    // first missing view stops the scan. For example, if btn_refill and btn_submit are found but
    // et_address is not, id equals R.id.et_address and the remaining 30 ids are never checked.
    missingId: {
      id = R.id.btn_refill;
      // findChildViewById returns a generic type, so this assignment performs a cast. A view found
      // under this id but of another class throws ClassCastException here rather than the
      // missing-view exception. The same holds for each lookup below.
      MaterialButton btnRefill = ViewBindings.findChildViewById(rootView, id);
      if (btnRefill == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_identity_number;
      EditText etIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdentityNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_address_delete;
      ImageView ivAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressDelete == null) {
        break missingId;
      }

      id = R.id.pickerView;
      DeptPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.recycler_attach;
      RecyclerView recyclerAttach = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttach == null) {
        break missingId;
      }

      id = R.id.rl_blank;
      RelativeLayout rlBlank = ViewBindings.findChildViewById(rootView, id);
      if (rlBlank == null) {
        break missingId;
      }

      id = R.id.rl_pickerView_container;
      RelativeLayout rlPickerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPickerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_accept_unit;
      TextView tvAcceptUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptUnit == null) {
        break missingId;
      }

      id = R.id.tv_accept_unit_tips;
      TextView tvAcceptUnitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptUnitTips == null) {
        break missingId;
      }

      id = R.id.tv_alarm_tel;
      TextView tvAlarmTel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTel == null) {
        break missingId;
      }

      id = R.id.tv_attach_tips;
      TextView tvAttachTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachTips == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_district_county;
      TextView tvDistrictCounty = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictCounty == null) {
        break missingId;
      }

      id = R.id.tv_district_county_tips;
      TextView tvDistrictCountyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictCountyTips == null) {
        break missingId;
      }

      id = R.id.tv_gas_tips;
      TextView tvGasTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGasTips == null) {
        break missingId;
      }

      id = R.id.tv_identity_number;
      TextView tvIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityNumber == null) {
        break missingId;
      }

      id = R.id.tv_message_field;
      TextView tvMessageField = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageField == null) {
        break missingId;
      }

      id = R.id.tv_message_field_tips;
      TextView tvMessageFieldTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFieldTips == null) {
        break missingId;
      }

      id = R.id.tv_message_type;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      id = R.id.tv_message_type_tips;
      TextView tvMessageTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTypeTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      SpannableTextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tv_user_type_tips;
      TextView tvUserTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTypeTips == null) {
        break missingId;
      }

      id = R.id.view_divider_one;
      View viewDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOne == null) {
        break missingId;
      }

      id = R.id.view_divider_two;
      View viewDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTwo == null) {
        break missingId;
      }

      // Every local passed here is non-null because of the checks above. The cast of rootView to
      // RelativeLayout is the only check applied to the root itself.
      return new PriralorActivityQuestionSubmitBinding((RelativeLayout) rootView, btnRefill, btnSubmit,
          etAddress, etContent, etIdentityNumber, etName, etTitle, ivAddressDelete, pickerView,
          recyclerAttach, rlBlank, rlPickerViewContainer, tvAcceptUnit, tvAcceptUnitTips,
          tvAlarmTel, tvAttachTips, tvContentCount, tvDistrictCounty, tvDistrictCountyTips,
          tvGasTips, tvIdentityNumber, tvMessageField, tvMessageFieldTips, tvMessageType,
          tvMessageTypeTips, tvName, tvPhone, tvPhoneTips, tvTopTips, tvUserType, tvUserTypeTips,
          viewDividerOne, viewDividerTwo);
    }
    // Converts the numeric id into its resource name in package:type/entry form, ending in
    // id/et_address in the example above, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever holds a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
