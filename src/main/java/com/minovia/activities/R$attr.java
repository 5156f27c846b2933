/*
 * Attribute ids under type byte 0x01. Numbers follow declaration order rather than the name order
 * of the listing, so showThirds is 0x7f010002 and showHandles 0x7f010003.
 */
package com.minovia.activities;

public final class R$attr {
  public static final int cropImageStyle = 0x7f010000;
  public static final int highlightColor = 0x7f010001;
  public static final int showHandles = 0x7f010003;
  public static final int showThirds = 0x7f010002;
}
