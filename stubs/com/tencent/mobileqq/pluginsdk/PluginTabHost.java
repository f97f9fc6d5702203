// Stand-in for the host app (com.tencent.mobileqq.pluginsdk.PluginTabHost): the tab host of a plug-in tab activity, Android's TabHost.
package com.tencent.mobileqq.pluginsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TabHost;

public class PluginTabHost extends TabHost {

    public PluginTabHost(Context context) {
        super(context);
    }

    public PluginTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
