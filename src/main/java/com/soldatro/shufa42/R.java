package com.soldatro.shufa42;

public final class R {
    public static final class attr {
        public static final int matProg_progressIndeterminate = 0x7f010000;
        public static final int matProg_barColor = 0x7f010001;
        public static final int matProg_rimColor = 0x7f010002;
        public static final int matProg_rimWidth = 0x7f010003;
        public static final int matProg_spinSpeed = 0x7f010004;
        public static final int matProg_barSpinCycleTime = 0x7f010005;
        public static final int matProg_circleRadius = 0x7f010006;
        public static final int matProg_fillRadius = 0x7f010007;
        public static final int matProg_barWidth = 0x7f010008;
        public static final int matProg_linearProgress = 0x7f010009;
        public static final int progress_unreached_color = 0x7f01000a;
        public static final int progress_reached_color = 0x7f01000b;
        public static final int progress_unreached_bar_height = 0x7f01000d;
        public static final int progress_reached_bar_height = 0x7f01000c;
        public static final int progress_text_size = 0x7f01000e;
        public static final int progress_text_color = 0x7f01000f;
        public static final int progress_text_offset = 0x7f010010;
        public static final int progress_text_visibility = 0x7f010011;
        public static final int radius = 0x7f010012;
    }
    public static final class color {
        public static final int action_mult_live_shape=0x7f070007;
        public static final int black=0x7f07000c;
        public static final int blue=0x7f070009;
        public static final int blue_tran=0x7f07000a;
        public static final int white=0x7f07000b;
        public static final int dark_green=0x7f070017;
        public static final int dark_light=0x7f070019;
        public static final int stroke=0x7f070018;
        public static final int gray=0x7f07000d;
        /**
         * 浅灰色
         */
        public static final int light_gray=0x7f070010;
        public static final int green=0x7f070015;
        public static final int green_off=0x7f070016;
        public static final int minegray=0x7f07000e;
        public static final int minefontgray=0x7f07000f;
        /**
         * 半透明黑色
         */
        public static final int semi_transparent_black=0x7f070011;
        public static final int transparent=0x7f070012;
        public static final int overlay_bottom_bar_separators=0x7f070013;
        public static final int overlay_bottom_bar_background=0x7f070014;

        public static final int letv_color_ffffffff=0x7f070001;
        public static final int letv_color_b3000000=0x7f070000;
        public static final int letv_color_fff6f6f6=0x7f070002;
        public static final int letv_color_ff00a0e9=0x7f070003;
        public static final int letv_skin_vnew_controller_background=0x7f070008;
        public static final int download_btn_normal=0x7f070004;
        public static final int download_btn_pressed=0x7f070005;
        public static final int download_btn_enable=0x7f070006;
        public static final int feed_tag_color=0x7f07001c;
        public static final int province_line_border=0x7f07001b;
        public static final int rec_gray=0x7f07001a;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
        public static final int letv_skin_v4_ratetype_item_width=0x7f040002;
        public static final int letv_skin_v4_ratetype_item_height=0x7f040003;
        public static final int letv_skin_v4_volume_seekbar_width=0x7f040004;
        public static final int letv_skin_v4_volume_seekbar_height=0x7f040005;

