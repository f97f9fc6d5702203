package com.tencent.mobileqq.qzoneplayer.proxy;

import java.util.Map;

/**
 * Asked by the video proxy when a download fails: a new address to try for url after retryCount
 * failed attempts ending with HTTP status httpStatus, or null to give up.
 */
public interface HttpRetryLogic {
    String getRetryUrl(String url, int retryCount, int httpStatus, Map headers);
}
