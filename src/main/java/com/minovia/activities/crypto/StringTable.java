package com.minovia.activities.crypto;

import android.util.Base64;

public final class StringTable {
	public static String textA = "";
	public static String textB = decodeText("");
	public static String textC2 = decodeText("");
	public static String textD = decodeText("");
	public static String textE = decodeText("");
	public static String textF = decodeText("");
	public static String textG = decodeText("");
	public static String textH = decodeText("");
	public static String textI = decodeText("");
	public static String textJ = decodeText("");
	public static String textK = decodeText("");
	public static String textL = decodeText("");
	public static String textM = decodeText("");
	public static String textN = decodeText("");
	public static String textO = decodeText("");
	public static String textP = decodeText("");
	public static String textQ = decodeText("");
	public static String textR = decodeText("");
	public static String textS = decodeText("");
	public static String textT = decodeText("");
	public static String textU = decodeText("");
	public static String textV = decodeText("");
	public static String textW = decodeText("");
	public static String textX = decodeText("");
	public static byte[] encodedBytes = null;

	private static StringBuffer sb = new StringBuffer();
	static {
		sb.append("");
		sb.append("");
		sb.append("");
		encodedBytes = Base64.decode(sb.toString(), Base64.DEFAULT);
	}

	private static String decodeText(String encodedText) {
		return new String(ByteCodec.decode(Base64.decode(encodedText, Base64.DEFAULT)));
	}
}
