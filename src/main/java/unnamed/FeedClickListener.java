/*
 * Turns a dialog button press into a queued QZoneAutherRequest, built from the values captured at
 * construction. The request is wrapped in a QZoneTask of type 11 along with the handler and
 * manager. Feed context is attached to the task as named parameters before it goes to
 * QZoneBusinessLooper. Event 37 is then broadcast through the FeedNotifier singleton.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneAutherRequest;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.Map;

class FeedClickListener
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
  final int clickScene;
  final BusinessFeedData feedData;
  
  /**
   * Every value is fixed once here and reused on each click, so repeated clicks queue identical
   * requests.
   */
  FeedClickListener(FeedNotifier manager, long uin, int appId, int categoryId, Map params, Handler handler, String feedsKey, boolean isFollow, int feedsPosition, int clickScene, BusinessFeedData feedData)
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
    this.clickScene = clickScene;
    this.feedData = feedData;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // paramInt is never read, so every button wired to this listener sends the same request.
    QZoneAutherRequest localQZoneAutherRequest = new QZoneAutherRequest(this.uin, this.appId, this.categoryId, this.params);
    QZoneTask localQZoneTask = new QZoneTask(localQZoneAutherRequest, this.handler, this.manager, 11);
    // Keys are plain strings, so any code reading these parameters must use exactly these
    // spellings.
    localQZoneTask.addParameter("feeds_key", this.feedsKey);
    localQZoneTask.addParameter("is_follow", Boolean.valueOf(this.isFollow));
    localQZoneTask.addParameter("feeds_position", Integer.valueOf(this.feedsPosition));
    localQZoneTask.addParameter("click_scene", Integer.valueOf(this.clickScene));
    localQZoneTask.addParameter("feedData", this.feedData);
    localQZoneTask.addParameter("uin", Long.valueOf(this.uin));
    QZoneBusinessLooper.getInstance().runTask(localQZoneTask);
    // The event fires right after queueing, without waiting for the task to finish; its last
    // argument is always false.
    FeedNotifier.getInstance().notify(37, this.feedsKey, Boolean.valueOf(this.isFollow), Long.valueOf(this.uin), Boolean.valueOf(false));
  }
}
