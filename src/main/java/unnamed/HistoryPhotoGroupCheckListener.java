/*
 * Receives the result of a local photo check. Only when the check succeeded with a non-empty list
 * that the activity judges displayable does it post a HistoryPhotoGroupAddTask to the UI thread to
 * show those groups.
 */
package unnamed;

import com.syteria.album.ui.activity.QzoneHistoryPhotoGroupActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoGuideManager;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class HistoryPhotoGroupCheckListener
  implements LocalPhotoGuideManager.CheckLocalPhotoEventListener
{
  final QzoneHistoryPhotoGroupActivity activity;
  
  public HistoryPhotoGroupCheckListener(QzoneHistoryPhotoGroupActivity paramQzoneHistoryPhotoGroupActivity)
  {
    this.activity = paramQzoneHistoryPhotoGroupActivity;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onCheckResult(boolean paramBoolean, ArrayList paramArrayList)
  {
    // The conditions short-circuit in order, so a null or empty list never reaches
    // accessHasDisplayableGroup; a failed check, or a list with nothing displayable, is dropped
    // with no UI change.
    if ((paramBoolean) && (paramArrayList != null) && (!paramArrayList.isEmpty()) && (QzoneHistoryPhotoGroupActivity.accessHasDisplayableGroup(this.activity, paramArrayList))) {
      this.activity.runOnUiThread(new HistoryPhotoGroupAddTask(this, paramArrayList));
    }
  }
}
