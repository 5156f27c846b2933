/*
 * Six animation resource ids, all under package byte 0x7f and type byte 0x04, using entries 0x00
 * to 0x05 with no gaps.
 */
package com.minovia.activities;

public final class R$anim {
  public static final int balloon_anim = 0x7f040000;
  public static final int conver_anim = 0x7f040001;
  public static final int umeng_fb_slide_in_from_left = 0x7f040002;
  public static final int umeng_fb_slide_in_from_right = 0x7f040003;
  public static final int umeng_fb_slide_out_from_left = 0x7f040004;
  public static final int umeng_fb_slide_out_from_right = 0x7f040005;
}
