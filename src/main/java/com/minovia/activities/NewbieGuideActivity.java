/*
 * A timed guide screen. initViews hides four cover views and the start button and starts the
 * balloon animation. A java.util.Timer then runs a GuideTimerTask every switchDelay ms.
 * currentPage indexes into guideViews, the list of views shown in turn.
 */
package com.minovia.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.teryeh.pyusertgaw.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class NewbieGuideActivity extends BaseActivity {

	/*
	 * 新手指南页面切换定时器
	 */
	Timer timer;

	View conver1View, conver2View, conver3View, conver4View;
	View balloonView;
	// 启动按钮
	Button startButton;

	/**
	 * Loaded at field initialisation, before onCreate, through the application context. This
	 * relies on MApplication.onCreate having already stored it.
	 */
	final Animation converAnimation = AnimationUtils.loadAnimation(
			MApplication.getAppContext(), R.anim.conver_anim);

	// 页面切换间隔
	int switchDelay = 1500;

	/*
	 * 指南中依次显示的视图
	 */
	List<View> guideViews = new ArrayList<View>();

	/**
	 * Index into guideViews, starting at the first cover view.
	 */
	int currentPage = 0;

	/**
	 * Built with this activity, so it can reach guideViews and currentPage.
	 */
	Handler guideHandler = new GuideStepHandler(this);

	private void initViews() {

		conver1View = findViewById(R.id.conver_1);
		guideViews.add(conver1View);

		conver2View = findViewById(R.id.conver_2);
		guideViews.add(conver2View);

		conver3View = findViewById(R.id.conver_3);
		guideViews.add(conver3View);

		conver4View = findViewById(R.id.conver_4);
		guideViews.add(conver4View);

		// 启动按钮
		startButton = (Button) findViewById(R.id.startBtn);
		// Added last, so it is the fifth and final entry in guideViews.
		guideViews.add(startButton);

		// 启动气球动画
		Animation balloonAnimation = AnimationUtils.loadAnimation(this,
				R.anim.balloon_anim);
		balloonView = findViewById(R.id.balloon);
		balloonView.startAnimation(balloonAnimation);

		startButton.setOnClickListener(new FinishOnClickListener(this));

		// All five guide views start hidden, and only the balloon is visible at first.
		for (View view : guideViews) {
			view.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.newbie_guide);
		initViews();

		timer = new Timer();
		// The first step runs after switchDelay (1500 ms), then every switchDelay. java.util.Timer
		// runs tasks on its own thread, not the UI thread.
		timer.schedule(new GuideTimerTask(this), switchDelay, switchDelay);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
