/*
 * Main-looper handler for NewbieGuideActivity: each message reveals the guide view at
 * owner.currentPage, plays converAnimation on it and moves currentPage on, so one view appears per
 * timer tick.
 */
package com.minovia.activities;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Shows the next guide view with the cover animation; once every view shows, the timer stops.
 */
class GuideStepHandler extends Handler {
	final NewbieGuideActivity owner;

	GuideStepHandler(NewbieGuideActivity owner) {
		super(Looper.getMainLooper());
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (owner.currentPage < owner.guideViews.size()) {
			View view = owner.guideViews.get(owner.currentPage);
			view.setVisibility(View.VISIBLE);
			view.startAnimation(owner.converAnimation);
			owner.currentPage++;
		}
		// Tested after the increment, so the tick that reveals the last view also cancels the
		// timer.
		if (owner.currentPage >= owner.guideViews.size()) {
			owner.timer.cancel();
		}
	}
}
