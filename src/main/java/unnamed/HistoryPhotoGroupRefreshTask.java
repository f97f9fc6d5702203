/*
 * UI-thread step of a refresh: it appends displayable groups to the activity's adapter and then
 * sets the activity's tip state, whether or not anything was added.
 */
package unnamed;

import com.syteria.album.ui.activity.QzoneHistoryPhotoGroupActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class HistoryPhotoGroupRefreshTask
  implements Runnable
{
  final HistoryPhotoGroupRefreshListener refreshListener;
  final ArrayList groups;
  
  HistoryPhotoGroupRefreshTask(HistoryPhotoGroupRefreshListener paramHistoryPhotoGroupRefreshListener, ArrayList paramArrayList)
  {
    this.refreshListener = paramHistoryPhotoGroupRefreshListener;
    this.groups = paramArrayList;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // A null or empty list, or one with no displayable group, adds nothing; addGroups appends,
    // where HistoryPhotoGroupAddTask uses setGroups.
    if ((this.groups != null) && (this.groups.size() > 0) && (QzoneHistoryPhotoGroupActivity.accessHasDisplayableGroup(this.refreshListener.activity, this.groups)))
    {
      QzoneHistoryPhotoGroupActivity.getAdapter(this.refreshListener.activity).addGroups(this.groups);
      QzoneHistoryPhotoGroupActivity.getAdapter(this.refreshListener.activity).notifyDataSetChanged();
    }
    // Runs on every path, so the tip state 1 set by HistoryPhotoGroupScrollListener before loading
    // becomes 7 even when no groups arrived.
    QzoneHistoryPhotoGroupActivity.accessSetTipState(this.refreshListener.activity, 7);
  }
}
