/*
 * Integer ids for the app's 184 drawable resources, all under package byte 0x7f and type byte
 * 0x02, running without gaps from 0x7f020000 to 0x7f0200b7. Unlike the colour, attribute and
 * string tables, the numbers here rise in the same order as the names, so entry 0 is add_normal
 * and entry 0xb7 is wx_share_bg. Each field is a static final int with a constant value, so Java
 * copies the number into every class that reads it, and those classes must be recompiled whenever
 * these values change.
 */
package com.minovia.activities;

/**
 * Only static constants, no state; it works purely as a namespace for the ids.
 */
public final class R$drawable {
  /**
   * Many names come in _normal and _pressed pairs whose ids differ by exactly one because they
   * sort side by side, for example add_normal 0x7f020000 and add_pressed 0x7f020001.
   */
  public static final int add_normal = 0x7f020000;
  public static final int add_pressed = 0x7f020001;
  /**
   * A _bg name sorts before its _normal and _pressed partners, so back_btn_bg 0x02 precedes
   * back_normal 0x03 and back_pressed 0x04; change_camera_bg 0x23 leads 0x24 and 0x25 the same
   * way.
   */
  public static final int back_btn_bg = 0x7f020002;
  public static final int back_normal = 0x7f020003;
  public static final int back_pressed = 0x7f020004;
  public static final int balloon = 0x7f020005;
  /**
   * bg_blue_clicked and bg_blue_normal sit at 0x06 and 0x07, apart from the other bg_ colour pairs
   * at 0x11 to 0x20, because blue sorts before color_btn.
   */
  public static final int bg_blue_clicked = 0x7f020006;
  public static final int bg_blue_normal = 0x7f020007;
  /**
   * The nine bg_color_btnN_bg ids step with N, entry = 0x07 + N, so N = 1 gives 0x08 and N = 9
   * gives 0x10; any code that derives an id from N instead of naming the field depends on this
   * spacing.
   */
  public static final int bg_color_btn1_bg = 0x7f020008;
  public static final int bg_color_btn2_bg = 0x7f020009;
  public static final int bg_color_btn3_bg = 0x7f02000a;
  public static final int bg_color_btn4_bg = 0x7f02000b;
  public static final int bg_color_btn5_bg = 0x7f02000c;
  public static final int bg_color_btn6_bg = 0x7f02000d;
  public static final int bg_color_btn7_bg = 0x7f02000e;
  public static final int bg_color_btn8_bg = 0x7f02000f;
  public static final int bg_color_btn9_bg = 0x7f020010;
  /**
   * Eight colour names, dark_grey through yellow, each hold a _clicked id followed by the _normal
   * id one above it, filling 0x11 to 0x20; clicked comes first only because it sorts first.
   */
  public static final int bg_dark_grey_clicked = 0x7f020011;
  public static final int bg_dark_grey_normal = 0x7f020012;
  public static final int bg_gree_clicked = 0x7f020013;
  public static final int bg_gree_normal = 0x7f020014;
  public static final int bg_orange_clicked = 0x7f020015;
  public static final int bg_orange_normal = 0x7f020016;
  public static final int bg_pink_clicked = 0x7f020017;
  public static final int bg_pink_normal = 0x7f020018;
  public static final int bg_purple_clicked = 0x7f020019;
  public static final int bg_purple_normal = 0x7f02001a;
  public static final int bg_red_clicked = 0x7f02001b;
  public static final int bg_red_normal = 0x7f02001c;
  public static final int bg_white_clicked = 0x7f02001d;
  public static final int bg_white_normal = 0x7f02001e;
  public static final int bg_yellow_clicked = 0x7f02001f;
  public static final int bg_yellow_normal = 0x7f020020;
  public static final int camera_normal = 0x7f020021;
  public static final int camera_pressed = 0x7f020022;
  public static final int change_camera_bg = 0x7f020023;
  public static final int change_camera_normal = 0x7f020024;
  public static final int change_camera_pressed = 0x7f020025;
  public static final int circle_test = 0x7f020026;
  public static final int cloud = 0x7f020027;
  /**
   * color_set_ has four variants: clicked_normal and clicked_pressed at 0x28 and 0x29, then plain
   * normal and pressed at 0x2a and 0x2b.
   */
  public static final int color_set_clicked_normal = 0x7f020028;
  public static final int color_set_clicked_pressed = 0x7f020029;
  public static final int color_set_normal = 0x7f02002a;
  public static final int color_set_pressed = 0x7f02002b;
  public static final int colorsel_btn_bg = 0x7f02002c;
  public static final int colorset_btn_bg_hide = 0x7f02002d;
  /**
   * conver_3_1 at 0x31 sorts between conver_3 and conver_4, so the four numbered conver ids are
   * not consecutive: 0x2e, 0x2f, 0x30 and then 0x32, with conver_bg after them at 0x33.
   */
  public static final int conver_1 = 0x7f02002e;
  public static final int conver_2 = 0x7f02002f;
  public static final int conver_3 = 0x7f020030;
  public static final int conver_3_1 = 0x7f020031;
  public static final int conver_4 = 0x7f020032;
  public static final int conver_bg = 0x7f020033;
  /**
   * The six crop__ names, with a double underscore, form one unbroken block from 0x34 to 0x39.
   */
  public static final int crop__divider = 0x7f020034;
  public static final int crop__ic_cancel = 0x7f020035;
  public static final int crop__ic_done = 0x7f020036;
  public static final int crop__selectable_background = 0x7f020037;
  public static final int crop__texture = 0x7f020038;
  public static final int crop__tile = 0x7f020039;
  public static final int delete_btn_bg = 0x7f02003a;
  public static final int dialogs_bg = 0x7f02003b;
  public static final int dialogs_top_bg_2 = 0x7f02003c;
  /**
   * The three flash_lamp modes, auto, off and on, each take a block of three ids in the order _bg,
   * _normal, _pressed, starting at 0x3d, 0x40 and 0x43, a stride of 3.
   */
  public static final int flash_lamp_auto_bg = 0x7f02003d;
  public static final int flash_lamp_auto_normal = 0x7f02003e;
  public static final int flash_lamp_auto_pressed = 0x7f02003f;
  public static final int flash_lamp_off_bg = 0x7f020040;
  public static final int flash_lamp_off_normal = 0x7f020041;
  public static final int flash_lamp_off_pressed = 0x7f020042;
  public static final int flash_lamp_on_bg = 0x7f020043;
  public static final int flash_lamp_on_normal = 0x7f020044;
  public static final int flash_lamp_on_pressed = 0x7f020045;
  public static final int go_on_normal = 0x7f020046;
  public static final int go_on_pressed = 0x7f020047;
  public static final int icon = 0x7f020048;
  public static final int image = 0x7f020049;
  public static final int info_btn_bg = 0x7f02004a;
  public static final int info_normal = 0x7f02004b;
  public static final int info_pressed = 0x7f02004c;
  public static final int inputtext_btn_bg = 0x7f02004d;
  public static final int keyboard_normal = 0x7f02004e;
  public static final int keyboard_pressed = 0x7f02004f;
  public static final int loading_bg = 0x7f020050;
  public static final int loading_gif = 0x7f020051;
  public static final int local_save_bg = 0x7f020052;
  public static final int newgif_btn_bg = 0x7f020053;
  public static final int photo_library = 0x7f020054;
  /**
   * Share-related names are split by spelling: qq_share_bg is 0x55 under q, share_qq_normal and
   * share_qq_pressed are 0x5a and 0x5b, share_wechat_ is 0x5c and 0x5d, and wx_share_bg ends the
   * table at 0xb7.
   */
  public static final int qq_share_bg = 0x7f020055;
  public static final int reflash_normal = 0x7f020056;
  public static final int reflash_pressed = 0x7f020057;
  public static final int share_library_normal = 0x7f020058;
  public static final int share_library_pressed = 0x7f020059;
  public static final int share_qq_normal = 0x7f02005a;
  public static final int share_qq_pressed = 0x7f02005b;
  public static final int share_wechat_normal = 0x7f02005c;
  public static final int share_wechat_pressed = 0x7f02005d;
  /**
   * shoot_btn_bg at 0x5e again precedes its _normal and _pressed partners at 0x5f and 0x60.
   */
  public static final int shoot_btn_bg = 0x7f02005e;
  public static final int shoot_normal = 0x7f02005f;
  public static final int shoot_pressed = 0x7f020060;
  public static final int start = 0x7f020061;
  public static final int start_btn_bg = 0x7f020062;
  public static final int takephoto_btn_bg = 0x7f020063;
  public static final int text_bg_sharp = 0x7f020064;
  /**
   * Nine text_ colours, blue through yellow, hold clicked and normal pairs in one unbroken run
   * from 0x65 to 0x76, eighteen ids, unlike the bg_ colours where blue is split off.
   */
  public static final int text_blue_clicked = 0x7f020065;
  public static final int text_blue_normal = 0x7f020066;
  public static final int text_dark_grey_clicked = 0x7f020067;
  public static final int text_dark_grey_normal = 0x7f020068;
  public static final int text_gree_clicked = 0x7f020069;
  public static final int text_gree_normal = 0x7f02006a;
  public static final int text_orange_clicked = 0x7f02006b;
  public static final int text_orange_normal = 0x7f02006c;
  public static final int text_pink_clicked = 0x7f02006d;
  public static final int text_pink_normal = 0x7f02006e;
  public static final int text_purple_clicked = 0x7f02006f;
  public static final int text_purple_normal = 0x7f020070;
  public static final int text_red_clicked = 0x7f020071;
  public static final int text_red_normal = 0x7f020072;
  public static final int text_white_clicked = 0x7f020073;
  public static final int text_white_normal = 0x7f020074;
  public static final int text_yellow_clicked = 0x7f020075;
  public static final int text_yellow_normal = 0x7f020076;
  /**
   * The nine tx_color_btnN_bg ids follow entry = 0x76 + N, so N = 1 is 0x77 and N = 9 is 0x7f.
   */
  public static final int tx_color_btn1_bg = 0x7f020077;
  public static final int tx_color_btn2_bg = 0x7f020078;
  public static final int tx_color_btn3_bg = 0x7f020079;
  public static final int tx_color_btn4_bg = 0x7f02007a;
  public static final int tx_color_btn5_bg = 0x7f02007b;
  public static final int tx_color_btn6_bg = 0x7f02007c;
  public static final int tx_color_btn7_bg = 0x7f02007d;
  public static final int tx_color_btn8_bg = 0x7f02007e;
  public static final int tx_color_btn9_bg = 0x7f02007f;
  /**
   * The umeng_ names form the largest block, fifty-five ids from 0x80 to 0xb6, grouped by the next
   * name segment: common, then fb, then update.
   */
  public static final int umeng_common_gradient_green = 0x7f020080;
  public static final int umeng_common_gradient_orange = 0x7f020081;
  public static final int umeng_common_gradient_red = 0x7f020082;
  public static final int umeng_fb_arrow_right = 0x7f020083;
  public static final int umeng_fb_back_normal = 0x7f020084;
  public static final int umeng_fb_back_selected = 0x7f020085;
  public static final int umeng_fb_back_selector = 0x7f020086;
  public static final int umeng_fb_bar_bg = 0x7f020087;
  public static final int umeng_fb_btn_bg_selector = 0x7f020088;
  public static final int umeng_fb_conversation_bg = 0x7f020089;
  public static final int umeng_fb_gradient_green = 0x7f02008a;
  public static final int umeng_fb_gradient_orange = 0x7f02008b;
  public static final int umeng_fb_gray_frame = 0x7f02008c;
  public static final int umeng_fb_list_item = 0x7f02008d;
  public static final int umeng_fb_list_item_pressed = 0x7f02008e;
  public static final int umeng_fb_list_item_selector = 0x7f02008f;
  public static final int umeng_fb_logo = 0x7f020090;
  public static final int umeng_fb_point_new = 0x7f020091;
  public static final int umeng_fb_point_normal = 0x7f020092;
  public static final int umeng_fb_reply_left_bg = 0x7f020093;
  public static final int umeng_fb_reply_right_bg = 0x7f020094;
  public static final int umeng_fb_see_list_normal = 0x7f020095;
  public static final int umeng_fb_see_list_pressed = 0x7f020096;
  public static final int umeng_fb_see_list_selector = 0x7f020097;
  public static final int umeng_fb_statusbar_icon = 0x7f020098;
  public static final int umeng_fb_submit_selector = 0x7f020099;
  public static final int umeng_fb_tick_normal = 0x7f02009a;
  public static final int umeng_fb_tick_selected = 0x7f02009b;
  public static final int umeng_fb_tick_selector = 0x7f02009c;
  public static final int umeng_fb_top_banner = 0x7f02009d;
  public static final int umeng_fb_user_bubble = 0x7f02009e;
  public static final int umeng_fb_write_normal = 0x7f02009f;
  public static final int umeng_fb_write_pressed = 0x7f0200a0;
  public static final int umeng_fb_write_selector = 0x7f0200a1;
  /**
   * Six umeng_update_btn_check_ ids cover off and on, each in focused, plain and pressed forms,
   * 0xa2 to 0xa7.
   */
  public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f0200a2;
  public static final int umeng_update_btn_check_off_holo_light = 0x7f0200a3;
  public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f0200a4;
  public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f0200a5;
  public static final int umeng_update_btn_check_on_holo_light = 0x7f0200a6;
  public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f0200a7;
  public static final int umeng_update_button_cancel_bg_focused = 0x7f0200a8;
  public static final int umeng_update_button_cancel_bg_normal = 0x7f0200a9;
  public static final int umeng_update_button_cancel_bg_selector = 0x7f0200aa;
  public static final int umeng_update_button_cancel_bg_tap = 0x7f0200ab;
  public static final int umeng_update_button_check_selector = 0x7f0200ac;
  public static final int umeng_update_button_close_bg_selector = 0x7f0200ad;
  public static final int umeng_update_button_ok_bg_focused = 0x7f0200ae;
  public static final int umeng_update_button_ok_bg_normal = 0x7f0200af;
  public static final int umeng_update_button_ok_bg_selector = 0x7f0200b0;
  public static final int umeng_update_button_ok_bg_tap = 0x7f0200b1;
  public static final int umeng_update_close_bg_normal = 0x7f0200b2;
  public static final int umeng_update_close_bg_tap = 0x7f0200b3;
  public static final int umeng_update_dialog_bg = 0x7f0200b4;
  public static final int umeng_update_title_bg = 0x7f0200b5;
  public static final int umeng_update_wifi_disable = 0x7f0200b6;
  public static final int wx_share_bg = 0x7f0200b7;
}
