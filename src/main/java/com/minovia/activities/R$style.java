/*
 * Style ids under type byte 0x09, eight entries from 0 to 7. An underscore in these names stands
 * for a dot in the style name as written in resources, so Crop_ActionButtonText_Done refers to
 * Crop.ActionButtonText.Done.
 */
package com.minovia.activities;

public final class R$style {
  public static final int Crop = 0x7f090000;
  public static final int Crop_ActionButton = 0x7f090002;
  public static final int Crop_ActionButtonText = 0x7f090003;
  public static final int Crop_ActionButtonText_Cancel = 0x7f090005;
  public static final int Crop_ActionButtonText_Done = 0x7f090004;
  public static final int Crop_DoneCancelBar = 0x7f090001;
  public static final int dialog = 0x7f090006;
  public static final int loading_dialog = 0x7f090007;
}
