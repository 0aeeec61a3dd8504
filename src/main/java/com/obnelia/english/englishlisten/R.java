package com.obnelia.english.englishlisten;

public final class R {
    public static final class attr {
        public static final int circleCrop=0x7f010002;
        public static final int imageAspectRatio=0x7f010001;
        public static final int imageAspectRatioAdjust=0x7f010000;
    }
    public static final class color {

        public static final int app_bg_black=0x7f080000;
        public static final int app_bg_color=0x7f080001;
        public static final int app_bg_h_color=0x7f080002;
        public static final int app_bg_w_color=0x7f080003;
        public static final int ban_touming_color=0x7f080004;
        public static final int black=0x7f080005;
        public static final int black_color=0x7f080006;
        public static final int btn_1=0x7f080007;
        public static final int btn_2=0x7f080008;
        public static final int btn_3=0x7f080009;
        public static final int btn_4=0x7f08000a;
        public static final int btn_5=0x7f08000b;
        public static final int btn_6=0x7f08000c;
        public static final int btn_7=0x7f08000d;
        public static final int btn_8=0x7f08000e;
        public static final int classified_info_item_l1=0x7f08000f;
        public static final int classified_info_item_l2=0x7f080010;
        public static final int classified_info_item_l3=0x7f080011;
        public static final int classified_info_item_title=0x7f080012;
        public static final int classified_info_jubao=0x7f080013;
        public static final int classified_info_list_derver=0x7f080014;
        public static final int classified_info_phone=0x7f080015;
        public static final int colorAccent=0x7f080016;
        public static final int colorPrimary=0x7f080017;
        public static final int colorPrimaryDark=0x7f080018;
        public static final int common_action_bar_splitter=0x7f080019;
        public static final int common_signin_btn_dark_text_default=0x7f08001a;
        public static final int common_signin_btn_dark_text_disabled=0x7f08001b;
        public static final int common_signin_btn_dark_text_focused=0x7f08001c;
        public static final int common_signin_btn_dark_text_pressed=0x7f08001d;
        public static final int common_signin_btn_default_background=0x7f08001e;
        public static final int common_signin_btn_light_text_default=0x7f08001f;
        public static final int common_signin_btn_light_text_disabled=0x7f080020;
        public static final int common_signin_btn_light_text_focused=0x7f080021;
        public static final int common_signin_btn_light_text_pressed=0x7f080022;
        public static final int common_signin_btn_text_dark=0x7f080049;
        public static final int common_signin_btn_text_light=0x7f08004a;
        public static final int encode_view=0x7f080023;
        public static final int gray_color=0x7f080024;
        public static final int green=0x7f080025;
        public static final int line_bg=0x7f080026;
        public static final int orange_color=0x7f080027;
        public static final int possible_result_points=0x7f080028;


        public static final int red=0x7f080029;
        public static final int red_color=0x7f08002a;
        public static final int result_minor_text=0x7f08002b;
        public static final int result_points=0x7f08002c;
        public static final int result_text=0x7f08002d;
        public static final int result_view=0x7f08002e;
        public static final int second_menu_bg=0x7f08002f;
        public static final int status_text=0x7f080030;
        public static final int text_Fcode=0x7f080031;
        public static final int text_tuangou=0x7f080032;
        public static final int text_xianshi=0x7f080033;
        public static final int text_xuni=0x7f080034;
        public static final int text_yushou=0x7f080035;
        public static final int text_yuyue=0x7f080036;
        public static final int title_bg=0x7f080037;
        public static final int titletextcolor=0x7f080038;
        public static final int touming_bg_color=0x7f080039;
        public static final int touming_color=0x7f08003a;
        public static final int trans=0x7f08003b;
        public static final int trans_color=0x7f08003c;
        public static final int unable=0x7f08003d;
        public static final int viewfinder_frame=0x7f08003e;
        public static final int viewfinder_laser=0x7f08003f;
        public static final int viewfinder_mask=0x7f080040;
        public static final int voucher_01=0x7f080041;
        public static final int voucher_02=0x7f080042;
        public static final int voucher_03=0x7f080043;
        public static final int voucher_04=0x7f080044;
        public static final int wblue=0x7f080045;
        public static final int white=0x7f080046;
        public static final int white_color=0x7f080047;
        public static final int yellow=0x7f080048;
    }
    public static final class dimen {

        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }

