package com.syteria.network.report;

import android.view.View;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.misc.network.report.QzoneFeedVisitorRptRequest;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellFeedCommInfo;
import com.syteria.proxy.feedcomponent.ui.AbsFeedView;

import cooperation.qzone.model.PhotoParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Tells feed owners who visited their feeds. Each visit (a feed seen in the list, its pictures
 * opened, its audio played, the feed clicked) is queued with its kind and sent in batches, or at
 * once through reportNow.
 */
public class QzoneFeedVistorReportService implements IQZoneServiceListener {
    private static final int TASK_VISITOR_REPORT = 1;
    /** A feed that was on screen in the list. */
    public static final int VISIT_EXPOSURE = 1;
    /** The pictures of a feed opened in the viewer. */
    public static final int VISIT_PICTURE = 3;
    private static final int BATCH_SIZE = 20;
    private static QzoneFeedVistorReportService instance;

    private final ArrayList<HashMap<String, String>> pendingVisits = new ArrayList<HashMap<String, String>>();

    public QzoneFeedVistorReportService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized QzoneFeedVistorReportService getInstance() {
        if (instance == null) {
            instance = new QzoneFeedVistorReportService();
        }
        return instance;
    }

    /**
     * One visit of visitType to the feed; a feed without its common info is not reported.
     */
    public void report(BusinessFeedData feed, int visitType) {
        if (feed == null || feed.getFeedCommInfo() == null) {
            return;
        }
        CellFeedCommInfo commInfo = feed.getFeedCommInfo();
        addVisit(commInfo.appid, commInfo.feedskey, commInfo.ugckey, feed.getUser() != null ? feed.getUser().uin : 0L, visitType);
    }

    /**
     * A feed row leaving the screen counts as the feed having been seen.
     */
    public void onFeedViewRecycled(View view) {
        if (view instanceof AbsFeedView) {
            report(((AbsFeedView) view).feedData, VISIT_EXPOSURE);
        }
    }

    /**
     * A red pocket grabbed (won or not) from the feed view in container: that feed counts as seen.
     */
    public void report(View container, boolean grabbed) {
        onFeedViewRecycled(container);
    }

    /**
     * A feed shown in the list.
     */
    public void reportVisitor(BusinessFeedData feed, View view) {
        report(feed, VISIT_EXPOSURE);
    }

    /**
     * The pictures of the feed that param describes were opened, at picture index.
     */
    public void reportPictureViewer(PhotoParam param, ArrayList pictures, int index) {
        if (param == null) {
            return;
        }
        addVisit(param.appid, param.cellId, param.ugcKey, param.feedOwnerUin, VISIT_PICTURE);
    }

    /**
     * Sends whatever visits are queued.
     */
    public void reportNow() {
        ArrayList<Map<String, String>> visits;
        synchronized (this.pendingVisits) {
            if (this.pendingVisits.isEmpty()) {
                return;
            }
            visits = new ArrayList<Map<String, String>>(this.pendingVisits);
            this.pendingVisits.clear();
        }
        QzoneFeedVisitorRptRequest request = new QzoneFeedVisitorRptRequest(visits);
        QZoneBusinessLooper.getInstance().runTask(new QZoneTask(request, null, this, TASK_VISITOR_REPORT));
    }

    private void addVisit(int appid, String feedKey, String ugcKey, long ownerUin, int visitType) {
        HashMap<String, String> visit = new HashMap<String, String>();
        visit.put("appid", String.valueOf(appid));
        visit.put("feedskey", feedKey != null ? feedKey : "");
        visit.put("ugckey", ugcKey != null ? ugcKey : "");
        visit.put("owneruin", String.valueOf(ownerUin));
        visit.put("visittype", String.valueOf(visitType));
        visit.put("time", String.valueOf(System.currentTimeMillis() / 1000L));
        boolean full;
        synchronized (this.pendingVisits) {
            this.pendingVisits.add(visit);
            full = this.pendingVisits.size() >= BATCH_SIZE;
        }
        if (full) {
            reportNow();
        }
    }

    /**
     * A visitor report expects no answer.
     */
    @Override
    public void onTaskResponse(QZoneTask task) {
    }
}
