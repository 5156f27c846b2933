/*
 * Colour resource ids under type byte 0x06, thirteen entries from 0x00 to 0x0c. The listing is
 * alphabetical but the numbers follow declaration, so the four crop__ colours hold entries 0 to 3,
 * transparent 4, half_trans 5 and white 6, ahead of names that sort earlier.
 */
package com.minovia.activities;

public final class R$color {
  public static final int bottom_container_bg = 0x7f060007;
  public static final int color_selector_bg = 0x7f060008;
  public static final int crop__button_bar = 0x7f060000;
  public static final int crop__button_text = 0x7f060001;
  public static final int crop__selector_focused = 0x7f060003;
  public static final int crop__selector_pressed = 0x7f060002;
  public static final int dialog_text_color = 0x7f06000a;
  public static final int half_trans = 0x7f060005;
  public static final int input_bg = 0x7f060009;
  public static final int transparent = 0x7f060004;
  public static final int umeng_fb_color_btn_normal = 0x7f06000c;
  public static final int umeng_fb_color_btn_pressed = 0x7f06000b;
  public static final int white = 0x7f060006;
}
