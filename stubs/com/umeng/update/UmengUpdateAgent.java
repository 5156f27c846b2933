package com.umeng.update;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's update check, which no registry serves: there is no update server, so
 * nothing is downloaded or installed.
 */
public class UmengUpdateAgent {
	/**
	 * Only logs, where Umeng checks its server.
	 */
	public static void update(Context context) {
		Log.i("UmengUpdateAgent", "update: no update server, nothing to install");
	}
}
