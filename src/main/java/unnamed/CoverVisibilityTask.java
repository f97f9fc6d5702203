/*
 * Runnable posted by CoverChangeListener onto the cover view that shows or hides the view for the
 * new cover.
 */
package unnamed;

import android.view.View;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.covercomponent.env.CoverEnv;
import com.syteria.widget.QZoneFeedsHeader;

import cooperation.qzone.model.CoverCacheData;

import mqq.app.MobileQQ;

class CoverVisibilityTask
  implements Runnable
{
  final CoverChangeListener outer;
  final CoverCacheData newCover;

  CoverVisibilityTask(CoverChangeListener outer, CoverCacheData newCover)
  {
    this.outer = outer;
    this.newCover = newCover;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if (QZoneFeedsHeader.getCoverView(this.outer.header) != null)
    {
      // The view is visible only for a non-null cover that is not full screen. A null or
      // full-screen cover makes it INVISIBLE, which, unlike GONE, keeps its layout space.
      if ((this.newCover != null) && (!CoverEnv.isCoverFullScreen(this.newCover.coverInfo)))
        QZoneFeedsHeader.getCoverView(this.outer.header).setVisibility(View.VISIBLE);
      else
        QZoneFeedsHeader.getCoverView(this.outer.header).setVisibility(View.INVISIBLE);
    }
  }
}
