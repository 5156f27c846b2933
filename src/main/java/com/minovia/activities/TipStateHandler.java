/*
 * Main-looper handler for the editor's tip: it reads owner.tipState only when the message is
 * handled, so the latest value set by TipTextWatcher is shown; other message codes are ignored.
 */
package com.minovia.activities;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 0, posted by onTick from the timer thread, shows the current tip on the UI thread.
 */
class TipStateHandler extends Handler {
	final EditGifActivity owner;

	TipStateHandler(EditGifActivity owner) {
		super(Looper.getMainLooper());
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			owner.showTip(owner.tipState);
		}
	}
}
