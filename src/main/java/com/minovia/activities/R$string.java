/*
 * String resource ids under type byte 0x08, sixty-two entries filling 0x00 to 0x3d. Upper-case UM
 * names are listed first because capitals sort before lower case, but the numbers follow
 * declaration, so the UM strings actually hold the top entries 0x30 to 0x3d. Resolving an id to
 * text goes through the platform's Resources lookup, for example getString.
 */
package com.minovia.activities;

public final class R$string {
  /**
   * Within the UM group the numbers jump around relative to the names: UMUpdateCheck is the lowest
   * at 0x30 and UMDialog_InstallAPK the highest at 0x3d.
   */
  public static final int UMAppUpdate = 0x7f080039;
  public static final int UMBreak_Network = 0x7f080031;
  public static final int UMDialog_InstallAPK = 0x7f08003d;
  public static final int UMGprsCondition = 0x7f080037;
  public static final int UMIgnore = 0x7f08003b;
  public static final int UMNewVersion = 0x7f080033;
  public static final int UMNotNow = 0x7f08003a;
  public static final int UMTargetSize = 0x7f080036;
  public static final int UMToast_IsUpdating = 0x7f08003c;
  public static final int UMUpdateCheck = 0x7f080030;
  public static final int UMUpdateContent = 0x7f080034;
  public static final int UMUpdateNow = 0x7f080038;
  public static final int UMUpdateSize = 0x7f080035;
  public static final int UMUpdateTitle = 0x7f080032;
  /**
   * app_name is 0x05, right after the five crop__ strings at 0x00 to 0x04, with description 0x06
   * and title 0x07 following it.
   */
  public static final int app_name = 0x7f080005;
  public static final int crop__cancel = 0x7f080004;
  public static final int crop__done = 0x7f080003;
  public static final int crop__pick_error = 0x7f080002;
  public static final int crop__saving = 0x7f080000;
  public static final int crop__wait = 0x7f080001;
  public static final int description = 0x7f080006;
  /**
   * The eleven qd_ strings run 0x08 to 0x12 by declaration, not by name: qd_91 is 0x08 and qd_360
   * 0x09 although qd_360 is listed first, and qd_tongbu is listed before qd_umeng yet has the last
   * number, 0x12.
   */
  public static final int qd_360 = 0x7f080009;
  public static final int qd_91 = 0x7f080008;
  public static final int qd_baiduyun = 0x7f08000a;
  public static final int qd_googleplay = 0x7f08000b;
  public static final int qd_h5 = 0x7f08000c;
  public static final int qd_meizu = 0x7f08000d;
  public static final int qd_tongbu = 0x7f080012;
  public static final int qd_umeng = 0x7f08000e;
  public static final int qd_wandoujia = 0x7f08000f;
  public static final int qd_xiaomi = 0x7f080010;
  public static final int qd_yingyongbao = 0x7f080011;
  public static final int title = 0x7f080007;
  /**
   * The fifteen umeng_common_ strings fill 0x13 to 0x21 without gaps, in a number order unrelated
   * to their listing.
   */
  public static final int umeng_common_action_cancel = 0x7f080018;
  public static final int umeng_common_action_continue = 0x7f080017;
  public static final int umeng_common_action_info_exist = 0x7f080014;
  public static final int umeng_common_action_pause = 0x7f080016;
  public static final int umeng_common_download_failed = 0x7f08001e;
  public static final int umeng_common_download_finish = 0x7f08001f;
  public static final int umeng_common_download_notification_prefix = 0x7f080019;
  public static final int umeng_common_icon = 0x7f080013;
  public static final int umeng_common_info_interrupt = 0x7f080015;
  public static final int umeng_common_network_break_alert = 0x7f08001d;
  public static final int umeng_common_patch_finish = 0x7f080020;
  public static final int umeng_common_pause_notification_prefix = 0x7f08001a;
  public static final int umeng_common_silent_download_finish = 0x7f080021;
  public static final int umeng_common_start_download_notification = 0x7f08001b;
  public static final int umeng_common_start_patch_notification = 0x7f08001c;
  /**
   * The fourteen umeng_fb_ strings fill 0x22 to 0x2f; the two notification_content_formatter names
   * hold the last two, single_msg 0x2e and multiple_msg 0x2f.
   */
  public static final int umeng_fb_back = 0x7f080025;
  public static final int umeng_fb_contact_info = 0x7f080028;
  public static final int umeng_fb_contact_info_hint = 0x7f080023;
  public static final int umeng_fb_contact_title = 0x7f080027;
  public static final int umeng_fb_contact_update_at = 0x7f080024;
  public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f08002f;
  public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f08002e;
  public static final int umeng_fb_notification_ticker_text = 0x7f08002d;
  public static final int umeng_fb_powered_by = 0x7f080022;
  public static final int umeng_fb_reply_content_default = 0x7f08002b;
  public static final int umeng_fb_reply_content_hint = 0x7f080029;
  public static final int umeng_fb_reply_date_default = 0x7f08002c;
  public static final int umeng_fb_send = 0x7f08002a;
  public static final int umeng_fb_title = 0x7f080026;
}
