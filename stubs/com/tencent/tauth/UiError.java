package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's error value (the SDK is not served by any registry).
 */
public class UiError {
}
