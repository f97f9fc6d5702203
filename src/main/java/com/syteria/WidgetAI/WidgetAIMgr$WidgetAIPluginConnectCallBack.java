/*
 * Callback handed to WidgetAIMgr.connectPlugin; the manager calls onConnectFailed when starting
 * fails.
 */
package com.syteria.WidgetAI;

public abstract interface WidgetAIMgr$WidgetAIPluginConnectCallBack {
	public abstract void onConnected();

	public abstract void onDisconnected();

	public abstract void onConnectFailed();
}
