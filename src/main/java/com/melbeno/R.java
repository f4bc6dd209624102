package com.melbeno;

public final class R {

    public static final class array {
        private array() {
        }

        public static final int findtext1 = 0x7f030000;

        public static final int findtext2 = 0x7f030001;

        public static final int usertext = 0x7f030002;
    }

    public static final class color {
        private color() {
        }

        public static final int ColorThemes = 0x7f060000;

        public static final int ListBackground = 0x7f060001;

        public static final int bg_ash = 0x7f060031;

        public static final int bg_blue = 0x7f060032;

        public static final int black = 0x7f060040;

        public static final int checkBoxSelect = 0x7f060072;

        public static final int colorBlack = 0x7f060073;

        public static final int color_earth = 0x7f060074;

        public static final int color_fire = 0x7f060075;

        public static final int color_gold = 0x7f060076;

        public static final int color_water = 0x7f060077;

        public static final int color_wood = 0x7f060078;

        public static final int date_picker_text_dark = 0x7f060096;

        public static final int gray1 = 0x7f0600d4;

        public static final int gray_3f = 0x7f0600d7;

        public static final int grey = 0x7f0600ed;

        public static final int purple_200 = 0x7f0603ce;

        public static final int purple_500 = 0x7f0603d2;

        public static final int purple_700 = 0x7f0603d4;

        public static final int red_300 = 0x7f0603df;

        public static final int teal_200 = 0x7f0603f8;

        public static final int teal_700 = 0x7f0603fe;

        public static final int textBlack = 0x7f060405;

        public static final int transparent = 0x7f060409;

        public static final int white = 0x7f06040a;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int activity_horizontal_margin = 0x7f070051;

        public static final int activity_vertical_margin = 0x7f070052;

        public static final int appbar_padding = 0x7f070053;

        public static final int appbar_padding_top = 0x7f070054;

        public static final int date_unit_text_size = 0x7f070061;

        public static final int fab_margin = 0x7f07028d;

        public static final int picker_view_height = 0x7f0704fd;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_character = 0x7f08007d;

        public static final int bg_circle4_vip = 0x7f08007e;

        public static final int bg_circle4_vip2 = 0x7f08007f;

        public static final int bg_circle4_vip3 = 0x7f080080;

        public static final int bg_circle4_white = 0x7f080081;

        public static final int bg_dingyue_circle_blue = 0x7f080082;

        public static final int bg_gradient_name = 0x7f080083;

        public static final int bg_radius13_blue = 0x7f080087;

        public static final int bg_radius16_blue = 0x7f080088;

        public static final int bg_radius16_brown = 0x7f080089;

        public static final int bg_radius16_darkyellow = 0x7f08008a;

        public static final int bg_radius18_white = 0x7f08008b;

        public static final int bg_radius18_white2 = 0x7f08008c;

        public static final int bg_radius30_coffee = 0x7f08008d;

        public static final int bg_radius30_darkblue = 0x7f08008e;

        public static final int bg_radius30_grey = 0x7f08008f;

        public static final int bg_radius30_red = 0x7f080090;

        public static final int bg_radius31_white = 0x7f080091;

        public static final int bg_radius8_red = 0x7f080092;

        public static final int bg_radius8_white = 0x7f080093;

        public static final int bg_radius8_yellow = 0x7f080094;

        public static final int bg_radius9_blue = 0x7f080095;

        public static final int bg_radius9_grey = 0x7f080096;

        public static final int bg_radius9_red = 0x7f080097;

        public static final int bg_radius9_white = 0x7f080098;

        public static final int bg_vip_item = 0x7f08009a;

        public static final int bg_zodiac_red = 0x7f08009c;

        public static final int bg_zodiac_white = 0x7f08009d;

        public static final int btn_round_bg = 0x7f0800bf;

        public static final int btn_round_bg_two = 0x7f0800c0;

        public static final int checkbox_close = 0x7f0800c1;

        public static final int checkbox_open = 0x7f0800c2;

        public static final int dingyue = 0x7f0800c8;

        public static final int guide_btn_style_background = 0x7f0800ce;

        public static final int home_startname = 0x7f0800cf;

        public static final int home_startname2 = 0x7f0800d0;

        public static final int ic_find_bg1 = 0x7f0800da;

        public static final int ic_find_bg2 = 0x7f0800db;

        public static final int ic_find_bg3 = 0x7f0800dc;

        public static final int ic_find_bg4 = 0x7f0800dd;

        public static final int ic_find_bg5 = 0x7f0800de;

        public static final int ic_find_bg6 = 0x7f0800df;

        public static final int ic_find_bg7 = 0x7f0800e0;

        public static final int ic_hundred_name = 0x7f0800e2;

        public static final int ic_launcher_background = 0x7f0800e4;

        public static final int ic_launcher_foreground = 0x7f0800e5;

        public static final int ic_logo = 0x7f0800e6;

        public static final int ic_logo_en = 0x7f0800e7;

        public static final int ic_name_pairing = 0x7f0800ef;

        public static final int ic_naming_banner = 0x7f0800f0;

        public static final int ic_naming_bg = 0x7f0800f1;

        public static final int ic_naming_textbg = 0x7f0800f2;

        public static final int ic_shengxiao = 0x7f0800f4;

        public static final int ic_user_bg = 0x7f0800f5;

        public static final int ic_user_vip = 0x7f0800f6;

        public static final int ic_vip_ry_bg1 = 0x7f0800f7;

        public static final int ic_vip_ry_bg2 = 0x7f0800f8;

        public static final int icon_arrow_right_grey = 0x7f0800f9;

        public static final int icon_back = 0x7f0800fa;

        public static final int icon_boy = 0x7f0800fb;

        public static final int icon_close = 0x7f0800fc;

        public static final int icon_close_left_arrow = 0x7f0800fd;

        public static final int icon_dingyue1 = 0x7f0800fe;

        public static final int icon_dingyue2 = 0x7f0800ff;

        public static final int icon_find = 0x7f080100;

        public static final int icon_find1 = 0x7f080101;

        public static final int icon_find2 = 0x7f080102;

        public static final int icon_find3 = 0x7f080103;

        public static final int icon_find4 = 0x7f080104;

        public static final int icon_find5 = 0x7f080105;

        public static final int icon_find6 = 0x7f080106;

        public static final int icon_find7 = 0x7f080107;

        public static final int icon_find_banner = 0x7f080108;

        public static final int icon_forward = 0x7f080109;

        public static final int icon_girl = 0x7f08010a;

        public static final int icon_head1 = 0x7f08010b;

        public static final int icon_head2 = 0x7f08010c;

        public static final int icon_home = 0x7f08010d;

        public static final int icon_home_gender = 0x7f08010e;

        public static final int icon_home_gender2 = 0x7f08010f;

        public static final int icon_home_topbg = 0x7f080110;

        public static final int icon_kuang_left = 0x7f080111;

        public static final int icon_kuang_right = 0x7f080112;

        public static final int icon_login = 0x7f080113;

        public static final int icon_me_kefu = 0x7f080114;

