// Stand-in for the host app (com.tencent.mobileqq.webview.swift.WebViewPluginEngine): the plug-ins of one web view, asked in turn about urls and events.
package com.tencent.mobileqq.webview.swift;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WebViewPluginEngine {

    private static final ArrayList<WebViewPlugin> sAllPlugins = new ArrayList<WebViewPlugin>();
    private final ArrayList<WebViewPlugin> mPlugins = new ArrayList<WebViewPlugin>();
    private final ArrayList<String> mNames = new ArrayList<String>();

    public WebViewPluginEngine(WebViewPlugin.PluginRuntime runtime, List<WebViewPlugin> plugins) {
        if (plugins != null) {
            for (WebViewPlugin p : plugins) {
                addPlugin(null, p, runtime);
            }
        }
    }

    private void addPlugin(String name, WebViewPlugin plugin, WebViewPlugin.PluginRuntime runtime) {
        plugin.mRuntime = runtime;
        mPlugins.add(plugin);
        mNames.add(name);
        synchronized (sAllPlugins) {
            sAllPlugins.add(plugin);
        }
    }

    /** Index of plugin among all plug-ins made so far; -1 when unknown. */
    public static int getPluginIndex(WebViewPlugin plugin) {
        synchronized (sAllPlugins) {
            return sAllPlugins.indexOf(plugin);
        }
    }

    /** Same as getPluginIndex. */
    public static int a(WebViewPlugin plugin) {
        return getPluginIndex(plugin);
    }

    /** The plug-in at index (see getPluginIndex). */
    public WebViewPlugin getPlugin(int index, boolean create) {
        synchronized (sAllPlugins) {
            return index >= 0 && index < sAllPlugins.size() ? sAllPlugins.get(index) : null;
        }
    }

    /** The plug-in registered under name; none are named here. */
    public WebViewPlugin getPlugin(String name) {
        int i = mNames.indexOf(name);
        return i >= 0 ? mPlugins.get(i) : null;
    }

    public boolean handleUrl(String url) {
        for (WebViewPlugin p : mPlugins) {
            if (p.handleUrl(url)) {
                return true;
            }
        }
        return false;
    }

    public boolean handleEvent(String url, long type, Map<String, Object> info) {
        for (WebViewPlugin p : mPlugins) {
            if (p.handleEvent(url, type, info)) {
                return true;
            }
        }
        return false;
    }

    public boolean handleRequest(String url, long type, Map<String, Object> info) {
        return handleEvent(url, type, info);
    }
}
