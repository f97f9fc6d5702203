/*
 * Requests a recommended video list for a feed and applies the result to that feed's data.
 * playFeedVideo picks the video of the feed, or else of its original feed, and calls
 * FeedRequestManager with the shared attachInfo. handleRecommendResult and extractFeedData read
 * the result Bundle, replace attachInfo when the result carries one, and set the recommend list,
 * page index 0 and business parameter map on the feed data. Because attachInfo is static, each
 * request carries the attach info from the latest result that had one.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.component.app.common.ParcelableWrapper;

import java.util.ArrayList;
import java.util.Map;

public class VideoRecommendUtil {
    /**
     * Starts empty and is replaced only by non-null values from results; nothing here resets it.
     */
    private static String attachInfo = "";

    public static void playFeedVideo(FeedHolder holder, Handler handler) {
        // Passes false for both flags.
        playFeedVideo(holder, handler, false, false);
    }

    public static void playFeedVideo(FeedHolder holder, Handler handler, boolean firstFlag, boolean secondFlag) {
        if (holder != null) {
            Map map = null;
            BusinessFeedData data = holder.getFeedData();
            String videoUrl;
            if (data != null) {
                // busiParam is taken when operation info exists; otherwise map stays null and is
                // passed on as null.
                if (data.getOperationInfoV2() != null) {
                    map = data.getOperationInfoV2().busiParam;
                }
                // The feed's own video wins; the original feed's video is used only when the feed
                // has none, and in both branches uin, appid and ugckey come from the outer feed.
                if (data.getVideoInfo() != null) {
                    FeedRequestManager manager = FeedRequestManager.getInstance();
                    long uin = data.getUser().uin;
                    int appId = data.getFeedCommInfo().appid;
                    String ugcKey = data.getFeedCommInfo().ugckey;
                    if (data.getVideoInfo().videoUrl != null) {
                        videoUrl = data.getVideoInfo().videoUrl.url;
                    } else {
                        videoUrl = null;
                    }
                    manager.loadRecommendVideoListForHolder(uin, appId, ugcKey, videoUrl, attachInfo, handler, map, holder, firstFlag, secondFlag);
                } else if (data.getOriginalInfo() != null && data.getOriginalInfo().getVideoInfo() != null) {
                    FeedRequestManager originalManager = FeedRequestManager.getInstance();
                    long originalUin = data.getUser().uin;
                    int originalAppId = data.getFeedCommInfo().appid;
                    String originalUgcKey = data.getFeedCommInfo().ugckey;
                    if (data.getOriginalInfo().getVideoInfo().videoUrl != null) {
                        videoUrl = data.getOriginalInfo().getVideoInfo().videoUrl.url;
                    } else {
                        videoUrl = null;
                    }
                    originalManager.loadRecommendVideoListForHolder(originalUin, originalAppId, originalUgcKey, videoUrl, attachInfo, handler, map, holder, firstFlag, secondFlag);
                }
            }
        }
    }

    private static ArrayList getRecommendInfoList(Bundle bundle) {
        return ParcelableWrapper.getArrayListFromBundle(bundle, "key_video_recommend_info_list");
    }

    public static void handleRecommendResult(QZoneResult qZoneResult) {
        FeedHolder holder;
        // On a failed result that still has data, the holder stored as a Parcelable has its
        // recommend list cleared; a null result or missing data does nothing.
        if (qZoneResult == null || !qZoneResult.getSucceed() || qZoneResult.getData() == null) {
            if (qZoneResult != null && qZoneResult.getData() != null) {
                FeedHolder feedHolder = (FeedHolder) ((Bundle) qZoneResult.getData()).getParcelable("key_video_data_wraper_param");
                if (feedHolder != null) {
                    feedHolder.getFeedData().setVideoRecommendInfo(null);
                    return;
                }
                return;
            }
            return;
        }
        Bundle resultBundle = (Bundle) qZoneResult.getData();
        ArrayList recommendInfoList = getRecommendInfoList(resultBundle);
        String newAttachInfo = resultBundle.getString("key_video_recommend_attach_info");
        Map map = (Map) resultBundle.getSerializable("key_video_recommend_busi_param");
        // On success the same key is read as a Serializable list: element 0 is the Handler, 1 the
        // BusinessFeedData and 2 an Integer.
        ArrayList wrapperParams = (ArrayList) resultBundle.getSerializable("key_video_data_wraper_param");
        if (newAttachInfo != null) {
            attachInfo = newAttachInfo;
        }
        if (wrapperParams != null) {
            holder = new FeedHolder((Handler) wrapperParams.get(0), (BusinessFeedData) wrapperParams.get(1), ((Integer) wrapperParams.get(2)).intValue());
            holder.getFeedData().setVideoRecommendInfo(recommendInfoList);
            // The page index is reset to 0 because a fresh list has just been set.
            holder.getFeedData().setRecommendPageIndex(0);
            holder.getFeedData().setVideoRecommendBuisParamMap(map);
        } else {
            holder = null;
        }
        if (holder != null && holder.getHandler() != null) {
            // Once the data is set, an empty message with what 256 goes to the holder's handler.
            Message obtainMessage = holder.getHandler().obtainMessage(256);
            holder.getHandler().sendMessage(obtainMessage);
        }
    }

    /**
     * Parses the same result as handleRecommendResult but returns the updated feed data instead of
     * notifying a handler; it returns null on failure or when the wrapper list is missing.
     */
    public static BusinessFeedData extractFeedData(QZoneResult qZoneResult) {
        if (qZoneResult == null || !qZoneResult.getSucceed() || qZoneResult.getData() == null) {
            return null;
        }
        Bundle bundle = (Bundle) qZoneResult.getData();
        ArrayList recommendInfoList = getRecommendInfoList(bundle);
        String newAttachInfo = bundle.getString("key_video_recommend_attach_info");
        Map map = (Map) bundle.getSerializable("key_video_recommend_busi_param");
        ArrayList wrapperParams = (ArrayList) bundle.getSerializable("key_video_data_wraper_param");
        // attachInfo is updated before the wrapper check, so it changes even when this method then
        // returns null.
        if (newAttachInfo != null) {
            attachInfo = newAttachInfo;
        }
        if (wrapperParams == null) {
            return null;
        }
        BusinessFeedData businessFeedData = (BusinessFeedData) wrapperParams.get(1);
        businessFeedData.setVideoRecommendInfo(recommendInfoList);
        businessFeedData.setRecommendPageIndex(0);
        businessFeedData.setVideoRecommendBuisParamMap(map);
        return businessFeedData;
    }
}