        public static final int icon_me_women = 0x7f080115;

        public static final int icon_me_zhanghu = 0x7f080116;

        public static final int icon_relieve = 0x7f080117;

        public static final int icon_return = 0x7f080118;

        public static final int icon_route = 0x7f080119;

        public static final int icon_shoucang = 0x7f08011a;

        public static final int icon_shoucang02 = 0x7f08011b;

        public static final int icon_shoucang2 = 0x7f08011c;

        public static final int icon_sx_001 = 0x7f08011d;

        public static final int icon_sx_002 = 0x7f08011e;

        public static final int icon_sx_003 = 0x7f08011f;

        public static final int icon_sx_004 = 0x7f080120;

        public static final int icon_sx_005 = 0x7f080121;

        public static final int icon_sx_006 = 0x7f080122;

        public static final int icon_sx_007 = 0x7f080123;

        public static final int icon_sx_008 = 0x7f080124;

        public static final int icon_sx_009 = 0x7f080125;

        public static final int icon_sx_010 = 0x7f080126;

        public static final int icon_sx_011 = 0x7f080127;

        public static final int icon_sx_012 = 0x7f080128;

        public static final int icon_user = 0x7f080129;

        public static final int icon_user_login = 0x7f08012a;

        public static final int icon_user_vip = 0x7f08012b;

        public static final int icon_user_vip_bg = 0x7f08012c;

        public static final int icon_vip2 = 0x7f08012d;

        public static final int icon_vip_gaoji = 0x7f08012e;

        public static final int icon_vip_mianad = 0x7f08012f;

        public static final int icon_vip_mingzi = 0x7f080130;

        public static final int icon_zhuyi = 0x7f080131;

        public static final int iv_image_clip_1 = 0x7f080138;

        public static final int iv_image_clip_2 = 0x7f080139;

        public static final int iv_image_clip_3 = 0x7f08013a;

        public static final int iv_image_clip_4 = 0x7f08013b;

        public static final int iv_image_clip_5 = 0x7f08013c;

        public static final int name_pairing_bg = 0x7f080178;

        public static final int naming_banner_text = 0x7f080179;

        public static final int naming_banner_text2 = 0x7f08017a;

        public static final int photo_choose_bg = 0x7f080188;

        public static final int progress_v_01 = 0x7f080189;

        public static final int progress_v_02 = 0x7f08018a;

        public static final int progress_v_03 = 0x7f08018b;

        public static final int progress_v_04 = 0x7f08018c;

        public static final int progress_v_05 = 0x7f08018d;

        public static final int radius_analysis = 0x7f08018e;

        public static final int radius_analysis_banner = 0x7f08018f;

        public static final int shape = 0x7f080192;

        public static final int shape_button1 = 0x7f080193;

        public static final int shape_button2 = 0x7f080194;

        public static final int shape_gray = 0x7f080195;

        public static final int style_checkbox = 0x7f080197;

        public static final int table_divide = 0x7f080198;

        public static final int text_analysiss_bg = 0x7f08019a;

        public static final int text_underline = 0x7f08019b;

        public static final int title_find = 0x7f08019c;

        public static final int title_find2 = 0x7f08019d;

        public static final int title_home = 0x7f08019e;

        public static final int title_home2 = 0x7f08019f;

        public static final int title_relieve = 0x7f0801a0;

        public static final int title_relieve2 = 0x7f0801a1;

        public static final int title_user = 0x7f0801a2;

        public static final int title_user2 = 0x7f0801a3;

        public static final int update_bg = 0x7f0801a6;
    }

    public static final class id {
        private id() {
        }

        public static final int Administration = 0x7f090001;

        public static final int Gender_man = 0x7f090010;

        public static final int Gender_woman = 0x7f090011;

        public static final int ImageView = 0x7f090012;

        public static final int NestedScrollView = 0x7f090017;

        public static final int Recyclerview = 0x7f09001a;

        public static final int ViewPage = 0x7f090025;

        public static final int View_con1 = 0x7f090026;

        public static final int View_con2 = 0x7f090027;

        public static final int View_con3 = 0x7f090028;

        public static final int View_con4 = 0x7f090029;

        public static final int View_con5 = 0x7f09002a;

        public static final int analysiss_gender = 0x7f09006c;

        public static final int analysiss_solar = 0x7f09006d;

        public static final int analysiss_zodiac = 0x7f09006e;

        public static final int boy_gan_day = 0x7f0900f1;

        public static final int boy_gan_day_wx = 0x7f0900f2;

        public static final int boy_gan_month = 0x7f0900f3;

        public static final int boy_gan_month_wx = 0x7f0900f4;

        public static final int boy_gan_time = 0x7f0900f5;

        public static final int boy_gan_time_wx = 0x7f0900f6;

        public static final int boy_gan_year = 0x7f0900f7;

        public static final int boy_gan_year_wx = 0x7f0900f8;

        public static final int boy_zhi_day = 0x7f0900f9;

        public static final int boy_zhi_day_wx = 0x7f0900fa;

        public static final int boy_zhi_month = 0x7f0900fb;

        public static final int boy_zhi_month_wx = 0x7f0900fc;

        public static final int boy_zhi_time = 0x7f0900fd;

        public static final int boy_zhi_time_wx = 0x7f0900fe;

        public static final int boy_zhi_year = 0x7f0900ff;

        public static final int boy_zhi_year_wx = 0x7f090100;

        public static final int bt_Signin = 0x7f090101;

        public static final int bt_go = 0x7f090102;

        public static final int bt_pay = 0x7f090103;

        public static final int bt_submit = 0x7f090104;

        public static final int bt_vip = 0x7f090105;

        public static final int btn_agree_privacy_policy = 0x7f090107;

        public static final int btn_not_agree = 0x7f09010b;

        public static final int checkBox = 0x7f09011d;

        public static final int cl_1 = 0x7f090122;

        public static final int cl_comment = 0x7f090124;

        public static final int cl_item_user = 0x7f090126;

        public static final int cl_privacy = 0x7f090127;

        public static final int cl_user = 0x7f09012b;

        public static final int cl_userInfo = 0x7f09012c;

        public static final int cl_version = 0x7f09012d;

        public static final int cl_vip = 0x7f09012e;

        public static final int constraintLayout = 0x7f090139;

        public static final int constraintLayout10 = 0x7f09013a;

        public static final int constraintLayout11 = 0x7f09013b;

        public static final int constraintLayout12 = 0x7f09013c;

        public static final int constraintLayout13 = 0x7f09013d;

        public static final int constraintLayout14 = 0x7f09013e;

        public static final int constraintLayout2 = 0x7f09013f;

        public static final int constraintLayout4 = 0x7f090140;

        public static final int constraintLayout5 = 0x7f090141;

        public static final int constraintLayout6 = 0x7f090142;

        public static final int constraintLayout7 = 0x7f090143;

        public static final int constraintLayout8 = 0x7f090144;

        public static final int constraintLayout9 = 0x7f090145;

        public static final int container = 0x7f090146;

        public static final int content_bj = 0x7f090149;

