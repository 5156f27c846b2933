package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

/**
 * Stand-in for the old WeChat SDK's GetMessage request and answer (the SDK is not served in this
 * form by any registry). WeChat's request Bundle carries its transaction under "transaction".
 */
public class GetMessageFromWX {
	public static class Req {
		public String transaction;

		public Req(Bundle bundle) {
			transaction = bundle.getString("transaction");
		}
	}

	public static class Resp {
		public String transaction;
		public WXMediaMessage message;
	}
}