        public static final int menu_title=0x7f040006;
        public static final int menu_title_padding=0x7f040007;
        public static final int menu_activities_list_padding_left = 0x7f040008;
        public static final int menu_activities_list_padding_top_down = 0x7f040009;
        public static final int menu_entries_text=0x7f04000a;
        public static final int menu_entries_title=0x7f04000b;
        public static final int menu_entries_sides_padding=0x7f04000c;
        public static final int menu_entries_top_down_padding=0x7f04000d;
        public static final int menu_entries_top_down_radio_padding=0x7f04000e;
        public static final int login_book_name=0x7f04000f;
        public static final int indicator_right_padding= 0x7f040010;
        public static final int indicator_corner_radius= 0x7f040011;
        public static final int indicator_internal_padding= 0x7f040012;
        public static final int header_footer_top_bottom_padding= 0x7f040014;
        public static final int header_footer_left_right_padding= 0x7f040013;
        public static final int bannerHeight=0x7f040015;
        public static final int margin=0x7f040016;
        public static final int font_content=0x7f040017;
        public static final int font_title=0x7f040018;
        public static final int font_portrait=0x7f040019;


    }
    public static final class drawable {
        public static final int all=0x7f020000;
        public static final int back=0x7f020001;
        public static final int back_2x=0x7f020002;
        public static final int back_3x=0x7f020003;
        public static final int bg00=0x7f020004;
        public static final int bg70=0x7f020005;
        public static final int both_arc=0x7f020006;
        public static final int camera_button_background=0x7f020007;
        public static final int checkmark=0x7f020008;
        public static final int close_button_background=0x7f020009;
        public static final int copyrightinfo=0x7f02000a;
        public static final int delete=0x7f02000b;
        public static final int download=0x7f02000c;
        public static final int download_all =0x7f02000d;
        public static final int downloaded =0x7f02000e;
        public static final int fontbg =0x7f020011;
        public static final int gradient=0x7f020012;
        public static final int graybg=0x7f020013;
        public static final int guxian=0x7f020014;
        public static final int help_back =0x7f020015;
        public static final int helpmark =0x7f020016;
        public static final int ic_launcher=0x7f020018;
        public static final int icon =0x7f020019;
        public static final int icon_01=0x7f02001a;
        public static final int icon_02=0x7f02001b;
        public static final int icon_03=0x7f02001c;
        public static final int icon_camera_normal=0x7f02001d;
        public static final int icon_camera_pressed=0x7f02001e;
        public static final int icon_plus_normal=0x7f02001f;
        public static final int icon_plus_pressed=0x7f020020;
        public static final int launcher=0x7f020021;
        public static final int loading=0x7f02005e;
        public static final int logo=0x7f02005f;
        public static final int not_download =0x7f020067;
        public static final int page1=0x7f020068;
        public static final int page2=0x7f020069;
        public static final int slide=0x7f02006a;
        public static final int submit =0x7f02006b;
        public static final int vuforia_splash =0x7f02006d;
        public static final int xuankaung_2x=0x7f02006e;
        public static final int xuankaung_3x=0x7f02006f;
        public static final int xuanze_2x=0x7f020070;
        public static final int xuanze_3x=0x7f020071;

