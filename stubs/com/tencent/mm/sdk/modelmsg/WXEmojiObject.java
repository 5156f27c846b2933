package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the old WeChat SDK's emoji object (the SDK is not served in this form by any
 * registry).
 */
public class WXEmojiObject implements WXMediaMessage.IMediaObject {
	public String emojiPath;

	@Override
	public String toString() {
		return "emojiPath=" + emojiPath;
	}
}
