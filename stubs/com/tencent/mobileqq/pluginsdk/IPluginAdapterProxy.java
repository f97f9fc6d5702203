// Stand-in for the host app (com.tencent.mobileqq.pluginsdk.IPluginAdapterProxy): the host's settings as plug-ins see them; night mode is off here.
package com.tencent.mobileqq.pluginsdk;

public abstract class IPluginAdapterProxy {

    private static final IPluginAdapterProxy PROXY = new IPluginAdapterProxy() {
        @Override
        public boolean isNightMode() {
            return false;
        }
    };

    public static IPluginAdapterProxy getProxy() {
        return PROXY;
    }

    public abstract boolean isNightMode();
}
