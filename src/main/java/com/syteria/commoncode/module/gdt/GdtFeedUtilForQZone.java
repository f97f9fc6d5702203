/*
 * Turns a tap on a feed element into an ad click: the element becomes a numeric area index, the
 * area and the feed data's cells decide an action type and an ad action, and a click URL is built
 * and opened. onFeedClick is the entry path: it takes the scene from the context, gets the area
 * from getAreaIndex, gates the click in shouldHandleClick, builds an event and hands it to
 * handleClick. handleClick checks the event attribute and action type, reports the click, appends
 * click and business parameters for hosts in the configured list, and calls openUrl. openUrl tries
 * a deep link or app launch before falling back to the scheme handler.
 */
package com.syteria.commoncode.module.gdt;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import com.syteria.common.business.service.DeepLinkService;
import com.syteria.common.business.service.DownloadImmediatelyService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedRecommAction;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.model.ClickedLink;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.util.QZLog;
import com.syteria.util.SystemTools;
import com.syteria.util.broadcast.APKInstallerReceiver;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.util.scheme.SchemeInfo;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.gdt.tangram.ad.AdArea;
import com.tencent.gdt.tangram.ad.AdListScene;
import com.tencent.gdt.tangram_qzone.statistics.AdClickEvent;
import com.tencent.mobileqq.cooperation.ApkUtils;
import com.tencent.open.downloadnew.MyAppApi;

import common.config.service.QzoneConfig;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import mqq.app.MobileQQ;

import org.json.JSONException;
import org.json.JSONObject;

public class GdtFeedUtilForQZone {
    /**
     * The fully qualified class name, used as the tag by every error and info log in this class.
     */
    private static final String logTag = GdtFeedUtilForQZone.class.getName();

    /**
     * All other members are static; the constructor keeps no state and only touches MobileQQ's
     * class name when the verify flag is set.
     */
    public GdtFeedUtilForQZone() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The data argument is never read; only the element and scene matter. The starting value 6
     * survives only for the two video cases, which break without assigning. Elements not listed
     * fall to the default 0, which shouldHandleClick rejects as not clickable.
     */
    public static int getAreaIndex(FeedElement element, BusinessFeedData data, int scene) {
        int areaIndex = 6;
        switch (element) {
            case PHOTO:
                areaIndex = 5;
                break;
            case NOTHING:
                areaIndex = 1000;
                break;
            case TITLE:
            case LIKE_FOLLOW:
            case ACTION_BUTTON:
            case RECOMM_HEADER:
            case RECOMM_CLOSE:
            case RECOMM_HEADER_BUTTON:
                areaIndex = 8;
                break;
            case RECOMMAD_ACTION_STAR:
                areaIndex = 20;
                break;
            case SUMMARY:
                areaIndex = 4;
                break;
            case ADV_MICRO_VIDEO:
            case AUTO_VIDEO_CLICK:
                // video clicks keep the default area
                break;
            case FEED_RECOMMEND_FRIENDS_CLICK_MORE_FRIEND:
                areaIndex = 7;
                break;
            case AUTO_VIDEO_ADV_GET_MORE:
                areaIndex = 9;
                break;
            case CONTENT:
                areaIndex = 25;
                break;
            case CONTENT_EXTERNAL_URL_CLICK:
                areaIndex = 27;
                break;
            case LEFT_THUMB_PIC:
                areaIndex = 22;
                break;
            case LEFT_THUMB_VIEW_NICKNAME:
                areaIndex = 24;
                break;
            case LEFT_THUMB:
                areaIndex = 23;
                break;
            case AUTO_VIDEO_REPLAY:
                areaIndex = 21;
                break;
            case LOCAL_AD_TITLE_INFO:
                areaIndex = 30;
                break;
            case LOGO_ATTACH:
                areaIndex = 12;
                break;
            case VISIT:
                areaIndex = 29;
                break;
            case RECOMM_ACTION_LEFT_TEXT:
                areaIndex = 7;
                break;
            case COMMENT_SHOW_ALL:
                areaIndex = 26;
                break;
            case FEED_PIC_TEXT_CARD_VIEW_CLICK_ADV:
                areaIndex = 31;
                break;
            case RECOMMEND_OPEN_CANVAS_CLICK:
                areaIndex = 28;
                break;
            case USER_NICKNAME:
                // Nickname and avatar taps depend on the scene: in scene 3 both give 0 and are
                // therefore not handled. Otherwise the nickname gives 3 and the avatar gives 2.
                areaIndex = scene == 3 ? 0 : 3;
                break;
            case LEFT_FRIEND_NICKNAME:
                areaIndex = 24;
                break;
            case USER_AVATAR:
                areaIndex = scene == 3 ? 0 : 2;
                break;
            default:
                areaIndex = 0;
                break;
        }

        return areaIndex;
    }

