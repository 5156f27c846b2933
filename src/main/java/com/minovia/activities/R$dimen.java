/*
 * Dimension resource ids under type byte 0x07, fourteen entries from 0x00 to 0x0d. The numbers
 * follow declaration rather than name, so crop__bar_height is entry 0 even though
 * bottom-of-alphabet names like camera_height are listed first.
 */
package com.minovia.activities;

public final class R$dimen {
  public static final int camera_height = 0x7f070003;
  public static final int color_selecter_height = 0x7f070005;
  public static final int crop__bar_height = 0x7f070000;
  public static final int default_btn_radius = 0x7f070004;
  public static final int gifview_margin_top = 0x7f07000a;
  public static final int image_height = 0x7f070002;
  public static final int image_width = 0x7f070001;
  /**
   * The four share_btn_ dimensions take entries 6 to 9 in the order width, margin, margin_gifview,
   * height, which is not the order they are listed in.
   */
  public static final int share_btn_height = 0x7f070009;
  public static final int share_btn_margin = 0x7f070007;
  public static final int share_btn_margin_gifview = 0x7f070008;
  public static final int share_btn_width = 0x7f070006;
  public static final int table_row_height = 0x7f07000d;
  public static final int take_photo_btn_margin_top = 0x7f07000c;
  public static final int take_photo_btn_radius = 0x7f07000b;
}
