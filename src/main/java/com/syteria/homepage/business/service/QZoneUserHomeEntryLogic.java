/*
 * Serves as a stateless helper for the user home page, deciding how the viewer relates to the
 * page's host uin and starting the screens reached from it. Every check compares a host uin
 * against LoginData's logged-in uin, so a result is only meaningful after login data is set. The
 * predicates combine that comparison with the optional BusinessUserInfoData, and the start methods
 * build intents or hand off to jump, scheme and dialog helpers. Several launches use
 * startActivityForResult with request codes 12, 14 and 15, so the calling activity must tell
 * results apart by those codes.
 */
package com.syteria.homepage.business.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.ui.activity.ApplyAccessActivity;
import com.syteria.homepage.ui.activity.QZoneUserHomeActivity;
import com.syteria.homepage.ui.component.BriefInfoPanel;
import com.syteria.network.report.ClickReport;
import com.syteria.permissionsetting.ui.activities.QZoneSinglePermissionSettingActivity;
import com.syteria.react.activity.QzoneRNMessageActivity;
import com.syteria.util.QZLog;
import com.syteria.util.jump.QZoneJumpUrlManager;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.QZoneUrlCommUtils;
import com.tencent.bitapp.BitAppAbilityUtils;
import com.tencent.bitapp.preDownload.RNPreDownloadFacade;
import com.tencent.mobileqq.activity.AddFriendLogicActivity;
import com.tencent.mobileqq.activity.ProfileActivity;
import com.tencent.mobileqq.activity.SplashActivity;
import com.tencent.mobileqq.activity.aio.AIOUtils;
import com.tencent.mobileqq.app.LBSHandler;
import com.tencent.mobileqq.util.ProfileCardUtil;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import java.util.HashMap;

import mqq.app.MobileQQ;

import unnamed.AddFriendDialogListener;
import unnamed.AddFriendDialogCancelListener;
import unnamed.QZoneJumpHelper;

public class QZoneUserHomeEntryLogic {
    /**
     * The log tag is borrowed from QZoneUserHomeActivity, so these log lines appear under that
     * activity's name.
     */
    private static final String TAG = QZoneUserHomeActivity.class.getSimpleName();

    public QZoneUserHomeEntryLogic() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * True only for visitor type 6 while isOwner is false; type 6 with isOwner true gives false.
     */
    public static boolean isVisitorNotOwner(int visitorType, boolean isOwner) {
        return visitorType == 6 && !isOwner;
    }

    /**
     * Accepts types 5 and 6, while isVisitorType below accepts 6 alone.
     */
    public static boolean isVisitType(int entryType) {
        return entryType == 6 || entryType == 5;
    }

    public static boolean isVisitorType(int entryType) {
        return entryType == 6;
    }

    public static boolean isOtherUser(long hostUin) {
        return hostUin != LoginData.getInstance().getUin();
    }

    /**
     * Own page always gives false, so BriefInfoPanel is asked only about other users.
     */
    public static boolean canShowBriefInfo(BusinessUserInfoData userData, long hostUin) {
        return isOtherUser(hostUin) && BriefInfoPanel.canShowInfo(userData);
    }

    /**
     * A null userData gives false rather than failing.
     */
    public static boolean isOtherUserCertified(BusinessUserInfoData userData, long hostUin) {
        return isOtherUser(hostUin) && userData != null && userData.isCertification;
    }

    /**
     * Gives 1 for the viewer's own uin, 2 for another user whose brief info can be shown, and 3
     * for anyone else; for example, another user's page with null data yields 3 when
     * BriefInfoPanel rejects it.
     */
    public static int getVisitStatus(BusinessUserInfoData userData, long hostUin) {
        return !isOtherUser(hostUin) ? 1 : canShowBriefInfo(userData, hostUin) ? 2 : 3;
    }

    /**
     * Silently does nothing for the viewer's own uin.
     */
    public static void startAddFriend(BaseActivity activity, long hostUin, String platid, int uinType, int gradeSource) {
        if (isOtherUser(hostUin)) {
            activity.startActivity(AddFriendLogicActivity.createIntent(BaseApplication.getContext(),
                    1, String.valueOf(hostUin), "", uinType, gradeSource, null, null, null, platid, null));
        }
    }

    public static void startApplyAccess(BaseActivity activity, long hostUin, BusinessUserInfoData userData, int entry) {
        Intent intent = new Intent(activity, ApplyAccessActivity.class);
        intent.putExtra("access_apply_uin", hostUin);
        // A null userData still opens the screen, with an empty nickname extra.
        intent.putExtra("access_apply_nick_name", userData == null ? "" : userData.nickName);
        intent.putExtra("qzone_entry", entry);
        // Request code 14 lets the caller spot this result in onActivityResult.
        activity.startActivityForResult(intent, 14);
    }

