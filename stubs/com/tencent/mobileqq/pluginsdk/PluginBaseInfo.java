// Stand-in for the host app (com.tencent.mobileqq.pluginsdk.PluginBaseInfo): what the host's plug-in manager knows of one plug-in.
package com.tencent.mobileqq.pluginsdk;

public class PluginBaseInfo {

    public static final int STATE_INSTALLED = 4;

    public String mID;
    public int mState;
}
