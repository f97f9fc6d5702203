package com.syteria.plusunion.business;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.plusunion.business.model.AppInfo;
import com.tencent.common.app.BaseApplicationImpl;

import java.util.HashMap;
import java.util.HashSet;

import mqq.app.MobileQQ;

import unnamed.PlusUnionServiceSingleton;

/**
 * The space's app union: what is known of its third-party apps, whether one is on the phone, and
 * opening or downloading it. An app's info is asked of the server the first time it is wanted and
 * kept once it came; until then it is unknown.
 */
public class QzonePlusUnionService implements IQZoneServiceListener {
    private static final String CMD_APP_INFO = "getPlusUnionAppInfo";
    private static final int TASK_APP_INFO = 1;
    private static final PlusUnionServiceSingleton instance = new PlusUnionServiceSingleton();

    private final HashMap<Integer, AppInfo> apps = new HashMap<Integer, AppInfo>();
    private final HashSet<Integer> requested = new HashSet<Integer>();

    public QzonePlusUnionService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static QzonePlusUnionService getInstance() {
        return (QzonePlusUnionService) instance.get(null);
    }

    /**
     * The app's info, or null while it is not known; the first call for an app asks the server.
     */
    public synchronized AppInfo getAppInfo(int appid) {
        AppInfo info = this.apps.get(appid);
        if (info == null && this.requested.add(appid)) {
            QZoneRequest request = new QZoneRequest(CMD_APP_INFO);
            request.addParameter("appid", appid);
            QZoneTask task = new QZoneTask(request, null, this, TASK_APP_INFO);
            task.addParameter("appid", appid);
            QZoneBusinessLooper.getInstance().runTask(task);
        }
        return info;
    }

    /**
     * Whether the app's package is on the phone; false for an unknown app.
     */
    public boolean isAppInstalled(AppInfo appInfo) {
        if (appInfo == null || TextUtils.isEmpty(appInfo.packageName)) {
            return false;
        }
        try {
            BaseApplicationImpl.getContext().getPackageManager().getPackageInfo(appInfo.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the installed app at its launch screen.
     */
    public void launchApp(Activity activity, AppInfo appInfo) {
        if (activity == null || appInfo == null || TextUtils.isEmpty(appInfo.packageName)) {
            return;
        }
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(appInfo.packageName);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Hands the app's download link to the phone, which downloads it.
     */
    public void downloadApp(Activity activity, String downloadUrl) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
    }

    @Override
    public synchronized void onTaskResponse(QZoneTask task) {
        Object appid = task.getParameter("appid");
        if (task.mType != TASK_APP_INFO || !(appid instanceof Integer)) {
            return;
        }
        if (task.succeeded() && task.mRequest != null && task.mRequest.rsp instanceof AppInfo) {
            this.apps.put((Integer) appid, (AppInfo) task.mRequest.rsp);
        } else {
            // A failed request may be tried again the next time the app is wanted.
            this.requested.remove(appid);
        }
    }
}
