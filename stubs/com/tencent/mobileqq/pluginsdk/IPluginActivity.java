// Stand-in for the host app (com.tencent.mobileqq.pluginsdk.IPluginActivity): what the host knows of a plug-in activity.
package com.tencent.mobileqq.pluginsdk;

import android.app.Activity;

public interface IPluginActivity {

    Activity getOutActivity();
}
