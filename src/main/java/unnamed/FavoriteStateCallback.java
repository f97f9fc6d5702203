/*
 * Takes the favorite service's answer for a feed and moves it onto the activity's handler as a
 * FavoriteStateRunnable, which then reads the activity and feed kept here.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

public class FavoriteStateCallback
  implements QzoneFavoriteService.IsFavoriteListener
{
  public FavoriteStateCallback(QzoneDetailActivity activity, BusinessFeedData feedData)
  {
    this.activity = activity;
    this.feedData = feedData;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void onResult(String ugckey, boolean isFavorite)
  {
    // Nothing is decided here; the key and flag are handed on exactly as received.
    this.activity.getHandler().post(new FavoriteStateRunnable(this, isFavorite, ugckey));
  }

  final QzoneDetailActivity activity;
  final BusinessFeedData feedData;
}
