/*
 * Guide timer task: each run sends message 0 to owner.guideHandler, so the view work happens on
 * the main thread.
 */
package com.minovia.activities;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread and hands each guide step to the UI thread.
 */
class GuideTimerTask extends TimerTask {
	final NewbieGuideActivity owner;

	GuideTimerTask(NewbieGuideActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.guideHandler.sendEmptyMessage(0);
	}
}
