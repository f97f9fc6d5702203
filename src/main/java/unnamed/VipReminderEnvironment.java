/*
 * Environment for the VIP manager, tied to one VipReminderService. Outgoing requests are wrapped
 * with both callbacks, packed into a QZoneTask owned by the service and handed to the business
 * looper. When a request succeeds, its request type picks the result code used for
 * VipReminderService.handleResult. Types not mapped there produce no result handling.
 */
package unnamed;

import com.syteria.proxy.vipcomponent.adapter.IVipManager$RequestCallbackListener;

import com.syteria.proxy.vipcomponent.adapter.IVipManager$IEnvironment;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.vipcomponent.adapter.IVipManager;
import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.adapter.feedcomponent.ServiceCallbackWrapper;
import com.syteria.proxy.vipcomponent.adapter.VipRequestWrapper;
import com.syteria.reminder.service.VipReminderService;

import mqq.app.MobileQQ;

public class VipReminderEnvironment implements IVipManager$IEnvironment {
    final VipReminderService service;

    public VipReminderEnvironment(VipReminderService vipReminderService) {
        this.service = vipReminderService;
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void dealResultAfterRequestSucceed(int requestType, ResultWrapper resultWrapper) {
        // Request types map to codes one lower: 3 to 2, 4 to 3, 5 to 4. Any other type is dropped.
        switch (requestType) {
            case 3:
                VipReminderService.handleResult(this.service, resultWrapper, 2);
                return;
            case 4:
                VipReminderService.handleResult(this.service, resultWrapper, 3);
                return;
            case 5:
                VipReminderService.handleResult(this.service, resultWrapper, 4);
                return;
            default:
                return;
        }
    }

    @Override
    public void sendRequest(int requestType, JceStruct jceStruct, String command, ServiceCallbackWrapper serviceCallbackWrapper, IVipManager$RequestCallbackListener requestCallbackListener) {
        // The command and struct make up the request; both callbacks are set on it before the task
        // is built.
        VipRequestWrapper vipRequestWrapper = new VipRequestWrapper(command, jceStruct);
        vipRequestWrapper.setRequestCallbackListener(requestCallbackListener);
        vipRequestWrapper.setServiceCallbackWrapper(serviceCallbackWrapper);
        // serviceCallbackWrapper must not be null because getRealCallback is called on it. The
        // service and requestType also go into the task.
        QZoneTask qZoneTask = new QZoneTask(vipRequestWrapper, serviceCallbackWrapper.getRealCallback(), this.service, requestType);
        // The task is handed to the single shared looper instance, and this method returns right
        // after.
        QZoneBusinessLooper.getInstance().runTask(qZoneTask);
    }
}
