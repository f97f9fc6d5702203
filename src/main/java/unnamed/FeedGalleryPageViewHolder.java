/*
 * Holds the image, title and subtitle views of one page in a gallery pager, plus a reference to
 * the pager that page belongs to.
 */
package unnamed;

import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedGalleryContainer;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class FeedGalleryPageViewHolder
{
  final FeedGalleryContainer.FeedContainerGalleryViewPager pager;
  public AsyncImageView imageView;
  public TextView subtitleView;
  public TextView titleView;

  /**
   * Private, so instances can only be created from inside this class.
   */
  private FeedGalleryPageViewHolder(FeedGalleryContainer.FeedContainerGalleryViewPager pager)
  {
    this.pager = pager;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }
}
