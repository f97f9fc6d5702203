/*
 * Sends feeds with type code 9 and handles the follow-request result message itself; every other
 * message goes to the base handler. A failed result produces a toast: the server's message when
 * present, otherwise a configured fallback. A successful result passes the target uin and its
 * follow state to onFollowChanged.
 */
package unnamed;

import android.os.Message;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.util.ToastUtil;

import common.config.service.QzoneConfig;

public class FollowFeedPresenter extends DataFactory
{
  public FollowFeedPresenter(FeedListFragment paramFeedListFragment, FeedCallback paramFeedCallback)
  {
    super(paramFeedListFragment, paramFeedCallback);
  }

  @Override
  public void sendFeed(BusinessFeedData paramBusinessFeedData, int paramInt, boolean paramBoolean)
  {
    // Whatever int the caller passes, 9 is used.
    super.sendFeed(paramBusinessFeedData, 9, paramBoolean);
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    QZoneResult localQZoneResult = QZoneResult.unpack(paramMessage);
    switch (paramMessage.what)
    {
    case 1000112:
      // With a null unpacked result, the message is dropped: no toast and no super call.
      if (localQZoneResult != null)
      {
        if (!localQZoneResult.getSucceed())
        {
          if ((localQZoneResult.getMessage() != null) && (localQZoneResult.getMessage().length() > 0))
          {
            ToastUtil.show(localQZoneResult.getMessage());
            break;
          }
          // Used when the failure message is null or empty; the config service returns the literal
          // default if no value is set.
          ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastConcernFail", "关注失败"));
          break;
        }
        // A bundle without these keys yields uin 0 and isFollow false.
        onFollowChanged(localQZoneResult.getBundle().getLong("uin", 0L), localQZoneResult.getBundle().getBoolean("isFollow", false));
      }
      break;
    default:
      super.handleMessage(paramMessage);
      break;
    }
  }
}