    public static final class drawable {

        public static final int btn_play=0x7f020000;
        public static final int common_full_open_on_phone=0x7f020001;
        public static final int common_ic_googleplayservices=0x7f020002;
        public static final int gray=0x7f020003;
        public static final int groy=0x7f020004;
        public static final int kill_checked=0x7f020005;
        public static final int kill_nocheck=0x7f020006;
    }
    public static final class id {
        public static final int adjust_height=0x7f0a0000;
        public static final int adjust_width=0x7f0a0001;
        public static final int btnjilu=0x7f0a000d;
        public static final int buttonSend=0x7f0a0025;
        public static final int editPassword=0x7f0a0023;
        public static final int editPasswordConfirm=0x7f0a0024;
        public static final int editUserName=0x7f0a0022;
        public static final int email=0x7f0a0009;
        public static final int email_login_form=0x7f0a0008;
        public static final int email_sign_in_button=0x7f0a000c;
        public static final int etsearchtext=0x7f0a0013;
        public static final int forgetMyID=0x7f0a0021;
        public static final int getSmsCode=0x7f0a0027;
        public static final int imageBack=0x7f0a0003;
        public static final int ivsearch=0x7f0a0014;
        public static final int ivstatus=0x7f0a001c;
        public static final int listtitle=0x7f0a0005;
        public static final int llsearch=0x7f0a0012;
        public static final int login=0x7f0a000b;
        public static final int loginNameID=0x7f0a001d;
        public static final int loginPassWordID=0x7f0a001e;
        public static final int login_form=0x7f0a0007;
        public static final int login_progress=0x7f0a0006;
        public static final int none=0x7f0a0002;
        public static final int password=0x7f0a000a;
        public static final int rbplayandstop=0x7f0a0010;
        public static final int registeredID=0x7f0a0020;
        public static final int seekbar=0x7f0a0011;
        public static final int smsCode=0x7f0a0026;
        public static final int submitID=0x7f0a001f;
        public static final int textGoodsTabTitleName=0x7f0a0004;
        public static final int txtcontent=0x7f0a000f;
        public static final int txtexit=0x7f0a001a;
        public static final int txthistitle=0x7f0a001b;
        public static final int txtinfosearch=0x7f0a0018;
        public static final int txtlearnmanger=0x7f0a0017;
        public static final int txtlisteningdata=0x7f0a0015;
        public static final int txtlisteninglearn=0x7f0a0016;
        public static final int txtpersoncenter=0x7f0a0019;
        public static final int txttitle=0x7f0a000e;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int activity_activity_histroy=0x7f040000;
        public static final int activity_content=0x7f040001;
        public static final int activity_content2=0x7f040002;
        public static final int activity_list_listening=0x7f040003;
        public static final int activity_main=0x7f040004;
        public static final int item_histroy=0x7f040005;
        public static final int login_view=0x7f040006;
        public static final int registered_view=0x7f040007;
        public static final int remmber_view=0x7f040008;
        public static final int text_1=0x7f040009;
    }
    public static final class mipmap {
        public static final int close=0x7f030000;
        public static final int exit=0x7f030001;
        public static final int halfright=0x7f030002;
        public static final int ic_launcher=0x7f030003;
        public static final int icon_back_btn_normal=0x7f030004;
        public static final int icon_back_btn_normal_red=0x7f030005;
        public static final int info=0x7f030006;
        public static final int infosearch=0x7f030007;
        public static final int listening=0x7f030008;
        public static final int logout=0x7f030009;
        public static final int mainbackground=0x7f03000a;
        public static final int personcenter=0x7f03000b;
        public static final int play=0x7f03000c;
        public static final int right=0x7f03000d;
        public static final int search=0x7f03000e;
        public static final int stop=0x7f03000f;
        public static final int stumanger=0x7f030010;
        public static final int wrong=0x7f030011;
    }
    public static final class raw {
        public static final int c1=0x7f050000;
        public static final int c10=0x7f050009;
        public static final int c11=0x7f05000a;
        public static final int c12=0x7f05000b;
        public static final int c13=0x7f05000c;
        public static final int c14=0x7f05000d;
        public static final int c15=0x7f05000e;
        public static final int c16=0x7f05000f;
        public static final int c17=0x7f050010;
        public static final int c18=0x7f050011;
        public static final int c19=0x7f050012;
        public static final int c2=0x7f050001;
        public static final int c20=0x7f050013;
        public static final int c3=0x7f050002;
        public static final int c4=0x7f050003;
        public static final int c5=0x7f050004;
        public static final int c6=0x7f050005;
        public static final int c7=0x7f050006;
        public static final int c8=0x7f050007;
        public static final int c9=0x7f050008;
    }
    public static final class string {
        public static final int action_sign_in=0x7f06001e;
        public static final int action_sign_in_short=0x7f06001f;
        public static final int app_name=0x7f060020;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f060021;
        public static final int auth_google_play_services_client_google_display_name=0x7f060022;
        public static final int common_android_wear_notification_needs_update_text=0x7f060000;
        public static final int common_android_wear_update_text=0x7f060001;
        public static final int common_android_wear_update_title=0x7f060002;
        public static final int common_google_play_services_api_unavailable_text=0x7f060003;
        public static final int common_google_play_services_enable_button=0x7f060004;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060006;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f060007;
        public static final int common_google_play_services_install_button=0x7f060008;
        public static final int common_google_play_services_install_text_phone=0x7f060009;
        public static final int common_google_play_services_install_text_tablet=0x7f06000a;
        public static final int common_google_play_services_install_title=0x7f06000b;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000d;
        public static final int common_google_play_services_needs_enabling_title=0x7f06000e;
        public static final int common_google_play_services_network_error_text=0x7f06000f;
        public static final int common_google_play_services_network_error_title=0x7f060010;
        public static final int common_google_play_services_notification_needs_update_title=0x7f060011;
        public static final int common_google_play_services_notification_ticker=0x7f060012;
        public static final int common_google_play_services_sign_in_failed_text=0x7f060013;
        public static final int common_google_play_services_sign_in_failed_title=0x7f060014;
        public static final int common_google_play_services_unknown_issue=0x7f060015;
        public static final int common_google_play_services_unsupported_text=0x7f060016;
        public static final int common_google_play_services_unsupported_title=0x7f060017;
        public static final int common_google_play_services_update_button=0x7f060018;
        public static final int common_google_play_services_update_text=0x7f060019;
        public static final int common_google_play_services_update_title=0x7f06001a;
        public static final int common_google_play_services_updating_text=0x7f06001b;
        public static final int common_google_play_services_updating_title=0x7f06001c;
        public static final int common_open_on_phone=0x7f06001d;
        public static final int error_field_required=0x7f060023;
        public static final int error_incorrect_password=0x7f060024;
        public static final int error_invalid_email=0x7f060025;
        public static final int error_invalid_password=0x7f060026;
        public static final int permission_rationale=0x7f060027;
        public static final int prompt_email=0x7f060028;
        public static final int prompt_password=0x7f060029;
        public static final int title_activity_content=0x7f06002a;
    }
    public static final class styleable {
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        public static final int[] LoadingImageView = {
                0x7f010000, 0x7f010001, 0x7f010002
        };
    }
}
