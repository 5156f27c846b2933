/*
 * View ids under type byte 0x05, ninety-five entries filling 0x00 to 0x5e with no gaps. The
 * listing is alphabetical but the numbers follow declaration: changing, always and never hold 0x00
 * to 0x02, and the two-letter names follow from 0x03. An id from here is the value findViewById
 * takes; views in different layouts that share a name share the one number.
 */
package com.minovia.activities;

public final class R$id {
  /**
   * The eighteen two-letter names hold 0x03 to 0x14 in name order, aa to ai and then ba to bi,
   * nine per first letter; for example ai = 0x03 + 8 = 0x0b and ba = 0x0c.
   */
  public static final int aa = 0x7f050003;
  public static final int ab = 0x7f050004;
  public static final int ac = 0x7f050005;
  public static final int ad = 0x7f050006;
  public static final int ae = 0x7f050007;
  public static final int af = 0x7f050008;
  public static final int ag = 0x7f050009;
  public static final int ah = 0x7f05000a;
  public static final int ai = 0x7f05000b;
  public static final int always = 0x7f050001;
  public static final int ba = 0x7f05000c;
  public static final int balloon = 0x7f050038;
  public static final int bannerImg = 0x7f050031;
  public static final int bb = 0x7f05000d;
  public static final int bc = 0x7f05000e;
  public static final int bd = 0x7f05000f;
  public static final int be = 0x7f050010;
  public static final int bf = 0x7f050011;
  public static final int bg = 0x7f050012;
  public static final int bh = 0x7f050013;
  public static final int bi = 0x7f050014;
  public static final int bottomView = 0x7f050027;
  /**
   * btn_cancel 0x17 and btn_done 0x18 sit right after done_cancel_bar 0x15 and crop_image 0x16,
   * adjacent in number though far apart in the listing.
   */
  public static final int btn_cancel = 0x7f050017;
  public static final int btn_done = 0x7f050018;
  public static final int cameraView = 0x7f050024;
  public static final int changeCameraBtn = 0x7f05002a;
  public static final int changeViewBtn = 0x7f050030;
  public static final int changing = 0x7f050000;
  public static final int cloud = 0x7f050039;
  public static final int colorSelector = 0x7f05002d;
  public static final int converBg = 0x7f050033;
  /**
   * conver_1 to conver_4 are consecutive here, 0x34 to 0x37, right after converBg 0x33, unlike the
   * drawable table where conver_3_1 splits them.
   */
  public static final int conver_1 = 0x7f050034;
  public static final int conver_2 = 0x7f050035;
  public static final int conver_3 = 0x7f050036;
  public static final int conver_4 = 0x7f050037;
  public static final int crop_image = 0x7f050016;
  public static final int dialogList = 0x7f050032;
  public static final int displayMask = 0x7f05001e;
  public static final int done_cancel_bar = 0x7f050015;
  public static final int flashLampBtn = 0x7f05002b;
  public static final int gifImage = 0x7f05001d;
  public static final int imageMask = 0x7f050026;
  public static final int imagePreview = 0x7f05003c;
  public static final int itemText = 0x7f05001b;
  public static final int iv_icon = 0x7f050019;
  public static final int leftBtn = 0x7f05003e;
  public static final int midContainer = 0x7f05002c;
  public static final int never = 0x7f050002;
  /**
   * saveBtn 0x1f, qqShareBtn 0x20 and wxShareBtn 0x21 are neighbours in number.
   */
  public static final int qqShareBtn = 0x7f050020;
  public static final int rightBtn = 0x7f050040;
  public static final int rootView = 0x7f050022;
  public static final int saveBtn = 0x7f05001f;
  public static final int selectPicBtn = 0x7f050029;
  public static final int setBtn = 0x7f05002f;
  public static final int startBtn = 0x7f05003a;
  public static final int surface = 0x7f050025;
  public static final int takePhotoBtn = 0x7f050028;
  public static final int textInput = 0x7f05002e;
  public static final int textPreview = 0x7f05003b;
  public static final int textView1 = 0x7f05003d;
  public static final int tipText = 0x7f05003f;
  public static final int topBar = 0x7f05001c;
  public static final int tv_name = 0x7f05001a;
  /**
   * The umeng_ ids are the last thirty entries, 0x41 to 0x5e, after every other view id.
   */
  public static final int umeng_common_icon_view = 0x7f050041;
  public static final int umeng_common_notification = 0x7f050045;
  public static final int umeng_common_notification_controller = 0x7f050042;
  public static final int umeng_common_progress_bar = 0x7f050048;
  public static final int umeng_common_progress_text = 0x7f050047;
  public static final int umeng_common_rich_notification_cancel = 0x7f050044;
  public static final int umeng_common_rich_notification_continue = 0x7f050043;
  public static final int umeng_common_title = 0x7f050046;
  public static final int umeng_fb_back = 0x7f05004a;
  public static final int umeng_fb_contact_header = 0x7f050049;
  public static final int umeng_fb_contact_info = 0x7f05004c;
  public static final int umeng_fb_contact_update_at = 0x7f05004d;
  public static final int umeng_fb_conversation_contact_entry = 0x7f05004f;
  public static final int umeng_fb_conversation_header = 0x7f05004e;
  public static final int umeng_fb_conversation_list_wrapper = 0x7f050050;
  public static final int umeng_fb_conversation_umeng_logo = 0x7f050055;
  public static final int umeng_fb_list_reply_header = 0x7f050056;
  public static final int umeng_fb_reply_content = 0x7f050054;
  public static final int umeng_fb_reply_content_wrapper = 0x7f050052;
  public static final int umeng_fb_reply_date = 0x7f050057;
  public static final int umeng_fb_reply_list = 0x7f050051;
  public static final int umeng_fb_save = 0x7f05004b;
  public static final int umeng_fb_send = 0x7f050053;
  public static final int umeng_update_content = 0x7f05005a;
  public static final int umeng_update_id_cancel = 0x7f05005d;
  public static final int umeng_update_id_check = 0x7f05005b;
  public static final int umeng_update_id_close = 0x7f050059;
  public static final int umeng_update_id_ignore = 0x7f05005e;
  public static final int umeng_update_id_ok = 0x7f05005c;
  public static final int umeng_update_wifi_indicator = 0x7f050058;
  public static final int viewpager = 0x7f050023;
  public static final int wxShareBtn = 0x7f050021;
}
