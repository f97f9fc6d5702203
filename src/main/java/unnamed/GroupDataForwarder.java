/*
 * Receives a guide-list result, drops entries the manager's excludeExisting filters out, and
 * passes the filtered list and completion flag to the callback from the manager's updateListener,
 * but only when updateListener is set and its get() returns non-null.
 */
package unnamed;

import java.util.ArrayList;

class GroupDataForwarder implements GuideListResultCallback
{
  final LocalPhotoVideoMemoryRecommManager manager;

  GroupDataForwarder(LocalPhotoVideoMemoryRecommManager manager)
  {
    this.manager = manager;
  }

  @Override
  public void onGuideListResult(ArrayList list, boolean complete)
  {
    if (manager.updateListener != null)
    {
      ArrayList filteredList = manager.excludeExisting(list);
      MemoryRecommendGroupCallback callback = (MemoryRecommendGroupCallback)manager.updateListener.get();
      if (callback != null)
        callback.onGroupResult(filteredList, complete);
    }
  }
}
