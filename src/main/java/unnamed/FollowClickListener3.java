/*
 * On any dialog button press, queues a QZoneAutherRequest wrapped in a QZoneTask of type 11, using
 * the captured handler and manager. It carries feeds_key, is_follow, feeds_position and uin, but
 * no click scene or feed data. It then broadcasts event 37 through the FeedNotifier singleton. No
 * values are recomputed, so every click repeats the request fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneAutherRequest;

import java.util.Map;

class FollowClickListener3
  implements DialogInterface.OnClickListener
{
  final FeedNotifier manager;
  final long uin;
  final int appId;
  final int categoryId;
  final Map params;
  final Handler handler;
  final String feedsKey;
  final boolean isFollow;
  final int feedsPosition;
  
  FollowClickListener3(FeedNotifier manager, long uin, int appId, int categoryId, Map params, Handler handler, String feedsKey, boolean isFollow, int feedsPosition)
  {
    this.manager = manager;
    this.uin = uin;
    this.appId = appId;
    this.categoryId = categoryId;
    this.params = params;
    this.handler = handler;
    this.feedsKey = feedsKey;
    this.isFollow = isFollow;
    this.feedsPosition = feedsPosition;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The button index paramInt is not consulted.
    QZoneAutherRequest localQZoneAutherRequest = new QZoneAutherRequest(this.uin, this.appId, this.categoryId, this.params);
    QZoneTask localQZoneTask = new QZoneTask(localQZoneAutherRequest, this.handler, this.manager, 11);
    localQZoneTask.addParameter("feeds_key", this.feedsKey);
    localQZoneTask.addParameter("is_follow", Boolean.valueOf(this.isFollow));
    localQZoneTask.addParameter("feeds_position", Integer.valueOf(this.feedsPosition));
    localQZoneTask.addParameter("uin", Long.valueOf(this.uin));
    QZoneBusinessLooper.getInstance().runTask(localQZoneTask);
    // This is sent right after the task is queued, before any result is known.
    FeedNotifier.getInstance().notify(37, this.feedsKey, Boolean.valueOf(this.isFollow), Long.valueOf(this.uin), Boolean.valueOf(false));
  }
}
