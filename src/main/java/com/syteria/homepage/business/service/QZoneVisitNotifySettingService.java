/*
 * Handles network task responses for the visitor notify list setting and passes the outcome back
 * to the UI. onTaskResponse sends tasks of type 1 to the handler, which reads the response's ret
 * field into a QZoneResult with id 1000098. It marks the result failed when the task failed or
 * brought no response, and sends the result message on every path.
 */
package com.syteria.homepage.business.service;

import NS_MOBILE_MAIN_PAGE.mobile_set_visitor_notify_list_rsp;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

import unnamed.VisitNotifySettingHolder;

public class QZoneVisitNotifySettingService implements IQZoneServiceListener {
    /**
     * Public, mutable and static; it is used only as a prefix in log messages here.
     */
    public static String actionName = "set_visitor_notify_list";
    private static final Singleton SINGLETON = new VisitNotifySettingHolder();

    public QZoneVisitNotifySettingService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        // Task types other than 1 are ignored and get no result message.
        switch (task.mType) {
            case 1:
                handleGetVisitNotifySetting(task);
                return;
            default:
                return;
        }
    }

    public void handleGetVisitNotifySetting(QZoneTask task) {
        if (QZLog.isColorLevel()) {
            QZLog.i("GetVisitNotifySetting", 2, actionName + "VisitNotify GetVisitNotifySetting");
        }
        QZoneResult result = task.getResult(1000098);
        if (task.succeeded()) {
            // The response object comes from the task's request, cast to the visitor notify list
            // response type.
            mobile_set_visitor_notify_list_rsp rsp = (mobile_set_visitor_notify_list_rsp) task.mRequest.rsp;
            if (rsp != null) {
                if (QZLog.isColorLevel()) {
                    QZLog.i("VisitNotify", 2, actionName + "VisitNotify respone.ret: " + rsp.ret);
                }
                result.setData(rsp.ret);
                result.setSucceed(true);
            } else {
                result.setSucceed(false);
                result.setMessage(task.msg);
            }
        } else {
            QZLog.w("QZLog", actionName + "GetVisitNotifySetting failed: " + task.mResultCode);
            result.setSucceed(false);
            result.setMessage(task.msg);
        }
        if (QZLog.isColorLevel()) {
            QZLog.i("GetVisitNotifySetting", 2, actionName + "GetVisitNotifySetting respone send ServiceHandlerEvent.MSG_GET_VISIT_NOTIFY_SETTING msg to UI");
        }
        // Reached on every branch, so the UI always receives either the ret value or a failure
        // message.
        task.sendResultMsg(result);
    }
}
