/*
 * Callbacks for a colour picked as the background or as the text colour.
 */
package com.minovia.views;

public interface ColorListener {
	public void onBgColorSelected(int color);
	public void onTextColorSelected(int color);
}
