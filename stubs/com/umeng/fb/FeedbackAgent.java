package com.umeng.fb;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's feedback agent, which no registry serves: syncing and opening the
 * conversation are only logged.
 */
public class FeedbackAgent {
	private static final String TAG = "FeedbackAgent";

	public FeedbackAgent(Context context) {
		Log.i(TAG, "created for " + context.getPackageName());
	}

	public void sync() {
		Log.i(TAG, "sync");
	}

	/**
	 * Only logs, where Umeng's agent opens its feedback screen.
	 */
	public void startFeedbackActivity() {
		Log.i(TAG, "startFeedbackActivity");
	}
}
