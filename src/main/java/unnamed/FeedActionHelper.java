/*
 * Static helpers that answer questions about a feed, mostly an ad feed, and start actions on it.
 * Flag checks read the BusinessFeedData: the GDT ad flag, the AB test map, the operation cookie
 * and the negative feedback list. Actions are forwarded to the GDT utilities, the write operation
 * service, EventCenter or worker threads. getPageType maps the hosting page object to a small
 * integer code, and recordTouchEvent stores the latest down and up positions in the TouchTracker
 * singleton. No other state is kept between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.event.EventCenter;
import com.syteria.commoncode.module.gdt.GdtAreaSceneValueForQZone;
import com.syteria.commoncode.module.gdt.GdtClickReporterForQZone;
import com.syteria.commoncode.module.gdt.GdtFeedUtilForQZone;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.feed.ui.activity.QZoneMyFeedFragment;
import com.syteria.preview.QZoneAdvertiseVideoFloatActivity;
import com.syteria.preview.QZoneEncourageAdvActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.model.CellNegativeFeedback;
import com.syteria.proxy.feedcomponent.model.CellNegativeFeedback.negativeFbInfo;
import com.syteria.util.jump.JumpDetailUtil;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.gdt.tangram.ad.qzone.AdClickData;
import com.tencent.mobileqq.app.ThreadManager;
import com.tencent.open.downloadnew.MyAppApi;

import cooperation.qzone.QzonePluginProxyActivity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedActionHelper {
    public static final int SOURCE_UNKNOWN = -1;
    public static final String SOURCE_ZERO = "0";
    private static final String CLASS_NAME;
    public static final String SOURCE_ONE = "1";
    /**
     * getPageType returns the literal values of these constants (0, 1, 2, 3, 6 and 7), and -1,
     * which equals SOURCE_UNKNOWN, for any other page.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_SIX = 6;
    public static final int TYPE_SEVEN = 7;
    public static final int TYPE_EIGHT = 8;


    /**
     * What a tap on the nickname of a feed's left thumb does: the thumb's action type (3 opens
     * the user's home page), 0 without a thumb.
     */
    public static int getNicknameClickType(BusinessFeedData businessFeedData) {
        if (businessFeedData == null || businessFeedData.getLeftThumb() == null) {
            return 0;
        }
        return businessFeedData.getLeftThumb().actionType;
    }

    public static int getFeedKind(BusinessFeedData businessFeedData) {
        return GdtFeedUtilForQZone.getAdType(businessFeedData);
    }

    public static int invokeFeedAction(BusinessFeedData businessFeedData, int i, Object obj) {
        // The action type comes from GdtFeedUtilForQZone, given the feed and i.
        return GdtFeedUtilForQZone.getActionType(businessFeedData, i);
    }

    public static String getFeedKey(BusinessFeedData data) {
        return data.getFeedCommInfo().feedskey;
    }

    public static int getFeedSubType(BusinessFeedData businessFeedData) {
        return GdtFeedUtilForQZone.getOperationActionType(businessFeedData);
    }

    public static boolean isValidString(String str) {
        return !TextUtils.isEmpty(str);
    }

    public static void reportAdClick(AdClickData adClickData) {
        // Builds the click event from the fields of adClickData, with the scene value derived from
        // its context, and reports it in one step.
        GdtClickReporterForQZone.reportClick(GdtClickReporterForQZone.buildClickEvent(adClickData.getAdData(), adClickData.getFeedIndex(), adClickData.getAreaId(), GdtAreaSceneValueForQZone.getSceneValue(adClickData.getContext()), adClickData.getView(), adClickData.getArgs()));
    }

    public static void dispatchFeedAction(BusinessFeedData data, AdFeedContext wrapper, boolean flag, String str, boolean flag2) {
        FeedAdDispatcher.dispatch(data, wrapper, flag, str, flag2);
    }

    public static AdFeedContext createFeedWrapper(int i, int i2) {
        // The two arguments are passed to FeedWrapperParams in swapped order: i2 first, then i.
        return new AdFeedContext(new FeedWrapperParams(i2, i));
    }

    public static boolean isYingYongBaoFeed(BusinessFeedData businessFeedData) {
        // True only when MyAppApi reports its app installed and the feed's operation info has
        // yingYongBao set.
        return MyAppApi.getInstance().isMyAppInstalled() && businessFeedData != null && businessFeedData.getOperationInfoV2() != null && businessFeedData.getOperationInfoV2().yingYongBao;
    }

    public static void ignoreEvent(Context context, boolean show, String snackbarText) {
    }

    public static void showFeedPage(Context context, BusinessFeedData businessFeedData, String from) {
        // context must be an Activity, otherwise the cast throws ClassCastException.
        JumpDetailUtil.dispatchFeedActionDefault((Activity) context, businessFeedData, from, 0, 0);
    }

    public static boolean isAbTestEnabled(CellFeedCommInfo cellFeedCommInfo) {
        // True only when the AB test map has key 20 with value 1; a missing map or key, or any
        // other value, gives false.
        return (cellFeedCommInfo == null || cellFeedCommInfo.getStMapABTest() == null) ? false : (!cellFeedCommInfo.getStMapABTest().containsKey(Integer.valueOf(20)) || cellFeedCommInfo.getStMapABTest().get(Integer.valueOf(20)).intValue() != 1) ? false : true;
    }

    public static String rewriteParamUrl(String originJumpUrl) {
        // Only the "param" query parameter is rewritten, and the rest of the URL is dropped from
        // the result.
        String param = Uri.parse(originJumpUrl).getQueryParameter("param");
        HashMap map = UrlParamCodec.decode(param);
        // Renames id to appid; for example, a decoded {id=42, x=y} becomes {appid=42, x=y}, and a
        // missing id puts a null appid.
        map.put("appid", map.get("id"));
        map.remove("id");
        // This matches "auto_download" anywhere in the whole URL, not just inside param.
        if (originJumpUrl.contains("auto_download")) {
            map.put("auto_download", "1");
        }
        try {
            param = UrlParamCodec.encode(map);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // If encoding throws, the original undecoded param value is returned.
        return param;
    }

    public static boolean isJumpPending(Context context) {
        // Checks the two activity types that carry a watch activity manager; any other context
        // counts as having no pending jump.
        if (context instanceof BaseActivity) {
            return ((BaseActivity) context).getWatchActivityManager().hasJump();
        }

        if ((Object) context instanceof QzonePluginProxyActivity) {
            return ((QzonePluginProxyActivity) (Object) context).getWatchActivityManager().hasJump();
        }

        return false;
    }

    public static void setFeedState(BusinessFeedData businessFeedData, int feedClassId, int position) {
        AdvFeedUtil.setState(businessFeedData, feedClassId, position);
    }

    public static void openRecommendAdDetail(VideoRecommendInfo videoRecommendInfo) {
        // Acts only on brand UGC ad feeds whose recommend action has advPos 9; a BusinessFeedData
        // is built from the info and shown through a new QZoneDetailService.
        if (videoRecommendInfo != null && videoRecommendInfo.isBrandUgcAdvFeeds() && videoRecommendInfo.mCellRecommAction.advPos == 9) {
            BusinessFeedData createBusinessFeedData = BusinessFeedData.createBusinessFeedData(videoRecommendInfo);
            QZoneDetailService zoneDetailService = new QZoneDetailService();
            zoneDetailService.showDetail(createBusinessFeedData);
        }
    }

    public static boolean hasNegativeFeedback(BusinessFeedData businessFeedData) {
        // True only for a GDT ad feed with a non-empty negative feedback list.
        return (businessFeedData == null || !businessFeedData.isGDTAdvFeed() || businessFeedData.cellNegativeFeedback == null || businessFeedData.cellNegativeFeedback.nagativeFbInfos == null || businessFeedData.cellNegativeFeedback.nagativeFbInfos.size() <= 0) ? false : true;
    }

    public static void reportNegativeFeedback(Context context, ArrayList fbInfos, BusinessFeedData businessFeedData) {
        // Nothing is sent for an empty list, null data or a feed that is not a GDT ad.
        if (fbInfos != null && fbInfos.size() != 0 && businessFeedData != null && businessFeedData.isGDTAdvFeed()) {
            JSONArray jSONArray = new JSONArray();
            Iterator it = fbInfos.iterator();
            while (it.hasNext()) {
                CellNegativeFeedback.negativeFbInfo next = (CellNegativeFeedback.negativeFbInfo) it.next();
                if (next != null) {
                    jSONArray.put(next.fb_type);
                }
            }
            // If every entry is null the array stays empty and no task is posted; otherwise the
            // types go under "rea" to a task run right away.
            if (jSONArray.length() != 0) {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("rea", jSONArray);
                    ThreadManager.postImmediately(new AdNegativeFeedbackTask(jSONObject, businessFeedData, context), null, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getOperationCookie(BusinessFeedData businessFeedData) {
        // Returns the operation cookie entry under key 10 for GDT ad feeds, null in every other
        // case.
        return (businessFeedData == null || !businessFeedData.isGDTAdvFeed() || businessFeedData.cellOperationInfo == null || businessFeedData.cellOperationInfo.cookie == null) ? null : businessFeedData.cellOperationInfo.cookie.get(Integer.valueOf(10));
    }

    public static void postFeedKeyEvent(BusinessFeedData businessFeedData) {
        String feedKey;
        // Returns early for null data.
        if (businessFeedData == null || businessFeedData.getFeedCommInfo() == null) {
            if (businessFeedData == null || !hasNegativeFeedback(businessFeedData)) {
                return;
            }
        }

        String ownKey = businessFeedData.getFeedCommInfo().feedskey;
        // A GDT sub feed reports the key of its parent feed
        if (!businessFeedData.isGDTAdvFeed() || !businessFeedData.isSubFeed) {
            feedKey = ownKey;
        } else {
            feedKey = businessFeedData.parentFeedData.getFeedCommInfo().feedskey;
        }
        // Event 38 is posted twice, first with the resolved key and then with the feed's own key,
        // so a feed that is not a sub feed posts the same key twice.
        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{feedKey});
        EventCenter.getInstance().post("WriteOperation", 38, new Object[]{businessFeedData.getFeedCommInfo().feedskey});
    }

    public static void reportGdtExposure(BusinessFeedData businessFeedData) {
        // Only GDT ad feeds with operation info report; the cookie goes to reportAdv with action
        // 39 and the feed itself.
        if (!(businessFeedData == null || businessFeedData.cellOperationInfo == null)) {
            if (businessFeedData.isGDTAdvFeed()) {
                QZoneWriteOperationService.getInstance().reportAdv(businessFeedData.cellOperationInfo.cookie, 39, 0, 0, 0, 0, true, false, null, null, 0L, false, false, null, false, businessFeedData);
            }
        }
    }

    public static boolean isAbTest24Enabled(BusinessFeedData businessFeedData) {
        // Unlike isAbTestEnabled, this needs only key 24 to be present in the map; its value is
        // not read.
        return (businessFeedData == null || !businessFeedData.isGDTAdvFeed() || businessFeedData.getFeedCommInfo() == null || businessFeedData.getFeedCommInfo().getStMapABTest() == null || !businessFeedData.getFeedCommInfo().getStMapABTest().containsKey(Integer.valueOf(24))) ? false : true;
    }

    public static void recordTouchEvent(MotionEvent motionEvent) {
        // ACTION_DOWN and ACTION_UP each overwrite the last position,
        // and other actions are ignored. Coordinates are truncated to int.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                TouchTracker.getInstance().downPosition = new TouchTracker.TouchPoint((int) motionEvent.getX(), (int) motionEvent.getY(), System.currentTimeMillis());
                return;
            case MotionEvent.ACTION_UP:
                TouchTracker.getInstance().upPosition = new TouchTracker.TouchPoint((int) motionEvent.getX(), (int) motionEvent.getY(), System.currentTimeMillis());
                return;
            default:
                return;
        }
    }

    public static void runOnWorkThread(Runnable runnable) {
        ThreadManager.excute(runnable, 128, null, true);
    }

    public static Context getAppContext() {
        return BaseApplicationImpl.getContext();
    }

    public static int getPageType(Object obj) {
        // The first matching type wins; a null or unknown object gives -1.
        if (obj instanceof FriendFeedFragment) {
            return 0;
        }
        if (obj instanceof QzoneDetailActivity) {
            return 2;
        }
        if (obj instanceof QZoneMyFeedFragment) {
            return 3;
        }
        if (obj instanceof QzoneVideoRecommendActivity) {
            return 1;
        }
        if (obj instanceof QZoneAdvertiseVideoFloatActivity) {
            return 6;
        }
        return obj instanceof QZoneEncourageAdvActivity ? 7 : -1;
    }

    public static void showFeedPreview(Context context, BusinessFeedData businessFeedData, Rect rect, boolean z) {
        AlbumUtil.showPreview(context, businessFeedData, rect, z);
    }

    static {
        // CLASS_NAME holds the fully qualified name of this class.
        CLASS_NAME = FeedActionHelper.class.getName();
    }
}
