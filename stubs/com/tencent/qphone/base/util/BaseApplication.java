// Stand-in for the host app (com.tencent.qphone.base.util.BaseApplication): the host's application base; getContext() is the running application.
package com.tencent.qphone.base.util;

import android.app.Application;

public class BaseApplication extends Application {

    protected static BaseApplication context;

    public static BaseApplication getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
