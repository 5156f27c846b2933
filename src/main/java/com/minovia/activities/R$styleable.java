/*
 * Attribute set for CropImageView: the array holds attribute ids, and each CropImageView_ constant
 * is an index into it and into the TypedArray that obtainStyledAttributes returns for it.
 */
package com.minovia.activities;

public final class R$styleable {
  /**
   * In hex, 2130771969 is 0x7f010001 (highlightColor, index 0), 2130771970 is 0x7f010002
   * (showThirds, index 1) and 2130771971 is 0x7f010003 (showHandles, index 2), matching the
   * constants below; cropImageStyle, 0x7f010000, is not part of the set.
   */
  public static final int[] CropImageView = { 2130771969, 2130771970, 2130771971 };
  public static final int CropImageView_highlightColor = 0;
  public static final int CropImageView_showHandles = 2;
  public static final int CropImageView_showThirds = 1;
}
