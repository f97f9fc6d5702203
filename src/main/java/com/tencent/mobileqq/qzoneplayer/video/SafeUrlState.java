/*
 * Lists four outcomes for getting a URL: fail, success, timeout, interrupt.
 */
package com.tencent.mobileqq.qzoneplayer.video;

public enum SafeUrlState {
    URL_STATE_FAIL,
    URL_STATE_SUCCESS,
    URL_STATE_TIMEOUT,
    URL_STATE_INTERRUPT,
}