        public static final int date = 0x7f090155;

        public static final int dialog_btn_cancel = 0x7f090163;

        public static final int dialog_btn_feedback = 0x7f090164;

        public static final int dialog_btn_sure = 0x7f090165;

        public static final int dialog_content = 0x7f090167;

        public static final int dialog_title = 0x7f090168;

        public static final int dpv_day = 0x7f090170;

        public static final int dpv_hour = 0x7f090171;

        public static final int dpv_minute = 0x7f090172;

        public static final int dpv_month = 0x7f090173;

        public static final int dpv_year = 0x7f090174;

        public static final int ed_man = 0x7f090182;

        public static final int ed_woman = 0x7f090183;

        public static final int editText = 0x7f090185;

        public static final int et_content = 0x7f09018e;

        public static final int fl_banner_content = 0x7f09019d;

        public static final int fl_insert_content = 0x7f09019e;

        public static final int fl_interaction = 0x7f09019f;

        public static final int fragment = 0x7f0901a5;

        public static final int gan_day = 0x7f0901a9;

        public static final int gan_day_wx = 0x7f0901aa;

        public static final int gan_month = 0x7f0901ab;

        public static final int gan_month_wx = 0x7f0901ac;

        public static final int gan_time = 0x7f0901ad;

        public static final int gan_time_wx = 0x7f0901ae;

        public static final int gan_year = 0x7f0901af;

        public static final int gan_year_wx = 0x7f0901b0;

        public static final int girl_gan_day = 0x7f0901b3;

        public static final int girl_gan_day_wx = 0x7f0901b4;

        public static final int girl_gan_month = 0x7f0901b5;

        public static final int girl_gan_month_wx = 0x7f0901b6;

        public static final int girl_gan_time = 0x7f0901b7;

        public static final int girl_gan_time_wx = 0x7f0901b8;

        public static final int girl_gan_year = 0x7f0901b9;

        public static final int girl_gan_year_wx = 0x7f0901ba;

        public static final int girl_zhi_day = 0x7f0901bb;

        public static final int girl_zhi_day_wx = 0x7f0901bc;

        public static final int girl_zhi_month = 0x7f0901bd;

        public static final int girl_zhi_month_wx = 0x7f0901be;

        public static final int girl_zhi_time = 0x7f0901bf;

        public static final int girl_zhi_time_wx = 0x7f0901c0;

        public static final int girl_zhi_year = 0x7f0901c1;

        public static final int girl_zhi_year_wx = 0x7f0901c2;

        public static final int guideline1 = 0x7f0901ca;

        public static final int guideline2 = 0x7f0901cb;

        public static final int guideline4 = 0x7f0901cc;

        public static final int home_button_go = 0x7f0901d3;

        public static final int id_content = 0x7f0901d9;

        public static final int id_et = 0x7f0901da;

        public static final int id_rv = 0x7f0901db;

        public static final int id_tv_test = 0x7f0901dc;

        public static final int imageView = 0x7f0901e1;

        public static final int imageView10 = 0x7f0901e2;

        public static final int imageView12 = 0x7f0901e3;

        public static final int imageView13 = 0x7f0901e4;

        public static final int imageView2 = 0x7f0901e5;

        public static final int imageView3 = 0x7f0901e6;

        public static final int imageView4 = 0x7f0901e7;

        public static final int imageView5 = 0x7f0901e8;

        public static final int imageView6 = 0x7f0901e9;

        public static final int imageView7 = 0x7f0901ea;

        public static final int imageView8 = 0x7f0901eb;

        public static final int imageView9 = 0x7f0901ec;

        public static final int include = 0x7f0901f1;

        public static final int include_top = 0x7f0901f2;

        public static final int includex = 0x7f0901f4;

        public static final int item_zodiac_cl = 0x7f0901fe;

        public static final int item_zodiac_image = 0x7f0901ff;

        public static final int iv1 = 0x7f090200;

        public static final int iv2 = 0x7f090201;

        public static final int iv3 = 0x7f090202;

        public static final int iv4 = 0x7f090203;

        public static final int iv5 = 0x7f090204;

        public static final int iv_Icon = 0x7f090205;

        public static final int iv_chinesezodiac = 0x7f090206;

        public static final int iv_collection = 0x7f090207;

        public static final int iv_delete = 0x7f090209;

        public static final int iv_head = 0x7f09020c;

        public static final int iv_login = 0x7f09020e;

        public static final int iv_logo = 0x7f09020f;

        public static final int iv_more = 0x7f090210;

        public static final int iv_return = 0x7f090212;

        public static final int iv_setting = 0x7f090213;

        public static final int iv_sx_boy = 0x7f090214;

        public static final int iv_sx_girl = 0x7f090215;

        public static final int iv_user = 0x7f090216;

        public static final int lanalysiss_unar = 0x7f09021b;

        public static final int linearCheck = 0x7f090224;

        public static final int linearLayout = 0x7f090225;

        public static final int linearLayout10 = 0x7f090226;

        public static final int linearLayout2 = 0x7f090227;

        public static final int linearLayout3 = 0x7f090228;

        public static final int linearLayout4 = 0x7f090229;

        public static final int linearLayout5 = 0x7f09022a;

        public static final int linearLayout6 = 0x7f09022b;

        public static final int linearLayout7 = 0x7f09022c;

        public static final int linearLayout8 = 0x7f09022d;

        public static final int linearLayout9 = 0x7f09022e;

        public static final int linearSub = 0x7f09022f;

        public static final int linear_layout = 0x7f090230;

        public static final int ll_avatar = 0x7f090236;

        public static final int ll_dialog = 0x7f090239;

        public static final int ll_email = 0x7f09023a;

        public static final int ll_login = 0x7f09023c;

        public static final int ll_root = 0x7f09023e;

        public static final int ll_spinner = 0x7f09023f;

        public static final int login_back = 0x7f09024b;

        public static final int mContent = 0x7f09024e;

        public static final int mLogo = 0x7f09024f;

        public static final int main_fragment = 0x7f090250;

        public static final int mobile_navigation2 = 0x7f09026e;

        public static final int name_boy = 0x7f09028e;

        public static final int name_girl = 0x7f09028f;

        public static final int nav_host_fragment_activity_main = 0x7f090291;

        public static final int nav_view = 0x7f090293;

        public static final int navigation_find = 0x7f09029a;

        public static final int navigation_home = 0x7f09029c;

        public static final int navigation_mine = 0x7f09029d;

        public static final int navigation_relieve = 0x7f09029e;

        public static final int new_Date = 0x7f0902a2;

        public static final int old_Date = 0x7f0902ac;

        public static final int recyclerView = 0x7f0902c9;

        public static final int recycler_view = 0x7f0902ca;

        public static final int ren_wx = 0x7f0902cb;

        public static final int rl_ID = 0x7f0902d6;

        public static final int rl_autograph = 0x7f0902d7;

        public static final int rl_editText = 0x7f0902d8;

        public static final int rl_head = 0x7f0902d9;

        public static final int rl_naming = 0x7f0902da;

        public static final int rv_main = 0x7f0902df;

