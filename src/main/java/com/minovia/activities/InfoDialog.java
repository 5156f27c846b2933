/*
 * An activity whose whole content is an InfoDialogView list. Each item click is mapped by index:
 * item 0 defers to AppConfig, 1 opens the store page, 2 starts the newbie guide, and 3 opens the
 * share dialog. The activity finishes after any click.
 */
package com.minovia.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.minovia.share.AppConfig;
import com.minovia.views.InfoDialogView;
import com.minovia.views.ItemClickListener;
import com.umeng.analytics.MobclickAgent;

/*
 * 应用介绍及说明对话框
 */
public class InfoDialog extends BaseActivity implements
		ItemClickListener {

	InfoDialogView infoList;

	/**
	 * 打开分享弹出框
	 */
	private void openShareDialog() {
		Intent intent = new Intent(this, ShareDialog.class);
		startActivity(intent);
	}

	/**
	 * 打开应用市场
	 */
	private void openMarket() {

		// Builds a market: URI with a fixed package id. FLAG_ACTIVITY_NEW_TASK opens the store in
		// its own task.
		Uri uri = Uri.parse("market://details?id="
				+ "com.minovia.activities");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	public void onItemClick(int index) {

		switch (index) {
		case 0:
			AppConfig.getInstance().handleInfoItem();
			break;

		// 打开应用市场评分
		case 1:
			openMarket();
			
			// 友盟统计
			MobclickAgent.onEvent(InfoDialog.this,
					"android_rate_btn_click_count");
			break;

		// 打开新手指南
		case 2:
			Intent intent = new Intent(this, NewbieGuideActivity.class);
			startActivity(intent);
			
			//友盟统计
			MobclickAgent.onEvent(InfoDialog.this,
					"android_intro_btn_click");
			break;

		// 分享应用
		case 3:
			openShareDialog();
			break;

		default:
			break;
		}

		// Runs for every index, including unmatched ones, so one click always closes the dialog.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		infoList = new InfoDialogView(this);
		setContentView(infoList);

		// The view reports clicks back to onItemClick.
		infoList.setOnItemClickListener(this);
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
