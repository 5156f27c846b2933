package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the old WeChat SDK's message (the SDK is not served in this form by any registry).
 */
public class WXMediaMessage {
	public IMediaObject mediaObject;
	public String title;
	public String description;
	public byte[] thumbData;

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}

	/**
	 * What the message carries; its toString names it for the log.
	 */
	public interface IMediaObject {
	}

	@Override
	public String toString() {
		return "title=" + title + " description=" + description + " " + mediaObject
				+ " thumbData=" + (thumbData == null ? 0 : thumbData.length) + " bytes";
	}
}
