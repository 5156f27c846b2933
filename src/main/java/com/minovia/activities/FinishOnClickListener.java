/*
 * Click listener that finishes the activity given at construction; SplashActivity attaches it to
 * its start button.
 */
package com.minovia.activities;

import android.app.Activity;
import android.view.View;

/**
 * Closes the given Activity on click.
 */
class FinishOnClickListener implements View.OnClickListener {
	final Activity activity;

	FinishOnClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
