/*
 * Runs on the activity's handler with a favorite-service result and, only when the feed is
 * reported as favorited, clears the page's favorite mark and sends a favorite update built from
 * the owner's feed.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.favorite.service.QzoneFavoriteService;

import mqq.app.MobileQQ;

class FavoriteStateRunnable
  implements Runnable
{
  FavoriteStateRunnable(FavoriteStateCallback favoritestatecallback, boolean isFavorite, String ugckey)
  {
    this.owner = favoritestatecallback;
    this.isFavorite = isFavorite;
    this.key = ugckey;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void run()
  {
    // A false result does nothing at all.
    if (this.isFavorite)
    {
      this.owner.activity.setFavorited(false);
      QzoneDetailActivity.updateFavoriteState(this.owner.activity, false);
      // Both the key from the callback and the feed's own ugckey are sent; the feed, its user and
      // its comm info must be non-null or this throws.
      QzoneFavoriteService.getInstance().updateFavorite(this.owner.feedData.getUser().uin, this.key, this.owner.feedData.getFeedCommInfo().ugckey, this.owner.feedData.getFeedCommInfo().appid, this.owner.feedData.getFeedCommInfo().subid, this.owner.activity.getHandler());
    }
  }

  final boolean isFavorite;
  final String key;
  final FavoriteStateCallback owner;
}
