// Stand-in for the host app (com.tencent.mobileqq.app.QQAppInterface): the host's account runtime as the plug-in calls it.
package com.tencent.mobileqq.app;

public class QQAppInterface {

    /** The url the host would load an avatar from; there is no avatar service here, so the url stays as it is. */
    public static String getRealAvatarUrl(String url) {
        return url;
    }
}