    public static void startNearbyChat(BaseActivity activity, String uin, ProfileActivity.AllInOne allinone) {
        // Type 1001 stays the default when allinone is null; otherwise ProfileCardUtil recomputes
        // it.
        int uinType = 1001;
        Intent intent = AIOUtils.prepareAioIntent(new Intent(BaseApplication.getContext(), SplashActivity.class), null);
        if (allinone != null) {
            if (QZLog.isColorLevel()) {
                QZLog.i(TAG, 2, "mAllinone is not null");
            }
            uinType = ProfileCardUtil.getUinType(allinone);
            // The accost signature is attached only when the computed type is still 1001.
            if (uinType == 1001) {
                intent.putExtra("rich_accost_sig", allinone.accostSig);
            }
            intent.putExtra("uinname", allinone.nickname);
        }
        intent.putExtra("uintype", uinType);
        intent.putExtra("uin", uin);
        intent.putExtra("key_nearby_qzone_to_aio", "nearby_qzone_to_aio");
        // Returns through request code 15.
        activity.startActivityForResult(intent, 15);
    }

    public static void showAddFriendDialog(BaseActivity activity, long hostUin, ProfileActivity.AllInOne allinone, String platid) {
        Dialog dialog = LBSHandler.createConfirmDialog(activity, platid, new AddFriendDialogListener(activity, hostUin, allinone),
                new AddFriendDialogCancelListener());
        // A null dialog means nothing is shown.
        if (dialog != null) {
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void openMessageList(Activity activity, long hostUin) {
        // The native message page is used only when both checks pass; the early return keeps the
        // H5 fallback from also opening.
        if (BitAppAbilityUtils.isBitAppEnabled() && RNPreDownloadFacade.isPreDownloaded()) {
            Intent intent = new Intent(activity, QzoneRNMessageActivity.class);
            intent.putExtra("hostUin", hostUin);
            activity.startActivity(intent);
            return;
        }
        openH5MessageList(activity, hostUin);
    }

    public static void openH5MessageList(Context context, long hostUin) {
        String defaultUrl = "http://h5.qzone.qq.com/message/index/{uin}/msglist?manu={manu}&_wv=2098179&_proxy=1";
        // The config entry replaces the default URL, and {uin} becomes the host uin in decimal.
        String url = QzoneConfig.getInstance().getConfig("H5Url", "MsgListUrl", defaultUrl).replace("{uin}", String.valueOf(hostUin));
        String urlWithManuParams = QZoneUrlCommUtils.replaceParam(url, "{manu}", Build.MANUFACTURER);
        // When the URL has no {manu} placeholder, nothing is replaced, so the manufacturer is
        // appended as a query parameter; any URL already containing the text "manu" is left as is.
        if (!urlWithManuParams.contains("manu")) {
            urlWithManuParams = urlWithManuParams + "&manu=" + Build.MANUFACTURER;
        }
        QZoneSchemeManager.handleScheme(urlWithManuParams, context, null);
    }

    public static void openPermissionSetting(Activity activity, long hostUin) {
        Intent intent = new Intent(activity, QZoneSinglePermissionSettingActivity.class);
        intent.putExtra("qqid", hostUin);
        // Returns through request code 12.
        activity.startActivityForResult(intent, 12);
    }

    public static void jumpToUserHome(Activity activity, long hostUin, BusinessUserInfoData userData) {
        // Another user's page with data passes nickname and VIP flag under key1 and key2; the own
        // page takes the second branch, and anything else uses the URL jump.
        if (QZoneJumpHelper.canJumpToVisitorTab(activity) && hostUin != LoginData.getInstance().getUin() && userData != null) {
            HashMap<String, Object> extendInfo = new HashMap();
            extendInfo.put("key1", userData.nickName);
            extendInfo.put("key2", userData.isVip);
            QZoneJumpHelper.jumpToVisitorTabWithParams(activity, hostUin, extendInfo);
            activity.overridePendingTransition(2131034130, 2131034131);
        } else if (QZoneJumpHelper.canJumpWithVersion(activity) && hostUin == LoginData.getInstance()
                .getUin()) {
            QZoneJumpHelper.jumpToVisitorTab(activity, hostUin);
            activity.overridePendingTransition(2131034130, 2131034131);
        } else {
            QZoneJumpUrlManager.JumpToVistorFromUserHome(activity, hostUin);
        }
        // The click is reported on all three branches.
        ClickReport.reportIntEvent(1, "getMainPage", new int[]{308, 13, 11});
    }

    public static boolean hasSpecialRelation(long hostUin, BusinessUserInfoData userData) {
        // Own page or null data gives false; otherwise only relationShip 5 counts.
        return (LoginData.getInstance().getUin() != hostUin && userData != null) && userData.relationShip == 5;
    }

    // Own page or missing data counts as related
    public static boolean hasFollowRelation(long hostUin, BusinessUserInfoData userData) {
        // The relationShip check runs only when userData is non-null and the host is someone else;
        // values 1 and 2 count as a follow.
        return !(LoginData.getInstance().getUin() != hostUin && userData != null) || (userData.relationShip == 2 || userData.relationShip == 1);
    }
}
