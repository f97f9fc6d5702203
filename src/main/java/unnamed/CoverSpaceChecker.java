package unnamed;

import android.app.Activity;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.homepage.business.service.QZoneUserHomeEntryLogic;
import com.tencent.mobileqq.activity.ProfileActivity;

/**
 * Who is looking at a space (hostUin against the logged-in uin) and what the viewer may do there,
 * for the home pages and their panels. The page openers go to QZoneUserHomeEntryLogic.
 */
public class CoverSpaceChecker {

    /**
     * The space belongs to another user than the logged-in one.
     */
    public static boolean isGuest(long hostUin) {
        return QZoneUserHomeEntryLogic.isOtherUser(hostUin);
    }

    public static boolean isGuestSpace(long hostUin) {
        return isGuest(hostUin);
    }

    /**
     * A guest's view of a space shows its cover with the follow controls.
     */
    public static boolean isCoverSpace(long hostUin) {
        return isGuest(hostUin);
    }

    /**
     * The space is another user's: the user home page asks this where the famous page asks
     * isGuest (the guest's full menu and bottom-bar follow entry).
     */
    public static boolean isHostSelf(long hostUin) {
        return isGuest(hostUin);
    }

    /**
     * The space is the logged-in user's own.
     */
    public static boolean isSelfUin(long hostUin) {
        return !isGuest(hostUin);
    }

    /**
     * A guest who is not yet the host's friend may add the host. Unknown host info allows nothing.
     */
    public static boolean canAddFriend(BusinessUserInfoData hostInfo, long hostUin) {
        return isGuest(hostUin) && hostInfo != null && !hostInfo.isFriend;
    }

    /**
     * A guest may follow a space that is open to followers and whose host is not a friend.
     */
    public static boolean canFollow(BusinessUserInfoData hostInfo, long hostUin) {
        return isGuest(hostUin) && hostInfo != null && hostInfo.isOpenFollow && !hostInfo.isFriend;
    }

    /**
     * The host limits what this guest may see.
     */
    public static boolean isRestrictedView(long hostUin, BusinessUserInfoData hostInfo) {
        return isGuest(hostUin) && hostInfo != null && hostInfo.isLimitRelationship();
    }

    public static void openMessageList(Activity activity, long hostUin) {
        QZoneUserHomeEntryLogic.openMessageList(activity, hostUin);
    }

    /**
     * The visitor page of the space.
     */
    public static void openVisitorPage(Activity activity, long hostUin, BusinessUserInfoData hostInfo) {
        QZoneUserHomeEntryLogic.jumpToUserHome(activity, hostUin, hostInfo);
    }

    /**
     * The chat with a user met nearby; only a page of the app can start it.
     */
    public static void openProfile(Activity activity, String uin, ProfileActivity.AllInOne allInOne) {
        if (activity instanceof BaseActivity) {
            QZoneUserHomeEntryLogic.startNearbyChat((BaseActivity) activity, uin, allInOne);
        }
    }

    /**
     * The page was entered from a nearby visit (entries 5 and 6) with the nearby profile at hand.
     */
    public static boolean isNearbyVisit(int qzoneEntry, ProfileActivity.AllInOne allInOne) {
        return QZoneUserHomeEntryLogic.isVisitType(qzoneEntry) && allInOne != null;
    }

    public static boolean isSourceAllowed(int qzoneEntry, ProfileActivity.AllInOne allInOne) {
        return isNearbyVisit(qzoneEntry, allInOne);
    }

    /**
     * Adding a user met nearby goes through the confirm dialog; only a page of the app can show it.
     */
    public static void openNearbyProfile(Activity activity, long hostUin, ProfileActivity.AllInOne allInOne, String platid) {
        if (activity instanceof BaseActivity) {
            QZoneUserHomeEntryLogic.showAddFriendDialog((BaseActivity) activity, hostUin, allInOne, platid);
        }
    }

    public static void openWithTitle(Activity activity, long hostUin, ProfileActivity.AllInOne allInOne, String platid) {
        openNearbyProfile(activity, hostUin, allInOne, platid);
    }

    /**
     * The add-friend page for the host, with the source name, uin type and grade source given.
     */
    public static void openWithReport(Activity activity, long hostUin, String platid, int uinType, int gradeSource) {
        if (activity instanceof BaseActivity) {
            QZoneUserHomeEntryLogic.startAddFriend((BaseActivity) activity, hostUin, platid, uinType, gradeSource);
        }
    }

    public static void openPublishMood(Activity activity, long hostUin, String platid, int uinType, int gradeSource) {
        openWithReport(activity, hostUin, platid, uinType, gradeSource);
    }

    /**
     * The request for access to a space the viewer may not see.
     */
    public static void openProfession(Activity activity, long hostUin, BusinessUserInfoData hostInfo, int qzoneEntry) {
        if (activity instanceof BaseActivity) {
            QZoneUserHomeEntryLogic.startApplyAccess((BaseActivity) activity, hostUin, hostInfo, qzoneEntry);
        }
    }

    public static void openVisitor(Activity activity, long hostUin, BusinessUserInfoData hostInfo, int qzoneEntry) {
        openVisitorPage(activity, hostUin, hostInfo);
    }

    public static void openFamousSpace(Activity activity, long hostUin, BusinessUserInfoData hostInfo) {
        openVisitorPage(activity, hostUin, hostInfo);
    }
}