        public static final int ry_vip = 0x7f0902e0;

        public static final int scrollView = 0x7f0902ec;

        public static final int scroll_layout = 0x7f0902ed;

        public static final int sp_feedback = 0x7f09031b;

        public static final int subscription1 = 0x7f090334;

        public static final int subscription2 = 0x7f090335;

        public static final int subscription3 = 0x7f090336;

        public static final int subscription4 = 0x7f090337;

        public static final int tableLayout = 0x7f09033d;

        public static final int tableLayout10 = 0x7f09033e;

        public static final int tableLayout11 = 0x7f09033f;

        public static final int tableLayout12 = 0x7f090340;

        public static final int tableLayout13 = 0x7f090341;

        public static final int tableLayout2 = 0x7f090342;

        public static final int tableLayout3 = 0x7f090343;

        public static final int tableLayout4 = 0x7f090344;

        public static final int text = 0x7f090352;

        public static final int textSubscribe = 0x7f090358;

        public static final int textView = 0x7f09035a;

        public static final int textView10 = 0x7f09035b;

        public static final int textView11 = 0x7f09035c;

        public static final int textView12 = 0x7f09035d;

        public static final int textView13 = 0x7f09035e;

        public static final int textView14 = 0x7f09035f;

        public static final int textView15 = 0x7f090360;

        public static final int textView16 = 0x7f090361;

        public static final int textView17 = 0x7f090362;

        public static final int textView18 = 0x7f090363;

        public static final int textView19 = 0x7f090364;

        public static final int textView20 = 0x7f090366;

        public static final int textView21 = 0x7f090367;

        public static final int textView22 = 0x7f090368;

        public static final int textView23 = 0x7f090369;

        public static final int textView24 = 0x7f09036a;

        public static final int textView25 = 0x7f09036b;

        public static final int textView26 = 0x7f09036c;

        public static final int textView27 = 0x7f09036d;

        public static final int textView28 = 0x7f09036e;

        public static final int textView29 = 0x7f09036f;

        public static final int textView3 = 0x7f090370;

        public static final int textView30 = 0x7f090371;

        public static final int textView31 = 0x7f090372;

        public static final int textView32 = 0x7f090373;

        public static final int textView33 = 0x7f090374;

        public static final int textView34 = 0x7f090375;

        public static final int textView36 = 0x7f090376;

        public static final int textView37 = 0x7f090377;

        public static final int textView38 = 0x7f090378;

        public static final int textView39 = 0x7f090379;

        public static final int textView4 = 0x7f09037a;

        public static final int textView40 = 0x7f09037b;

        public static final int textView41 = 0x7f09037c;

        public static final int textView42 = 0x7f09037d;

        public static final int textView43 = 0x7f09037e;

        public static final int textView44 = 0x7f09037f;

        public static final int textView45 = 0x7f090380;

        public static final int textView46 = 0x7f090381;

        public static final int textView47 = 0x7f090382;

        public static final int textView48 = 0x7f090383;

        public static final int textView49 = 0x7f090384;

        public static final int textView5 = 0x7f090385;

        public static final int textView50 = 0x7f090386;

        public static final int textView51 = 0x7f090387;

        public static final int textView52 = 0x7f090388;

        public static final int textView53 = 0x7f090389;

        public static final int textView54 = 0x7f09038a;

        public static final int textView55 = 0x7f09038b;

        public static final int textView56 = 0x7f09038c;

        public static final int textView57 = 0x7f09038d;

        public static final int textView59 = 0x7f09038e;

        public static final int textView6 = 0x7f09038f;

        public static final int textView61 = 0x7f090390;

        public static final int textView62 = 0x7f090391;

        public static final int textView64 = 0x7f090392;

        public static final int textView7 = 0x7f090393;

        public static final int textView8 = 0x7f090394;

        public static final int textView9 = 0x7f090395;

        public static final int textview13 = 0x7f0903a0;

        public static final int textview14 = 0x7f0903a1;

        public static final int textview2 = 0x7f0903a2;

        public static final int textview3 = 0x7f0903a3;

        public static final int textview4 = 0x7f0903a4;

        public static final int textview5 = 0x7f0903a5;

        public static final int tv1 = 0x7f0903b7;

        public static final int tv2 = 0x7f0903b8;

        public static final int tv3 = 0x7f0903b9;

        public static final int tv4 = 0x7f0903ba;

        public static final int tv5 = 0x7f0903bb;

        public static final int tvTitle = 0x7f0903bc;

        public static final int tv_1 = 0x7f0903bd;

        public static final int tv_2 = 0x7f0903be;

        public static final int tv_3 = 0x7f0903bf;

        public static final int tv_Icon = 0x7f0903c0;

        public static final int tv_Pay = 0x7f0903c1;

        public static final int tv_about_name = 0x7f0903c2;

        public static final int tv_activation_code = 0x7f0903c3;

        public static final int tv_analysis = 0x7f0903c4;

        public static final int tv_analyze = 0x7f0903c5;

        public static final int tv_appName = 0x7f0903c6;

        public static final int tv_author = 0x7f0903c7;

        public static final int tv_autograph = 0x7f0903c8;

        public static final int tv_bazi = 0x7f0903ca;

        public static final int tv_birthday = 0x7f0903cb;

        public static final int tv_boy = 0x7f0903cc;

        public static final int tv_cancel = 0x7f0903cd;

        public static final int tv_character = 0x7f0903ce;

        public static final int tv_chinesezodiac = 0x7f0903cf;

        public static final int tv_collect = 0x7f0903d1;

        public static final int tv_confirm = 0x7f0903d2;

        public static final int tv_constellation = 0x7f0903d3;

        public static final int tv_content = 0x7f0903d4;

        public static final int tv_content_title = 0x7f0903d5;

        public static final int tv_cs = 0x7f0903d6;

        public static final int tv_currentLength = 0x7f0903d7;

        public static final int tv_day = 0x7f0903d9;

        public static final int tv_detail = 0x7f0903da;

        public static final int tv_di_jiexi = 0x7f0903db;

        public static final int tv_di_wx = 0x7f0903dc;

        public static final int tv_double = 0x7f0903dd;

        public static final int tv_email = 0x7f0903de;

        public static final int tv_girl = 0x7f0903e0;

        public static final int tv_go = 0x7f0903e1;

        public static final int tv_hour_unit = 0x7f0903e4;

        public static final int tv_id = 0x7f0903e5;

        public static final int tv_ji = 0x7f0903e7;

        public static final int tv_jishen = 0x7f0903e8;

        public static final int tv_learnMore = 0x7f0903e9;

        public static final int tv_logon = 0x7f0903ea;

        public static final int tv_man = 0x7f0903eb;

        public static final int tv_memServiceDesc = 0x7f0903ec;

        public static final int tv_minute_unit = 0x7f0903ed;

        public static final int tv_name = 0x7f0903ee;

        public static final int tv_name1 = 0x7f0903ef;

        public static final int tv_name2 = 0x7f0903f0;

        public static final int tv_name_analysis = 0x7f0903f1;