        public static final int letv_skin_v4_back_btn_selecter=0x7f020022;
        public static final int letv_skin_v4_back_to_live=0x7f020023;
        public static final int letv_skin_v4_battery1=0x7f020024;
        public static final int letv_skin_v4_battery2=0x7f020025;
        public static final int letv_skin_v4_battery3=0x7f020026;
        public static final int letv_skin_v4_battery4=0x7f020027;
        public static final int letv_skin_v4_battery5=0x7f020028;
        public static final int letv_skin_v4_battery_charge=0x7f020029;
        public static final int letv_skin_v4_battery_selecter=0x7f02002a;
        public static final int letv_skin_v4_btn_back_default_white=0x7f02002b;
        public static final int letv_skin_v4_btn_back_focus=0x7f02002c;
        public static final int letv_skin_v4_btn_chgscreen_large=0x7f02002d;
        public static final int letv_skin_v4_btn_chgscreen_small=0x7f02002e;
        public static final int letv_skin_v4_btn_download=0x7f02002f;
        public static final int letv_skin_v4_btn_move=0x7f020030;
        public static final int letv_skin_v4_btn_pause=0x7f020031;
        public static final int letv_skin_v4_btn_play=0x7f020032;
        public static final int letv_skin_v4_btn_stop=0x7f020033;
        public static final int letv_skin_v4_btn_touch=0x7f020034;
        public static final int letv_skin_v4_btn_vr_normal=0x7f020035;
        public static final int letv_skin_v4_btn_vr_pressed=0x7f020036;
        public static final int letv_skin_v4_download_btn_selector=0x7f020037;
        public static final int letv_skin_v4_forward=0x7f020038;
        public static final int letv_skin_v4_large_controller_ratetype_bg=0x7f020039;
        public static final int letv_skin_v4_large_gesture_brightness_icon=0x7f02003a;
        public static final int letv_skin_v4_large_gesture_progress_vertical_style=0x7f02003b;
        public static final int letv_skin_v4_large_gesture_seek_bg=0x7f02003c;
        public static final int letv_skin_v4_large_gesture_volume_icon=0x7f02003d;
        public static final int letv_skin_v4_large_mult_live_action_jubao_3=0x7f02003e;
        public static final int letv_skin_v4_large_mult_live_action_jubao_back=0x7f02003f;
        public static final int letv_skin_v4_large_mult_live_action_jubaosuccess_3=0x7f020040;
        public static final int letv_skin_v4_large_mult_live_action_list_onclick_style=0x7f020041;
        public static final int letv_skin_v4_large_mult_live_action_lock=0x7f020042;
        public static final int letv_skin_v4_large_mult_live_action_off=0x7f020043;
        public static final int letv_skin_v4_large_mult_live_action_on=0x7f020044;
        public static final int letv_skin_v4_large_mult_live_action_people=0x7f020045;
        public static final int letv_skin_v4_large_mult_live_action_querenjubao_3=0x7f020046;
        public static final int letv_skin_v4_large_mult_live_action_replay=0x7f020047;
        public static final int letv_skin_v4_large_mult_live_action_unlock=0x7f020048;
        public static final int letv_skin_v4_large_mult_live_action_v_1=0x7f020049;
        public static final int letv_skin_v4_large_mult_live_action_v_2=0x7f02004a;
        public static final int letv_skin_v4_large_mult_live_logo_2=0x7f02004b;
        public static final int letv_skin_v4_letv_iv_loading_image=0x7f02004c;
        public static final int letv_skin_v4_line01=0x7f02004d;
        public static final int letv_skin_v4_line02=0x7f02004e;
        public static final int letv_skin_v4_line03=0x7f02004f;
        public static final int letv_skin_v4_line04=0x7f020050;
        public static final int letv_skin_v4_line05=0x7f020051;
        public static final int letv_skin_v4_line06=0x7f020052;
        public static final int letv_skin_v4_line07=0x7f020053;
        public static final int letv_skin_v4_loading=0x7f020054;
        public static final int letv_skin_v4_logo=0x7f020055;
        public static final int letv_skin_v4_net_no=0x7f020056;
        public static final int letv_skin_v4_net_wifi=0x7f020057;
        public static final int letv_skin_v4_new_seek_bar_thumb=0x7f020058;
        public static final int letv_skin_v4_rewind=0x7f020059;
        public static final int letv_skin_v4_small_seek_bar_2_style=0x7f02005a;
        public static final int letv_skin_v4_top_floatin_bg=0x7f02005b;
        public static final int letv_skin_v4_wifi_selecter=0x7f02005c;
        public static final int list_top_bg=0x7f02005d;
        public static final int title_back_drawable = 0x7f02006c;
        public static final int feed_back_title_back_drawable= 0x7f02000f;
        public static final int ic_error=0x7f020017;
        public static final int main_tab_mine= 0x7f020065;
        public static final int main_tab_mine_dark= 0x7f020066;
        public static final int main_tab_ar= 0x7f020061;
        public static final int main_tab_ar_dark= 0x7f020062;
        public static final int main_tab_list= 0x7f020063;
        public static final int main_tab_list_dark= 0x7f020064;
        public static final int main_slide= 0x7f020060;
        public static final int feed_tag_drawable= 0x7f020010;
    }
    public static final class id {
        public static final int about_html_text=0x7f090004;
        public static final int about_text_title=0x7f090002;
        public static final int activities_list_title=0x7f090005;
        public static final int button_start=0x7f090003;
        public static final int font_close=0x7f090007;
        public static final int font_title=0x7f090008;
        public static final int help_webView1=0x7f09000b;
        public static final int invisible=0x7f090000;
        public static final int show_close=0x7f09000a;
        public static final int startVod=0x7f09000d;
        public static final int title=0x7f090006;
        public static final int visible=0x7f090001;
        public static final int webView1=0x7f090009;

        public static final int view=0x7f09000e;
        public static final int dialog_delete=0x7f09000f;
        public static final int dialog_positive=0x7f090011;
        public static final int dialog_negative=0x7f090012;
        public static final int dialog_delete_hint=0x7f09008f;