    /**
     * Reads the action type from whichever cell owns the area. It returns -1 for null data, for an
     * area not listed, or when that cell is absent. Areas 2 and 3 return 2 outright if the feed
     * user's actiontype is 2, and otherwise fall back to the cell user info. getActionTypeFinally
     * filters the raw value this returns.
     */
    public static int getActionType(BusinessFeedData data, int areaIndex) {
        int actionType = -1;
        if (data != null) {
            switch (areaIndex) {
                case 2:
                case 3:
                    if (data.getUser() != null && data.getUser().actiontype == 2) {
                        return 2;
                    }

                    if (data.getCellUserInfo() != null) {
                        actionType = data.getCellUserInfo().actionType;
                    }
                    break;
                case 4:
                case 19:
                    if (data.getCellSummaryV2() != null) {
                        actionType = data.getCellSummaryV2().actionType;
                    }
                    break;
                case 5:
                    if (data.getPictureInfo() != null) {
                        actionType = data.getPictureInfo().actiontype;
                    }
                    break;
                case 6:
                case 21:
                    if (data.getVideoInfo() != null) {
                        actionType = data.getVideoInfo().actionType;
                    }
                    break;
                case 7:
                    // Area 7 returns 20 straight from the common info. getActionTypeFinally then
                    // resolves 20 by rereading the operation info's type.
                    if (data.getFeedCommInfo().actiontype == 20) {
                        return 20;
                    } else {
                        if (data.getCellSummaryV2() != null) {
                            actionType = data.getCellSummaryV2().actionType;
                        }
                        break;
                    }
                case 8:
                case 15:
                case 16:
                case 17:
                case 18:
                case 20:
                    if (data.getRecommAction() != null) {
                        actionType = data.getRecommAction().actionType;
                    }
                    break;
                case 9:
                case 10:
                case 22:
                case 23:
                case 24:
                case 25:
                case 27:
                case 28:
                case 30:
                    if (data.getOperationInfoV2() != null) {
                        actionType = data.getOperationInfoV2().actionType;
                    }
                    break;
                case 12:
                    if (data.getCellAdvContainerAttach() != null) {
                        actionType = data.getCellAdvContainerAttach().actiontype;
                    }
                    break;
                case 29:
                    // Area 29 prefers the bottom recomm cell for brand UGC feeds and otherwise
                    // uses the recomm action. A brand UGC feed without a bottom recomm cell also
                    // falls through to the recomm action.
                    if (data.isBrandUgcAdvFeeds() && data.getCellBottomRecomm() != null) {
                        actionType = data.getCellBottomRecomm().actiontype;
                    } else if (data.getRecommAction() != null) {
                        actionType = data.getRecommAction().actionType;
                    }
                    break;
                case 31:
                    if (data.getCellBottomRecomm() != null) {
                        actionType = data.getCellBottomRecomm().actiontype;
                    }
                    break;
                case 1:
                case 1000:
                    if (data.getFeedCommInfo() != null) {
                        actionType = data.getFeedCommInfo().actiontype;
                    }
                    break;
                default:
                    break;
            }
        }

        return actionType;
    }

    /**
     * Builds a one-entry map keyed by Integer 132, holding the operation info's busiParam value
     * under that key. The map is built only when that value is non-empty and the recomm action's
     * advPos is 5; every other case, including any missing cell, returns null.
     */
    public static Map getBusiParams(BusinessFeedData data) {
        Map params = null;
        if (data != null && data.getOperationInfoV2() != null && data.getOperationInfoV2().busiParam != null && data.getRecommAction() != null) {
            if (!TextUtils.isEmpty((CharSequence) data.getOperationInfoV2().busiParam.get(new Integer(132))) && data.getRecommAction().advPos == 5) {
                params = new HashMap();
                params.put(new Integer(132), data.getOperationInfoV2().busiParam.get(new Integer(132)));
            }
        }

        return params;
    }

