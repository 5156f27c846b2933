/*
 * Stores the application context in a static field when the process starts, then touches two
 * singletons so they are created early.
 */
package com.minovia.activities;

import android.app.Application;
import android.content.Context;

import com.minovia.share.FileUtil;
import com.minovia.share.WeChatShareHelper;

public class MApplication extends Application {
    
	private static Context appContext;

	/**
	 * 获取ApplicationContext
	 */
	public static Context getAppContext() {
		// Returns null until onCreate has run.
		return appContext;
	}

	/**
	 * 初始化应用所需的组件
	 */
	private void initComponents() {

		WeChatShareHelper.getInstance();

		// The return value is discarded, so this call serves only to set up the app directory
		// path.
		FileUtil.getAppDirPath();
	}

	@Override
	public void onCreate() {

		super.onCreate();

		// 初始化Application Context
		appContext = this.getApplicationContext();

		initComponents();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}
}
