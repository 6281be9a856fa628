package com.taltenex.pmlnphotoeditorandframes;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int dividerWidth = 2130903386;
    }

    public static final class color {
        private color() {}

        public static final int black = 2131034145;
        public static final int colorAccent = 2131034163;
        public static final int colorPrimary = 2131034164;
        public static final int colorPrimaryDark = 2131034165;
        public static final int grey = 2131034223;
        public static final int ucrop_color_statusbar = 2131034741;
        public static final int ucrop_color_toolbar = 2131034742;
        public static final int ucrop_color_widget_active = 2131034746;
        public static final int white = 2131034752;
    }

    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 2131100390;
        public static final int activity_vertical_margin = 2131100391;
        public static final int fab_margin = 2131100458;
        public static final int nav_header_height = 2131100865;
        public static final int nav_header_vertical_spacing = 2131100866;
    }

    public static final class drawable {
        private drawable() {}

        public static final int banner = 2131165278;
        public static final int bar = 2131165279;
        public static final int bg_1 = 2131165280;
        public static final int bg_ad = 2131165281;
        public static final int bg_ad_hollow = 2131165282;
        public static final int button_bg = 2131165291;
        public static final int camera = 2131165292;
        public static final int collection = 2131165293;
        public static final int delete = 2131165313;
        public static final int drawer_layer = 2131165319;
        public static final int drawer_vector = 2131165320;
        public static final int email = 2131165321;
        public static final int f1 = 2131165322;
        public static final int f10 = 2131165323;
        public static final int f11 = 2131165324;
        public static final int f12 = 2131165325;
        public static final int f13 = 2131165326;
        public static final int f14 = 2131165327;
        public static final int f15 = 2131165328;
        public static final int f16 = 2131165329;
        public static final int f17 = 2131165330;
        public static final int f18 = 2131165331;
        public static final int f19 = 2131165332;
        public static final int f2 = 2131165333;
        public static final int f20 = 2131165334;
        public static final int f3 = 2131165335;
        public static final int f4 = 2131165336;
        public static final int f5 = 2131165337;
        public static final int f6 = 2131165338;
        public static final int f7 = 2131165339;
        public static final int f8 = 2131165340;
        public static final int f9 = 2131165341;
        public static final int flip = 2131165342;
        public static final int frame = 2131165343;
        public static final int gallery = 2131165344;
        public static final int header = 2131165347;
        public static final int home = 2131165348;
        public static final int home_bg = 2131165349;
        public static final int home_text = 2131165350;
        public static final int ic_baseline_arrow_back_24 = 2131165351;
        public static final int ic_baseline_online_prediction_24 = 2131165352;
        public static final int ic_camer = 2131165353;
        public static final int ic_camera = 2131165354;
        public static final int ic_darwer = 2131165356;
        public static final int ic_exit_app = 2131165357;
        public static final int ic_gallery = 2131165358;
        public static final int ic_launcher_background = 2131165360;
        public static final int ic_launcher_foreground = 2131165361;
        public static final int ic_my_work = 2131165369;
        public static final int ic_rate_us = 2131165370;
        public static final int ic_share = 2131165371;
        public static final int ic_share_app = 2131165372;
        public static final int ic_start_btn = 2131165373;
        public static final int ic_start_butoon = 2131165374;
        public static final int ic_workee = 2131165375;
        public static final int icon = 2131165376;
        public static final int img_bg = 2131165377;
        public static final int inta = 2131165378;
        public static final int itembg = 2131165379;
        public static final int nav_about = 2131165408;
        public static final int nav_camera = 2131165409;
        public static final int nav_collection = 2131165410;
        public static final int nav_gallery = 2131165411;
        public static final int nav_policy = 2131165412;
        public static final int nav_rate = 2131165413;
        public static final int nav_share = 2131165414;
        public static final int no_media = 2131165416;
        public static final int remove = 2131165429;
        public static final int remover = 2131165430;
        public static final int rounded_ad_rectangle = 2131165431;
        public static final int rounded_corners_with_stroke = 2131165432;
        public static final int rounded_rectangle = 2131165433;
        public static final int s_22 = 2131165434;
        public static final int s_23 = 2131165435;
        public static final int s_24 = 2131165436;
        public static final int s_25 = 2131165437;
        public static final int s_26 = 2131165438;
        public static final int s_27 = 2131165439;
        public static final int s_28 = 2131165440;
        public static final int s_29 = 2131165441;
        public static final int s_30 = 2131165442;
        public static final int s_31 = 2131165443;
        public static final int s_32 = 2131165444;
        public static final int s_33 = 2131165445;
        public static final int s_34 = 2131165446;
        public static final int s_35 = 2131165447;
        public static final int s_36 = 2131165448;
        public static final int s_37 = 2131165449;
        public static final int s_38 = 2131165450;
        public static final int s_39 = 2131165451;
        public static final int s_40 = 2131165452;
        public static final int s_41 = 2131165453;
        public static final int s_42 = 2131165454;
        public static final int save = 2131165455;
        public static final int share = 2131165456;
        public static final int splash = 2131165457;
        public static final int stickers = 2131165458;
        public static final int wallpaper = 2131165482;
        public static final int whatsapp = 2131165483;
        public static final int zoominout = 2131165484;
    }

    public static final class id {
        private id() {}

        public static final int action_download = 2131230781;
        public static final int action_settings = 2131230788;
        public static final int ad_advertiser = 2131230792;
        public static final int ad_app_icon = 2131230793;
        public static final int ad_body = 2131230794;
        public static final int ad_call_to_action = 2131230795;
        public static final int ad_headline = 2131230796;
        public static final int ad_media = 2131230797;
        public static final int ad_price = 2131230798;
        public static final int ad_stars = 2131230799;
        public static final int ad_store = 2131230800;
        public static final int ad_view = 2131230801;
        public static final int animationView = 2131230812;
        public static final int bgImageView = 2131230830;
        public static final int canvasLayout = 2131230848;
        public static final int card_view = 2131230849;
        public static final int categoryBtn = 2131230851;
        public static final int clearBtn = 2131230869;
        public static final int deleteBtn = 2131230899;
        public static final int emptyMedia = 2131230935;
        public static final int galleryLayout = 2131230964;
        public static final int gridView = 2131230974;
        public static final int headerLayout = 2131230980;
        public static final int hlvframes = 2131230983;
        public static final int home_ad_container = 2131230986;
        public static final int imgCollageHair = 2131231002;
        public static final int img_detai_share_banner_container = 2131231003;
        public static final int imglesson = 2131231004;
        public static final int instup = 2131231008;
        public static final int mainImageView = 2131231032;
        public static final int mslgn = 2131231069;
        public static final int myImage = 2131231094;
        public static final int nav_camera = 2131231096;
        public static final int nav_gallery = 2131231097;
        public static final int nav_policy = 2131231098;
        public static final int nav_rate = 2131231099;
        public static final int nav_share = 2131231100;
        public static final int nav_work = 2131231101;
        public static final int navigationBack = 2131231102;
        public static final int saveBtn = 2131231160;
        public static final int saved_banner_container = 2131231163;
        public static final int shareBtn = 2131231186;
        public static final int showImage = 2131231193;
        public static final int stickers = 2131231228;
        public static final int whatsappBtn = 2131231310;
        public static final int cameraBtn = 2131230846;
        public static final int editor_banner_container = 2131230931;
        public static final int exit_app = 2131230941;
        public static final int home_native = 2131230987;
        public static final int iv_bck = 2131231013;
        public static final int m_prgrss_bar = 2131231031;
        public static final int mframe_banner_container = 2131231059;
        public static final int mywork = 2131231095;
        public static final int phonegalleryBtn = 2131231138;
        public static final int rate_app = 2131231145;
        public static final int rv_parent = 2131231159;
        public static final int share_app = 2131231187;
        public static final int show_native_add = 2131231195;
        public static final int start_button = 2131231222;
        public static final int tray_image = 2131231288;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_image_share = 2131427356;
        public static final int activity_islamic_frames_loader = 2131427357;
        public static final int activity_islamic_gallery = 2131427358;
        public static final int activity_main = 2131427359;
        public static final int activity_photos_editor = 2131427360;
        public static final int activity_splash = 2131427361;
        public static final int ad_unified = 2131427362;
        public static final int app_bar_main = 2131427363;
        public static final int card_view_local_gallery_adapter = 2131427366;
        public static final int card_view_online_frame_viewer = 2131427367;
        public static final int content_main = 2131427368;
        public static final int horizontal_recycler_item = 2131427386;
        public static final int loading_layout = 2131427387;
        public static final int nav_header_main = 2131427436;
    }

    public static final class menu {
        private menu() {}

        public static final int activity_main_drawer = 2131492864;
        public static final int main = 2131492865;
    }

    public static final class raw {
        private raw() {}

        public static final int add_loading = 2131623936;
    }

    public static final class string {
        private string() {}

        public static final int accept = 2131689499;
        public static final int action_settings = 2131689500;
        public static final int app_name = 2131689502;
        public static final int canceltxt = 2131689506;
        public static final int empty = 2131689531;
        public static final int errorImg = 2131689532;
        public static final int instaappTxt = 2131689542;
        public static final int msg = 2131689580;
        public static final int nav_header_desc = 2131689617;
        public static final int nav_header_subtitle = 2131689618;
        public static final int nav_header_title = 2131689619;
        public static final int navigation_drawer_close = 2131689620;
        public static final int navigation_drawer_open = 2131689621;
        public static final int pmln_frame_app_banner = 2131689634;
        public static final int pmln_frame_app_id = 2131689635;
        public static final int pmln_frame_app_interstitial = 2131689636;
        public static final int pmln_frame_app_native = 2131689637;
        public static final int removeOpt = 2131689638;
        public static final int removeTxt = 2131689639;
        public static final int shareTxt = 2131689648;
        public static final int whatsappTxt = 2131689658;
        public static final int yestxt = 2131689659;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 2131755016;
        public static final int AppTheme_AdAttribution = 2131755017;
        public static final int AppTheme_AppBarOverlay = 2131755018;
        public static final int AppTheme_NoActionBar = 2131755019;
        public static final int AppTheme_PopupOverlay = 2131755020;
        public static final int MyAlertDialogStyle = 2131755305;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] HorizontalListView = { 16842976, 16843049, 16843685, 2130903386 };
        public static final int HorizontalListView_android_divider = 1;
        public static final int HorizontalListView_android_fadingEdgeLength = 0;
        public static final int HorizontalListView_android_requiresFadingEdge = 2;
        public static final int HorizontalListView_dividerWidth = 3;
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 2131886080;
        public static final int network_security_config = 2131886082;
    }
}