        public static final int checkBox=0x7f090010;
        public static final int camera_overlay_layout=0x7f090013;
        public static final int loading_indicator=0x7f090014;
        public static final int view1=0x7f090038;
        public static final int camera_button=0x7f09001d;
        public static final int surface_view=0x7f09003b;
        public static final int Fragment01Linear=0x7f09003a;
        public static final int imageView1=0x7f090032;
        public static final int textView3=0x7f090033;
        public static final int linearLayout1=0x7f090034;
        public static final int textView4=0x7f090035;
        public static final int textView5=0x7f090036;
        public static final int imageView2=0x7f090037;
        public static final int textView6=0x7f090039;
        public static final int MyViewPager=0x7f09000c;
        public static final int next =0x7f09009a;
        public static final int enter=0x7f09002b;
        public static final int rl_fragment=0x7f09002a;
        public static final int item_character_iv=0x7f090025;
        public static final int item_character=0x7f090029;
        public static final int item_status=0x7f090026;
        public static final int item_title=0x7f090027;
        public static final int item_desc=0x7f090028;


        public static final int bottom_bar=0x7f09001c;
        public static final int home_list=0x7f09001f;
        public static final int home_iv_ar_dark=0x7f090022;
        public static final int home_mine=0x7f090023;
        public static final int home_ar=0x7f090021;
        public static final int home_iv_mine=0x7f090024;
        public static final int home_iv_list=0x7f090020;
        public static final int home_iv_ar=0x7f09003d;




        public static final int skin_txt_position=0x7f09005e;
        public static final int skin_text_duration=0x7f09005d;
        public static final int skin_txt_duration=0x7f09005f;
        public static final int letv_skin_loading=0x7f090060;
        public static final int letv_skin_v4_letv_ll_loading=0x7f09005a;
        public static final int letv_skin_v4_letv_iv_loading_line=0x7f09005c;
        public static final int letv_skin_v4_letv_iv_loading=0x7f09005b;
        public static final int letv_skin_v4_letv_rl_loading=0x7f090059;
        public static final int btn_submit=0x7f090057;
        public static final int edit_phone=0x7f090056;
        public static final int edit_feed_content=0x7f090055;
        public static final int check_group=0x7f090054;
        public static final int progress_wheel=0x7f090058;


        public static final int action_settings =0x7f09009b;
        public static final int leftMargin=0x7f090017;
        public static final int loupe=0x7f090018;
        public static final int rightMargin=0x7f090019;
        public static final int topMargin=0x7f090015;
        public static final int loading_layout=0x7f09001b;
        public static final int wordList=0x7f09001a;
        public static final int loupeLayout=0x7f090016;
        public static final int hide_list = 0x7f09003e;
        public static final int show_layout = 0x7f09003c;
        public static final int hide_guxian_mark = 0x7f090046;
        public static final int hide_guxian = 0x7f090044;
        public static final int hide_all_mark = 0x7f090042;
        public static final int hide_all = 0x7f090040;
        public static final int hide_downloaded_mark = 0x7f09004a;
        public static final int hide_downloaded = 0x7f090048;
        public static final int hide_notdownload_mark = 0x7f09004e;
        public static final int hide_notdownload = 0x7f09004c;
        public static final int hide_all_download_mark = 0x7f090052;
        public static final int hide_all_download = 0x7f090050;
        public static final int hide_tv_guxian = 0x7f090045;
        public static final int list_guxian = 0x7f090043;
        public static final int hide_tv_all = 0x7f090041;
        public static final int list_all = 0x7f09003f;
        public static final int hide_tv_downloaded = 0x7f090049;
        public static final int list_download = 0x7f090047;
        public static final int list_not_download = 0x7f09004b;
        public static final int hide_tv_notdownload = 0x7f09004d;
        public static final int hide_tv_all_download = 0x7f090051;
        public static final int list_all_download = 0x7f09004f;
        public static final int pull_refresh_list = 0x7f090030;


        public static final int mine_top=0x7f090031;
        public static final int home_top=0x7f09002c;
        public static final int home_bottom=0x7f09001e;

        public static final int main_iv_slide=0x7f09002e;
        public static final int myhome_help=0x7f09002d;
        public static final int home_layout=0x7f09002f;
        public static final int btn_back=0x7f090053;

