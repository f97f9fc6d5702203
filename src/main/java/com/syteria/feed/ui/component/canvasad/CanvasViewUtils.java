/*
 * Static helpers for canvas ad views: width scaling from a design width, dp conversion, a
 * visible-percent measure, event reporting and clearing saved video progress. reportEvent depends
 * on the static currentFeedData; while it is null, no report is sent. Event codes are offset by
 * reportCodeBase before they reach TTTReportManager.
 */
package com.syteria.feed.ui.component.canvasad;

import android.graphics.Rect;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.ttt.TTTReportManager;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.ViewUtils;
import com.tencent.mobileqq.qzoneplayer.video.AutoVideoProgressRecorder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

import org.json.JSONException;
import org.json.JSONObject;

public class CanvasViewUtils {

    /**
     * Not set in this class; CanvasVideoView passes it as the design width to scaleToScreenWidth.
     */
    public static int screenWidth;
    public static String TAG = "CanvasViewUtils";
    public static int designWidth = 1080;
    public static String defaultBackgroundColor = "#000000";
    public static BusinessFeedData currentFeedData;
    public static int reportCodeBase = 5000;

    public CanvasViewUtils() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The parameter shadows the static designWidth field. length is truncated to an int first,
     * then multiplied by the screen width before dividing. For example, 100.7 on a 720 px screen
     * with width 1080 gives 100 * 720 / 1080 = 66.
     */
    public static int scaleToScreenWidth(int designWidth, float length) {
        int scaledLength = (int) length;
        scaledLength *= ViewUtils.getScreenWidth();
        scaledLength /= designWidth;

        return scaledLength;
    }

    public static int dpToPx(float dps) {
        return ViewUtils.dpToPx(dps);
    }

    /**
     * Percent of v's height that is on screen, with full visibility giving 100. Clipped at the
     * top, height 400 with visible top 100 gives (400 - 100) * 100 / 400 = 75. Clipped at the
     * bottom, visible bottom 100 gives 25. Any other case keeps 100.
     */
    public static int getVisiblePercent(View v) {
        Rect containerRect = new Rect();
        v.getLocalVisibleRect(containerRect);
        int containerH = v.getHeight();

        int ratio = 100;
        if (!(containerRect.top == 0 && containerRect.bottom == containerH)) {
            if (containerRect.top > 0) {
                ratio = (containerH - containerRect.top) * 100 / containerH;
            } else if (containerRect.bottom > 0 && containerRect.bottom < containerH) {
                ratio = containerRect.bottom * 100 / containerH;
            }
        }

        return ratio;
    }

    public static void reportEvent(int subType, int sourceType, Map<String, String> reportInfo, int eventCode, int opType) {
        if (currentFeedData != null) {
            JSONObject extInfo = new JSONObject();
            try {
                // Feed type 4097 maps to scene 1 and type 2 to scene 2; other types add no scene
                // key.
                if (currentFeedData.feedType == 4097) {
                    extInfo.put("scene", 1);
                } else if (currentFeedData.feedType == 2) {
                    extInfo.put("scene", 2);
                }
            } catch (JSONException e) {
            }

            Map<Integer, String> exists = new HashMap<Integer, String>();
            if (reportInfo != null) {
                // Caller entries are added after scene, so a scene key in reportInfo replaces it.
                for (Map.Entry<String, String> entry : reportInfo.entrySet()) {
                    try {
                        extInfo.put(entry.getKey(), entry.getValue());
                    } catch (JSONException e) {
                    }
                }
            }
            // The merged JSON is stored under key 1 only when it is non-empty; otherwise an empty
            // map is reported.
            if (extInfo.length() > 0) {
                exists.put(1, extInfo.toString());
            }

            reportEventWithData(subType, sourceType, System.currentTimeMillis(), exists, currentFeedData, eventCode, opType);
        }
    }

    public static void reportEventWithData(int subType, int sourceType, long reportDate, Map<Integer, String> reportInfo,
                                           BusinessFeedData feeddata, int eventCode, int opType) {
        // The first argument is a fixed 7, and eventCode 0 becomes 5000.
        TTTReportManager.getInstance().report(7, subType, sourceType, reportDate, reportInfo, feeddata, reportCodeBase + eventCode, opType);
    }

    /**
     * Removes the saved progress for each key; a null list does nothing, and every element must be
     * a String.
     */
    public static void clearVideoProgress(List videoKeys) {
        if (videoKeys != null) {
            for (int i = 0; i < videoKeys.size(); i++) {
                AutoVideoProgressRecorder.getInstance().removeProgress((String) videoKeys.get(i));
            }
        }
    }
}