        public static final int tv_name_characters = 0x7f0903f2;

        public static final int tv_name_constellation = 0x7f0903f3;

        public static final int tv_name_detail = 0x7f0903f4;

        public static final int tv_naming_1 = 0x7f0903f5;

        public static final int tv_naming_2 = 0x7f0903f6;

        public static final int tv_naming_3 = 0x7f0903f7;

        public static final int tv_naming_big = 0x7f0903f8;

        public static final int tv_naming_birthday = 0x7f0903f9;

        public static final int tv_naming_careful = 0x7f0903fa;

        public static final int tv_naming_constellation = 0x7f0903fb;

        public static final int tv_naming_content = 0x7f0903fc;

        public static final int tv_naming_fraction = 0x7f0903fd;

        public static final int tv_naming_gender = 0x7f0903fe;

        public static final int tv_naming_personality = 0x7f0903ff;

        public static final int tv_omen1 = 0x7f090400;

        public static final int tv_omen2 = 0x7f090401;

        public static final int tv_omen3 = 0x7f090402;

        public static final int tv_openVip = 0x7f090403;

        public static final int tv_phone = 0x7f090404;

        public static final int tv_pingying = 0x7f090406;

        public static final int tv_policy_a = 0x7f090407;

        public static final int tv_price = 0x7f090408;

        public static final int tv_privacy_policy_content = 0x7f090409;

        public static final int tv_py1 = 0x7f09040b;

        public static final int tv_py2 = 0x7f09040c;

        public static final int tv_py3 = 0x7f09040d;

        public static final int tv_py_content1 = 0x7f09040e;

        public static final int tv_py_content2 = 0x7f09040f;

        public static final int tv_qq = 0x7f090410;

        public static final int tv_query = 0x7f090411;

        public static final int tv_qyfraction1 = 0x7f090412;

        public static final int tv_ren_jiexi = 0x7f090413;

        public static final int tv_ren_wx = 0x7f090414;

        public static final int tv_restore_vip = 0x7f090415;

        public static final int tv_save = 0x7f090416;

        public static final int tv_shu = 0x7f090418;

        public static final int tv_single = 0x7f09041a;

        public static final int tv_size = 0x7f09041b;

        public static final int tv_spinner_content = 0x7f09041c;

        public static final int tv_sx = 0x7f09041f;

        public static final int tv_sx_boy = 0x7f090420;

        public static final int tv_sx_girl = 0x7f090421;

        public static final int tv_textwaige = 0x7f090423;

        public static final int tv_three = 0x7f090424;

        public static final int tv_threeBase = 0x7f090425;

        public static final int tv_threeShejiao = 0x7f090426;

        public static final int tv_threeSuccess = 0x7f090427;

        public static final int tv_tian_jiexi = 0x7f090428;

        public static final int tv_tian_wx = 0x7f090429;

        public static final int tv_tips = 0x7f09042b;

        public static final int tv_title = 0x7f09042c;

        public static final int tv_tx = 0x7f09042d;

        public static final int tv_user = 0x7f09042e;

        public static final int tv_userId = 0x7f09042f;

        public static final int tv_userName = 0x7f090430;

        public static final int tv_version = 0x7f090431;

        public static final int tv_vesion = 0x7f090432;

        public static final int tv_vip1 = 0x7f090433;

        public static final int tv_vip2 = 0x7f090434;

        public static final int tv_vip_agr = 0x7f090435;

        public static final int tv_vip_copywriting = 0x7f090436;

        public static final int tv_vip_copywriting2 = 0x7f090437;

        public static final int tv_vip_mode = 0x7f090438;

        public static final int tv_vip_privacy = 0x7f090439;

        public static final int tv_vip_user = 0x7f09043a;

        public static final int tv_wai_jiexi = 0x7f09043b;

        public static final int tv_wai_wx = 0x7f09043c;

        public static final int tv_welcome_title = 0x7f09043d;

        public static final int tv_woman = 0x7f09043e;

        public static final int tv_words = 0x7f09043f;

        public static final int tv_wx = 0x7f090440;

        public static final int tv_xiongshen = 0x7f090441;

        public static final int tv_year = 0x7f090442;

        public static final int tv_yf_fs = 0x7f090443;

        public static final int tv_yi = 0x7f090444;

        public static final int tv_zhong_jiexi = 0x7f090445;

        public static final int tv_zi = 0x7f090446;

        public static final int tv_zodiac = 0x7f090447;

        public static final int tv_zong_wx = 0x7f090448;

        public static final int tv_zy1 = 0x7f090449;

        public static final int tv_zy2 = 0x7f09044a;

        public static final int tv_zy_jiexi1 = 0x7f09044b;

        public static final int tv_zy_jiexi2 = 0x7f09044c;

        public static final int user_head = 0x7f090452;

        public static final int view = 0x7f090458;

        public static final int view1 = 0x7f090459;

        public static final int view10 = 0x7f09045a;

        public static final int view11 = 0x7f09045b;

        public static final int view12 = 0x7f09045c;

        public static final int view13 = 0x7f09045d;

        public static final int view14 = 0x7f09045e;

        public static final int view15 = 0x7f09045f;

        public static final int view16 = 0x7f090460;

        public static final int view17 = 0x7f090461;

        public static final int view18 = 0x7f090462;

        public static final int view19 = 0x7f090463;

        public static final int view2 = 0x7f090464;

        public static final int view20 = 0x7f090465;

        public static final int view21 = 0x7f090466;

        public static final int view22 = 0x7f090467;

        public static final int view23 = 0x7f090468;

        public static final int view24 = 0x7f090469;

        public static final int view25 = 0x7f09046a;

        public static final int view26 = 0x7f09046b;

        public static final int view27 = 0x7f09046c;

        public static final int view3 = 0x7f09046d;

        public static final int view4 = 0x7f09046e;

        public static final int view5 = 0x7f09046f;

        public static final int view50 = 0x7f090470;

        public static final int view6 = 0x7f090471;

        public static final int view7 = 0x7f090472;

        public static final int view8 = 0x7f090473;

        public static final int view9 = 0x7f090474;

        public static final int view99 = 0x7f090475;

        public static final int view_sx = 0x7f09047a;

        public static final int vip_background = 0x7f090480;

        public static final int vip_resume = 0x7f090481;

        public static final int vuew2 = 0x7f090484;

        public static final int webView = 0x7f090485;

        public static final int zhi_day = 0x7f090491;

        public static final int zhi_day_wx = 0x7f090492;

        public static final int zhi_month = 0x7f090493;

        public static final int zhi_month_wx = 0x7f090494;

        public static final int zhi_time = 0x7f090495;

        public static final int zhi_time_wx = 0x7f090496;

        public static final int zhi_year = 0x7f090497;

        public static final int zhi_year_wx = 0x7f090498;

        public static final int zodiac_sx = 0x7f090499;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_about_us = 0x7f0c001c;

        public static final int activity_app_privacy_policy_agree = 0x7f0c001d;

        public static final int activity_calendar = 0x7f0c001e;

