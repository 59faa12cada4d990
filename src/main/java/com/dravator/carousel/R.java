package com.dravator.carousel;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int mj_carousel_alpha_center = 2130969842;
        public static int mj_carousel_alpha_side = 2130969843;
        public static int mj_carousel_infinite = 2130969844;
        public static int mj_carousel_interpolator = 2130969845;
        public static int mj_carousel_item_interval = 2130969846;
        public static int mj_carousel_margin_bottom = 2130969847;
        public static int mj_carousel_margin_end_parent = 2130969848;
        public static int mj_carousel_margin_left = 2130969849;
        public static int mj_carousel_margin_right = 2130969850;
        public static int mj_carousel_margin_start_parent = 2130969851;
        public static int mj_carousel_margin_top = 2130969852;
        public static int mj_carousel_max_visible_count = 2130969853;
        public static int mj_carousel_orientation = 2130969854;
        public static int mj_carousel_reverse_layout = 2130969855;
        public static int mj_carousel_scale = 2130969856;
        public static int mj_carousel_scroll_duration = 2130969857;
        public static int mj_carousel_speed = 2130969858;
        public static int mj_carousel_useViewPager2 = 2130969859;
        public static int mj_carousel_user_input_enable = 2130969860;
        public static int mj_carousel_z_alignment = 2130969861;
        public static int mj_indicator_color_selected = 2130969862;
        public static int mj_indicator_color_unSelect = 2130969863;
        public static int mj_indicator_divider_space = 2130969864;
        public static int mj_indicator_gravity = 2130969865;
        public static int mj_indicator_margin_bottom = 2130969866;
        public static int mj_indicator_margin_left = 2130969867;
        public static int mj_indicator_margin_right = 2130969868;
        public static int mj_indicator_margin_top = 2130969869;
        public static int mj_indicator_src_selected = 2130969870;
        public static int mj_indicator_src_unSelect = 2130969871;
        public static int mj_indicator_visibility = 2130969872;
        public static int mj_play_auto = 2130969873;
        public static int mj_play_duration = 2130969874;
    }

    public static final class id {
        private id() {
        }

        public static int accelerate_decelerate_interpolator = 2131361831;
        public static int accelerate_interpolator = 2131361832;
        public static int anticipate_interpolator = 2131361926;
        public static int anticipate_overshoot_interpolator = 2131361927;
        public static int bounce_interpolator = 2131362016;
        public static int center_on_top = 2131362116;
        public static int cycle_interpolator = 2131362284;
        public static int decelerate_interpolator = 2131362294;
        public static int gone = 2131362644;
        public static int horizontal = 2131362752;
        public static int invisible = 2131362831;
        public static int iv_carousel_indicator = 2131362947;
        public static int left_on_top = 2131363328;
        public static int linear_interpolator = 2131363357;
        public static int ll_pengpai = 2131363507;
        public static int overshoot_interpolator = 2131363890;
        public static int recyclerView_carousel = 2131364050;
        public static int recyclerView_indicators = 2131364052;
        public static int right_on_top = 2131364109;
        public static int vertical = 2131365542;
        public static int vertical_viewPager_carousel = 2131365544;
        public static int viewPager2_carousel = 2131365568;
        public static int viewPager_carousel = 2131365571;
        public static int visible = 2131365625;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_carousel_indicator_selected = 2131231431;
        public static int ic_carousel_indicator_unselect = 2131231432;
    }

    public static final class layout {
        private layout() {
        }

        public static int layout_carousel_indicators = 2131559138;
        public static int layout_carousel_view = 2131559152;
        public static int layout_carousel_view2_viewpager = 2131559153;
        public static int layout_carousel_view2_viewpager2 = 2131559154;
        public static int layout_carousel_view2_viewpager_vertical = 2131559155;
        public static int layout_carousel_view3_viewpager2 = 2131559156;
        public static int layout_carousel_view_progress_indicator = 2131559157;
    }

    public static final class styleable {
        public static int CarouselView2_mj_carousel_alpha_side = 0;
        public static int CarouselView2_mj_carousel_infinite = 1;
        public static int CarouselView2_mj_carousel_interpolator = 2;
        public static int CarouselView2_mj_carousel_item_interval = 3;
        public static int CarouselView2_mj_carousel_margin_bottom = 4;
        public static int CarouselView2_mj_carousel_margin_end_parent = 5;
        public static int CarouselView2_mj_carousel_margin_left = 6;
        public static int CarouselView2_mj_carousel_margin_right = 7;
        public static int CarouselView2_mj_carousel_margin_start_parent = 8;
        public static int CarouselView2_mj_carousel_margin_top = 9;
        public static int CarouselView2_mj_carousel_max_visible_count = 10;
        public static int CarouselView2_mj_carousel_orientation = 11;
        public static int CarouselView2_mj_carousel_scale = 12;
        public static int CarouselView2_mj_carousel_scroll_duration = 13;
        public static int CarouselView2_mj_carousel_useViewPager2 = 14;
        public static int CarouselView2_mj_carousel_user_input_enable = 15;
        public static int CarouselView2_mj_indicator_color_selected = 16;
        public static int CarouselView2_mj_indicator_color_unSelect = 17;
        public static int CarouselView2_mj_indicator_divider_space = 18;
        public static int CarouselView2_mj_indicator_gravity = 19;
        public static int CarouselView2_mj_indicator_margin_bottom = 20;
        public static int CarouselView2_mj_indicator_margin_left = 21;
        public static int CarouselView2_mj_indicator_margin_right = 22;
        public static int CarouselView2_mj_indicator_margin_top = 23;
        public static int CarouselView2_mj_indicator_src_selected = 24;
        public static int CarouselView2_mj_indicator_src_unSelect = 25;
        public static int CarouselView2_mj_indicator_visibility = 26;
        public static int CarouselView2_mj_play_auto = 27;
        public static int CarouselView2_mj_play_duration = 28;
        public static int CarouselView3_mj_carousel_alpha_side = 0;
        public static int CarouselView3_mj_carousel_infinite = 1;
        public static int CarouselView3_mj_carousel_interpolator = 2;
        public static int CarouselView3_mj_carousel_item_interval = 3;
        public static int CarouselView3_mj_carousel_margin_bottom = 4;
        public static int CarouselView3_mj_carousel_margin_end_parent = 5;
        public static int CarouselView3_mj_carousel_margin_left = 6;
        public static int CarouselView3_mj_carousel_margin_right = 7;
        public static int CarouselView3_mj_carousel_margin_start_parent = 8;
        public static int CarouselView3_mj_carousel_margin_top = 9;
        public static int CarouselView3_mj_carousel_max_visible_count = 10;
        public static int CarouselView3_mj_carousel_orientation = 11;
        public static int CarouselView3_mj_carousel_scale = 12;
        public static int CarouselView3_mj_carousel_scroll_duration = 13;
        public static int CarouselView3_mj_carousel_user_input_enable = 14;
        public static int CarouselView3_mj_indicator_color_selected = 15;
        public static int CarouselView3_mj_indicator_color_unSelect = 16;
        public static int CarouselView3_mj_indicator_divider_space = 17;
        public static int CarouselView3_mj_indicator_gravity = 18;
        public static int CarouselView3_mj_indicator_margin_bottom = 19;
        public static int CarouselView3_mj_indicator_margin_left = 20;
        public static int CarouselView3_mj_indicator_margin_right = 21;
        public static int CarouselView3_mj_indicator_margin_top = 22;
        public static int CarouselView3_mj_indicator_src_selected = 23;
        public static int CarouselView3_mj_indicator_src_unSelect = 24;
        public static int CarouselView3_mj_indicator_visibility = 25;
        public static int CarouselView3_mj_play_auto = 26;
        public static int CarouselView3_mj_play_duration = 27;
        public static int CarouselView_mj_carousel_alpha_center = 0;
        public static int CarouselView_mj_carousel_alpha_side = 1;
        public static int CarouselView_mj_carousel_infinite = 2;
        public static int CarouselView_mj_carousel_interpolator = 3;
        public static int CarouselView_mj_carousel_item_interval = 4;
        public static int CarouselView_mj_carousel_margin_bottom = 5;
        public static int CarouselView_mj_carousel_margin_left = 6;
        public static int CarouselView_mj_carousel_margin_right = 7;
        public static int CarouselView_mj_carousel_margin_top = 8;
        public static int CarouselView_mj_carousel_max_visible_count = 9;
        public static int CarouselView_mj_carousel_orientation = 10;
        public static int CarouselView_mj_carousel_reverse_layout = 11;
        public static int CarouselView_mj_carousel_scale = 12;
        public static int CarouselView_mj_carousel_speed = 13;
        public static int CarouselView_mj_carousel_user_input_enable = 14;
        public static int CarouselView_mj_carousel_z_alignment = 15;
        public static int CarouselView_mj_indicator_color_selected = 16;
        public static int CarouselView_mj_indicator_color_unSelect = 17;
        public static int CarouselView_mj_indicator_divider_space = 18;
        public static int CarouselView_mj_indicator_gravity = 19;
        public static int CarouselView_mj_indicator_margin_bottom = 20;
        public static int CarouselView_mj_indicator_margin_left = 21;
        public static int CarouselView_mj_indicator_margin_right = 22;
        public static int CarouselView_mj_indicator_margin_top = 23;
        public static int CarouselView_mj_indicator_src_selected = 24;
        public static int CarouselView_mj_indicator_src_unSelect = 25;
        public static int CarouselView_mj_indicator_visibility = 26;
        public static int CarouselView_mj_play_auto = 27;
        public static int CarouselView_mj_play_duration = 28;
        public static int[] CarouselView = new int[]{R.attr.mj_carousel_alpha_center, R.attr.mj_carousel_alpha_side, R.attr.mj_carousel_infinite, R.attr.mj_carousel_interpolator, R.attr.mj_carousel_item_interval, R.attr.mj_carousel_margin_bottom, R.attr.mj_carousel_margin_left, R.attr.mj_carousel_margin_right, R.attr.mj_carousel_margin_top, R.attr.mj_carousel_max_visible_count, R.attr.mj_carousel_orientation, R.attr.mj_carousel_reverse_layout, R.attr.mj_carousel_scale, R.attr.mj_carousel_speed, R.attr.mj_carousel_user_input_enable, R.attr.mj_carousel_z_alignment, R.attr.mj_indicator_color_selected, R.attr.mj_indicator_color_unSelect, R.attr.mj_indicator_divider_space, R.attr.mj_indicator_gravity, R.attr.mj_indicator_margin_bottom, R.attr.mj_indicator_margin_left, R.attr.mj_indicator_margin_right, R.attr.mj_indicator_margin_top, R.attr.mj_indicator_src_selected, R.attr.mj_indicator_src_unSelect, R.attr.mj_indicator_visibility, R.attr.mj_play_auto, R.attr.mj_play_duration};
        public static int[] CarouselView2 = new int[]{R.attr.mj_carousel_alpha_side, R.attr.mj_carousel_infinite, R.attr.mj_carousel_interpolator, R.attr.mj_carousel_item_interval, R.attr.mj_carousel_margin_bottom, R.attr.mj_carousel_margin_end_parent, R.attr.mj_carousel_margin_left, R.attr.mj_carousel_margin_right, R.attr.mj_carousel_margin_start_parent, R.attr.mj_carousel_margin_top, R.attr.mj_carousel_max_visible_count, R.attr.mj_carousel_orientation, R.attr.mj_carousel_scale, R.attr.mj_carousel_scroll_duration, R.attr.mj_carousel_useViewPager2, R.attr.mj_carousel_user_input_enable, R.attr.mj_indicator_color_selected, R.attr.mj_indicator_color_unSelect, R.attr.mj_indicator_divider_space, R.attr.mj_indicator_gravity, R.attr.mj_indicator_margin_bottom, R.attr.mj_indicator_margin_left, R.attr.mj_indicator_margin_right, R.attr.mj_indicator_margin_top, R.attr.mj_indicator_src_selected, R.attr.mj_indicator_src_unSelect, R.attr.mj_indicator_visibility, R.attr.mj_play_auto, R.attr.mj_play_duration};
        public static int[] CarouselView3 = new int[]{R.attr.mj_carousel_alpha_side, R.attr.mj_carousel_infinite, R.attr.mj_carousel_interpolator, R.attr.mj_carousel_item_interval, R.attr.mj_carousel_margin_bottom, R.attr.mj_carousel_margin_end_parent, R.attr.mj_carousel_margin_left, R.attr.mj_carousel_margin_right, R.attr.mj_carousel_margin_start_parent, R.attr.mj_carousel_margin_top, R.attr.mj_carousel_max_visible_count, R.attr.mj_carousel_orientation, R.attr.mj_carousel_scale, R.attr.mj_carousel_scroll_duration, R.attr.mj_carousel_user_input_enable, R.attr.mj_indicator_color_selected, R.attr.mj_indicator_color_unSelect, R.attr.mj_indicator_divider_space, R.attr.mj_indicator_gravity, R.attr.mj_indicator_margin_bottom, R.attr.mj_indicator_margin_left, R.attr.mj_indicator_margin_right, R.attr.mj_indicator_margin_top, R.attr.mj_indicator_src_selected, R.attr.mj_indicator_src_unSelect, R.attr.mj_indicator_visibility, R.attr.mj_play_auto, R.attr.mj_play_duration};

        private styleable() {
        }
    }
}
