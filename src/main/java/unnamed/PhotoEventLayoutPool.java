package unnamed;

import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.misc.localphoto.ui.PhotoEventLinearLayout;

import java.util.concurrent.ConcurrentLinkedQueue;

import mqq.app.MobileQQ;

/**
 * Pool of the banner's page layouts, reused across adapter binds.
 */
public class PhotoEventLayoutPool
{
  final LocalPhotoEventGuideBanner banner;
  ConcurrentLinkedQueue cachedViews = new ConcurrentLinkedQueue();

  public PhotoEventLayoutPool(LocalPhotoEventGuideBanner paramLocalPhotoEventGuideBanner)
  {
    this.banner = paramLocalPhotoEventGuideBanner;
    if (NotDoVerifyClasses.DO_VERIFY) {
      MobileQQ.class.getName();
    }
  }

  /**
   * A pooled layout is switched to wrap-content before reuse; a new one is made only once the
   * banner has its context and data, else null.
   */
  public PhotoEventLinearLayout obtainLayout()
  {
    PhotoEventLinearLayout localPhotoEventLinearLayout = (PhotoEventLinearLayout)this.cachedViews.poll();
    if (localPhotoEventLinearLayout != null)
    {
      localPhotoEventLinearLayout.resetLayoutParams();
      return localPhotoEventLinearLayout;
    }
    if ((LocalPhotoEventGuideBanner.getContext(this.banner) != null) && (LocalPhotoEventGuideBanner.getBannerData(this.banner) != null)) {
      return new PhotoEventLinearLayout(LocalPhotoEventGuideBanner.getContext(this.banner), this.banner);
    }
    return null;
  }

  public void recycleLayout(PhotoEventLinearLayout paramPhotoEventLinearLayout)
  {
    // A layout queued twice would be handed to two pages.
    if (!this.cachedViews.contains(paramPhotoEventLinearLayout)) {
      this.cachedViews.add(paramPhotoEventLinearLayout);
    }
  }

  public void recycleAll()
  {
    this.cachedViews.clear();
  }
}