        public static final int activity_contact_customer_service = 0x7f0c001f;

        public static final int activity_fastidious_naming = 0x7f0c0020;

        public static final int activity_hundred_name = 0x7f0c0022;

        public static final int activity_hundred_name_content = 0x7f0c0023;

        public static final int activity_main = 0x7f0c0024;

        public static final int activity_my_collection = 0x7f0c0025;

        public static final int activity_name_pairing = 0x7f0c0026;

        public static final int activity_naming = 0x7f0c0027;

        public static final int activity_naming_analysis = 0x7f0c0028;

        public static final int activity_personal_information = 0x7f0c0029;

        public static final int activity_poetry = 0x7f0c002a;

        public static final int activity_privacy_policy = 0x7f0c002b;

        public static final int activity_purchase_agreement = 0x7f0c002c;

        public static final int activity_start = 0x7f0c002d;

        public static final int activity_sub_vip = 0x7f0c002e;

        public static final int activity_user_agreement = 0x7f0c002f;

        public static final int activity_version_information = 0x7f0c0030;

        public static final int activity_vip = 0x7f0c0031;

        public static final int activity_zodiac = 0x7f0c0032;

        public static final int comment_dialog = 0x7f0c004f;

        public static final int dialog_common = 0x7f0c0060;

        public static final int dialog_date_picker = 0x7f0c0061;

        public static final int fragment_autogramm = 0x7f0c0068;

        public static final int fragment_find = 0x7f0c006a;

        public static final int fragment_home = 0x7f0c006b;

        public static final int fragment_mine = 0x7f0c006c;

        public static final int fragment_name_pairing = 0x7f0c006d;

        public static final int fragment_personal_naming = 0x7f0c006e;

        public static final int fragment_poetry = 0x7f0c006f;

        public static final int fragment_relieve = 0x7f0c0070;

        public static final int fragment_user = 0x7f0c0071;

        public static final int fragment_zodiac = 0x7f0c0072;

        public static final int hundred_name_fragment = 0x7f0c0077;

        public static final int include_top = 0x7f0c0078;

        public static final int item_find_recycler = 0x7f0c007a;

        public static final int item_mycollection_recycler = 0x7f0c007d;

        public static final int item_naming_recycler = 0x7f0c007e;

        public static final int item_recycler_poetry = 0x7f0c0080;

        public static final int item_textview_view = 0x7f0c0085;

        public static final int item_user_recycler = 0x7f0c0086;

        public static final int item_vip_ry = 0x7f0c0087;

        public static final int item_zodiac_recycler = 0x7f0c0088;

        public static final int name_analysiss_fragment = 0x7f0c00bd;

        public static final int name_analysiss_fragment2 = 0x7f0c00be;

        public static final int name_characters_fragment = 0x7f0c00bf;

        public static final int name_constellation_fragment = 0x7f0c00c0;

        public static final int spinner_item = 0x7f0c00d3;

        public static final int update_dialog_layout_oss = 0x7f0c00d5;
    }

    public static final class menu {
        private menu() {
        }

        public static final int bottom_nav_menu = 0x7f0e0000;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int dingyue_yes = 0x7f0f000c;

        public static final int fanhui = 0x7f0f000d;

        public static final int ic_launcher = 0x7f0f000f;

        public static final int ic_launcher_round = 0x7f0f0010;

        public static final int icon_back_vip = 0x7f0f0011;

        public static final int icon_close1 = 0x7f0f0012;

        public static final int icon_setting = 0x7f0f0013;

        public static final int icon_yes_vip = 0x7f0f0014;

        public static final int title_find = 0x7f0f0016;

        public static final int title_home = 0x7f0f0017;

        public static final int title_relieve = 0x7f0f0018;

        public static final int title_user = 0x7f0f0019;

        public static final int vip_bg = 0x7f0f001a;

        public static final int vip_bg1 = 0x7f0f001b;
    }

    public static final class navigation {
        private navigation() {
        }

        public static final int mobile_navigation = 0x7f100000;
    }

    public static final class string {
        private string() {
        }

        public static final int AccountAndSafe = 0x7f120001;

        public static final int AccountSafe = 0x7f120002;

        public static final int Agree = 0x7f120003;

        public static final int AtLeast50Characters = 0x7f120004;

        public static final int Cancel = 0x7f120005;

        public static final int CancelAccount = 0x7f120006;

        public static final int Category = 0x7f120007;

        public static final int ChangePassword = 0x7f120008;

        public static final int Code = 0x7f120009;

        public static final int CodeLogin = 0x7f12000a;

        public static final int CodeNotNull = 0x7f12000b;

        public static final int ConfirmPassword = 0x7f12000c;

        public static final int ConfirmPasswordNotNull = 0x7f12000d;

        public static final int ContactUs = 0x7f12000e;

        public static final int CopySuccess = 0x7f12000f;

        public static final int CurrentBindingPhoneNumber = 0x7f120010;

        public static final int Determine = 0x7f120011;

        public static final int DialogText = 0x7f120012;

        public static final int DialogTips = 0x7f120013;

        public static final int Dingyue_content1 = 0x7f120014;

        public static final int Dingyue_content2 = 0x7f120015;

        public static final int Dingyue_content3 = 0x7f120016;

        public static final int Dingyue_content4 = 0x7f120017;

        public static final int DownloadChannels = 0x7f120018;

        public static final int Email = 0x7f120019;

        public static final int Enjoy_Vip = 0x7f12001a;

        public static final int EnterAtLeast50Characters = 0x7f12001b;

        public static final int EnterChangePhoneNumber = 0x7f12001c;

        public static final int EnterCode = 0x7f12001d;

        public static final int EnterPassword = 0x7f12001e;

        public static final int EnterPhoneEmail = 0x7f12001f;

        public static final int EnterSMSCode = 0x7f120020;

        public static final int FeedbackContent = 0x7f120021;

        public static final int FeedbackContent_template = 0x7f120022;

        public static final int Finish = 0x7f120023;

        public static final int Fixed_content1 = 0x7f120024;

        public static final int Fixed_content10 = 0x7f120025;

        public static final int Fixed_content11 = 0x7f120026;

        public static final int Fixed_content12 = 0x7f120027;

        public static final int Fixed_content13 = 0x7f120028;

        public static final int Fixed_content14 = 0x7f120029;

        public static final int Fixed_content15 = 0x7f12002a;

        public static final int Fixed_content2 = 0x7f12002b;

        public static final int Fixed_content3 = 0x7f12002c;

        public static final int Fixed_content4 = 0x7f12002d;

        public static final int Fixed_content5 = 0x7f12002e;

        public static final int Fixed_content6 = 0x7f12002f;

        public static final int Fixed_content7 = 0x7f120030;

        public static final int Fixed_content8 = 0x7f120031;

        public static final int Fixed_content9 = 0x7f120032;

        public static final int ForgetPassword = 0x7f120033;

        public static final int ForgetPwd_tip1 = 0x7f120034;

        public static final int GetCode = 0x7f120035;

        public static final int Have = 0x7f120036;

        public static final int HaveRead = 0x7f120037;

