/*
 * Welcome screen opened on the first start; it shows splash_view, and tapping startBtn finishes it
 * through FinishOnClickListener.
 */
package com.minovia.activities;

import android.os.Bundle;

import com.teryeh.pyusertgaw.R;

/**
 * 首次启动的欢迎页面
 */
public class SplashActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_view);

		findViewById(R.id.startBtn).setOnClickListener(
				new FinishOnClickListener(this));
	}
}
