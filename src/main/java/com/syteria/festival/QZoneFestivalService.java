/*
 * Fetches festival information for a batch of dates and delivers it to the caller's handler.
 * requestBatchFestival wraps the items in a GetBatchFestivalRequest, tags the task with type 1 and
 * this service as its listener, and runs it on the business looper. When the task completes,
 * onTaskResponse routes type 1 to handleBatchFestivalResult, which turns the response into a list
 * of BatchFestivalRspInfo and sends it back. The single instance comes from a static singleton
 * holder.
 */
package com.syteria.festival;

import NS_QZONE_FESTIVAL.FestivalGetRsp;
import NS_QZONE_FESTIVAL.FestivalGetRspItem;

import android.os.Handler;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.Observable;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.FestivalServiceSingleton;

public class QZoneFestivalService extends Observable implements IQZoneServiceListener {
    private QZoneFestivalService() {
        super("Festival_Event");
        // class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    // lets the singleton holder create the instance
    public QZoneFestivalService(FestivalServiceSingleton creator) {
        this();
    }

    private static final Singleton singleton = new FestivalServiceSingleton();

    public static QZoneFestivalService getInstance() {
        return (QZoneFestivalService) singleton.get(null);
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        switch (task.mType) {
            case 1:
                handleBatchFestivalResult(task);
                break;
            default:
                break;
        }
    }

    public void handleBatchFestivalResult(QZoneTask task) {
        // The result is looked up by the eventId stored on the request, which is the id the caller
        // passed to requestBatchFestival.
        QZoneResult qZoneResult = task.getResult(((GetBatchFestivalRequest) task.mRequest).eventId);
        FestivalGetRsp resp = ((GetBatchFestivalRequest) task.mRequest).getResp();
        if (qZoneResult.getSucceed()) {
            // A reported success with no response or no festival vector is turned into a failure,
            // so a successful result always carries a list.
            if (resp == null || resp._vec_festivals == null) {
                qZoneResult.setSucceed(false);
            } else {
                ArrayList<BatchFestivalRspInfo> arrayList = new ArrayList<>();
                for (int i = 0; i < resp._vec_festivals.size(); i++) {
                    FestivalGetRspItem festivalGetRspItem = resp._vec_festivals.get(i);
                    // Null entries are skipped, so the list can be shorter than the vector and
                    // never holds null.
                    if (festivalGetRspItem != null) {
                        arrayList.add(BatchFestivalRspInfo.parseFromProto(festivalGetRspItem));
                    }
                }
                qZoneResult.setData(arrayList);
                qZoneResult.setSucceed(true);
            }

        } else {
            qZoneResult.setSucceed(false);
        }


        // Without a handler the result is built but not delivered.
        if (task.getHandler() != null) {
            task.sendResultMsg(qZoneResult);
        }
    }

    public void requestBatchFestival(Handler handler, int eventID, ArrayList<FestivalReqItemInfo> reqItemInfos) {
        // Type 1 must match the case in onTaskResponse, or the response is ignored.
        QZoneTask task = new QZoneTask(new GetBatchFestivalRequest(reqItemInfos, eventID), handler, this, 1);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

}
