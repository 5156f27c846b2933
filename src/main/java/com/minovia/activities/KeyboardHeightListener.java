/*
 * Global-layout listener that, on every layout pass, stores the keyboard height and whether it is
 * shown in the editor's fields.
 */
package com.minovia.activities;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Works out from the window's visible frame whether the soft keyboard is open and how high it is.
 */
class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final EditGifActivity owner;

	KeyboardHeightListener(EditGifActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onGlobalLayout() {
		View root = owner.rootView.getRootView();
		Rect visible = new Rect();
		root.getWindowVisibleDisplayFrame(visible);
		// Example: a 1920-pixel root whose visible frame ends at 1100 gives 820 and keyboardShown
		// true; equal values give 0 and false.
		owner.keyboardHeight = root.getHeight() - visible.bottom;
		owner.keyboardShown = owner.keyboardHeight > 0;
	}
}
