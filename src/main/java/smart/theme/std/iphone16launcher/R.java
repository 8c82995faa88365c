package smart.theme.std.iphone16launcher;

/**
 * Wrapper class for a list of resources. It contains resource classes for each type of resource in the application
 */

@SuppressWarnings("unused")
public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int std_anim_ads = 2130837540;

        public static int std_anim_from = 2130837541;

        public static int std_anim_image = 2130837542;

        public static int std_anim_to = 2130837543;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034145;

        public static int colorAccent = 2131034162;

        public static int colorBackgroundButton = 2131034163;

        public static int colorBackgroundContent = 2131034164;

        public static int colorButton = 2131034165;

        public static int colorFontApp = 2131034166;

        public static int colorFontDev = 2131034167;

        public static int colorFontYear = 2131034168;

        public static int colorPrimary = 2131034169;

        public static int colorPrimaryDark = 2131034170;

        public static int colorTabNormal = 2131034171;

        public static int colorTabSelect = 2131034172;

        public static int colorTextContent = 2131034173;

        public static int colorTextFab = 2131034174;

        public static int colorTextTitle = 2131034175;

        public static int white = 2131034745;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int ads_min_height = 2131099729;

        public static int dialog_font_button = 2131099793;

        public static int dialog_font_content = 2131099794;

        public static int dialog_font_title = 2131099795;

        public static int dialog_margin_common = 2131099796;

        public static int dialog_margin_left_right = 2131099797;

        public static int dialog_margin_top = 2131099798;

        public static int dialog_padding_common = 2131099799;

        public static int dialog_padding_content = 2131099800;

        public static int dialog_size_button = 2131099801;

        public static int dialog_size_height = 2131099802;

        public static int dialog_size_width = 2131099803;

        public static int fab_font_first = 2131099806;

        public static int fab_font_second = 2131099807;

        public static int fab_margin_bottom_first = 2131099808;

        public static int fab_margin_bottom_second_save = 2131099809;

        public static int fab_margin_bottom_second_set = 2131099810;

        public static int fab_margin_bottom_second_share = 2131099811;

        public static int fab_margin_bottom_third_all = 2131099812;

        public static int fab_margin_bottom_third_home = 2131099813;

        public static int fab_margin_bottom_third_lock = 2131099814;

        public static int fab_margin_right = 2131099815;

        public static int fab_margin_right_lnl_second = 2131099816;

        public static int fab_margin_right_lnl_third = 2131099817;

        public static int fab_size_first = 2131099818;

        public static int fab_size_second = 2131099819;

        public static int fab_size_third = 2131099820;

        public static int main_header_height = 2131100041;

        public static int main_header_image_size = 2131100042;

        public static int main_header_vertical_spacing = 2131100043;

        public static int main_horizontal_margin = 2131100044;

        public static int main_margin_common = 2131100045;

        public static int main_margin_spacing = 2131100046;

        public static int main_spacing_common = 2131100047;

        public static int main_vertical_margin = 2131100048;

        public static int top_font_app = 2131100304;

        public static int top_font_dev = 2131100305;

        public static int top_font_year = 2131100306;

        public static int top_image_size = 2131100307;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int border_button = 2131165302;

        public static int border_dialog = 2131165303;

        public static int border_title_dialog = 2131165304;

        public static int ic_menu_app = 2131165344;

        public static int ic_menu_exit = 2131165345;

        public static int ic_menu_one = 2131165346;

        public static int ic_menu_policy = 2131165347;

        public static int ic_menu_rate = 2131165348;

        public static int ic_menu_three = 2131165349;

        public static int ic_menu_two = 2131165350;

        public static int img_first_on = 2131165355;

        public static int img_second_save = 2131165356;

        public static int img_second_set = 2131165357;

        public static int img_second_share = 2131165358;

        public static int img_select_off = 2131165359;

        public static int img_third_all = 2131165360;

        public static int img_third_home = 2131165361;

        public static int img_third_lock = 2131165362;

        public static int std_theme = 2131165433;

        public static int std_theme_10_01 = 2131165434;

        public static int std_theme_10_02 = 2131165435;

        public static int std_theme_10_03 = 2131165436;

        public static int std_theme_10_04 = 2131165437;

        public static int std_theme_10_05 = 2131165438;

        public static int std_theme_10_06 = 2131165439;

        public static int std_theme_10_07 = 2131165440;

        public static int std_theme_10_08 = 2131165441;

        public static int std_theme_10_09 = 2131165442;

        public static int std_theme_10_10 = 2131165443;

        public static int std_theme_10_11 = 2131165444;

        public static int std_theme_10_12 = 2131165445;

        public static int std_theme_10_13 = 2131165446;

        public static int std_theme_10_14 = 2131165447;

        public static int std_theme_10_15 = 2131165448;

        public static int std_theme_10_16 = 2131165449;

        public static int std_theme_10_17 = 2131165450;

        public static int std_theme_10_18 = 2131165451;

        public static int std_theme_10_19 = 2131165452;

        public static int std_theme_10_20 = 2131165453;

        public static int std_theme_10_21 = 2131165454;

        public static int std_theme_10_22 = 2131165455;

        public static int std_theme_10_23 = 2131165456;

        public static int std_theme_10_24 = 2131165457;

        public static int std_theme_10_25 = 2131165458;

        public static int std_theme_10_26 = 2131165459;

        public static int std_theme_10_27 = 2131165460;

        public static int std_theme_10_28 = 2131165461;

        public static int std_theme_10_29 = 2131165462;

        public static int std_theme_10_30 = 2131165463;

        public static int std_theme_20_01 = 2131165464;

        public static int std_theme_20_02 = 2131165465;

        public static int std_theme_20_03 = 2131165466;

        public static int std_theme_20_04 = 2131165467;

        public static int std_theme_20_05 = 2131165468;

        public static int std_theme_20_06 = 2131165469;

        public static int std_theme_20_07 = 2131165470;

        public static int std_theme_20_08 = 2131165471;

        public static int std_theme_20_09 = 2131165472;

        public static int std_theme_20_10 = 2131165473;

        public static int std_theme_20_11 = 2131165474;

        public static int std_theme_20_12 = 2131165475;

        public static int std_theme_20_13 = 2131165476;

        public static int std_theme_20_14 = 2131165477;

        public static int std_theme_20_15 = 2131165478;

        public static int std_theme_20_16 = 2131165479;

        public static int std_theme_20_17 = 2131165480;

        public static int std_theme_20_18 = 2131165481;

        public static int std_theme_20_19 = 2131165482;

        public static int std_theme_20_20 = 2131165483;

        public static int std_theme_20_21 = 2131165484;

        public static int std_theme_20_22 = 2131165485;

        public static int std_theme_20_23 = 2131165486;

        public static int std_theme_20_24 = 2131165487;

        public static int std_theme_20_25 = 2131165488;

        public static int std_theme_20_26 = 2131165489;

        public static int std_theme_20_27 = 2131165490;

        public static int std_theme_20_28 = 2131165491;

        public static int std_theme_20_29 = 2131165492;

        public static int std_theme_20_30 = 2131165493;

        public static int std_theme_30_01 = 2131165494;

        public static int std_theme_30_02 = 2131165495;

        public static int std_theme_30_03 = 2131165496;

        public static int std_theme_30_04 = 2131165497;

        public static int std_theme_30_05 = 2131165498;

        public static int std_theme_30_06 = 2131165499;

        public static int std_theme_30_07 = 2131165500;

        public static int std_theme_30_08 = 2131165501;

        public static int std_theme_30_09 = 2131165502;

        public static int std_theme_30_10 = 2131165503;

        public static int std_theme_30_11 = 2131165504;

        public static int std_theme_30_12 = 2131165505;

        public static int std_theme_30_13 = 2131165506;

        public static int std_theme_30_14 = 2131165507;

        public static int std_theme_30_15 = 2131165508;

        public static int std_theme_30_16 = 2131165509;

        public static int std_theme_30_17 = 2131165510;

        public static int std_theme_30_18 = 2131165511;

        public static int std_theme_30_19 = 2131165512;

        public static int std_theme_30_20 = 2131165513;

        public static int std_theme_30_21 = 2131165514;

        public static int std_theme_30_22 = 2131165515;

        public static int std_theme_30_23 = 2131165516;

        public static int std_theme_30_24 = 2131165517;

        public static int std_theme_30_25 = 2131165518;

        public static int std_theme_30_26 = 2131165519;

        public static int std_theme_30_27 = 2131165520;

        public static int std_theme_30_28 = 2131165521;

        public static int std_theme_30_29 = 2131165522;

        public static int std_theme_30_30 = 2131165523;
    }

    public static final class id {
        private id() {
        }

        public static int ads_view_common_small = 2131230793;

        public static int ads_view_detail = 2131230794;

        public static int btn_rate_later = 2131230827;

        public static int btn_rate_ok = 2131230828;

        public static int cdt_layout_detail = 2131230834;

        public static int drawer_layout_main = 2131230898;

        public static int fab_first_detail = 2131230914;

        public static int fab_second_save = 2131230915;

        public static int fab_second_set = 2131230916;

        public static int fab_second_share = 2131230917;

        public static int fab_third_all = 2131230918;

        public static int fab_third_home = 2131230919;

        public static int fab_third_lock = 2131230920;

        public static int frame_layout_main = 2131230936;

        public static int frm_ads_detail = 2131230937;

        public static int frm_common_ads = 2131230938;

        public static int img_nav_header = 2131230963;

        public static int img_row_wallpaper = 2131230964;

        public static int img_view_detail = 2131230965;

        public static int lnl_row_wallpaper = 2131230987;

        public static int lnl_second_save = 2131230988;

        public static int lnl_second_set = 2131230989;

        public static int lnl_second_share = 2131230990;

        public static int lnl_third_all = 2131230991;

        public static int lnl_third_home = 2131230992;

        public static int lnl_third_lock = 2131230993;

        public static int nav_app = 2131231051;

        public static int nav_exit = 2131231052;

        public static int nav_one = 2131231053;

        public static int nav_policy = 2131231054;

        public static int nav_rate = 2131231055;

        public static int nav_three = 2131231056;

        public static int nav_two = 2131231057;

        public static int nav_view_main = 2131231058;

        public static int rcv_common_wallpaper = 2131231105;

        public static int tool_bar_main = 2131231210;

        public static int txt_nav_header_mail = 2131231222;

        public static int txt_nav_header_name = 2131231223;

        public static int txt_rate_content = 2131231224;

        public static int txt_rate_title = 2131231225;

        public static int txt_second_save = 2131231226;

        public static int txt_second_set = 2131231227;

        public static int txt_second_share = 2131231228;

        public static int txt_third_all = 2131231229;

        public static int txt_third_home = 2131231230;

        public static int txt_third_lock = 2131231231;

        public static int txt_top_app = 2131231232;

        public static int txt_top_dev = 2131231233;

        public static int txt_top_year = 2131231234;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_detail = 2131427356;

        public static int activity_main = 2131427357;

        public static int activity_top = 2131427358;

        public static int app_bar_main = 2131427360;

        public static int content_main = 2131427363;

        public static int dialog_app_rate = 2131427380;

        public static int fab_first_gen = 2131427381;

        public static int fab_second_gen = 2131427382;

        public static int fab_third_gen = 2131427383;

        public static int fragment_common = 2131427384;

        public static int nav_header_main = 2131427433;

        public static int row_wallpaper = 2131427441;
    }

    public static final class menu {
        private menu() {
        }

        public static int menu_main_drawer = 2131558400;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131623936;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131755036;

        public static int closeDrawer = 2131755048;

        public static int nav_app = 2131755169;

        public static int nav_exit = 2131755170;

        public static int nav_header_subtitle = 2131755171;

        public static int nav_header_title = 2131755172;

        public static int nav_one = 2131755173;

        public static int nav_policy = 2131755174;

        public static int nav_rate = 2131755175;

        public static int nav_three = 2131755176;

        public static int nav_two = 2131755177;

        public static int openDrawer = 2131755189;

        public static int std_banner_ads = 2131755204;

        public static int std_content_rate = 2131755205;

        public static int std_id_ads = 2131755206;

        public static int std_inter_ads = 2131755207;

        public static int top_app = 2131755208;

        public static int top_year = 2131755209;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2131820551;

        public static int AppTheme_AppBarOverlay = 2131820552;

        public static int AppTheme_NoActionBar = 2131820553;

        public static int AppTheme_PopupOverlay = 2131820554;

        public static int Dialog_Anim = 2131820821;

        public static int Theme_Iphone16Launcher = 2131821063;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2131951616;

        public static int data_extraction_rules = 2131951617;

        public static int std_path = 2131951620;
    }
}
