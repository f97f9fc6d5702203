/*
 * Adds a feed to favorites once the favorite service answers an is-favorite query. The constructor
 * captures the feed id, title and two long values, and onResult passes them with the ugcKey it
 * receives to QzoneFavoriteService.addFavorite, with the presenter's main handler as the last
 * argument.
 */
package unnamed;

import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.favorite.service.QzoneFavoriteService.IsFavoriteListener;

import mqq.app.MobileQQ;

public class AddFavoriteOnCheckListener implements QzoneFavoriteService.IsFavoriteListener {
    final BaseFeedPresenter presenter;
    final long feedId;
    final long time;
    final long extra;
    final String title;

    public AddFavoriteOnCheckListener(BaseFeedPresenter presenter, long feedId, String title, long time, long extra) {
        this.presenter = presenter;
        this.feedId = feedId;
        this.title = title;
        this.time = time;
        this.extra = extra;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onResult(String ugcKey, boolean isFav) {
        // Only the ugcKey comes from the callback; every other argument is the value captured at
        // construction.
        QzoneFavoriteService.getInstance().addFavorite(this.feedId, ugcKey, this.title, this.time, this.extra, this.presenter.getMainHandler());
    }
}