        public static final int download_btn=0x7f090061;
        public static final int vnew_play_btn=0x7f090062;
        public static final int vnew_chg_btn=0x7f090063;
        public static final int vnew_rate_btn=0x7f090064;
        public static final int vnew_change_mode=0x7f090065;
        public static final int vnew_change_vr_mode=0x7f090066;
        public static final int vnew_text_duration_ref=0x7f090067;
        public static final int vnew_seekbar=0x7f090068;
        public static final int vnew_back_to_live=0x7f090069;
        public static final int iv_backgroud=0x7f09006a;
        public static final int progressBar=0x7f09006b;
        public static final int seek_imageView=0x7f09006c;
        public static final int progress_time=0x7f09006d;
        public static final int progress_time_split=0x7f09006e;
        public static final int progress_time_duration=0x7f09006f;
        public static final int btn_confirm_inform=0x7f090070;
        public static final int btn_cancel_inform=0x7f090071;
        public static final int jiwei=0x7f090072;
        public static final int jiwei_lay=0x7f090073;
        public static final int pb_loading=0x7f090074;
        public static final int mutl_live_lay=0x7f090075;
        public static final int floating_right_mutl_live_lay=0x7f090076;
        public static final int mutl_live_btn=0x7f090077;
        public static final int tv_error_message=0x7f090078;
        public static final int btn_error_replay=0x7f090079;
        public static final int btn_error_report=0x7f09007a;
        public static final int tv_error_feedback=0x7f09007b;
        public static final int tv_error_code=0x7f09007c;
        public static final int tv_error_msg=0x7f09007d;
        public static final int v4_letv_skin_v4_top_layout=0x7f09007e;
        public static final int v4_large_media_controller=0x7f09007f;
        public static final int v4_small_media_controller=0x7f090080;
        public static final int live_seek_bar=0x7f090081;
        public static final int vnew_time_text=0x7f090082;
        public static final int full_back=0x7f090083;
        public static final int full_title=0x7f090084;
        public static final int iv_video_lock=0x7f090085;
        public static final int full_net=0x7f090086;
        public static final int full_battery=0x7f090087;
        public static final int full_time=0x7f090088;
        public static final int iv_video_inform=0x7f090089;
        public static final int people_count=0x7f09008a;
        public static final int progress_loading=0x7f09008b;
        public static final int video_start_loading=0x7f09008c;
        public static final int image_loading=0x7f09008d;
        public static final int line_loading=0x7f09008e;
        public static final int splash_image=0x7f090094;
        public static final int video_close=0x7f090097;
        public static final int video_title=0x7f090098;
        public static final int videoContainer=0x7f090099;
    public static final int logo_image_base=0x7f090095;
    public static final int logo_image=0x7f090096;
    public static final int menu_group_title=0x7f090090;
    public static final int menu_group_title_divider=0x7f090091;
    public static final int settings_menu=0x7f090092;
    public static final int settings_menu_title=0x7f090093;

    }
    public static final class layout {


        public static final int activities_list=0x7f030001;
        public static final int exit = 0x7f03000c;
        public static final int activities_list_text_view=0x7f030002;
        public static final int activity_font=0x7f030003;
        public static final int activity_help=0x7f030004;
        public static final int activity_main=0x7f030005;
        public static final int activity_page=0x7f030006;
        public static final int alertdialog_layout=0x7f030008;
        public static final int about_screen=0x7f030000;

        public static final int fragment_home = 0x7f030010;

        public static final int fonts_item=0x7f03000d;
        public static final int fonts_item_progressbar = 0x7f03000e;
        public static final int camera_overlay = 0x7f030009;
        public static final int camera_overlay_textreco = 0x7f03000a;
        public static final int camera_overlay_udt = 0x7f03000b;
        public static final int activity_vod=0x7f030007;
        public static final int fullscreen_layout=0x7f030013;
        public static final int home = 0x7f030014;

