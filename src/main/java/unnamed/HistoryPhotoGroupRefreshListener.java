/*
 * Receives a local photo check result during a refresh and hands it, whatever the success flag
 * says, to a HistoryPhotoGroupRefreshTask on the activity's UI thread.
 */
package unnamed;

import com.syteria.album.ui.activity.QzoneHistoryPhotoGroupActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoGuideManager;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class HistoryPhotoGroupRefreshListener
  implements LocalPhotoGuideManager.CheckLocalPhotoEventListener
{
  final QzoneHistoryPhotoGroupActivity activity;
  
  public HistoryPhotoGroupRefreshListener(QzoneHistoryPhotoGroupActivity paramQzoneHistoryPhotoGroupActivity)
  {
    this.activity = paramQzoneHistoryPhotoGroupActivity;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onCheckResult(boolean paramBoolean, ArrayList paramArrayList)
  {
    // Unlike HistoryPhotoGroupCheckListener, nothing is filtered here: the flag is ignored and a
    // null or empty list is passed on, so the task always runs and resets the tip state.
    this.activity.runOnUiThread(new HistoryPhotoGroupRefreshTask(this, paramArrayList));
  }
}
