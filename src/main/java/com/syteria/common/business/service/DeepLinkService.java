/*
 * Opens another app from a feed item's operation info. It does this either through a custom-scheme
 * deep link restricted to the app id, used as the package name, or through the package's launcher
 * intent. canResolveDeepLink builds the same ACTION_VIEW intent the launch uses and asks the
 * PackageManager for a default activity; it refuses http and https URLs. The launch methods report
 * success only when startActivity returns without throwing, and they log failures instead of
 * passing them on.
 */
package com.syteria.common.business.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.QZLog;
import com.tencent.common.app.BaseApplicationImpl;

public class DeepLinkService {

    public static boolean launchFeedDeepLink(Context ctx, BusinessFeedData feedData) {
        if (feedData != null) {
            // The operation info's appid is used as the package name and schemaPageUrl as the
            // link. A null feedData returns false.
            return launchDeepLink(ctx, feedData.getOperationInfo().appid, feedData.getOperationInfo().schemaPageUrl);
        }
        return false;
    }

    private static boolean launchDeepLink(Context ctx, String packageName, String url) {
        boolean isSuccess = false;
        // The null and empty checks come first, so canResolveDeepLink is only reached with a
        // context, a URL and a package name.
        if (ctx != null && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(packageName) && canResolveDeepLink(ctx, packageName, url)) {
            Uri uri = Uri.parse(url);
            Intent intentDeepLinkFeed = buildViewIntent(packageName, uri);
            if (intentDeepLinkFeed != null) {
                try {
                    ctx.startActivity(intentDeepLinkFeed);
                    isSuccess = true;
                } catch (Exception e) {
                    QZLog.e("DeepLinkService", "launch App schema failed", e);
                }
            }
        }
        return isSuccess;
    }

    public static boolean launchApp(Context ctx, String packageName) {
        boolean isSuccess = false;
        if (ctx != null && !TextUtils.isEmpty(packageName)) {
            Intent intentDeepLinkFeed = getLaunchIntent(packageName);
            if (intentDeepLinkFeed != null) {
                try {
                    ctx.startActivity(intentDeepLinkFeed);
                    isSuccess = true;
                } catch (Exception e) {
                    QZLog.e("DeepLinkService", "launchApp failed", e);
                }
            }
        }
        return isSuccess;
    }

    private static Intent buildViewIntent(String packageName, Uri uri) {
        Intent intentDeepLinkFeed = new Intent();
        if (uri != null) {
            intentDeepLinkFeed.setData(uri);
        }
        // NEW_TASK is needed because ctx may be a non-Activity context, where starting an activity
        // without it throws.
        intentDeepLinkFeed.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentDeepLinkFeed.setAction(Intent.ACTION_VIEW);

        if (!TextUtils.isEmpty(packageName)) {
            // Restricting the intent to the package stops another app that handles the same scheme
            // from being chosen.
            intentDeepLinkFeed.setPackage(packageName);
        }
        return intentDeepLinkFeed;
    }

    private static Intent getLaunchIntent(String packageName) {
        // Uses the application context rather than the caller's. It returns null when the package
        // is missing or has no launcher activity, and launchApp treats that as failure.
        return BaseApplicationImpl.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /**
     * Unlike launchFeedDeepLink, this does not check data for null, so the caller must pass a
     * feed.
     */
    public static boolean canOpenFeedDeepLink(Context ctx, BusinessFeedData data){
        return canResolveDeepLink(ctx, data.getOperationInfo().appid, data.getOperationInfo().schemaPageUrl);
    }

    /**
     * ctx must be non-null whenever url is non-empty. An empty package name leaves the intent
     * unrestricted, so any app that handles the scheme counts.
     */
    public static boolean canResolveDeepLink(Context ctx, String packageName, String url) {
        boolean canResolve = false;

        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            // 这里忽略 schema 为 http 或 https 的情况
            if (!"http".equalsIgnoreCase(uri.getScheme())
                    && !"https".equalsIgnoreCase(uri.getScheme())) {
                Intent intentDeepLinkFeed = buildViewIntent(packageName, uri);
                // MATCH_DEFAULT_ONLY keeps only activities that accept the DEFAULT category, which
                // are the ones startActivity can reach with this implicit intent.
                if (ctx.getPackageManager().resolveActivity(intentDeepLinkFeed, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    canResolve = true;
                }
            }
        }
        return canResolve;
    }

}
