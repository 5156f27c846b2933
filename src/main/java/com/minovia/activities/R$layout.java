/*
 * Layout resource ids under type byte 0x03, twenty entries from 0x00 to 0x13. Here the numbers
 * rise in name order, so each id is 0x7f030000 plus the field's position in the list, from
 * color_selecter at 0 to umeng_update_dialog at 0x13. A layout id is what setContentView or a
 * LayoutInflater takes.
 */
package com.minovia.activities;

public final class R$layout {
  public static final int color_selecter = 0x7f030000;
  public static final int crop__activity_crop = 0x7f030001;
  public static final int crop__layout_done_cancel = 0x7f030002;
  public static final int crop_selector = 0x7f030003;
  public static final int dialog_list_item = 0x7f030004;
  public static final int display_view = 0x7f030005;
  public static final int edit_view = 0x7f030006;
  public static final int info_dialog_view = 0x7f030007;
  public static final int newbie_guide = 0x7f030008;
  public static final int pager_item = 0x7f030009;
  public static final int progress_dia_view = 0x7f03000a;
  public static final int splash_view = 0x7f03000b;
  public static final int top_bar = 0x7f03000c;
  public static final int umeng_common_download_notification = 0x7f03000d;
  public static final int umeng_fb_activity_contact = 0x7f03000e;
  public static final int umeng_fb_activity_conversation = 0x7f03000f;
  public static final int umeng_fb_list_header = 0x7f030010;
  public static final int umeng_fb_list_item = 0x7f030011;
  public static final int umeng_fb_new_reply_alert_dialog = 0x7f030012;
  public static final int umeng_update_dialog = 0x7f030013;
}
