/*
 * Deferred step posted by HeaderMapLoadedListener.onMapLoaded. When run, it reads the header view
 * and item list through the listener it holds and passes both to QZoneAlbumHeaderView.refreshMap.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumHeaderView;

import mqq.app.MobileQQ;

class HeaderMapLoadedRunnable
  implements Runnable
{
  final HeaderMapLoadedListener outerListener;
  
  HeaderMapLoadedRunnable(HeaderMapLoadedListener paramHeaderMapLoadedListener)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.outerListener = paramHeaderMapLoadedListener;
  }
  
  @Override
  public void run()
  {
    QZoneAlbumHeaderView.refreshMap(this.outerListener.headerView, this.outerListener.items);
  }
}
