/*
 * Decides whether the com.syteria app is usable, prompts for its download, launches it and reports
 * the outcome. isQzoneInstalled and isQzoneVersionAtLeast compare the installed versionCode with a
 * threshold. canResolveSyncAccountActivity asks the package manager whether the sync-account
 * activity can be resolved. The launch paths are launchQzoneWithUri, which then sends a success
 * click report through reportClick, and jumpToQzone, which adds a skin id and records the
 * installed versionName. getCurrentSkinId reads a theme-to-skin map that it builds on its first
 * call.
 */
package com.syteria.util.scheme;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import cooperation.qzone.statistic.AccManager;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.utils.DialogUtil;
import com.tencent.mobileqq.utils.QQCustomDialog;
import com.tencent.mobileqq.vaswebviewplugin.ThemeUiPlugin;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.DownloadDialogCancelListener;
import unnamed.DownloadDialogConfirmListener;


/**
 * Helpers that check for, launch and report jumps to the com.syteria app.
 */
public class QZoneSchemeCommUtil {
    /**
     * QZone最小的支持版本号
     */
    public static int minVersionCode = 63;

    /**
     * QZone CodeB 的支持版本号
     */
    public static int schemeCodeB = 64;

    /**
     * QZone CodeC 的支持版本号
     */
    public static int schemeCodeC = 66;

    public static int schemeCodeD = 81;

    public static int schemeCodeE = 82;

    public static int schemeCodeF = 83;

    public static int schemeCodeG = 85;

    public static int schemeCodeH = 91;

    public QZoneSchemeCommUtil() {
        // Touches a host class so this class is not pre-verified
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * An install only counts if its versionCode is at least minVersionCode, so a build older than
     * 63 is treated as not installed.
     */
    static boolean isQzoneInstalled(Context context) {
        return isQzoneVersionAtLeast(context, minVersionCode);
    }

    public static boolean isQzoneVersionAtLeast(Context context, int minversion) {
        PackageInfo info = null;
        // Flags 0 fetch only basic package data, which is all the versionCode comparison needs.
        try {
            info = context.getPackageManager().getPackageInfo("com.syteria", 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // A missing package leaves info null and yields false. With versionCode 64, a minversion
        // of 66 gives false and a minversion of 64 gives true.
        if (info != null) {
            if (info.versionCode >= minversion) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Uses an explicit component, so the result tells whether the installed build has that
     * activity, without starting it.
     */
    public static boolean canResolveSyncAccountActivity(Context context){
        Intent localIntent = new Intent();
        localIntent.setClassName("com.syteria", "com.syteria.QZoneSyncAccountActivity");
        return canResolveIntent(context,localIntent);
    }

    public static boolean canResolveIntent(Context context,Intent localIntent){
        boolean b = false;
        // A null context or intent returns false instead of throwing.
        if(context!=null && localIntent!=null) {
            java.util.List<android.content.pm.ResolveInfo> localResolveInfo = context.getPackageManager().queryIntentActivities(localIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if(localResolveInfo.size()>0){
                b = true;
            }
        }
        return b;
    }

    public static void showQzoneAppDownloadDialog(Context context)
    {
        QQCustomDialog mDialog = com.tencent.mobileqq.utils.DialogUtil.createCustomDialog(context, 0);
        mDialog.setMessage(context.getString(2131434707));
        // The confirm listener gets the context, while the cancel listener gets the dialog itself.
        mDialog.setPositiveButton(context.getString(2131434709), new DownloadDialogConfirmListener(context));
        mDialog.setNegativeButton(context.getString(2131436068), new DownloadDialogCancelListener(mDialog));
        try {
            // The isShowing guard keeps the dialog from being shown twice, and any exception from
            // show() is logged rather than passed to the caller.
            if (!mDialog.isShowing())
                mDialog.show();
        } catch (Exception e) {
            QZLog.error("showQzoneAppDownloadDialog", "mDialog.show() exception", e);
        }
    }

    static void launchQzoneWithUri(Context context, Uri uri, Map reportMap)
    {
        Intent localIntent = new Intent();
        // No action is set, so only the data URI and the package pick the target activity.
        localIntent.setData(uri);
        localIntent.setPackage("com.syteria");
        context.startActivity(localIntent);
        // The success report runs only after startActivity returns; if that call throws, no report
        // is sent.
        reportClick(true, reportMap);
    }

    /**
     * 上报click信息
     * @param isSucc
     * @param reportMap
     */
    static void reportClick(boolean isSucc, Map reportMap)
    {
        if ((reportMap == null) || (reportMap.isEmpty())) {
            return;
        }
        // reportMap holds one nested map per outcome, under Integer key 1 for success and key 2
        // for failure. For example, isSucc false selects key 2, and that nested map goes to
        // ClickReport with 0.
        int index = isSucc ? 1 : 2;
        Map reportActIdx = (Map)reportMap.get(Integer.valueOf(index));
        ClickReport.reportMap(0, reportActIdx);
    }


    static int resolveScheme(Context context, SchemeInfo schemeInfo)
    {
        // Hands resolution to the SchemeInfo and returns its int result unchanged.
        return schemeInfo.resolve(context);
    }


    /**
     * 跳转到qzone
     * @param context
     * @param tabId 入口
     * @param bundle
     */
    public static void jumpToQzone(Context context, int tabId, Bundle bundle)
    {
        Intent launchIntent = new Intent();
        launchIntent.setClassName("com.syteria",	"com.syteria.QZoneSyncAccountActivity");
        // This writes into the caller's bundle, so the caller sees the added skinid afterwards.
        bundle.putString("skinid", getCurrentSkinId());
        launchIntent.putExtras(bundle);
        launchIntent.putExtra("PARAM_PLUGIN_INTERNAL_ACTIVITIES_ONLY",false);
        context.startActivity(launchIntent);
        // The version is read only after the launch call returns, and it is stored in AccManager
        // and logged.
        String packVersion = getPackageVersionName(context, "com.syteria");
        AccManager.setQzoneVersionName(packVersion);
        QZLog.log("QZLog",1,"jump to qzone " + packVersion);
    }

    public static String getPackageVersionName(Context context, String packageName)
    {
        PackageInfo packInfo = null;
        try
        {
            // Flag 1 also requests the package's activities, although only versionName is read.
            packInfo = context.getPackageManager().getPackageInfo(packageName, 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An uninstalled package returns an empty string instead of throwing.
            return "";
        }
        return packInfo.versionName;
    }

    /**
     * Maps a theme name to a skin id, and stays null until the first getCurrentSkinId call fills
     * it.
     */
    private static HashMap themeSkinMap = null;

    public static String getCurrentSkinId(){
       String skinId = "";
        if(themeSkinMap == null){
            themeSkinMap = new HashMap();
            themeSkinMap.put("default_theme", "qq_skin_3_black");
            themeSkinMap.put("Duck-theme", "qq_skin_5_christmas");
            themeSkinMap.put("bluesea", "qq_skin_1_blue");
        }

        String curTheme = ThemeUiPlugin.getReportCurrThemeName();
        // Only the three mapped themes give a skin id, so "bluesea" gives "qq_skin_1_blue" and any
        // other theme name gives null.
        skinId = (String)themeSkinMap.get(curTheme);
          return skinId;
    }
}
