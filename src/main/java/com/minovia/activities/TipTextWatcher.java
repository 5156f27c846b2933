/*
 * Text watcher on the editor's input: after each change it resets the shared TickTimer, hides the
 * tip, and stores in owner.tipState the hint that TipStateHandler shows at the next idle tick.
 */
package com.minovia.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.minovia.share.TextLineUtil;
import com.minovia.share.TickTimer;

/**
 * Each change restarts the idle count, hides the tip and picks the tip for the next idle tick.
 */
class TipTextWatcher implements TextWatcher {
	final EditGifActivity owner;

	TipTextWatcher(EditGifActivity owner) {
		this.owner = owner;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		TickTimer.getInstance().reset();
		owner.showTip(TipState.TIP_NONE);

		String text = s.toString();
		if (text.equals("")) {
			owner.tipState = TipState.TIP_INPUT_TEXT;
		} else if (TextLineUtil.splitWords(text).length < 2) {
			owner.tipState = TipState.TIP_INPUT_SPACE;
		} else {
			owner.tipState = TipState.TIP_INPUT_RETURN;
		}
	}
}
