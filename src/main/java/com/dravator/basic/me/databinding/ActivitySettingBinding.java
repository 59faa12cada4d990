/*
 * Binds the settings layout, whose root is a LinearLayout, to 22 typed child references. These are
 * one logout Button, five MyToggleButton fields, thirteen RelativeLayout fields and three
 * TextViews. inflate builds R.layout.activity_setting and hands its root to bind. bind looks the
 * children up in alphabetical order of their ids and stops at the first one it cannot find. Only
 * when all 22 are found does the private constructor store them in final fields, so a caller never
 * holds a binding with a missing view.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.basic.me.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  /**
   * Each of the five MyToggleButton fields comes from a btn_*_switch id; bind casts without
   * checking the type, so a view of another class under one of those ids throws ClassCastException
   * when bind runs.
   */
  @NonNull
  public final MyToggleButton btnNightSwitch;

  @NonNull
  public final MyToggleButton btnPushSwitch;

  @NonNull
  public final MyToggleButton btnRecommendSwitch;

  @NonNull
  public final MyToggleButton btnSmallVideoSwitch;

  @NonNull
  public final MyToggleButton btnWifiSwitch;

  /**
   * The thirteen RelativeLayout fields, from rl_about_us to rl_wifi_switch, are looked up in the
   * alphabetical order of their ids, and that order decides which one is reported when several are
   * missing.
   */
  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlBroadcastSetting;

  @NonNull
  public final RelativeLayout rlCleanCache;

  @NonNull
  public final RelativeLayout rlDefaultMainFragment;

  @NonNull
  public final RelativeLayout rlNightSwitch;

  @NonNull
  public final RelativeLayout rlPersonalInfo;

  @NonNull
  public final RelativeLayout rlPersonalInfoExport;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlPushSwitch;

  @NonNull
  public final RelativeLayout rlRecommendSwitch;

  @NonNull
  public final RelativeLayout rlShareThirdInfo;

  @NonNull
  public final RelativeLayout rlSmallVideoSwitch;

  @NonNull
  public final RelativeLayout rlWifiSwitch;

  /**
   * The three TextView fields are found last in bind, so one of them is reported only if every
   * Button, toggle and RelativeLayout lookup succeeded.
   */
  @NonNull
  public final TextView tvCleanCache;

  @NonNull
  public final TextView tvDefaultMainFragment;

  @NonNull
  public final TextView tvRelatedAgreements;

  /**
   * Takes the root plus all 22 children in the same order bind finds them. Adding a view to the
   * layout means adding a field, a parameter here and a lookup in bind, and keeping the three in
   * step.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull MyToggleButton btnNightSwitch, @NonNull MyToggleButton btnPushSwitch,
      @NonNull MyToggleButton btnRecommendSwitch, @NonNull MyToggleButton btnSmallVideoSwitch,
      @NonNull MyToggleButton btnWifiSwitch, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlBroadcastSetting, @NonNull RelativeLayout rlCleanCache,
      @NonNull RelativeLayout rlDefaultMainFragment, @NonNull RelativeLayout rlNightSwitch,
      @NonNull RelativeLayout rlPersonalInfo, @NonNull RelativeLayout rlPersonalInfoExport,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlPushSwitch,
      @NonNull RelativeLayout rlRecommendSwitch, @NonNull RelativeLayout rlShareThirdInfo,
      @NonNull RelativeLayout rlSmallVideoSwitch, @NonNull RelativeLayout rlWifiSwitch,
      @NonNull TextView tvCleanCache, @NonNull TextView tvDefaultMainFragment,
      @NonNull TextView tvRelatedAgreements) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnNightSwitch = btnNightSwitch;
    this.btnPushSwitch = btnPushSwitch;
    this.btnRecommendSwitch = btnRecommendSwitch;
    this.btnSmallVideoSwitch = btnSmallVideoSwitch;
    this.btnWifiSwitch = btnWifiSwitch;
    this.rlAboutUs = rlAboutUs;
    this.rlBroadcastSetting = rlBroadcastSetting;
    this.rlCleanCache = rlCleanCache;
    this.rlDefaultMainFragment = rlDefaultMainFragment;
    this.rlNightSwitch = rlNightSwitch;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlPersonalInfoExport = rlPersonalInfoExport;
    this.rlPrivacy = rlPrivacy;
    this.rlPushSwitch = rlPushSwitch;
    this.rlRecommendSwitch = rlRecommendSwitch;
    this.rlShareThirdInfo = rlShareThirdInfo;
    this.rlSmallVideoSwitch = rlSmallVideoSwitch;
    this.rlWifiSwitch = rlWifiSwitch;
    this.tvCleanCache = tvCleanCache;
    this.tvDefaultMainFragment = tvDefaultMainFragment;
    this.tvRelatedAgreements = tvRelatedAgreements;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind; every field refers to a view inside this tree.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root, so bind can cast
    // it to LinearLayout; with true, the inflater would hand back parent instead. attachToParent
    // set to true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // With 22 lookups, a break from anywhere in this block skips the constructor call and falls to
    // the throw. id holds the last id tried, so if rl_privacy and tv_clean_cache were both
    // missing, the message names rl_privacy, since it is checked first.
    missingId: {
      id = R.id.btn_logout;
      // btn_logout is checked first, so a layout that lacks it reports btn_logout no matter which
      // other views are also missing.
      Button btnLogout = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_night_switch;
      MyToggleButton btnNightSwitch = (MyToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNightSwitch == null) {
        break missingId;
      }

      id = R.id.btn_push_switch;
      MyToggleButton btnPushSwitch = (MyToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPushSwitch == null) {
        break missingId;
      }

      id = R.id.btn_recommend_switch;
      MyToggleButton btnRecommendSwitch = (MyToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.btn_small_video_switch;
      MyToggleButton btnSmallVideoSwitch = (MyToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSmallVideoSwitch == null) {
        break missingId;
      }

      id = R.id.btn_wifi_switch;
      MyToggleButton btnWifiSwitch = (MyToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (btnWifiSwitch == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_broadcast_setting;
      RelativeLayout rlBroadcastSetting = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBroadcastSetting == null) {
        break missingId;
      }

      id = R.id.rl_clean_cache;
      RelativeLayout rlCleanCache = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCleanCache == null) {
        break missingId;
      }

      id = R.id.rl_default_main_fragment;
      RelativeLayout rlDefaultMainFragment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultMainFragment == null) {
        break missingId;
      }

      id = R.id.rl_night_switch;
      RelativeLayout rlNightSwitch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNightSwitch == null) {
        break missingId;
      }

      id = R.id.rl_personal_info;
      RelativeLayout rlPersonalInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalInfo == null) {
        break missingId;
      }

      id = R.id.rl_personal_info_export;
      RelativeLayout rlPersonalInfoExport = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalInfoExport == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_push_switch;
      RelativeLayout rlPushSwitch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPushSwitch == null) {
        break missingId;
      }

      id = R.id.rl_recommend_switch;
      RelativeLayout rlRecommendSwitch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.rl_share_third_info;
      RelativeLayout rlShareThirdInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShareThirdInfo == null) {
        break missingId;
      }

      id = R.id.rl_small_video_switch;
      RelativeLayout rlSmallVideoSwitch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSmallVideoSwitch == null) {
        break missingId;
      }

      id = R.id.rl_wifi_switch;
      RelativeLayout rlWifiSwitch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWifiSwitch == null) {
        break missingId;
      }

      id = R.id.tv_clean_cache;
      TextView tvCleanCache = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCache == null) {
        break missingId;
      }

      id = R.id.tv_default_main_fragment;
      TextView tvDefaultMainFragment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultMainFragment == null) {
        break missingId;
      }

      id = R.id.tv_related_agreements;
      TextView tvRelatedAgreements = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedAgreements == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null; the layout root must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, btnNightSwitch,
          btnPushSwitch, btnRecommendSwitch, btnSmallVideoSwitch, btnWifiSwitch, rlAboutUs,
          rlBroadcastSetting, rlCleanCache, rlDefaultMainFragment, rlNightSwitch, rlPersonalInfo,
          rlPersonalInfoExport, rlPrivacy, rlPushSwitch, rlRecommendSwitch, rlShareThirdInfo,
          rlSmallVideoSwitch, rlWifiSwitch, tvCleanCache, tvDefaultMainFragment,
          tvRelatedAgreements);
    }
    // Turns the failing int id into its package:id/name form for the message, for example one
    // ending in id/btn_wifi_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