        public static final int fragment_enter=0x7f03000f;
        public static final int letv_feed_back_activity_layout=0x7f030016;
        public static final int letv_skin_bonus_loading_layout=0x7f030017;
        public static final int letv_skin_controller_text_timer=0x7f030018;
        public static final int letv_skin_loading_layout=0x7f030019;
        public static final int letv_skin_v4_back_to_live=0x7f03001a;
        public static final int letv_skin_v4_btn_chgscreen_layout=0x7f03001b;
        public static final int letv_skin_v4_btn_play_layout=0x7f03001c;
        public static final int letv_skin_v4_change_mode_button_layout=0x7f03001d;
        public static final int letv_skin_v4_controller_large_layout=0x7f03001e;
        public static final int letv_skin_v4_controller_large_live_layout=0x7f03001f;
        public static final int letv_skin_v4_controller_layout=0x7f030020;
        public static final int letv_skin_v4_controller_live_layout=0x7f030021;
        public static final int letv_skin_v4_download_button_layout=0x7f030022;
        public static final int letv_skin_v4_large_gesture_brightness_layout=0x7f030023;
        public static final int letv_skin_v4_large_gesture_seek_layout=0x7f030024;
        public static final int letv_skin_v4_large_gesture_volume_layout=0x7f030025;
        public static final int letv_skin_v4_large_mult_live_action_layout_inform_dialog=0x7f030026;
        public static final int letv_skin_v4_large_mult_live_action_no_video_layout=0x7f030027;
        public static final int letv_skin_v4_large_mult_live_action_sub_live_lay=0x7f030028;
        public static final int letv_skin_v4_large_mult_live_layout=0x7f030029;
        public static final int letv_skin_v4_notice_layout=0x7f03002a;
        public static final int letv_skin_v4_ratetype_button_layout=0x7f03002b;
        public static final int letv_skin_v4_ratetype_item=0x7f03002c;
        public static final int letv_skin_v4_ratetype_layout=0x7f03002d;
        public static final int letv_skin_v4_skin=0x7f03002e;
        public static final int letv_skin_v4_skin_live=0x7f03002f;
        public static final int letv_skin_v4_small_seekbar_layout=0x7f030030;
        public static final int letv_skin_v4_top_layout=0x7f030031;
        public static final int letv_skin_v4_top_mult_live_layout=0x7f030032;
        public static final int letv_skin_v4_video_loading=0x7f030033;
        public static final int new_aleart_dialog=0x7f030034;
        public static final int layout_hide_list=0x7f030015;
        public static final int sample_app_menu_layer=0x7f030038;
        public static final int fragment_mine=0x7f030011;
        public static final int fragment_my01=0x7f030012;
        public static final int sample_app_menu_group=0x7f030035;
        public static final int sample_app_menu_group_divider=0x7f030036;
        public static final int sample_app_menu_group_radio_button=0x7f030037;
        public static final int splash_screen=0x7f030039;
        public static final int video_play=0x7f03003a;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int action_settings=0x7f050002;
        public static final int letv_network_message=0x7f050004;
        public static final int letv_notice_message=0x7f050005;
        public static final int action_live_used_time=0x7f050003;



        public static final int online_feedback=0x7f050008;
        public static final int submit_error_info=0x7f050007;
        public static final int replay=0x7f050006;
        public static final int problem=0x7f050009;
        public static final int select=0x7f05000a;
        public static final int play_slow=0x7f05000c;
        public static final int pic_sound_problem=0x7f05000d;
        public static final int other=0x7f05000e;
        public static final int write_proposal=0x7f05000f;
        public static final int phone=0x7f050010;
        public static final int number_qq=0x7f050011;
        public static final int confirm_report=0x7f050012;
        public static final int sure=0x7f050013;
        public static final int cancel=0x7f050014;
        public static final int no_signal=0x7f050015;
        public static final int seat_one=0x7f050016;
        public static final int refresh_fail=0x7f050017;
        public static final int network_none=0x7f050018;
        public static final int request_fail=0x7f050019;
        public static final int net_fail=0x7f05001b;
        public static final int play_error=0x7f05001a;
        public static final int net_error=0x7f05001c;
        public static final int play_fail=0x7f05001d;
        public static final int people_more=0x7f05001e;
        public static final int live_sig_recovery=0x7f05001f;
        public static final int live_no_sig=0x7f050020;
        public static final int live_no_start=0x7f050021;
        public static final int live_end=0x7f050022;
        public static final int proxy_black_list=0x7f050023;
        public static final int linkshell_fail=0x7f050024;
        public static final int no_live_plan=0x7f050025;
        public static final int video_camera=0x7f050026;
        public static final int error_code=0x7f050027;
        public static final int no_video=0x7f050028;
        public static final int is_playing=0x7f050029;
        public static final int leave_contact_hint=0x7f05002a;
        public static final int no_network_hint=0x7f05002b;
        public static final int submitting=0x7f05002c;
        public static final int feedback_submit_failed=0x7f05002e;
        public static final int feedback_submit_success=0x7f05002d;
        public static final int your_phone_not_support=0x7f05002f;
        public static final int returned_to_live_time=0x7f050030;
        public static final int ad=0x7f050031;
        public static final int back_to_live=0x7f050032;
        public static final int submit=0x7f050033;

