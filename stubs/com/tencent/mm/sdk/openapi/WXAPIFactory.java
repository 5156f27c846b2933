package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/**
 * Stand-in for the old WeChat SDK's factory (the SDK is not served in this form by any registry):
 * the API it makes logs what it is handed and reports success.
 */
public class WXAPIFactory {
	private static final String TAG = "WXAPI";

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				Log.i(TAG, "registerApp " + id);
				return true;
			}

			@Override
			public boolean sendReq(SendMessageToWX.Req req) {
				Log.i(TAG, "sendReq transaction=" + req.transaction + " scene=" + req.scene + " "
						+ req.message);
				return true;
			}

			@Override
			public boolean sendResp(GetMessageFromWX.Resp resp) {
				Log.i(TAG, "sendResp transaction=" + resp.transaction + " " + resp.message);
				return true;
			}
		};
	}
}
