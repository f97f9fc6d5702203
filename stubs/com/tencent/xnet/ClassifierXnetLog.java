// Stand-in for the photo tag classifier's log hook (com.tencent.xnet.ClassifierXnetLog): the native classifier is not here, so nothing ever logs through it.
package com.tencent.xnet;

public class ClassifierXnetLog {

    private static ILogCallbackInterface sCallback;

    public static void setLogCallback(ILogCallbackInterface callback) {
        sCallback = callback;
    }
}
