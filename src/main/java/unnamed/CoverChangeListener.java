/*
 * Reacts to a cover change for the feeds header. A dynamic cover clears the passive bar's cover
 * image. Any other cover asks the cover component service for a preview picture URL, which arrives
 * later through PreviewImageLoadListener and is set on the passive bar. In both cases the cover
 * view's visibility is then settled by a CoverVisibilityTask posted to the cover view.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.covercomponent.CoverComponentProxy;
import com.syteria.proxy.covercomponent.ICoverComponentService;
import com.syteria.proxy.covercomponent.env.CoverEnv;
import com.syteria.proxy.covercomponent.ui.IOnCoverChangedListener;
import com.syteria.widget.QZoneFeedsHeader;
import com.tencent.qphone.base.util.QLog;

import cooperation.qzone.model.CoverCacheData;

import mqq.app.MobileQQ;

public class CoverChangeListener
  implements IOnCoverChangedListener
{
  final QZoneFeedsHeader header;

  public CoverChangeListener(QZoneFeedsHeader header)
  {
    this.header = header;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onCoverChanged(CoverCacheData oldCover, CoverCacheData newCover)
  {
    // A null new cover changes nothing, not even the cover view's visibility.
    if (newCover == null)
      return;
    if (CoverEnv.isDynamicCover(newCover.coverInfo))
    {
      if (QLog.isColorLevel())
        QLog.i("QZoneFeedsHeader", 2, "newCover =null,headBar=" + QZoneFeedsHeader.getPassiveBar(this.header));
      if (QZoneFeedsHeader.getPassiveBar(this.header) != null)
        QZoneFeedsHeader.getPassiveBar(this.header).setCoverImage(null, null, true);
    }
    else
    {
      ((ICoverComponentService)CoverComponentProxy.instance.getServiceInterface()).getCoverPreviewPictureUrl(newCover, new PreviewImageLoadListener(this));
    }
    if (QZoneFeedsHeader.getCoverView(this.header) != null)
      QZoneFeedsHeader.getCoverView(this.header).post(new CoverVisibilityTask(this, newCover));
  }
}
