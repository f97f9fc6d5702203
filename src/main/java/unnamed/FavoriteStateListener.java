/*
 * Receives the favourite lookup result from QzoneFavoriteService and hands the boolean to a
 * FavoriteStateUpdateTask for the activity.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.favorite.service.QzoneFavoriteService;

import mqq.app.MobileQQ;

public class FavoriteStateListener
  implements QzoneFavoriteService.IsFavoriteListener
{
  final QzoneDetailActivity activity;

  public FavoriteStateListener(QzoneDetailActivity activity)
  {
    this.activity = activity;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onResult(String paramString, boolean paramBoolean)
  {
    // runOnUiThread runs the task at once when already on the UI thread and posts it otherwise, so
    // the view update happens on the UI thread; the String argument is ignored.
    this.activity.runOnUiThread(new FavoriteStateUpdateTask(this, paramBoolean));
  }
}
