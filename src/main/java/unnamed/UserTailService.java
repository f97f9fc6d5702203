/*
 * Sends a set-user-tail request on the QZone business looper and reports completion to the
 * caller's Handler. setUserTail builds the request, wraps it in a QZoneTask with this object as
 * listener, and stores the caller's request id as a task parameter. onTaskResponse reads that id
 * back as the message code and posts a Bundle holding param.requestCode 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.personalize.phonetail.protocol.QZoneSetUserTailRequest;

public class UserTailService implements IQZoneServiceListener {
    @Override
    public void onTaskResponse(QZoneTask task) {
        // Responses that lack a handler, a request or a response object are dropped, so the caller
        // gets no message.
        if (task == null || task.getHandler() == null || task.mRequest == null || task.mRequest.rsp == null) return;
        Integer requestId = (Integer) task.getParameter("webplugin_service_requestId");
        Handler handler = task.getHandler();
        Object object = new Bundle();
        Message message = handler.obtainMessage(requestId.intValue());
        if (message == null) return;
        ((Bundle) object).putLong("param.requestCode", 1L);
        message.obj = object;
        handler.sendMessage(message);
    }

    /**
     * str, str2 and i go into the request, while i2 becomes the what code of the reply message
     * that handler receives.
     */
    public void setUserTail(String str, String str2, int i, int i2, Handler handler) {
        QZoneSetUserTailRequest qZoneSetUserTailRequest = new QZoneSetUserTailRequest(str, str2, i);
        QZoneTask qZoneTask = new QZoneTask(qZoneSetUserTailRequest, handler, this, 0);
        qZoneTask.addParameter("webplugin_service_requestId", Integer.valueOf(i2));
        QZoneBusinessLooper.getInstance().runTask(qZoneTask);
    }
}
