/*
 * Returns the very array it was given, unchanged and not copied.
 */
package com.minovia.activities.crypto;

/**
 * Hands the bytes back unchanged: StringTable's hidden strings stay hidden.
 */
final class ByteCodec {
	static byte[] decode(byte[] bytes) {
		return bytes;
	}
}