        public static final int app_description=0x7f050034;
        public static final int button_start=0x7f050035;
        public static final int activities_list_title_string=0x7f050036;
        public static final int activities_list_empty=0x7f050037;
        public static final int button_OK=0x7f050038;
        public static final int confirm=0x7f050070;
        public static final int app_exit=0x7f050071;

		public static final int no_play=0x7f05000b;
        public static final int content_desc_camera_button=0x7f050058;
        public static final int overlay_build_target_help=0x7f050059;
        public static final int target_quality_error_title=0x7f05005a;
        public static final int target_quality_error_desc=0x7f05005b;
        public static final int menu_back=0x7f05005c;
        public static final int menu_extended_tracking=0x7f05005d;
        public static final int menu_character_mode=0x7f05005e;
        public static final int menu_flash=0x7f05005f;
        public static final int menu_flash_error_on=0x7f050060;
        public static final int menu_flash_error_off=0x7f050061;
        public static final int menu_contAutofocus=0x7f050062;
        public static final int menu_contAutofocus_error_on=0x7f050063;
        public static final int menu_contAutofocus_error_off=0x7f050064;
        public static final int menu_datasets=0x7f050065;
        public static final int menu_camera=0x7f050066;
        public static final int menu_camera_front=0x7f050067;
        public static final int menu_camera_back=0x7f050068;
        public static final int menu_button_red=0x7f050069;
        public static final int menu_button_blue=0x7f05006a;
        public static final int menu_button_yellow=0x7f05006b;
        public static final int menu_button_green=0x7f05006c;
        public static final int splash_screen_description=0x7f05006d;
        public static final int menu_playFullscreenVideo=0x7f05006e;
        public static final int toast=0x7f05006f;


        public static final int UPDATE_ERROR_NO_NETWORK_CONNECTION_TITLE = 0x7f05003b;
        public static final int UPDATE_ERROR_NO_NETWORK_CONNECTION_DESC = 0x7f050044;
        public static final int UPDATE_ERROR_PROJECT_SUSPENDED_TITLE     = 0x7f05003a;
        public static final int UPDATE_ERROR_PROJECT_SUSPENDED_DESC      = 0x7f050043;
        public static final int UPDATE_ERROR_SERVICE_NOT_AVAILABLE_TITLE = 0x7f05003c;
        public static final int UPDATE_ERROR_SERVICE_NOT_AVAILABLE_DESC  = 0x7f050045;
        public static final int UPDATE_ERROR_BAD_FRAME_QUALITY_TITLE     = 0x7f050040;
        public static final int UPDATE_ERROR_BAD_FRAME_QUALITY_DESC      = 0x7f050049;
        public static final int UPDATE_ERROR_UNKNOWN_TITLE               = 0x7f050041;
        public static final int UPDATE_ERROR_UNKNOWN_DESC                = 0x7f05004a;

