/*
 * Stand-in for the QQ Connect open SDK error class com.tencent.tauth.UiError.
 */
package com.tencent.tauth;

public class UiError {
}