        public static final int HaveSendCode = 0x7f120038;

        public static final int Head = 0x7f120039;

        public static final int LearnMore = 0x7f12003a;

        public static final int Login = 0x7f12003b;

        public static final int LoginSucceeded = 0x7f12003c;

        public static final int Login_agree = 0x7f12003d;

        public static final int Login_agree_tip = 0x7f12003e;

        public static final int Name = 0x7f12003f;

        public static final int NewPassword = 0x7f120040;

        public static final int Next = 0x7f120041;

        public static final int Password = 0x7f120042;

        public static final int PasswordLogin = 0x7f120043;

        public static final int PasswordNotNull = 0x7f120044;

        public static final int PasswordVerification = 0x7f120045;

        public static final int PhoneNotNull = 0x7f120046;

        public static final int PhoneNumber = 0x7f120047;

        public static final int PhoneNumberVerification = 0x7f120048;

        public static final int PleaseAgreeUserAutoRenewalTerm_umeng = 0x7f120049;

        public static final int PleaseConfirmPassword = 0x7f12004a;

        public static final int PleaseEnterCode = 0x7f12004b;

        public static final int PleaseEnterLastName = 0x7f12004c;

        public static final int PleaseEnterName = 0x7f12004d;

        public static final int PleaseEnterPassword = 0x7f12004e;

        public static final int PleaseEnterPasswordAgain = 0x7f12004f;

        public static final int PleaseEnterPhone = 0x7f120050;

        public static final int PleaseEnterTwoAndThreeName = 0x7f120051;

        public static final int PleaseResetPassword = 0x7f120052;

        public static final int PleaseSubscribe = 0x7f120053;

        public static final int PrivacyPolicy = 0x7f120054;

        public static final int PwdCPwdDiffer = 0x7f120055;

        public static final int QQAccount = 0x7f120056;

        public static final int Reacquire = 0x7f120057;

        public static final int Register = 0x7f120058;

        public static final int RegisterNow = 0x7f120059;

        public static final int RegisterSuccessReturnHome = 0x7f12005a;

        public static final int ResetPassword = 0x7f12005b;

        public static final int ResetPwdSucceeded = 0x7f12005c;

        public static final int ResetPwd_tip = 0x7f12005d;

        public static final int ResetPwd_tip_FontType = 0x7f12005e;

        public static final int ResetPwd_tip_PwdLength = 0x7f12005f;

        public static final int Send = 0x7f120060;

        public static final int SendCode = 0x7f120061;

        public static final int SetNewPassword = 0x7f120062;

        public static final int SocialAccountBinding = 0x7f120063;

        public static final int TermOfService = 0x7f120064;

        public static final int TermsOfUse = 0x7f120065;

        public static final int TwoLetterNotSupportThisSurnames = 0x7f120066;

        public static final int UserAgreement = 0x7f120067;

        public static final int UserAutoRenewalTerm_umeng = 0x7f120068;

        public static final int UserAutoRenewalTerm_umeng_title = 0x7f120069;

        public static final int UserInfo = 0x7f12006a;

        public static final int VertifyCurrentPassword = 0x7f12006b;

        public static final int Vip_Agree = 0x7f12006c;

        public static final int WechatAccount = 0x7f12006d;

        public static final int WelcomeLogin = 0x7f12006e;

        public static final int WelcomeRegister = 0x7f12006f;

        public static final int alert_tag = 0x7f120090;

        public static final int app_name = 0x7f120092;

        public static final int app_name_oppo = 0x7f120093;

        public static final int app_name_tx = 0x7f120094;

        public static final int bad_network = 0x7f120096;

        public static final int be_vip = 0x7f120097;

        public static final int birthday = 0x7f1200e7;

        public static final int birthdayIsNull = 0x7f1200e8;

        public static final int cancel = 0x7f1200fa;

        public static final int cancelAccount_tip = 0x7f1200fb;

        public static final int cancle = 0x7f1200fc;

        public static final int code_null = 0x7f120103;

        public static final int confirm = 0x7f120104;

        public static final int connect_error = 0x7f120105;

        public static final int connect_timeout = 0x7f120106;

        public static final int current_date = 0x7f120107;

        public static final int current_time = 0x7f120108;

        public static final int d_score_content = 0x7f120109;

        public static final int d_score_make_complaints = 0x7f12010a;

        public static final int d_score_praise = 0x7f12010b;

        public static final int d_score_skip = 0x7f12010c;

        public static final int d_score_title = 0x7f12010d;

        public static final int day = 0x7f12010e;

        public static final int delete = 0x7f120110;

        public static final int deleteSuccess = 0x7f120111;

        public static final int disagree = 0x7f120113;

        public static final int dueDate = 0x7f120114;

        public static final int female = 0x7f12011a;

        public static final int find_title1 = 0x7f12011b;

        public static final int find_title1_tip = 0x7f12011c;

        public static final int find_title2 = 0x7f12011d;

        public static final int find_title2_tip = 0x7f12011e;

        public static final int find_title3 = 0x7f12011f;

        public static final int find_title3_tip = 0x7f120120;

        public static final int find_title4 = 0x7f120121;

        public static final int find_title4_tip = 0x7f120122;

        public static final int find_title5 = 0x7f120123;

        public static final int find_title5_tip = 0x7f120124;

        public static final int find_title6 = 0x7f120125;

        public static final int find_title6_tip = 0x7f120126;

        public static final int gender = 0x7f120129;

        public static final int has_been_sent_to = 0x7f12012a;

        public static final int hello_blank_fragment = 0x7f12012b;

        public static final int hour = 0x7f12012d;

        public static final int label_buying = 0x7f120132;

        public static final int label_buying_1 = 0x7f120133;

        public static final int label_buying_10 = 0x7f120134;

        public static final int label_buying_11 = 0x7f120135;

        public static final int label_buying_12 = 0x7f120136;

        public static final int label_buying_13 = 0x7f120137;

        public static final int label_buying_14 = 0x7f120138;

        public static final int label_buying_15 = 0x7f120139;

        public static final int label_buying_16 = 0x7f12013a;

        public static final int label_buying_17 = 0x7f12013b;

        public static final int label_buying_18 = 0x7f12013c;

        public static final int label_buying_2 = 0x7f12013d;

        public static final int label_buying_3 = 0x7f12013e;

        public static final int label_buying_4 = 0x7f12013f;

        public static final int label_buying_5 = 0x7f120140;

        public static final int label_buying_6 = 0x7f120141;

        public static final int label_buying_7 = 0x7f120142;

        public static final int label_buying_8 = 0x7f120143;

        public static final int label_buying_9 = 0x7f120144;

        public static final int label_buying_wx = 0x7f120145;

        public static final int label_clip_qq = 0x7f120146;

        public static final int label_clip_wx = 0x7f120147;

        public static final int label_continue_after_accepting = 0x7f120148;

        public static final int lastName = 0x7f12014a;

        public static final int lastNameIsNull = 0x7f12014b;

        public static final int login_now = 0x7f12014c;

        public static final int login_tip = 0x7f12014e;

