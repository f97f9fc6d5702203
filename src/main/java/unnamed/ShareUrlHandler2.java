/*
 * Passes each message, unpacked as a result, to the activity's share helper as the share-URL
 * response. Every message code is handled the same way.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.common.business.result.QZoneResult;

public class ShareUrlHandler2
        extends Handler
{
  final FeedActionPanelActivity activity;

  public ShareUrlHandler2(FeedActionPanelActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    QZoneResult result = QZoneResult.unpack(msg);
    FeedActionPanelActivity.getShareHelper(this.activity).handleGetShareUrl(result);
  }
}
