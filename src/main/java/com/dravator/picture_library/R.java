package com.dravator.picture_library;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int picture_library_a3 = 0x7f010052;

    public static int picture_library_a5 = 0x7f010053;

    public static int picture_library_down_out = 0x7f010054;

    public static int picture_library_fade_in = 0x7f010055;

    public static int picture_library_fade_out = 0x7f010056;

    public static int picture_library_modal_in = 0x7f010057;

    public static int picture_library_modal_out = 0x7f010058;

    public static int picture_library_photo_album_dismiss = 0x7f010059;

    public static int picture_library_photo_album_show = 0x7f01005a;

    public static int picture_library_photo_anticipate_interpolator = 0x7f01005b;

    public static int picture_library_photo_overshoot_interpolator = 0x7f01005c;

    public static int picture_library_ucrop_anim_fade_in = 0x7f01005d;

    public static int picture_library_ucrop_close = 0x7f01005e;

    public static int picture_library_ucrop_item_animation_fall_down = 0x7f01005f;

    public static int picture_library_ucrop_layout_animation_fall_down = 0x7f010060;

    public static int picture_library_ucrop_loader_circle_path = 0x7f010061;

    public static int picture_library_ucrop_loader_circle_scale = 0x7f010062;

    public static int picture_library_up_in = 0x7f010063;
  }

  public static final class attr {
    private attr() {}

    public static int picture_ac_preview_bottom_bg = 0x7f04058e;

    public static int picture_ac_preview_complete_textColor = 0x7f04058f;

    public static int picture_ac_preview_title_bg = 0x7f040590;

    public static int picture_ac_preview_title_textColor = 0x7f040591;

    public static int picture_arrow_down_icon = 0x7f040592;

    public static int picture_arrow_up_icon = 0x7f040593;

    public static int picture_bottom_bg = 0x7f040594;

    public static int picture_checked_style = 0x7f040595;

    public static int picture_complete_textColor = 0x7f040596;

    public static int picture_crop_status_color = 0x7f040597;

    public static int picture_crop_title_color = 0x7f040598;

    public static int picture_crop_toolbar_bg = 0x7f040599;

    public static int picture_folder_checked_dot = 0x7f04059a;

    public static int picture_leftBack_icon = 0x7f04059b;

    public static int picture_num_style = 0x7f04059c;

    public static int picture_preview_leftBack_icon = 0x7f04059d;

    public static int picture_preview_statusFontColor = 0x7f04059e;

    public static int picture_preview_textColor = 0x7f04059f;

    public static int picture_right_textColor = 0x7f0405a0;

    public static int picture_status_color = 0x7f0405a1;

    public static int picture_statusFontColor = 0x7f0405a2;

    public static int picture_style_checkNumMode = 0x7f0405a3;

    public static int picture_style_numComplete = 0x7f0405a4;

    public static int picture_title_textColor = 0x7f0405a5;

    public static int ucrop_artv_ratio_title = 0x7f04084b;

    public static int ucrop_artv_ratio_x = 0x7f04084c;

    public static int ucrop_artv_ratio_y = 0x7f04084d;

    public static int ucrop_aspect_ratio_x = 0x7f04084e;

    public static int ucrop_aspect_ratio_y = 0x7f04084f;

    public static int ucrop_circle_dimmed_layer = 0x7f040850;

    public static int ucrop_dimmed_color = 0x7f040851;

    public static int ucrop_frame_color = 0x7f040852;

    public static int ucrop_frame_stroke_size = 0x7f040853;

    public static int ucrop_grid_color = 0x7f040854;

    public static int ucrop_grid_column_count = 0x7f040855;

    public static int ucrop_grid_row_count = 0x7f040856;

    public static int ucrop_grid_stroke_size = 0x7f040857;

    public static int ucrop_show_frame = 0x7f040858;

    public static int ucrop_show_grid = 0x7f040859;

    public static int ucrop_show_oval_crop_frame = 0x7f04085a;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f060042;

    public static int blue = 0x7f060076;

    public static int picture_library_bar_grey = 0x7f06073e;

    public static int picture_library_bar_grey_90 = 0x7f06073f;

    public static int picture_library_color_4d = 0x7f060740;

    public static int picture_library_color_53 = 0x7f060741;

    public static int picture_library_color_69 = 0x7f060742;

    public static int picture_library_color_f0 = 0x7f060743;

    public static int picture_library_color_f2 = 0x7f060744;

    public static int picture_library_color_fa = 0x7f060745;

    public static int picture_library_color_orange = 0x7f060746;

    public static int picture_library_image_overlay_disenable = 0x7f060747;

    public static int picture_library_image_overlay_false = 0x7f060748;

    public static int picture_library_image_overlay_true = 0x7f060749;

    public static int picture_library_line_color = 0x7f06074a;

    public static int picture_library_picture_list_text_color = 0x7f06074b;

    public static int picture_library_picture_preview_text_color = 0x7f06074c;

    public static int picture_library_tab_color_false = 0x7f06074d;

    public static int picture_library_tab_color_true = 0x7f06074e;

    public static int picture_library_txt_bg_color = 0x7f06074f;

    public static int picture_library_ucrop_color_active_aspect_ratio = 0x7f060750;

    public static int picture_library_ucrop_color_active_controls_color = 0x7f060751;

    public static int picture_library_ucrop_color_ba3 = 0x7f060752;

    public static int picture_library_ucrop_color_black = 0x7f060753;

    public static int picture_library_ucrop_color_blaze_orange = 0x7f060754;

    public static int picture_library_ucrop_color_crop_background = 0x7f060755;

    public static int picture_library_ucrop_color_default_crop_frame = 0x7f060756;

    public static int picture_library_ucrop_color_default_crop_grid = 0x7f060757;

    public static int picture_library_ucrop_color_default_dimmed = 0x7f060758;

    public static int picture_library_ucrop_color_default_logo = 0x7f060759;

    public static int picture_library_ucrop_color_ebony_clay = 0x7f06075a;

    public static int picture_library_ucrop_color_ec = 0x7f06075b;

    public static int picture_library_ucrop_color_heather = 0x7f06075c;

    public static int picture_library_ucrop_color_inactive_aspect_ratio = 0x7f06075d;

    public static int picture_library_ucrop_color_inactive_controls_color = 0x7f06075e;

    public static int picture_library_ucrop_color_progress_wheel_line = 0x7f06075f;

    public static int picture_library_ucrop_color_statusbar = 0x7f060760;

    public static int picture_library_ucrop_color_toolbar = 0x7f060761;

    public static int picture_library_ucrop_color_toolbar_widget = 0x7f060762;

    public static int picture_library_ucrop_color_white = 0x7f060763;

    public static int picture_library_ucrop_color_widget = 0x7f060764;

    public static int picture_library_ucrop_color_widget_active = 0x7f060765;

    public static int picture_library_ucrop_color_widget_background = 0x7f060766;

    public static int picture_library_ucrop_color_widget_rotate_angle = 0x7f060767;

    public static int picture_library_ucrop_color_widget_rotate_mid_line = 0x7f060768;

    public static int picture_library_ucrop_color_widget_text = 0x7f060769;

    public static int picture_library_ucrop_scale_text_view_selector = 0x7f06076a;

    public static int transparent = 0x7f060867;

    public static int transparent_db = 0x7f060869;

    public static int transparent_white = 0x7f06086a;

    public static int white = 0x7f060874;
  }

  public static final class dimen {
    private dimen() {}

    public static int picture_library_margin_top = 0x7f0705cd;

    public static int picture_library_ucrop_default_crop_frame_stoke_width = 0x7f0705ce;

    public static int picture_library_ucrop_default_crop_grid_stoke_width = 0x7f0705cf;

    public static int picture_library_ucrop_default_crop_logo_size = 0x7f0705d0;

    public static int picture_library_ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f0705d1;

    public static int picture_library_ucrop_default_crop_rect_corner_touch_threshold = 0x7f0705d2;

    public static int picture_library_ucrop_default_crop_rect_min_size = 0x7f0705d3;

    public static int picture_library_ucrop_height_crop_aspect_ratio_text = 0x7f0705d4;

    public static int picture_library_ucrop_height_divider_shadow = 0x7f0705d5;

    public static int picture_library_ucrop_height_horizontal_wheel_progress_line = 0x7f0705d6;

    public static int picture_library_ucrop_height_wrapper_controls = 0x7f0705d7;

    public static int picture_library_ucrop_height_wrapper_states = 0x7f0705d8;

    public static int picture_library_ucrop_margin_horizontal_wheel_progress_line = 0x7f0705d9;

    public static int picture_library_ucrop_margin_top_controls_text = 0x7f0705da;

    public static int picture_library_ucrop_margin_top_widget_text = 0x7f0705db;

    public static int picture_library_ucrop_padding_crop_frame = 0x7f0705dc;

    public static int picture_library_ucrop_progress_size = 0x7f0705dd;

    public static int picture_library_ucrop_size_dot_scale_text_view = 0x7f0705de;

    public static int picture_library_ucrop_size_wrapper_rotate_button = 0x7f0705df;

    public static int picture_library_ucrop_text_size_controls_text = 0x7f0705e0;

    public static int picture_library_ucrop_text_size_widget_text = 0x7f0705e1;

    public static int picture_library_ucrop_width_horizontal_wheel_progress_line = 0x7f0705e2;

    public static int picture_library_ucrop_width_middle_wheel_progress_line = 0x7f0705e3;
  }

  public static final class drawable {
    private drawable() {}

    public static int picture_library_arrow_down = 0x7f080849;

    public static int picture_library_arrow_up = 0x7f08084a;

    public static int picture_library_audio_placeholder = 0x7f08084b;

    public static int picture_library_btn_left_bottom_selector = 0x7f08084c;

    public static int picture_library_btn_left_false = 0x7f08084d;

    public static int picture_library_btn_left_true = 0x7f08084e;

    public static int picture_library_btn_music_shape = 0x7f08084f;

    public static int picture_library_btn_right_bottom_selector = 0x7f080850;

    public static int picture_library_btn_right_false = 0x7f080851;

    public static int picture_library_btn_right_true = 0x7f080852;

    public static int picture_library_buybuybuy = 0x7f080853;

    public static int picture_library_checkbox_selector = 0x7f080854;

    public static int picture_library_def = 0x7f080855;

    public static int picture_library_def_qq = 0x7f080856;

    public static int picture_library_dialog_custom_bg = 0x7f080857;

    public static int picture_library_dialog_shadow = 0x7f080858;

    public static int picture_library_gif_tag = 0x7f080859;

    public static int picture_library_ic_camera = 0x7f08085a;

    public static int picture_library_ic_check = 0x7f08085b;

    public static int picture_library_ic_checked = 0x7f08085c;

    public static int picture_library_ic_delete_photo = 0x7f08085d;

    public static int picture_library_ic_placeholder = 0x7f08085e;

    public static int picture_library_ic_video_play = 0x7f08085f;

    public static int picture_library_icon_audio = 0x7f080860;

    public static int picture_library_image_placeholder = 0x7f080861;

    public static int picture_library_item_select_bg = 0x7f080862;

    public static int picture_library_kprogresshud_spinner = 0x7f080863;

    public static int picture_library_more_1x = 0x7f080864;

    public static int picture_library_num_oval = 0x7f080865;

    public static int picture_library_orange_oval = 0x7f080866;

    public static int picture_library_picture_audio = 0x7f080867;

    public static int picture_library_picture_back = 0x7f080868;

    public static int picture_library_picture_layer_progress = 0x7f080869;

    public static int picture_library_picture_loading = 0x7f08086a;

    public static int picture_library_sb_thumb = 0x7f08086b;

    public static int picture_library_seekbar_thumb_normal = 0x7f08086c;

    public static int picture_library_seekbar_thumb_pressed = 0x7f08086d;

    public static int picture_library_sel = 0x7f08086e;

    public static int picture_library_sel_qq = 0x7f08086f;

    public static int picture_library_ucrop_crop = 0x7f080870;

    public static int picture_library_ucrop_gif_bg = 0x7f080871;

    public static int picture_library_ucrop_ic_angle = 0x7f080872;

    public static int picture_library_ucrop_ic_crop = 0x7f080873;

    public static int picture_library_ucrop_ic_crop_unselected = 0x7f080874;

    public static int picture_library_ucrop_ic_cross = 0x7f080875;

    public static int picture_library_ucrop_ic_default_video = 0x7f080876;

    public static int picture_library_ucrop_ic_done = 0x7f080877;

    public static int picture_library_ucrop_ic_next = 0x7f080878;

    public static int picture_library_ucrop_ic_reset = 0x7f080879;

    public static int picture_library_ucrop_ic_rotate = 0x7f08087a;

    public static int picture_library_ucrop_ic_rotate_unselected = 0x7f08087b;

    public static int picture_library_ucrop_ic_scale = 0x7f08087c;

    public static int picture_library_ucrop_ic_scale_unselected = 0x7f08087d;

    public static int picture_library_ucrop_oval_true = 0x7f08087e;

    public static int picture_library_ucrop_rotate = 0x7f08087f;

    public static int picture_library_ucrop_scale = 0x7f080880;

    public static int picture_library_ucrop_shadow_upside = 0x7f080881;

    public static int picture_library_ucrop_vector_ic_crop = 0x7f080882;

    public static int picture_library_ucrop_vector_loader = 0x7f080883;

    public static int picture_library_ucrop_vector_loader_animated = 0x7f080884;

    public static int picture_library_ucrop_wrapper_controls_shape = 0x7f080885;

    public static int picture_library_video_icon = 0x7f080886;

    public static int picture_library_warning = 0x7f080887;

    public static int picture_permission_inform_dialog_bg = 0x7f080888;
  }

  public static final class id_2 {
    private id_2() {}

    public static int bt_manage = 0x7f0a00e2;

    public static int btn_cancel = 0x7f0a00e7;

    public static int btn_commit = 0x7f0a00ea;

    public static int camera = 0x7f0a0116;

    public static int check = 0x7f0a0153;

    public static int controls_shadow = 0x7f0a01b9;

    public static int controls_wrapper = 0x7f0a01ba;

    public static int first_image = 0x7f0a02c7;

    public static int fl_content = 0x7f0a02e7;

    public static int folder_list = 0x7f0a0315;

    public static int id_ll_ok = 0x7f0a03e2;

    public static int id_ll_root = 0x7f0a03e3;

    public static int id_titleBar = 0x7f0a03e4;

    public static int image_num = 0x7f0a03ef;

    public static int image_view_crop = 0x7f0a03f1;

    public static int image_view_logo = 0x7f0a03f2;

    public static int image_view_state_aspect_ratio = 0x7f0a03f3;

    public static int image_view_state_rotate = 0x7f0a03f4;

    public static int image_view_state_scale = 0x7f0a03f5;

    public static int iv_dot = 0x7f0a04ab;

    public static int iv_photo = 0x7f0a053b;

    public static int iv_picture = 0x7f0a053d;

    public static int iv_picture_overlay = 0x7f0a053f;

    public static int iv_play = 0x7f0a0541;

    public static int iv_video = 0x7f0a05bc;

    public static int layout_aspect_ratio = 0x7f0a05e3;

    public static int layout_rotate_wheel = 0x7f0a05ee;

    public static int layout_scale_wheel = 0x7f0a05ef;

    public static int left_back = 0x7f0a05fb;

    public static int ll_bottom = 0x7f0a065a;

    public static int ll_check = 0x7f0a0664;

    public static int ll_manage = 0x7f0a06a4;

    public static int ll_root = 0x7f0a06c4;

    public static int loading = 0x7f0a0702;

    public static int longImg = 0x7f0a0712;

    public static int menu_crop = 0x7f0a075d;

    public static int menu_loader = 0x7f0a075e;

    public static int musicSeekBar = 0x7f0a07ce;

    public static int picture_id_preview = 0x7f0a0854;

    public static int picture_left_back = 0x7f0a0855;

    public static int picture_library_id_recycler = 0x7f0a0856;

    public static int picture_recycler = 0x7f0a0857;

    public static int picture_right = 0x7f0a0858;

    public static int picture_title = 0x7f0a0859;

    public static int picture_tv_cancel = 0x7f0a085a;

    public static int picture_tv_img_num = 0x7f0a085b;

    public static int picture_tv_ok = 0x7f0a085c;

    public static int picture_tv_photo = 0x7f0a085d;

    public static int picture_tv_video = 0x7f0a085e;

    public static int preview_image = 0x7f0a0876;

    public static int preview_pager = 0x7f0a0879;

    public static int rb_original_image = 0x7f0a08bc;

    public static int rg_original_image = 0x7f0a08fc;

    public static int rl_bottom = 0x7f0a0928;

    public static int rl_first_image = 0x7f0a093f;

    public static int rl_picture_title = 0x7f0a0969;

    public static int rl_title = 0x7f0a0986;

    public static int rotate_scroll_wheel = 0x7f0a09a8;

    public static int scale_scroll_wheel = 0x7f0a0a2c;

    public static int select_bar_layout = 0x7f0a0a4e;

    public static int state_aspect_ratio = 0x7f0a0ab3;

    public static int state_rotate = 0x7f0a0ab4;

    public static int state_scale = 0x7f0a0ab5;

    public static int text_view_crop = 0x7f0a0b0a;

    public static int text_view_rotate = 0x7f0a0b0b;

    public static int text_view_scale = 0x7f0a0b0c;

    public static int toolbar = 0x7f0a0b3e;

    public static int toolbar_title = 0x7f0a0b40;

    public static int tv_PlayPause = 0x7f0a0ba3;

    public static int tv_Quit = 0x7f0a0ba4;

    public static int tv_Stop = 0x7f0a0ba5;

    public static int tv_content = 0x7f0a0c21;

    public static int tv_duration = 0x7f0a0c56;

    public static int tv_edit = 0x7f0a0c58;

    public static int tv_empty = 0x7f0a0c5a;

    public static int tv_folder_name = 0x7f0a0c7e;

    public static int tv_gif = 0x7f0a0c89;

    public static int tv_img_num = 0x7f0a0ca0;

    public static int tv_inform_content = 0x7f0a0ca3;

    public static int tv_inform_title = 0x7f0a0ca4;

    public static int tv_isGif = 0x7f0a0cb1;

    public static int tv_long_chart = 0x7f0a0cd6;

    public static int tv_musicStatus = 0x7f0a0cfd;

    public static int tv_musicTime = 0x7f0a0cfe;

    public static int tv_musicTotal = 0x7f0a0cff;

    public static int tv_ok = 0x7f0a0d28;

    public static int tv_sign = 0x7f0a0dc2;

    public static int tv_title = 0x7f0a0dfd;

    public static int tv_title_camera = 0x7f0a0dff;

    public static int ucrop = 0x7f0a0e4d;

    public static int ucrop_frame = 0x7f0a0e4e;

    public static int ucrop_photobox = 0x7f0a0e4f;

    public static int video_view = 0x7f0a0eb9;

    public static int view_overlay = 0x7f0a0ee1;

    public static int wrapper_controls = 0x7f0a0f25;

    public static int wrapper_reset_rotate = 0x7f0a0f26;

    public static int wrapper_rotate_by_angle = 0x7f0a0f27;

    public static int wrapper_states = 0x7f0a0f28;
  }

  public static final class integer {
    private integer() {}

    public static int picture_library_ucrop_progress_loading_anim_time = 0x7f0b0054;
  }

  public static final class layout {
    private layout() {}

    public static int picture_layout_permission_apply_inform = 0x7f0d04c7;

    public static int picture_library_activity_external_preview = 0x7f0d04c8;

    public static int picture_library_activity_picture_play_audio = 0x7f0d04c9;

    public static int picture_library_activity_video_play = 0x7f0d04ca;

    public static int picture_library_album_folder_item = 0x7f0d04cb;

    public static int picture_library_alert_dialog = 0x7f0d04cc;

    public static int picture_library_audio_dialog = 0x7f0d04cd;

    public static int picture_library_camera_pop_layout = 0x7f0d04ce;

    public static int picture_library_empty = 0x7f0d04cf;

    public static int picture_library_image_grid_item = 0x7f0d04d0;

    public static int picture_library_image_preview = 0x7f0d04d1;

    public static int picture_library_item_camera = 0x7f0d04d2;

    public static int picture_library_preview = 0x7f0d04d3;

    public static int picture_library_selector = 0x7f0d04d4;

    public static int picture_library_title_bar = 0x7f0d04d5;

    public static int picture_library_ucrop_activity_photobox = 0x7f0d04d6;

    public static int picture_library_ucrop_aspect_ratio = 0x7f0d04d7;

    public static int picture_library_ucrop_controls = 0x7f0d04d8;

    public static int picture_library_ucrop_layout_rotate_wheel = 0x7f0d04d9;

    public static int picture_library_ucrop_layout_scale_wheel = 0x7f0d04da;

    public static int picture_library_ucrop_picture_gf_adapter_edit_list = 0x7f0d04db;

    public static int picture_library_ucrop_view = 0x7f0d04dc;

    public static int picture_library_wind_base_dialog_xml = 0x7f0d04dd;

    public static int picture_library_window_folder = 0x7f0d04de;
  }

  public static final class menu {
    private menu() {}

    public static int picture_library_ucrop_menu_activity = 0x7f0f0000;
  }

  public static final class raw {
    private raw() {}

    public static int picture_library_music = 0x7f120006;
  }

  public static final class string {
    private string() {}

    public static int album_permission_apply_tip = 0x7f1300a9;

    public static int album_permission_use_instructions = 0x7f1300aa;

    public static int camera_permission_apply_tip = 0x7f1300ff;

    public static int camera_permission_use_instructions = 0x7f130102;

    public static int original_image = 0x7f13058e;

    public static int picture_library_all_audio = 0x7f1305de;

    public static int picture_library_audio = 0x7f1305df;

    public static int picture_library_audio_empty = 0x7f1305e0;

    public static int picture_library_audio_error = 0x7f1305e1;

    public static int picture_library_camera = 0x7f1305e2;

    public static int picture_library_camera_roll = 0x7f1305e3;

    public static int picture_library_cancel = 0x7f1305e4;

    public static int picture_library_completed = 0x7f1305e5;

    public static int picture_library_done = 0x7f1305e6;

    public static int picture_library_done_front_num = 0x7f1305e7;

    public static int picture_library_empty = 0x7f1305e8;

    public static int picture_library_empty_audio_title = 0x7f1305e9;

    public static int picture_library_empty_title = 0x7f1305ea;

    public static int picture_library_error = 0x7f1305eb;

    public static int picture_library_gif_tag = 0x7f1305ec;

    public static int picture_library_jurisdiction = 0x7f1305ed;

    public static int picture_library_long_chart = 0x7f1305ee;

    public static int picture_library_message_max_num = 0x7f1305ef;

    public static int picture_library_message_pv_max_num = 0x7f1305f0;

    public static int picture_library_message_video_max_num = 0x7f1305f1;

    public static int picture_library_min_img_num = 0x7f1305f2;

    public static int picture_library_min_video_num = 0x7f1305f3;

    public static int picture_library_pause_audio = 0x7f1305f4;

    public static int picture_library_photograph = 0x7f1305f5;

    public static int picture_library_play_audio = 0x7f1305f6;

    public static int picture_library_please = 0x7f1305f7;

    public static int picture_library_please_select = 0x7f1305f8;

    public static int picture_library_preview = 0x7f1305f9;

    public static int picture_library_prompt = 0x7f1305fa;

    public static int picture_library_prompt_content = 0x7f1305fb;

    public static int picture_library_quit_audio = 0x7f1305fc;

    public static int picture_library_record_video = 0x7f1305fd;

    public static int picture_library_rule = 0x7f1305fe;

    public static int picture_library_save_error = 0x7f1305ff;

    public static int picture_library_save_success = 0x7f130600;

    public static int picture_library_stop_audio = 0x7f130601;

    public static int picture_library_take_picture = 0x7f130602;

    public static int picture_library_tape = 0x7f130603;

    public static int picture_library_ucrop_crop = 0x7f130604;

    public static int picture_library_ucrop_error_input_data_is_absent = 0x7f130605;

    public static int picture_library_ucrop_gif_tag = 0x7f130606;

    public static int picture_library_ucrop_label_edit_photo = 0x7f130607;

    public static int picture_library_ucrop_label_original = 0x7f130608;

    public static int picture_library_ucrop_menu_crop = 0x7f130609;

    public static int picture_library_ucrop_mutate_exception_hint = 0x7f13060a;

    public static int picture_library_ucrop_rotate = 0x7f13060b;

    public static int picture_library_ucrop_scale = 0x7f13060c;

    public static int picture_library_video_error = 0x7f13060d;

    public static int picture_library_video_toast = 0x7f13060e;

    public static int picture_library_warning = 0x7f13060f;

    public static int string_manage = 0x7f130888;

    public static int string_read_media_visual_user_selected = 0x7f1308b5;
  }

  public static final class style {
    private style() {}

    public static int picture_library_DialogWindowStyle = 0x7f140573;

    public static int picture_library_Dialog_Audio_StyleAnim = 0x7f140574;

    public static int picture_library_Theme_dialog = 0x7f140575;

    public static int picture_library_WindowStyle = 0x7f140576;

    public static int picture_library_activity_Theme = 0x7f140577;

    public static int picture_library_alert_dialog = 0x7f140578;

    public static int picture_library_picture_default_style = 0x7f140579;

    public static int picture_library_ucrop_ImageViewWidgetIcon = 0x7f14057a;

    public static int picture_library_ucrop_TextViewCropAspectRatio = 0x7f14057b;

    public static int picture_library_ucrop_TextViewWidget = 0x7f14057c;

    public static int picture_library_ucrop_TextViewWidgetText = 0x7f14057d;

    public static int picture_library_ucrop_WrapperIconState = 0x7f14057e;

    public static int picture_library_ucrop_WrapperRotateButton = 0x7f14057f;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] picture_library_ucrop_AspectRatioTextView = { 0x7f04084b, 0x7f04084c, 0x7f04084d };

    public static int picture_library_ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0;

    public static int picture_library_ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 1;

    public static int picture_library_ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 2;

    public static int[] picture_library_ucrop_UCropView = { 0x7f04084e, 0x7f04084f, 0x7f040850, 0x7f040851, 0x7f040852, 0x7f040853, 0x7f040854, 0x7f040855, 0x7f040856, 0x7f040857, 0x7f040858, 0x7f040859, 0x7f04085a };

    public static int picture_library_ucrop_UCropView_ucrop_aspect_ratio_x = 0;

    public static int picture_library_ucrop_UCropView_ucrop_aspect_ratio_y = 1;

    public static int picture_library_ucrop_UCropView_ucrop_circle_dimmed_layer = 2;

    public static int picture_library_ucrop_UCropView_ucrop_dimmed_color = 3;

    public static int picture_library_ucrop_UCropView_ucrop_frame_color = 4;

    public static int picture_library_ucrop_UCropView_ucrop_frame_stroke_size = 5;

    public static int picture_library_ucrop_UCropView_ucrop_grid_color = 6;

    public static int picture_library_ucrop_UCropView_ucrop_grid_column_count = 7;

    public static int picture_library_ucrop_UCropView_ucrop_grid_row_count = 8;

    public static int picture_library_ucrop_UCropView_ucrop_grid_stroke_size = 9;

    public static int picture_library_ucrop_UCropView_ucrop_show_frame = 10;

    public static int picture_library_ucrop_UCropView_ucrop_show_grid = 11;

    public static int picture_library_ucrop_UCropView_ucrop_show_oval_crop_frame = 12;
  }

  public static final class xml {
    private xml() {}

    public static int picture_lib_file_paths = 0x7f160017;
  }
}
