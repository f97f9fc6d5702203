/*
 * Receives an is-favorite result and, if the viewer has a tip view, hands the boolean to a
 * FavoriteToastRunnable run on the UI thread, which shows the matching tip. When tipView is null
 * the result is dropped.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.preview.QzonePictureViewer;

import mqq.app.MobileQQ;

public class FavoriteStateListener2
  implements QzoneFavoriteService.IsFavoriteListener
{
  final QzonePictureViewer viewer;

  public FavoriteStateListener2(QzonePictureViewer viewer)
  {
    this.viewer = viewer;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
  
  @Override
  public void onResult(String paramString, boolean paramBoolean)
  {
    if (this.viewer.tipView != null)
    {
      QzonePictureViewer localQzonePictureViewer = this.viewer;
      // runOnUiThread moves the tip update onto the UI thread, where view changes are made.
      localQzonePictureViewer.runOnUiThread(new FavoriteToastRunnable(this, paramBoolean));
    }
  }
}
