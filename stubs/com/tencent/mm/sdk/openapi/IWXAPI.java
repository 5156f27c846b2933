/*
 * Declares fewer calls than the SDK's interface.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/**
 * Stand-in for the old WeChat SDK's API (the SDK is not served in this form by any registry).
 */
public interface IWXAPI {
	boolean registerApp(String appId);

	boolean sendReq(SendMessageToWX.Req req);

	boolean sendResp(GetMessageFromWX.Resp resp);
}
