/*
 * Runs the owner's saveGif off the main thread, logs an analytics event once it returns, then
 * dismisses the progress dialog on the main thread. The event is logged even when saveGif returns
 * early after a file error.
 */
package com.minovia.views;

import android.app.Dialog;
import android.os.AsyncTask;

import com.minovia.activities.MApplication;
import com.umeng.analytics.MobclickAgent;

class GifGenerateTask extends AsyncTask<Integer, Integer, Integer> {
	final GifPreviewAdapter owner;
	private final Dialog progressDialog;

	GifGenerateTask(GifPreviewAdapter owner, Dialog progressDialog) {
		super();
		this.owner = owner;
		this.progressDialog = progressDialog;
	}

	@Override
	protected Integer doInBackground(Integer... params) {
		owner.saveGif();
		MobclickAgent.onEvent(MApplication.getAppContext(),
				"android_gif_gen_success_count");
		return null;
	}

	@Override
	protected void onPostExecute(Integer result) {
		dismissDialog(result);
	}

	protected void dismissDialog(Integer ret) {
		progressDialog.dismiss();
	}
}
