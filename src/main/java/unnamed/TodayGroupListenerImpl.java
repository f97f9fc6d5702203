/*
 * Handles a recommendation result for the manager. On success it passes the list to
 * handleTodayInLastYearRsp when the manager's check state is 1, and in either case calls
 * onCheckFinished with the manager's checkListener and the list. On failure it only logs a warning
 * and notifies no one.
 */
package unnamed;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

class TodayGroupListenerImpl implements RecommendResultListener
{
  final LocalPhotoVideoMemoryRecommManager manager;

  TodayGroupListenerImpl(LocalPhotoVideoMemoryRecommManager manager)
  {
    this.manager = manager;
  }

  @Override
  public void onRecommend(ArrayList list, boolean success, int type)
  {
    if (success)
    {
      if (LocalPhotoVideoMemoryRecommManager.getCheckState(manager) == 1)
        manager.handleTodayInLastYearRsp(list);
      manager.onCheckFinished(manager.checkListener, list);
    }
    else
    {
      QZLog.w("LocalPhotoVideoMemoryRecommManager", 2, new Object[] { "onGetTodayGroupFinish:festTivalGroup = false " });
    }
  }
}
