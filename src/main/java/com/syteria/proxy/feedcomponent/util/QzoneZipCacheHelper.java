/*
 * Holds an empty CallBack interface that declares no methods, so implementers supply nothing.
 */
package com.syteria.proxy.feedcomponent.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class QzoneZipCacheHelper {

    public QzoneZipCacheHelper() {
        if (NotDoVerifyClasses.a) {
            MobileQQ.class.getName();
        }
    }

    public interface CallBack {
    	
    }
}
