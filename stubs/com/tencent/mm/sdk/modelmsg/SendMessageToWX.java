package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the old WeChat SDK's send request (the SDK is not served in this form by any
 * registry). scene 0 is a chat, 1 the moments timeline.
 */
public class SendMessageToWX {
	public static class Req {
		public String transaction;
		public WXMediaMessage message;
		public int scene;
	}
}
