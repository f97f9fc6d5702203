/*
 * Lets the main process drive live-video preloading. Starting the service first initialises
 * PreLoadManager, then launches the proxy service with that manager's connection, and stopping
 * unbinds that same connection. Each preload call goes to the PreLoadManager singleton and catches
 * any Throwable, so a preload failure is logged and never reaches the caller.
 */
package com.syteria.modularization;

import android.content.Context;
import android.content.Intent;

import com.syteria.common.account.LoginData;
import com.syteria.util.QZLog;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.video.QZoneLiveVideoPluginProxyService;

import unnamed.PreLoadManager;

public class QzoneLiveVideoPreLoadApi {
    public static void startPreloadService(Context context) {
        // init runs before getServiceConnection, so launchService receives the connection that the
        // manager set up for this context.
        PreLoadManager.getInstance().init(context);
        Intent intent = new Intent(context, QZoneLiveVideoPluginProxyService.class);
        QZoneLiveVideoPluginProxyService.launchService(context, LoginData.getInstance().getAccount(), intent, PreLoadManager.getInstance().getServiceConnection());
    }

    public static void stopPreloadService() {
        try {
            Intent intent = new Intent(BaseApplicationImpl.getContext(), QZoneLiveVideoPluginProxyService.class);
            // Unbinds only when a connection exists, then stops the service; any failure along the
            // way is logged.
            if (PreLoadManager.getInstance().getServiceConnection() != null) {
                BaseApplicationImpl.getContext().unbindService(PreLoadManager.getInstance().getServiceConnection());
            }
            BaseApplicationImpl.getContext().stopService(intent);
        } catch (Exception exception) {
            QZLog.e(exception);
        }
    }

    /**
     * Arguments pass through in order. LiveVideoUtil supplies the account as uin, its jumpSource
     * as feedType, 1 as jumpsource and 0 as jumpIds.
     */
    public static void preLoadUserOnline(String roomid, String uin, String feedType, int jumpsource, int jumpIds) {
        try {
            PreLoadManager.getInstance().preLoadUserOnline(roomid, uin, feedType, jumpsource, jumpIds);
        } catch (Throwable e) {
            QZLog.e("QzoneLiveVideoPreLoadApi", "preLoadUserOnline", e);
        }
    }

    public static void preLoadEnterRoomIp(int roomID) {
        try {
            QZLog.e("QzoneLiveVideoPreLoadApi", "主进程 preLoadUserOnline");
            PreLoadManager.getInstance().preLoadEnterRoomIp(roomID);
        } catch (Throwable e) {
            QZLog.e("QzoneLiveVideoPreLoadApi", "preLoadEnterRoomIp", e);
        }
    }

    public static void preEnterRoom(int roomID, String feedType) {
        try {
            QZLog.e("QzoneLiveVideoPreLoadApi", "主进程 preEnterRoom");
            PreLoadManager.getInstance().preEnterRoom(roomID, feedType);
        } catch (Throwable e) {
            QZLog.e("QzoneLiveVideoPreLoadApi", "preEnterRoom", e);
        }
    }
}
