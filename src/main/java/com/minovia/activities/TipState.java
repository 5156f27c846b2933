/*
 * Which hint the editor's top bar shows; TIP_NONE hides the tip.
 */
package com.minovia.activities;

/**
 * The operation tip shown in the top bar.
 */
public enum TipState {
	TIP_NONE,
	TIP_INPUT_TEXT,
	TIP_INPUT_SPACE,
	TIP_INPUT_RETURN
}
