/*
 * Feed presenter that reports "1" as both feed type and source type and creates a
 * FriendFeedObserver for events. It adds handling for one message code, a follow result, on top of
 * BaseFeedPresenter's message handling.
 */
package com.syteria.common.logic.presenter;

import android.os.Message;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.logic.FeedContract;
import com.syteria.common.logic.observer.BaseFeedObserver;
import com.syteria.common.logic.observer.FriendFeedObserver;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

public class FriendFeedPresenter extends BaseFeedPresenter
{
  public FriendFeedPresenter(QZoneBaseFeedActivity activity, FeedContract.IFeedView feedView)
  {
    super(activity, feedView);
    // Keeps a reference to MobileQQ for the dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  protected BaseFeedObserver createObserver()
  {
    return new FriendFeedObserver(this);
  }

  @Override
  public String getFeedType()
  {
    return "1";
  }

  @Override
  public void handleMessage(Message message)
  {
    // The result is unpacked before the switch but used only by the 1000112 case; every other code
    // goes to the base handler.
    QZoneResult result = QZoneResult.unpack(message);
    switch (message.what)
    {
    default:
      super.handleMessage(message);
      return;
    case 1000112:
      // A null result ends the call with no toast and no base handling. On failure, the result's
      // message is shown if it is non-empty, otherwise a fixed fallback text. On success, the uin
      // and follow flag are read from the bundle, defaulting to 0 and false, and passed to
      // updateFollowState.
      if (result != null)
      {
        if (!result.getSucceed())
        {
          if ((result.getMessage() != null) && (result.getMessage().length() > 0))
          {
            ToastUtil.showToast(result.getMessage());
            return;
          }
          ToastUtil.showToast("关注失败");
          return;
        }
        long uin = result.getBundle().getLong("uin", 0L);
        boolean isFollow = result.getBundle().getBoolean("isFollow", false);
        updateFollowState(uin, isFollow);
        return;
      }
      break;
    }
  }

  @Override
  public String getSourceType()
  {
    return "1";
  }
}