    /**
     * Returns -1 when the data or its operation info is absent.
     */
    public static int getOperationActionType(BusinessFeedData data) {
        int actionType = -1;
        if (data != null && data.getOperationInfoV2() != null) {
            actionType = data.getOperationInfoV2().actionType;
        }

        return actionType;
    }

    /**
     * Area 27 bypasses the cells: canvas ads give 46, others 2. For other areas, the raw types 2,
     * 5, 21, 22 and 46 pass through unchanged. A raw 20 is resolved through the operation info: it
     * keeps 2 or 5, and keeps 22 only for app ads (ad type 4). Any other value is logged and
     * becomes -1. Example: recomm type 20, operation type 22, feed type "app" gives 22; the same
     * with feed type "page" gives -1.
     */
    public static int getActionTypeFinally(BusinessFeedData data, int areaIndex) {
        int actionType;
        if (areaIndex == 27) {
            if (data.isCanvasAd()) {
                actionType = 46;
            } else {
                actionType = 2;
            }
        } else {
            actionType = getActionType(data, areaIndex);
            switch (actionType) {
                case 2:
                case 5:
                case 21:
                case 22:
                case 46:
                    break;
                case 20:
                    actionType = getOperationActionType(data);
                    switch (actionType) {
                        case 2:
                        case 5:
                            break;
                        case 22:
                            if (getAdType(data) == 4) {
                                actionType = 22;
                            } else {
                                FLog.error(logTag, "getAdAction error");
                                actionType = -1;
                            }
                            break;
                        default:
                            FLog.error(logTag, "getActionTypeFinally error");
                            actionType = -1;
                            break;
                    }
                    break;
                default:
                    FLog.error(logTag, "getActionTypeFinally error");
                    actionType = -1;
                    break;
            }
        }

        return actionType;
    }

    /**
     * Returns the operation info's own cookie map, or null when the data or operation info is
     * absent.
     */
    public static Map getCookie(BusinessFeedData data) {
        Map cookie = null;
        if (data != null && data.getOperationInfoV2() != null) {
            cookie = data.getOperationInfoV2().cookie;
        }

        return cookie;
    }

    /**
     * Gives the app id only for app ads (ad type 4). getAdType already returns 0 for null data, so
     * the later null checks never see a null-data app ad.
     */
    public static String getAppId(BusinessFeedData data) {
        return getAdType(data) == 4 && data != null && data.getOperationInfoV2() != null ? data.getOperationInfoV2().appid : null;
    }

    /**
     * Gives the schema page URL under the same app-ad condition as getAppId, and null otherwise.
     */
    private static String getSchemaPageUrl(BusinessFeedData data) {
        return getAdType(data) == 4 && data != null && data.getOperationInfoV2() != null ? data.getOperationInfoV2().schemaPageUrl : null;
    }

    /**
     * Asks SystemTools with the application context rather than any caller's context.
     */
    public static boolean isAppInstalled(String packageName) {
        return SystemTools.isPackageInstalled(BaseApplicationImpl.getContext(), packageName);
    }

    /**
     * For non-app ads getAppId returns null, and that null is what gets passed to isAppInstalled.
     */
    public static boolean isAdAppInstalled(BusinessFeedData data) {
        String appId = getAppId(data);
        return isAppInstalled(appId);
    }

    /**
     * A deep link counts as openable only when all three hold: the ad's app is installed, the feed
     * is flagged as a deep link, and DeepLinkService resolves the app id together with the schema
     * page URL.
     */
    private static boolean canOpenDeepLink(BusinessFeedData data) {
        if (isAdAppInstalled(data) && data.isDeepLink()) {
            Context context = BaseApplicationImpl.getContext();
            String appId = getAppId(data);
            String schemaPageUrl = getSchemaPageUrl(data);
            if (DeepLinkService.canResolveDeepLink(context, appId, schemaPageUrl)) {
                return true;
            }
        }

        return false;
    }

