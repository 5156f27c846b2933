/*
 * Base activity that reports session time: after the framework's own onResume and onPause have
 * run, each call is passed on to MobclickAgent with this activity.
 */
package com.minovia.activities;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * Reports each activity session to the analytics agent.
 */
public class BaseActivity extends Activity {

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
