package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the QQ SDK (not served by any registry): a share logs every key and value it is
 * handed and reports completion to the listener.
 */
public class Tencent {
	private static final String TAG = "Tencent";

	private Tencent(String appId) {
		Log.i(TAG, "createInstance " + appId);
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		for (String key : params.keySet()) {
			Log.i(TAG, "shareToQQ " + key + "=" + params.get(key));
		}
		// Completes at once with the params, where the real SDK waits for QQ.
		listener.onComplete(params);
	}
}
