package com.syteria.util.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.scheme.QZoneUrlCommUtils;

import cooperation.qzone.QZoneHelper;

import mqq.app.MobileQQ;

/**
 * Opens the plug-in's own pages that a jump asks for when the QZone app cannot take it.
 */
public class QZoneJumpUrlManager {

    public QZoneJumpUrlManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The visitor page of uin, on its first tab.
     */
    public static void JumpToVistorFromUserHome(Context context, long uin) {
        JumpToVistorFromUserHome(context, uin, 0, false);
    }

    /**
     * The visitor page of uin on tab tabIndex (0 the visitors, 1 the space red pockets);
     * newTask starts it in a task of its own.
     */
    public static void JumpToVistorFromUserHome(Context context, long uin, int tabIndex, boolean newTask) {
        Intent intent = new Intent().setClassName(context, "com.syteria.feed.ui.activity.QzoneMyVisitorTabActivity");
        intent.putExtra("qqid", uin);
        intent.putExtra("visitorDefaultIndex", tabIndex);
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens a configured page in the browser.
     */
    public static void openWebUrl(Context context, String url) {
        QZoneHelper.forwardToBrowser(context, url, -1, null, null);
    }

    /**
     * Opens a configured page for the space of uin in the browser; the URL's {uin} is that uin.
     */
    public static void jumpToUserUrl(Context context, String url, long uin) {
        QZoneHelper.forwardToBrowser(context, QZoneUrlCommUtils.replaceUin(url, uin), -1, null, null);
    }
}
