package com.syteria.plusunion.business;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.plusunion.business.model.AppInfo;
import com.tencent.common.app.BaseApplicationImpl;

import mqq.app.MobileQQ;

import unnamed.PlusUnionServiceSingleton;

/**
 * The space's app union: what is known of its third-party apps, whether one is on the phone, and
 * opening or downloading it.
 */
public class QzonePlusUnionService {
    private static final PlusUnionServiceSingleton instance = new PlusUnionServiceSingleton();

    public QzonePlusUnionService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static QzonePlusUnionService getInstance() {
        return (QzonePlusUnionService) instance.get(null);
    }

    /**
     * The app's info, or null while it is not known. No request in the tree asks the server for an
     * app's info, so every app stays unknown and callers take their unknown-app path.
     */
    public AppInfo getAppInfo(int appid) {
        return null;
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
}