    /**
     * True only when MyAppApi reports its app as installed and the operation info's yingYongBao
     * flag is set.
     */
    private static boolean isYingYongBaoDownload(BusinessFeedData data) {
        return MyAppApi.getInstance().isMyAppInstalled() && data != null && data.getOperationInfoV2() != null && data.getOperationInfoV2().yingYongBao;
    }

    /**
     * Compares the feed type string without regard to case: "outlink" gives 1, "page_outlink" 2,
     * "page" 3, "app" 4 and "local_adv" 5. Any other string, or null data, gives 0. Example: "APP"
     * yields 4.
     */
    public static int getAdType(BusinessFeedData data) {
        String feedTypeStr = null;
        if (data != null) {
            feedTypeStr = data.getFeedTypeStr();
        }

        return "outlink".equalsIgnoreCase(feedTypeStr) ? 1 : ("page_outlink".equalsIgnoreCase(feedTypeStr) ? 2 : ("page".equalsIgnoreCase(feedTypeStr) ? 3 : ("app".equalsIgnoreCase(feedTypeStr) ? 4 : ("local_adv".equalsIgnoreCase(feedTypeStr) ? 5 : 0))));
    }

    /**
     * Delegates entirely to the host check in isHostInWhitelist, so only the URL's host decides.
     */
    public static boolean isGdtClickUrl(String url) {
        return isHostInWhitelist(url);
    }

    /**
     * Returns the first cell whose URL is non-empty, or null for a null list or when no cell has
     * one. Every element is cast to TextCell, so any other element type throws ClassCastException.
     */
    public static String getFirstTextCellUrl(ArrayList cells) {
        if (cells != null) {
            Iterator iterator = cells.iterator();

            while (iterator.hasNext()) {
                TextCell cell = (TextCell) iterator.next();
                if (!TextUtils.isEmpty(cell.getUrl())) {
                    return cell.getUrl();
                }
            }
        }

        return null;
    }

    /**
     * Returns 0 unless the ad type is 4. For an installed app, action type 2 or 22 gives 1 when a
     * deep link can open and 2 otherwise. For an app that is not installed, type 2 gives 6, and
     * type 22 gives 3 or 4 depending on isYingYongBaoDownload. Either type becomes 9 instead when
     * the download-immediately test applies at area 8. Other action types leave 0.
     */
    private static int getAppAdAction(BusinessFeedData data, int areaIndex) {
        int adAction = 0;
        if (getAdType(data) == 4) {
            int actionType = getActionTypeFinally(data, areaIndex);
            if (isAppInstalled(getAppId(data))) {
                switch (actionType) {
                    case 2:
                    case 22:
                        if (canOpenDeepLink(data)) {
                            adAction = 1;
                        } else if (isAdAppInstalled(data)) {
                            adAction = 2;
                        }
                        break;
                    default:
                        break;
                }
            } else {
                boolean downloadNow;
                switch (actionType) {
                    case 2:
                        // Example: an uninstalled app ad tapped on area 8 with the test flag set
                        // gives 9; the same tap on area 5 gives 6.
                        downloadNow = DownloadImmediatelyService.isAbTestAppAdv(data.getFeedCommInfo()) && areaIndex == 8;
                        adAction = downloadNow ? 9 : 6;
                        break;
                    case 22:
                        downloadNow = DownloadImmediatelyService.isAbTestAppAdv(data.getFeedCommInfo()) && areaIndex == 8;
                        adAction = downloadNow ? 9 : (isYingYongBaoDownload(data) ? 3 : 4);
                        break;
                    default:
                        break;
                }
            }
        }

        return adAction;
    }

    /**
     * Starts at 8, which is kept for canvas ads on area 27 and for action type 46. Area 27 on
     * other ads gives 6, and app ads delegate to getAppAdAction. Other ads map the final action
     * type: 2 gives 6, 5 gives 5 and 21 gives 7. Anything else, including -1, is logged and gives
     * 0.
     */
    public static int getAdAction(BusinessFeedData data, int areaIndex) {
        int adAction = 8;
        if (areaIndex == 27) {
            if (!data.isCanvasAd()) {
                adAction = 6;
            }
        } else if (getAdType(data) == 4) {
            adAction = getAppAdAction(data, areaIndex);
        } else {
            switch (getActionTypeFinally(data, areaIndex)) {
                case 2:
                    adAction = 6;
                    break;
                case 5:
                    adAction = 5;
                    break;
                case 21:
                    adAction = 7;
                    break;
                case 46:
                    break;
                default:
                    FLog.error(logTag, "getAdAction error");
                    adAction = 0;
                    break;
            }
        }

        return adAction;
    }

