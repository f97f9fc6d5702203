/*
 * Builds a location report request from the caller's values and queues it as a task on the shared
 * business looper.
 */
package com.syteria.lbsv2.business;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.protocol.QzoneReportLBSRequest;

import mqq.app.MobileQQ;

/**
 * 这个类是上报 地理位置相关信息
 */
public class LBSReportService {
    public LBSReportService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * 上报地理位置相关
     */
    public static void reportLocation(String requestName, long uin, String operateFeedId, int fromData, int networkEnvOfGps, String gpsDescription,
                                      int lat, int lon, String locationDescription, String locPicInfo, String gpsTimeStamp, String posSrc) {
        // Each argument passes unchanged into the request; nothing here checks or converts the
        // coordinates or strings.
        QzoneReportLBSRequest reportLBSRequest = new QzoneReportLBSRequest(requestName, uin, operateFeedId, fromData, networkEnvOfGps, gpsDescription,
                lat, lon, locationDescription, locPicInfo, gpsTimeStamp, posSrc);
        // The task is built with null in both object slots, and the method returns nothing, so
        // callers learn nothing of the outcome here.
        QZoneTask task = new QZoneTask(reportLBSRequest, null, null, 0);
        QZoneBusinessLooper.getInstance().addTask(task);
    }
}