        public static final int UPDATE_ERROR_AUTHORIZATION_FAILED_TITLE  = 0x7f050039;
        public static final int UPDATE_ERROR_AUTHORIZATION_FAILED_DESC   = 0x7f050042;
        public static final int UPDATE_ERROR_TIMESTAMP_OUT_OF_RANGE_TITLE = 0x7f05003e;
        public static final int UPDATE_ERROR_TIMESTAMP_OUT_OF_RANGE_DESC = 0x7f050047;
        public static final int UPDATE_ERROR_REQUEST_TIMEOUT_TITLE       = 0x7f05003f;
        public static final int UPDATE_ERROR_REQUEST_TIMEOUT_DESC        = 0x7f050048;
        public static final int INIT_ERROR_DEVICE_NOT_SUPPORTED          = 0x7f05004c;
        public static final int INIT_ERROR                               = 0x7f05004b;
        public static final int INIT_LICENSE_ERROR_INVALID_KEY           = 0x7f050050;
        public static final int INIT_LICENSE_ERROR_MISMATCH_KEY          = 0x7f05004e;
        public static final int INIT_LICENSE_ERROR_MISSING_KEY           = 0x7f05004f;
        public static final int INIT_LICENSE_ERROR_PRODUCT_TYPE_MISMATCH = 0x7f050054;
        public static final int INIT_LICENSE_ERROR_UNKNOWN_ERROR         = 0x7f050055;

        public static final int UPDATE_ERROR_UPDATE_SDK_TITLE       = 0x7f05003d;
        public static final int UPDATE_ERROR_UPDATE_SDK_DESC        = 0x7f050046;
        public static final int INIT_OBJECT_DATASET_NOT_FOUND_TITLE = 0x7f050056;
        public static final int INIT_OBJECT_DATASET_NOT_FOUND       = 0x7f050057;
        public static final int INIT_ERROR_NO_CAMERA_ACCESS         = 0x7f05004d;

        public static final int INIT_LICENSE_ERROR_NO_NETWORK_TRANSIENT = 0x7f050051;
        public static final int INIT_LICENSE_ERROR_NO_NETWORK_PERMANENT = 0x7f050052;

        public static final int INIT_LICENSE_ERROR_CANCELED_KEY          = 0x7f050053;

    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int AlertBgStyleWide=0x7f060002;
        public static final int FontTitle=0x7f060003;
        public static final int FontTitle2=0x7f060004;
        public static final int FontTitle3 = 0x7f060005;
        public static final int FontContent=0x7f060006;
        public static final int mineFontContent=0x7f060007;
        public static final int mineFontContentHint=0x7f060008;
        public static final int FontButton=0x7f060009;
        public static final int FontHint=0x7f06000a;
        public static final int FontInfo=0x7f06000b;
        public static final int ButtonFont=0x7f06000c;
        public static final int FontDialogHint=0x7f06000d;

    }
    public static final class styleable {
        public static final int[] ProgressWheel={
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
                0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
                0x7f010008, 0x7f010009
        };
        public static final int ProgressWheel_matProg_barColor=1;
        public static final int ProgressWheel_matProg_barSpinCycleTime=5;
        public static final int ProgressWheel_matProg_barWidth=8;
        public static final int ProgressWheel_matProg_circleRadius=6;
        public static final int ProgressWheel_matProg_fillRadius=7;
        public static final int ProgressWheel_matProg_linearProgress=9;
        public static final int ProgressWheel_matProg_progressIndeterminate=0;
        public static final int ProgressWheel_matProg_rimColor=2;
        public static final int ProgressWheel_matProg_rimWidth=3;
        public static final int ProgressWheel_matProg_spinSpeed=4;
        public static final int[] HorizontalProgressBarWithNumber={
                0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
                0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011
        };
        public static final int HorizontalProgressBarWithNumber_progress_reached_bar_height=2;
        public static final int HorizontalProgressBarWithNumber_progress_reached_color=1;
        public static final int HorizontalProgressBarWithNumber_progress_text_color=5;
        public static final int HorizontalProgressBarWithNumber_progress_text_offset=6;
        public static final int HorizontalProgressBarWithNumber_progress_text_size=4;
        public static final int HorizontalProgressBarWithNumber_progress_text_visibility=7;
        public static final int HorizontalProgressBarWithNumber_progress_unreached_bar_height=3;
        public static final int HorizontalProgressBarWithNumber_progress_unreached_color=0;
        public static final int[] RoundProgressBarWidthNumber={
                0x7f010012
        };
        public static final int RoundProgressBarWidthNumber_radius=0;
    }
}
