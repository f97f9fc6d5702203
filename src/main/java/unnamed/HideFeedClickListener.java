/*
 * Confirm listener for hiding a single feed: it builds a hide request from the feed's key, owner
 * uin and the current time in seconds, wraps it in a task aimed at the operate logic's handler
 * with the logic as receiver, and runs it on the business looper.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.business.protocol.QZonehideSingleFeedRequest;

import mqq.app.MobileQQ;

public class HideFeedClickListener
  implements DialogInterface.OnClickListener
{
  final QZoneFeedOperateLogic operateLogic;
  final int videoPosition;

  public HideFeedClickListener(QZoneFeedOperateLogic operateLogic, int videoPosition)
  {
    this.operateLogic = operateLogic;
    this.videoPosition = videoPosition;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    long now = System.currentTimeMillis();
    // Milliseconds divided by 1000 drop the fraction, e.g. 1234567 ms becomes 1234 s.
    QZonehideSingleFeedRequest request = new QZonehideSingleFeedRequest(this.operateLogic.mFeedData.getFeedCommInfo().feedskey, this.operateLogic.mFeedData.getUser().uin, now / 1000L);
    QZoneTask task = new QZoneTask(request, this.operateLogic.mHandler, this.operateLogic, 1);
    // The feed key is attached to the task as well as the request, so the result handling can tell
    // which feed was hidden.
    task.addParameter("hideFeedsKey", this.operateLogic.mFeedData.getFeedCommInfo().feedskey);
    // -1 means no video position, so the parameter is omitted rather than sent as -1.
    if (this.videoPosition != -1)
      task.addParameter("hideVideoFeedsPosition", this.videoPosition);
    QZoneBusinessLooper.getInstance().runTask(task);
  }
}
