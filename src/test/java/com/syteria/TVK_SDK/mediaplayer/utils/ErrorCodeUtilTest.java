package com.syteria.TVK_SDK.mediaplayer.utils;

import static org.junit.Assert.assertEquals;

import java.io.FileNotFoundException;
import java.net.ConnectException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.junit.Test;

/**
 * A failed video request is reported under a code told from its cause: an HTTP status becomes
 * -10000-status (not the general protocol code), an unreachable network counts as no host.
 */
public class ErrorCodeUtilTest {

    @Test
    public void httpStatusIsKeptApartFromOtherProtocolErrors() {
        assertEquals(-10404, ErrorCodeUtil.getErrorCode(new HttpResponseException(404, "not found")));
        assertEquals(-11003, ErrorCodeUtil.getErrorCode(new HttpResponseException(-3, "bad")));
        assertEquals(-10012, ErrorCodeUtil.getErrorCode(new ClientProtocolException("bad")));
    }

    @Test
    public void unreachableNetworkCountsAsNoHostAndUnknownCausesAsGeneralFailure() {
        assertEquals(-10001, ErrorCodeUtil.getErrorCode(new ConnectException("connect failed: Network is unreachable")));
        assertEquals(-10002, ErrorCodeUtil.getErrorCode(new ConnectException("Connection refused")));
        assertEquals(-10009, ErrorCodeUtil.getErrorCode(new FileNotFoundException("x")));
        assertEquals(-11100, ErrorCodeUtil.getErrorCode(new IllegalStateException()));
        assertEquals(-11100, ErrorCodeUtil.getErrorCode(null));
    }
}