    /**
     * Finds the AbsFeedView that is the view itself or its nearest ancestor. From it, the method
     * serializes touch coordinates, elapsed times and size as string values in JSON, then
     * URL-encodes the result as UTF-8. It returns an empty string when the view is null or no feed
     * view encloses it.
     */
    public static String getClickPositionInfo(View view) {
        String info = "";
        if (view != null) {
            AbsFeedView feedView = null;
            if (!(view instanceof AbsFeedView)) {
                ViewParent parent = view.getParent();

                // walk up to the enclosing feed view
                while (parent != null) {
                    if (parent instanceof AbsFeedView) {
                        feedView = (AbsFeedView) parent;
                        break;
                    }

                    parent = parent.getParent();
                }
            } else {
                feedView = (AbsFeedView) view;
            }

            if (feedView != null) {
                // vertical values exclude a 35-unit offset scaled by the global factor
                int downX = feedView.touchDownX;
                // The cast truncates: with font scale 1.5 the offset is 52 rather than 52.5, so a
                // touch at y 300 is reported as 248.
                int downY = feedView.touchDownY - (int) (FeedGlobalEnv.getInstance().getFontScale() * 35.0F);
                int upX = feedView.touchUpX;
                int upY = feedView.touchUpY - (int) (FeedGlobalEnv.getInstance().getFontScale() * 35.0F);
                // Both elapsed values are wall-clock milliseconds, measured from the feed view's
                // bind time and from its show start time.
                long exposeElapsed = System.currentTimeMillis() - feedView.bindTime;
                long showElapsed = System.currentTimeMillis() - feedView.showStartTime;
                int height = feedView.getHeight() - (int) (FeedGlobalEnv.getInstance().getFontScale() * 35.0F);
                int width = feedView.getWidth();
                JSONObject json = new JSONObject();

                try {
                    json.put("ec", "" + exposeElapsed);
                    json.put("sc", "" + showElapsed);
                    json.put("aa", "" + downX);
                    json.put("ab", "" + downY);
                    json.put("ba", "" + upX);
                    json.put("bb", "" + upY);
                    json.put("da", "" + width);
                    json.put("db", "" + height);
                } catch (JSONException e) {
                    // A JSONException is only printed; whatever keys were already put are still
                    // serialized below.
                    e.printStackTrace();
                }

                info = json.toString();
            }
        }

        // Encoding runs only on non-empty text, so a missing feed view returns the empty string
        // unencoded.
        if (!TextUtils.isEmpty(info)) {
            try {
                info = URLEncoder.encode(info, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return info;
    }

    /**
     * Starts from the operation info's download URL and lets later sources override it. A single
     * ClickedLink extra wins over everything. Otherwise a single String extra replaces the URL, an
     * attach cell with actiontype 2 overrides even that, and app ads on area 8 get the
     * autodownload flag appended. getOperationInfo is dereferenced before any other check.
     */
    public static String getClickUrl(BusinessFeedData data, int areaIndex, Object... extras) {
        String url = null;
        if (data != null) {
            String downloadUrl = data.getOperationInfo().downloadUrl;
            url = downloadUrl;
            // Local ads whose test map contains key 14 take the user's action URL for areas 2 and
            // 3. For areas 30 and 7, they take the first text cell URL, but only when extras is
            // exactly one non-empty list that starts with a TextCell. If no cell has a URL, the
            // download URL stays.
            if (data.isLocalAd() && data.getFeedCommInfo().getStMapABTest() != null && data.getFeedCommInfo().getStMapABTest().containsKey(14)) {
                if (areaIndex != 2 && areaIndex != 3) {
                    if ((areaIndex == 30 || areaIndex == 7) && extras != null && extras.length == 1 && extras[0] instanceof ArrayList && !((ArrayList) extras[0]).isEmpty() && ((ArrayList) extras[0]).get(0) instanceof TextCell) {
                        url = getFirstTextCellUrl((ArrayList) extras[0]);
                        if (TextUtils.isEmpty(url)) {
                            url = downloadUrl;
                        }
                    }
                } else {
                    url = data.getUser().actionurl;
                }
            }

            // On brand UGC feeds, areas 31 and 29 use the bottom recomm cell's non-empty action
            // URL when that cell's actiontype is 2.
            if ((areaIndex == 31 || areaIndex == 29) && data.isBrandUgcAdvFeeds() && data.getCellBottomRecomm() != null && data.getCellBottomRecomm().actiontype == 2 && !TextUtils.isEmpty(data.getCellBottomRecomm().actionurl)) {
                url = data.getCellBottomRecomm().actionurl;
            }

            // A ClickedLink extra skips the String, attach-cell and autodownload steps entirely.
            if (extras != null && extras.length == 1 && extras[0] instanceof ClickedLink) {
                url = ((ClickedLink) extras[0]).getUrl();
            } else {
                if (extras != null && extras.length == 1 && extras[0] instanceof String) {
                    url = (String) extras[0];
                }

                if (data.getCellAdvContainerAttach() != null && data.getCellAdvContainerAttach().actiontype == 2) {
                    url = data.getCellAdvContainerAttach().actionurl;
                }

                if (data.isAppAd() && areaIndex == 8) {
                    // The flag is joined with a literal '&'. Example: "h?a=1" becomes
                    // "h?a=1&_autodownload=1".
                    url = url + "&_autodownload=1";
                }
            }
        }

        return url;
    }

    /**
     * Returns false for null data or event, or a non-GDT feed. Attribute 6 proceeds whatever the
     * action type. Attributes 1 and 2 proceed only when the final action type is 2, and any other
     * attribute returns false. Once it proceeds, the method returns true regardless of what
     * openUrl returns.
     */
    public static boolean handleClick(Context context, BusinessFeedData data, AdClickEvent event, Object... extras) {
        if (data != null && event != null) {
            if (!data.isGDTAdvFeed()) {
                QZLog.info(logTag, "ad is not GDT");
                return false;
            }

            int areaIndex;
            if (event.getAttribute() != 6) {
                if (event.getAttribute() != 2 && event.getAttribute() != 1) {
                    return false;
                }

                areaIndex = event.getArea().getAreaIndex();
                if (getActionTypeFinally(data, areaIndex) != 2) {
                    return false;
                }
            }

            // The index is read again here because the attribute-6 path skips the assignment
            // above.
            areaIndex = event.getArea().getAreaIndex();
            String url = getClickUrl(data, areaIndex, extras);
            // The click goes to the ad server before its URL opens.
            GdtClickReporterForQZone.reportClick(event);
            if (isGdtClickUrl(url)) {
                String busiParam = "";
                // The key-132 value is taken under the same advPos 5 rule as getBusiParams, but
                // here only the presence of the key is required.
                if (data.getOperationInfoV2() != null && data.getRecommAction() != null && data.getOperationInfoV2().busiParam != null && data.getOperationInfoV2().busiParam.containsKey(new Integer(132)) && data.getRecommAction().advPos == 5) {
                    busiParam = data.getOperationInfoV2().busiParam.get(new Integer(132));
                }

                // Both branches add the click parameters; only a non-empty business value is then
                // appended raw through appendQuery.
                if (TextUtils.isEmpty(busiParam)) {
                    url = appendClickParams(url, event);
                } else {
                    url = appendClickParams(url, event);
                    url = appendQuery(url, busiParam);
                }
            }

            // openUrl looks the feed data up under this exact key, so the key must stay in step
            // with it.
            HashMap extraMap = new HashMap();
            extraMap.put("businessFeedData", data);
            String postParams = null;
            // Post parameters are sent only when userPost is 1 and the text is non-empty;
            // otherwise null is passed on.
            if (data.getOperationInfoV2().userPost == 1 && !TextUtils.isEmpty(data.getOperationInfoV2().postParams)) {
                postParams = data.getOperationInfoV2().postParams;
            }

            openUrl(url, context, postParams, extraMap, event);
            QZLog.info(logTag, "sdkTest report cgi ok in sdk");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Does nothing for null data or context. The scene drives both the area choice and the gate in
     * shouldHandleClick.
     */
    public static void onFeedClick(Context context, BusinessFeedData data, View view, FeedElement element, int position, Object extra) {
        if (data != null && context != null) {
            int scene = GdtAreaSceneValueForQZone.getSceneValue(context);
            int areaIndex = getAreaIndex(element, data, scene);
            if (shouldHandleClick(scene, areaIndex, data, view, extra, element)) {
                AdClickEvent event = GdtClickReporterForQZone.buildClickEvent(data, position, areaIndex, scene, view, extra);
                handleClick(context, data, event, extra);
            }
        }

    }

    /**
     * Requires a GDT feed and a non-zero area, and always rejects LIKE_FOLLOW. In scenes 2 and 3,
     * a brand UGC feed passes only where isElementAllowedForBrandUgc is false. On area 8 with the
     * download-immediately test and a FeedRecommAction view, the click needs the app marked
     * installed or a downloadable button. Page ads on area 8 fail isAreaClickable. On a brand UGC
     * feed, VISIT needs a bottom recomm cell.
     */
    private static boolean shouldHandleClick(int scene, int areaIndex, BusinessFeedData data, View view, Object extra, FeedElement element) {
        return data.isGDTAdvFeed() && areaIndex != 0 && (scene != 2 && scene != 3 || !data.isBrandUgcAdvFeeds() || !isElementAllowedForBrandUgc(data, element)) && (areaIndex != 8 || !DownloadImmediatelyService.isAbTestAppAdv(data.getFeedCommInfo()) || !(view instanceof FeedRecommAction) || data.getOperationInfoV2().appInstalled || DownloadImmediatelyService.isDownloadable(((FeedRecommAction) view).getActionButton())) && element != FeedElement.LIKE_FOLLOW && isAreaClickable(data, areaIndex) && (element != FeedElement.VISIT || data.getCellBottomRecomm() != null || !data.isBrandUgcAdvFeeds());
    }

    /**
     * False only when a bottom recomm cell with anonymity TYPE_ADV exists and the element is the
     * picture-text card or VISIT; true in every other case.
     */
    private static boolean isElementAllowedForBrandUgc(BusinessFeedData data, FeedElement element) {
        return data.getCellBottomRecomm() == null || data.getCellBottomRecomm().anonymity != CellBottomRecomm.TYPE_ADV || element != FeedElement.FEED_PIC_TEXT_CARD_VIEW_CLICK_ADV && element != FeedElement.VISIT;
    }

    /**
     * Builds an area from position and scene, sets the given index, and creates and reports an
     * event with no extra. No URL is opened. Returns the event, or null for null or non-GDT data.
     */
    public static AdClickEvent reportVideoClick(BusinessFeedData data, int position, View view, int scene, int areaIndex) {
        AdClickEvent event;
        if (data != null && data.isGDTAdvFeed()) {
            AdArea area = createAdArea(position, scene);
            area.setAreaIndex(areaIndex);
            event = GdtClickReporterForQZone.createClickEvent(data, area, null);
            GdtClickReporterForQZone.reportClick(event);
            QZLog.info(logTag, "sdkTest reportClickEvent in video");
        } else {
            event = null;
            QZLog.info(logTag, "ad is not GDT");
        }

        return event;
    }

    /**
     * The scene and position are wrapped in an AdListScene, in that argument order, before
     * building the area.
     */
    public static AdArea createAdArea(int position, int scene) {
        AdListScene listScene = new AdListScene(scene, position);
        return new AdArea(listScene);
    }

    /**
     * Null data counts as clickable; only page ads (type 3) on area 8 are refused.
     */
    public static boolean isAreaClickable(BusinessFeedData data, int areaIndex) {
        if (data == null) {
            return true;
        } else {
            return getAdType(data) == 3 && areaIndex == 8 ? false : true;
        }
    }

    /**
     * False only for a brand UGC feed with click type 1 outside area 31. Null data gives true.
     */
    public static boolean isBrandUgcClickAllowed(BusinessFeedData data, int clickType, int areaIndex) {
        return data != null && data.isBrandUgcAdvFeeds() && clickType == 1 && areaIndex != 31 ? false : true;
    }

    /**
     * Returns -1 for a non-GDT feed. Attribute 1 returns 5 when a flagged deep link launches for
     * an installed app. Attribute 2 returns 5 when the ad's installed app launches. Otherwise the
     * URL and post parameters go to the scheme handler, whose result is returned. Data is null
     * when extras lacks the "businessFeedData" key.
     */
    public static int openUrl(String url, Context context, String postParams, Map extras, AdClickEvent event) {
        BusinessFeedData data = null;
        if (extras != null) {
            Object feedData = extras.get("businessFeedData");
            if (feedData != null && feedData instanceof BusinessFeedData) {
                data = (BusinessFeedData) feedData;
            }
        }

        if (data != null && !data.isGDTAdvFeed()) {
            return -1;
        } else if (data != null && event != null && event.getAttribute() == 1 && data.isDeepLink() && ApkUtils.isAppInstalled(data.getOperationInfo().appid, context) && DeepLinkService.launchFeedDeepLink(context, data)) {
            return 5;
        } else if (event != null && event.getAttribute() == 2 && isAdAppInstalled(data) && DeepLinkService.launchApp(context, data.getOperationInfo().appid)) {
            return 5;
        } else {
            // Deep-link feeds that did not launch directly are queued with the installer receiver.
            // The receiver is registered on the application context, not the passed one.
            if (data != null && data.isDeepLink()) {
                APKInstallerReceiver.getInstance().addPending(data);
                APKInstallerReceiver.getInstance().register(context.getApplicationContext());
            }

            SchemeInfo info = new SchemeInfo(url, postParams);
            info.extraParams = extras;
            return QZoneSchemeManager.handleScheme(context, info);
        }
    }

    /**
     * Parses the URL and compares its host exactly, case included, against the '#'-separated
     * GdtClickHosts config value. Example: with "a.com#b.com", a URL on host b.com matches but one
     * on sub.b.com does not. A malformed or empty URL returns false, as does any exception.
     */
    public static boolean isHostInWhitelist(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                URL parsedUrl = new URL(url);
                String host = parsedUrl.getHost();
                // the configured hosts are separated by '#'
                String[] hosts = QzoneConfig.getInstance().getConfig("QZoneSetting", "GdtClickHosts", "").split("#");
                int count = hosts.length;

                for (int index = 0; index < count; ++index) {
                    String allowedHost = hosts[index];
                    if (host.equals(allowedHost)) {
                        return true;
                    }
                }
            } catch (Exception e) {
            }
        }

        return false;
    }

    /**
     * Adds the GDT-feed requirement on top of the host check.
     */
    public static boolean isGdtAdClickUrl(BusinessFeedData data, String url) {
        return data != null && data.isGDTAdvFeed() && isHostInWhitelist(url);
    }

    /**
     * Appends each entry whose key and value are both non-empty, casting them to String.
     * Uri.Builder encodes the values, and the parameter order follows the map's iteration. An
     * empty URL or null map is logged and returned unchanged.
     */
    public static String appendQueryParams(String url, Map params) {
        String result;
        if (!TextUtils.isEmpty(url) && params != null) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            Iterator iterator = params.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!TextUtils.isEmpty((CharSequence) entry.getKey()) && !TextUtils.isEmpty((CharSequence) entry.getValue())) {
                    builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                }
            }

            result = builder.toString();
        } else {
            FLog.error(logTag, "originalUrl:" + url + " params:" + params);
            result = url;
        }

        return result;
    }

    /**
     * Sets acttype to 55 and adds the event's attachment info. An empty attachment is dropped by
     * appendQueryParams.
     */
    public static String appendClickParams(String url, AdClickEvent event) {
        String result = url;
        if (!TextUtils.isEmpty(url) && event != null) {
            HashMap params = new HashMap();
            params.put("acttype", "55");
            params.put("feeds_attachment", event.getFeedsClickAttachInfo());
            result = appendQueryParams(url, params);
        }

        return result;
    }

    /**
     * Appends the query text unencoded, using '?' when the URL has none and '&' otherwise.
     * Example: "h/p" with "k=v" gives "h/p?k=v", and "h/p?a=1" gives "h/p?a=1&k=v". An empty URL
     * or query returns the URL unchanged.
     */
    public static String appendQuery(String url, String query) {
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(query) ? (!url.contains("?") ? url + "?" + query : url + "&" + query) : url;
    }
}
