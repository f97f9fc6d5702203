// Stand-in for the host app (com.tencent.bitapp.pre.ContextUtils): the application context the BitApp runtime uses.
package com.tencent.bitapp.pre;

import android.content.Context;

public enum ContextUtils {
    INSTANCE;

    private Context mContext;

    public void setApplicationContext(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }
}
