/*
 * Callback contract for feed events. It covers request results and APK update results, and feed
 * refresh, more-loaded and close. It also covers item actions, updates and dialogs, named, tagged
 * and map-based events, and timed or flagged reports.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.apkupdate.logic.data.ApkUpdateDetail;

import java.io.Serializable;
import java.util.Map;

public interface FeedCallback {

    void onApkUpdateResult(Bundle bundle, String name, ApkUpdateDetail apkUpdateDetail, int result);

    void onFeedClosed();

    /**
     * Bundles the action params with serializable data, a parcelable extra, a scroll-position
     * keeper and a raw Map of extras.
     */
    void onFeedDataEvent(FeedActionParams feedActionParams, Serializable data, Parcelable extra, ScrollPositionKeeper scrollPositionKeeper, Map extras);

    /**
     * Takes the same key, id, value and type as onFeedTimedReport, with a boolean in place of a
     * time range.
     */
    void onFeedFlagReport(String key, Long id, String value, int type, boolean flag);

    void onFeedIdChanged(long id);

    void onFeedItemAction(BusinessFeedData feedData, int position);

    /**
     * This sendFeed overload adds a type after the time.
     */
    void sendFeed(BusinessFeedData feedData, int position, long time, int type);

    void onFeedItemDialog(BusinessFeedData feedData, DialogInterface.OnClickListener onClickListener);

    void onFeedItemResult(BusinessFeedData feedData, int position);

    /**
     * This overload has no type argument, so implementors decide what it means to leave the type
     * out.
     */
    void sendFeed(BusinessFeedData feedData, int position, long time);

    void onFeedItemTimedUpdate(BusinessFeedData feedData, int position, long time);

    void onFeedItemUpdate(BusinessFeedData feedData, int position);

    void onFeedMapEvent(String name, String value, Map params);

    void onFeedMoreLoaded();

    void onFeedNamedEvent(String name, int type, String value);

    void onFeedNamedItem(String name, BusinessFeedData feedData);

    void onFeedNamedItemAction(String name, BusinessFeedData feedData, int position);

    void onFeedRefreshed();

    void onFeedRequest(ActionRequest actionRequest);

    void onFeedResult(QZoneResult result);

    void onFeedTagged(String tag);

    void onFeedTextShown(CharSequence text);

    /**
     * Carries a start and an end time, and nothing here checks their order.
     */
    void onFeedTimedReport(String key, Long id, String value, int type, long startTime, long endTime);

    void onFeedViewAction(View view, BusinessFeedData feedData, int position, Object extra);

    void onFeedViewUpdate(View view, BusinessFeedData feedData, int position, Object extra);

    /**
     * This method and onLongStringEvent share the signature (long, String), so only the method
     * name tells them apart.
     */
    void onLongStringAction(long id, String value);

    void onLongStringEvent(long id, String value);
}
