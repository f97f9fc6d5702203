/*
 * Runs on the UI thread after a local photo check has succeeded, putting the checked group list
 * into the activity's adapter and redrawing the list.
 */
package unnamed;

import com.syteria.album.ui.activity.QzoneHistoryPhotoGroupActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class HistoryPhotoGroupAddTask
  implements Runnable
{
  final HistoryPhotoGroupCheckListener checkListener;
  final ArrayList groups;
  
  HistoryPhotoGroupAddTask(HistoryPhotoGroupCheckListener paramHistoryPhotoGroupCheckListener, ArrayList paramArrayList)
  {
    this.checkListener = paramHistoryPhotoGroupCheckListener;
    this.groups = paramArrayList;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // The list goes in through setGroups, while HistoryPhotoGroupRefreshTask uses addGroups
    // instead; notifyDataSetChanged must follow so the list view rebinds to the new data.
    QzoneHistoryPhotoGroupActivity.getAdapter(this.checkListener.activity).setGroups(this.groups);
    QzoneHistoryPhotoGroupActivity.getAdapter(this.checkListener.activity).notifyDataSetChanged();
  }
}
