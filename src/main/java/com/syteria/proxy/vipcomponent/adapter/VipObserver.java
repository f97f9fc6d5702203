package com.syteria.proxy.vipcomponent.adapter;

/**
 * Hears the app events the VIP component registered for (see EventCenterWrapper): the event's
 * code, its source's name and its parameters, on a worker thread or on the main thread.
 */
public interface VipObserver {

    void onEventAsync(int what, String sourceName, Object params);

    void onEventMainThread(int what, String sourceName, Object params);
}
