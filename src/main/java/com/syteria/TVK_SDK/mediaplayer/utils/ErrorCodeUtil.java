/*
 * Maps a network or parsing failure to a negative integer error code by testing its runtime type
 * in a fixed order. HTTP status codes are folded into the code range by a private helper. A null
 * input and any unmatched type fall through to -11100.
 */
package com.syteria.TVK_SDK.mediaplayer.utils;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.io.FileNotFoundException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import mqq.app.MobileQQ;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.CircularRedirectException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

public class ErrorCodeUtil
{

    public ErrorCodeUtil()
    {
        if(NotDoVerifyClasses.ENABLED)
            MobileQQ.class.getName();
    }

    public static int getErrorCode(Throwable throwable)
    {
        int i = -10001;
        if(throwable != null)
        {
            if(throwable instanceof ConnectTimeoutException)
                return -10003;
            if(throwable instanceof SocketTimeoutException)
                return -10004;
            // An unknown host shares -10001 with the unreachable-network case below.
            if(throwable instanceof UnknownHostException)
                return i;
            if(throwable instanceof FileNotFoundException)
                return -10009;
            if(throwable instanceof ConnectException)
            {
                // The message text decides the code: a ConnectException whose toString contains
                // "Network is unreachable" keeps -10001, and any other gets -10002.
                if(!throwable.toString().contains("Network is unreachable"))
                    i = -10002;
                return i;
            }
            // In Apache HttpClient, HttpResponseException is a subclass of
            // ClientProtocolException, so it must be tested before that check to keep its
            // status-based code.
            if(throwable instanceof HttpResponseException)
            {
                i = -11100;
                try
                {
                    // A 404 response yields -10000 - 404 = -10404; if reading the status throws,
                    // -11100 is returned instead.
                    return getHttpStatusErrorCode(((HttpResponseException)throwable).getStatusCode());
                }
                catch(Throwable statusError)
                {
                    return i;
                }
            }
            if(throwable instanceof CircularRedirectException)
                return -10013;
            if(throwable instanceof ClientProtocolException)
                return -10012;
            if(throwable instanceof JSONException)
                return -11102;
            if(throwable instanceof NoHttpResponseException)
                return -10014;
        }
        return -11100;
    }

    // Positive HTTP status codes map below -10000, others below -11000
    private static int getHttpStatusErrorCode(int statusCode)
    {
        // For example, 500 gives -10500, 0 gives -11000 and -5 gives -11005.
        int errorCode;
        if(statusCode > 0)
            errorCode = -10000 - statusCode;
        else
            errorCode = statusCode - 11000;
        return errorCode;
    }

}
