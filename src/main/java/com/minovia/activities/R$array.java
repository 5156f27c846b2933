/*
 * Holds the one array resource id, type byte 0x0a, entry 0.
 */
package com.minovia.activities;

public final class R$array {
  public static final int colors = 0x7f0a0000;
}