        public static final int male = 0x7f12015e;

        public static final int man = 0x7f12015f;

        public static final int manBirthday = 0x7f120160;

        public static final int manBirthdayIsIncorrect = 0x7f120161;

        public static final int manName = 0x7f120162;

        public static final int manNameFormatIsIncorrect = 0x7f120163;

        public static final int manNameIsIncorrect = 0x7f120164;

        public static final int manager = 0x7f120165;

        public static final int market_tip = 0x7f120166;

        public static final int mine_name_error = 0x7f12017d;

        public static final int mine_name_null = 0x7f12017e;

        public static final int mine_psd_contain = 0x7f12017f;

        public static final int mine_psd_not_same = 0x7f120180;

        public static final int mine_psd_null = 0x7f120181;

        public static final int mine_psdlength = 0x7f120182;

        public static final int mine_statement = 0x7f120183;

        public static final int minute = 0x7f120184;

        public static final int month = 0x7f120185;

        public static final int myCollection = 0x7f1201c4;

        public static final int nameHaveSpecialSymbols = 0x7f1201c5;

        public static final int nameIsNull = 0x7f1201c6;

        public static final int name_error = 0x7f1201c7;

        public static final int name_null = 0x7f1201c8;

        public static final int namingTitle_tip = 0x7f1201c9;

        public static final int naming_text = 0x7f1201ca;

        public static final int net_error_no = 0x7f1201ce;

        public static final int noNameSelected = 0x7f1201cf;

        public static final int no_market = 0x7f1201d0;

        public static final int notAmongTheHundredsOfSurnames = 0x7f1201d1;

        public static final int oneWordName = 0x7f1201d5;

        public static final int onlySupportsSingleSurnames = 0x7f1201d6;

        public static final int parse_error = 0x7f1201d7;

        public static final int pleaseEnterLastName = 0x7f1201dd;

        public static final int privacy_policy_user_agreement_content = 0x7f1201de;

        public static final int privacy_toast = 0x7f1201e0;

        public static final int purchase_agreement = 0x7f1201e1;

        public static final int purchase_agreement_title = 0x7f1201e2;

        public static final int purchase_agreement_title2 = 0x7f1201e3;

        public static final int purchase_notice_tag1 = 0x7f1201e4;

        public static final int purchase_notice_tag10 = 0x7f1201e5;

        public static final int purchase_notice_tag10_two = 0x7f1201e6;

        public static final int purchase_notice_tag11 = 0x7f1201e7;

        public static final int purchase_notice_tag17 = 0x7f1201e8;

        public static final int purchase_notice_tag19 = 0x7f1201e9;

        public static final int purchase_notice_tag2 = 0x7f1201ea;

        public static final int purchase_notice_tag20 = 0x7f1201eb;

        public static final int purchase_notice_tag21 = 0x7f1201ec;

        public static final int purchase_notice_tag22 = 0x7f1201ed;

        public static final int purchase_notice_tag3 = 0x7f1201ee;

        public static final int purchase_notice_tag4 = 0x7f1201ef;

        public static final int purchase_notice_tag4_two = 0x7f1201f0;

        public static final int purchase_notice_tag5 = 0x7f1201f1;

        public static final int purchase_notice_tag6 = 0x7f1201f2;

        public static final int purchase_notice_tag7 = 0x7f1201f3;

        public static final int purchase_notice_tag8 = 0x7f1201f4;

        public static final int purchase_notice_tag9 = 0x7f1201f5;

        public static final int purchase_notice_tag_18 = 0x7f1201f6;

        public static final int purchase_notice_title = 0x7f1201f7;

        public static final int purchase_vip_service_terms = 0x7f1201f8;

        public static final int pw_unequal = 0x7f1201f9;

        public static final int selectAll = 0x7f1201fe;

        public static final int select_date = 0x7f1201ff;

        public static final int select_time = 0x7f120200;

        public static final int sp_advice = 0x7f120204;

        public static final int sp_guidelines = 0x7f120205;

        public static final int sp_refund = 0x7f120206;

        public static final int sp_suggestions = 0x7f120207;

        public static final int startNaming = 0x7f120208;

        public static final int startPairing = 0x7f120209;

        public static final int subscribe_now = 0x7f12020b;

        public static final int subscribe_text_google = 0x7f12020c;

        public static final int text_vip_free4 = 0x7f12020f;

        public static final int text_vip_month = 0x7f120210;

        public static final int text_vip_permanent = 0x7f120211;

        public static final int text_vip_price1 = 0x7f120212;

        public static final int text_vip_price2 = 0x7f120213;

        public static final int text_vip_price3 = 0x7f120214;

        public static final int text_vip_season = 0x7f120215;

        public static final int text_vip_year = 0x7f120216;

        public static final int title = 0x7f120217;

        public static final int title_activity_main2 = 0x7f120218;

        public static final int title_dashboard = 0x7f120219;

        public static final int title_find = 0x7f12021a;

        public static final int title_home = 0x7f12021b;

        public static final int title_notifications = 0x7f12021c;

        public static final int title_relieve = 0x7f12021d;

        public static final int title_tip = 0x7f12021e;

        public static final int title_user = 0x7f12021f;

        public static final int to_login = 0x7f120220;

        public static final int twoLetterName = 0x7f12023e;

        public static final int type = 0x7f12023f;

        public static final int unNaming = 0x7f120240;

        public static final int unknown_error = 0x7f120241;

        public static final int user_title1 = 0x7f120242;

        public static final int user_title2 = 0x7f120243;

        public static final int user_title3 = 0x7f120244;

        public static final int user_title4 = 0x7f120245;

        public static final int version_info = 0x7f120246;

        public static final int vip_tip1 = 0x7f120247;

        public static final int vip_tip2 = 0x7f120248;

        public static final int welcome_grade = 0x7f120249;

        public static final int welcome_use_app = 0x7f12024a;

        public static final int woman = 0x7f12024b;

        public static final int womanBirthday = 0x7f12024c;

        public static final int womanBirthdayIsIncorrect = 0x7f12024d;

        public static final int womanName = 0x7f12024e;

        public static final int womanNameFormatIsIncorrect = 0x7f12024f;

        public static final int womanNameIsIncorrect = 0x7f120250;

        public static final int year = 0x7f120251;
    }

    public static final class style {
        private style() {
        }

        public static final int CheckBoxTheme = 0x7f13011f;

        public static final int Theme_FullstackNaming = 0x7f13025a;

        public static final int Theme_FullstackNaming_AppBarOverlay = 0x7f13025b;

        public static final int Theme_FullstackNaming_NoActionBar = 0x7f13025c;

        public static final int Theme_FullstackNaming_PopupOverlay = 0x7f13025d;

        public static final int date_picker_dialog = 0x7f130491;

        public static final int footButton = 0x7f130492;

        public static final int transparentFrameWindowStyle = 0x7f1304a6;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 0x7f150001;

        public static final int data_extraction_rules = 0x7f150002;

        public static final int file_paths = 0x7f150004;

        public static final int network_security_config = 0x7f150005;
    }
}
