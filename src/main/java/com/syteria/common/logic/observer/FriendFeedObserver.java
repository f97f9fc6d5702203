/*
 * Observer used by FriendFeedPresenter; both of its overrides only call the BaseFeedObserver
 * versions, so it subscribes to and handles exactly the same events.
 */
package com.syteria.common.logic.observer;

import com.syteria.common.event.Event;
import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FriendFeedObserver extends BaseFeedObserver
{
  public FriendFeedObserver(BaseFeedPresenter feedPresenter)
  {
    super(feedPresenter);
    // Keeps a reference to MobileQQ for the dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onEventUIThread(Event event)
  {
    super.onEventUIThread(event);
  }

  @Override
  public void registerEvents()
  {
    super.registerEvents();
  }
}
