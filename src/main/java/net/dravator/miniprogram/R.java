package net.dravator.miniprogram;

public final class R {

    public static final class anim {
        public static int mp_bottom_in = 2130772040;
        public static int mp_bottom_out = 2130772041;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 2131099714;
        public static int black_p10 = 2131099750;
        public static int black_p2 = 2131099751;
        public static int black_p20 = 2131099752;
        public static int black_p25 = 2131099753;
        public static int black_p30 = 2131099755;
        public static int black_p4 = 2131099756;
        public static int black_p40 = 2131099757;
        public static int black_p50 = 2131099758;
        public static int black_p6 = 2131099759;
        public static int black_p60 = 2131099760;
        public static int black_p8 = 2131099761;
        public static int black_p80 = 2131099762;
        public static int black_p90 = 2131099763;
        public static int purple_200 = 2131101574;
        public static int purple_500 = 2131101578;
        public static int purple_700 = 2131101580;
        public static int teal_200 = 2131101771;
        public static int teal_700 = 2131101777;
        public static int trans = 2131101797;
        public static int white = 2131101812;
        public static int white_p10 = 2131101830;
        public static int white_p15 = 2131101831;
        public static int white_p20 = 2131101832;
        public static int white_p30 = 2131101833;
        public static int white_p4 = 2131101834;
        public static int white_p40 = 2131101835;
        public static int white_p50 = 2131101836;
        public static int white_p6 = 2131101837;
        public static int white_p60 = 2131101838;
        public static int white_p70 = 2131101839;
        public static int white_p80 = 2131101840;

        private color() {
        }
    }

    public static final class drawable {
        public static int mp_ic_back = 2131232710;
        public static int mp_ic_back_black = 2131232711;
        public static int mp_ic_close = 2131232712;
        public static int mp_ic_download_photo = 2131232713;
        public static int mp_ic_home = 2131232714;
        public static int mp_ic_info_tag = 2131232715;
        public static int mp_ic_more = 2131232716;
        public static int mp_ic_net_error = 2131232717;
        public static int mp_ic_right_bottom_list_dialog = 2131232718;
        public static int mp_ic_share_black = 2131232719;
        public static int mp_ic_white_black = 2131232720;
        public static int mp_icon_close_black = 2131232721;
        public static int mp_progress_horizontal = 2131232722;
        public static int mp_shape_border_black = 2131232723;
        public static int mp_shape_border_general = 2131232724;
        public static int mp_shape_border_white = 2131232725;

        private drawable() {
        }
    }

    public static final class id {
        public static int cb_no_longer_prompt = 2131362110;
        public static int container = 2131362215;
        public static int cvKown = 2131362261;
        public static int dialog_base_container = 2131362320;
        public static int dialog_stub = 2131362323;
        public static int empty_view = 2131362373;
        public static int fl_container = 2131362533;
        public static int fl_video = 2131362572;
        public static int img_error_layout = 2131362810;
        public static int ivBack = 2131362850;
        public static int ivLogo = 2131362868;
        public static int iv_choice = 2131362961;
        public static int leftBack = 2131363318;
        public static int leftContainer = 2131363319;
        public static int leftHome = 2131363320;
        public static int leftLine = 2131363321;
        public static int left_btn = 2131363325;
        public static int ll_top_title = 2131363561;
        public static int photoView = 2131363918;
        public static int progressBar = 2131363968;
        public static int progress_bar = 2131363971;
        public static int recycler_view = 2131364060;
        public static int rightClose = 2131364095;
        public static int rightContainer = 2131364096;
        public static int rightLine = 2131364098;
        public static int rightMore = 2131364099;
        public static int right_btn = 2131364101;
        public static int right_btn_capsule = 2131364102;
        public static int right_layout = 2131364106;
        public static int right_layout_capsule = 2131364107;
        public static int right_line_capsule = 2131364108;
        public static int right_tv = 2131364112;
        public static int share_btn = 2131364446;
        public static int share_btn_capsule = 2131364447;
        public static int titleText = 2131364647;
        public static int title_tv = 2131364664;
        public static int tvInfo = 2131364732;
        public static int tvName = 2131364740;
        public static int tvTag = 2131364754;
        public static int tv_button = 2131364846;
        public static int tv_error_layout = 2131364963;
        public static int tv_message = 2131365099;
        public static int tv_negative = 2131365126;
        public static int tv_percent = 2131365181;
        public static int tv_positive = 2131365199;
        public static int tv_title = 2131365373;
        public static int viewPager = 2131365566;
        public static int webView = 2131365650;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_photo_detail = 2131558523;
        public static int item_photo_view = 2131559018;
        public static int mp_dialog_info = 2131559427;
        public static int mp_dialog_open_location = 2131559428;
        public static int mp_fragment_base_webview = 2131559429;
        public static int mp_fragment_url = 2131559430;
        public static int mp_layout_dialog_base_bottom = 2131559431;
        public static int mp_layout_dialog_base_center = 2131559432;
        public static int mp_layout_dialog_bottom_list = 2131559433;
        public static int mp_layout_dialog_bottom_list_item = 2131559434;
        public static int mp_layout_empty_loading2 = 2131559435;
        public static int mp_layout_nav_bar = 2131559436;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131951798;

        private string() {
        }
    }

    public static final class style {
        public static int MP_Animation_Base_Bottom_Sheet = 2132017510;
        public static int MP_Progress_Download = 2132017511;
        public static int MP_Theme_Activity = 2132017512;
        public static int MP_Theme_Base_Bottom_Sheet = 2132017513;
        public static int MP_Theme_Base_Bottom_Sheet_Style = 2132017514;

        private style() {
        }
    }

    private R() {
    }
}
