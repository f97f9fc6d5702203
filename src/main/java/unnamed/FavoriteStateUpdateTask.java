/*
 * UI-thread step paired with FavoriteStateListener: stores the looked-up favourite flag on the
 * listener's activity, then redraws the favourite view.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;

import mqq.app.MobileQQ;

class FavoriteStateUpdateTask
  implements Runnable
{
  final FavoriteStateListener listener;
  final boolean isFavorite;

  FavoriteStateUpdateTask(FavoriteStateListener listener, boolean isFavorite)
  {
    this.listener = listener;
    this.isFavorite = isFavorite;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // setFavorite comes first, so updateFavoriteView runs once the activity holds the new value;
    // true is passed on every call.
    this.listener.activity.setFavorite(this.isFavorite);
    QzoneDetailActivity.updateFavoriteView(this.listener.activity, true);
  }
}
