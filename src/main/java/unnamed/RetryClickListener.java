/*
 * Retries a feed request when a dialog button is clicked, forwarding each captured value to
 * ExposureReporter.retryRequest in constructor order. It carries the same feed details as
 * OutboxClickListener but no action, requestParams or isForward. It also calls the owner directly
 * rather than going through the outbox.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.Map;

class RetryClickListener implements DialogInterface.OnClickListener {
   final long uin;
   final int requestType;
   final Handler handler;
   final String feedKey;
   final int position;
   final boolean isSpecialFollow;
   final Map cookie;
   final boolean needAdvReport;
   final BusinessFeedData feedData;
   final boolean isInstalled;
   final int clickScene;
   final ExposureReporter owner;

   RetryClickListener(ExposureReporter owner, long uin, int requestType, Handler handler, String feedKey, int position, boolean isSpecialFollow, Map cookie, boolean needAdvReport, BusinessFeedData feedData, boolean isInstalled, int clickScene) {
      this.owner = owner;
      this.uin = uin;
      this.requestType = requestType;
      this.handler = handler;
      this.feedKey = feedKey;
      this.position = position;
      this.isSpecialFollow = isSpecialFollow;
      this.cookie = cookie;
      this.needAdvReport = needAdvReport;
      this.feedData = feedData;
      this.isInstalled = isInstalled;
      this.clickScene = clickScene;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.owner.retryRequest(this.uin, this.requestType, this.handler, this.feedKey, this.position, this.isSpecialFollow, this.cookie, this.needAdvReport, this.feedData, this.isInstalled, this.clickScene);
   }
}
