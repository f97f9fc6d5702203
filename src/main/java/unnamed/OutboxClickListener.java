/*
 * Sends a request through the outbox when a dialog button is clicked. onClick builds a request
 * from uin, requestType, action and requestParams, then wraps it in a QZoneTask tied to handler
 * and the owning ExposureReporter. The feed details are attached to that task as named parameters.
 * The task is then wrapped in an OutboxTask and added to the Outbox singleton, not sent directly.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneAutherRequest;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.publish.outbox.Outbox;

import java.util.Map;

class OutboxClickListener implements DialogInterface.OnClickListener {
   final long uin;
   final int requestType;
   final int action;
   final Map requestParams;
   final Handler handler;
   final String feedKey;
   final boolean isSpecialFollow;
   final int position;
   final boolean needAdvReport;
   final int clickScene;
   final Map cookie;
   final BusinessFeedData feedData;
   final boolean isInstalled;
   final boolean isForward;
   final ExposureReporter owner;

   OutboxClickListener(ExposureReporter owner, long uin, int requestType, int action, Map requestParams, Handler handler, String feedKey, boolean isSpecialFollow, int position, boolean needAdvReport, int clickScene, Map cookie, BusinessFeedData feedData, boolean isInstalled, boolean isForward) {
      this.owner = owner;
      this.uin = uin;
      this.requestType = requestType;
      this.action = action;
      this.requestParams = requestParams;
      this.handler = handler;
      this.feedKey = feedKey;
      this.isSpecialFollow = isSpecialFollow;
      this.position = position;
      this.needAdvReport = needAdvReport;
      this.clickScene = clickScene;
      this.cookie = cookie;
      this.feedData = feedData;
      this.isInstalled = isInstalled;
      this.isForward = isForward;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      QZoneRequest request = new QZoneAutherRequest(this.uin, this.requestType, this.action, this.requestParams);
      QZoneTask task = new QZoneTask(request, this.handler, this.owner, 56);
      // Keys are plain strings with mixed casing (feedkey, isinstalled, need_adv_report,
      // clickScene), so any reader must use these exact spellings. Primitives are boxed with
      // valueOf.
      task.addParameter("feedkey", this.feedKey);
      task.addParameter("isSpecialFollow", Boolean.valueOf(this.isSpecialFollow));
      task.addParameter("position", Integer.valueOf(this.position));
      task.addParameter("need_adv_report", Boolean.valueOf(this.needAdvReport));
      task.addParameter("clickScene", Integer.valueOf(this.clickScene));
      task.addParameter("cookie", this.cookie);
      task.addParameter("feedData", this.feedData);
      task.addParameter("isinstalled", Boolean.valueOf(this.isInstalled));
      task.addParameter("uin", Long.valueOf(this.uin));
      task.addParameter("isForward", Boolean.valueOf(this.isForward));
      // The OutboxTask is labelled with the command of the request built above.
      OutboxTask outboxTask = new OutboxTask(this.owner, task, request.getRequestCmd());
      Outbox.getInstance().addTask(outboxTask);
   }
}
