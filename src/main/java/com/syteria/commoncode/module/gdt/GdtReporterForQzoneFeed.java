/*
 * Decides whether an ad click on a feed item must be reported, builds the click event and works
 * out the URL it should carry or open. reportClickEvent checks isReportable and an A/B group test.
 * It then builds the event with a list-scene slot of type 0, attaches the URL from getReportUrl
 * and sends it through GdtReporterForQZone. reportCgi takes such an event and, for certain action
 * types, opens the report URL through the scheme manager, optionally with post params. Both
 * methods recompute getReportUrl from their own extraParams, so the two URLs match only if callers
 * pass the same values.
 */
package com.syteria.commoncode.module.gdt;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.util.QZLog;
import com.syteria.util.scheme.QZoneSchemeManager;
import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlot;
import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlotListScene;
import com.tencent.gdt.tangram.statistics.api.AdClickEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

public class GdtReporterForQzoneFeed {

    public GdtReporterForQzoneFeed() {
        // keeps MobileQQ referenced for the class verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The ad-type checks short-circuit, so the comm info's report flag is consulted only for ad or
     * brand UGC ad feeds. A null feed returns false.
     */
    public static boolean  isAdReportable(BusinessFeedData feed) {
        boolean ret = false;
        if (feed != null) {
            if ((feed.isAdFeeds() || feed.isBrandUgcAdvFeeds())
                    && feed.getFeedCommInfo().needAdvReport() == true) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     *  是否给gdt 上报点击动作
     *  1. 广告
     *  2. 不是品牌推广feeds 的 29 类点击
     */
    public static boolean isReportable(BusinessFeedData feed, int actionType) {
        boolean ret = false;

        if (feed == null) {
            return ret;
        }

        // For brand UGC ad feeds only action type 29 is excluded; every other action falls through
        // to the ad check.
        if (feed.isBrandUgcAdvFeeds()){
            if (actionType == 29){
                return ret;
            }
        }

        ret = isAdReportable(feed);

        return ret;
    }

    /**
     * 获取上报url
     */
    public static String getReportUrl(BusinessFeedData feed, int actionType, Object...extraParams) {
        String url = null;

        if (feed == null) {
            return url;
        }

        // This download URL is only the starting value. Each rule below can override it in turn,
        // so the last matching rule wins.
        url = feed.getOperationInfo().downloadUrl;

        boolean isLocalAd = feed.isLocalAd();
        Map<?, ?> abTestMap = feed.getFeedCommInfo().getStMapABTest();
        // Applies only to local ads whose A/B map contains key 14. Action types 2 and 3 take the
        // user's action URL. Types 30 and 7 take the first URL found in a cell list, when that
        // list is the single extra param.
        if (isLocalAd && abTestMap != null && abTestMap.containsKey(14)) {
            if(actionType == 2|| actionType ==3){
                url = feed.getUser().actionurl;
            } else if ((actionType == 30 || actionType == 7) && extraParams !=null && extraParams.length == 1
                    && extraParams[0] instanceof ArrayList) {
                ArrayList baseCells = (ArrayList) extraParams[0];
                // get(0) requires a non-empty list, and only this first element is checked to be a
                // TextCell.
                Object cellOne = baseCells.get(0);
                //必须保证第一个元素是文字feed
                if (cellOne instanceof TextCell) {
                    String firstClickUrl = GdtFeedUtilForQZone.getFirstUrl(baseCells);
                    if (!TextUtils.isEmpty(firstClickUrl)) {
                        url = firstClickUrl;
                    }
                }
            }
        }

        // A single String extra param overrides any URL chosen above.
        if (extraParams != null && extraParams.length == 1 && extraParams[0] instanceof String) {
            url = (String) extraParams[0];
        }

        // A container attachment with actiontype 2 is checked after the String extra, so its
        // action URL wins over everything before it.
        if (feed.getCellAdvContainerAttach() != null && feed.getCellAdvContainerAttach().actiontype == 2) {
            url = feed.getCellAdvContainerAttach().actionurl;
        }

        if (feed.isAppAd() && actionType == 8) {
            // Example: for an app ad with action 8, a URL of x?a=1 becomes x?a=1&_autodownload=1.
            // The suffix is appended after every other override.
            url = url + "&_autodownload=1";
        }

        return url;
    }


    /**
     * 上报 GDT 点击事件
     */
    public static AdClickEvent reportClickEvent(BusinessFeedData feed,
                                                int position, int clkAction, View timeModifiedView, Object extraParams) {

        AdClickEvent adClickEvent = null;

        // isReportable returns false for a null feed, so the dereferences of feed below only run
        // on a non-null feed.
        if (!isReportable(feed, clkAction)) {
            QZLog.i("GdtReporterForQzoneFeed", "sdkTest not neeed report backend");
            return null;
        }

        // ab test
        boolean hasReportNewReport = GdtFeedUtilForQZone.isInAbTestGroup(feed);

        if (hasReportNewReport) {

            AdSlot slot = createAdSlot(position);

            slot.setClickAction(clkAction);

            adClickEvent = GdtClickEventUtilForQZone.buildClickEvent(
                    feed, slot,
                    GdtFeedUtilForQZone.getViewPositionParam(timeModifiedView));

            // extraParams is declared as a single Object, so Java wraps it in a one-element array
            // for this varargs call. getReportUrl therefore always sees length 1 here, even when
            // the value is null.
            String reportUrl = getReportUrl(feed, adClickEvent.getAdSlot().getClickAction(), extraParams);

            // The URL is attached to the event before sending, so the sent report includes it.
            GdtClickEventUtilForQZone.setUrlCgiReport(reportUrl, adClickEvent);

            QZLog.i("GdtReporterForQzoneFeed", "sdkTest reportClickEvent in sdk");

            // The attachment returned here is unused; reportCgi reads it from the event again.
            GdtReporterForQZone.reportClick(adClickEvent);

        } else {
            QZLog.i("GdtReporterForQzoneFeed", "sdkTest is not new proto backend;");
        }

        return adClickEvent;
    }


    /**
     * 空间上报cgi
     */
    public static boolean  reportCgi(Context context,BusinessFeedData data,
                                  AdClickEvent adClickEvent, Object...extraParams) {

        boolean ret = false;

        if (data == null || adClickEvent == null) {
            return false;
        }

        if (!isAdReportable(data)) {
            QZLog.i("GdtReporterForQzoneFeed", "sdkTest not neeed report cgi");
            return false;
        }

        // This is the same A/B group check that reportClickEvent uses before sending.
        boolean hasReportToBackend = GdtFeedUtilForQZone.isInAbTestGroup(data);

        if (!hasReportToBackend ) {
            QZLog.i("GdtReporterForQzoneFeed", "sdkTest is not new proto cgi");
            return false;
        }

        //点击事件action type
        int clkActionType = adClickEvent.getActionType();

        // The CGI path runs for action type 6. It also runs for types 2 and 1, but only when the
        // final action type for the slot's click action is 2. Every other case returns false.
        if ((clkActionType == 6) ||
                (((clkActionType == 2) || (clkActionType == 1)) &&
                        (GdtFeedUtilForQZone.getFinalActionType(data, adClickEvent.getAdSlot().getClickAction()) == 2))) {

            String url = getReportUrl(data, adClickEvent.getAdSlot().getClickAction(), extraParams);

            String feeds_attachment = GdtClickEventUtilForQZone.getAttachment(adClickEvent);

            // Only URLs that the helper recognises as CGI report URLs get acttype=55 and the
            // attachment appended. The attachment is concatenated without any encoding.
            if (GdtFeedUtilForQZone.isCgiReportUrl(url)) {
                url += "&acttype=55"
                        + "&feeds_attachment=" + feeds_attachment;
            }

            // The feed reaches the scheme handler in this map, under the key businessFeedData.
            Map<String ,Object> attrMap = new HashMap<String, Object>();
            attrMap.put("businessFeedData", data);

            String postParams = null;

            // Post params are passed only when userPost is 1 and the string is non-empty;
            // otherwise null is passed.
            if (data.getOperationInfoV2().userPost == 1) {
                if (!TextUtils.isEmpty(data.getOperationInfoV2().postParams)) {
                    postParams = data.getOperationInfoV2().postParams;
                }
            }

            QZoneSchemeManager.handleScheme(url,
                    context, postParams, attrMap);

            QZLog.i("GdtReporterForQzoneFeed", "sdkTest report cgi ok in sdk");

            // True means handleScheme was called; its outcome is not checked.
            ret = true;

        }

        return ret;
    }

    private static AdSlot createAdSlot(int position) {
        // Scene type 0 is used here, versus 1 in the video feed reporter; the position argument is
        // passed through the same way.
        return new AdSlot(new AdSlotListScene(0, position));
    }
}
