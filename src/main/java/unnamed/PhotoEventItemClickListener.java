/*
 * Sends clicks on banner page views either to the event screen for video albums, clearing every
 * tag's selection, or to the adapter's openPhotoActivity for the clicked position, then logs an
 * album event in both cases.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.IntentFactory;
import com.syteria.component.banner.LocalPhotoEventGuideBanner;
import com.syteria.misc.localphoto.data.VideoAlbumEventGroup;
import com.syteria.misc.localphoto.ui.PhotoEventLinearLayout;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.util.Iterator;

class PhotoEventItemClickListener
  implements View.OnClickListener
{
  final PhotoEventBannerAdapter adapter;
  
  PhotoEventItemClickListener(PhotoEventBannerAdapter paramPhotoEventBannerAdapter)
  {
    this.adapter = paramPhotoEventBannerAdapter;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Views of any other type are ignored, and nothing is reported for them.
    if ((paramView != null) && ((paramView instanceof PhotoEventLinearLayout)))
    {
      if ((LocalPhotoEventGuideBanner.getBannerData(this.adapter.banner) != null) && (LocalPhotoEventGuideBanner.getBannerData(this.adapter.banner).layout != null) && (LocalPhotoEventGuideBanner.getBannerData(this.adapter.banner).layout.isVideoAlbum()))
      {
        this.adapter.banner.getContext().startActivity(IntentFactory.createEventIntent(this.adapter.banner.getContext(), LocalPhotoEventGuideBanner.getBannerData(this.adapter.banner).layout));
        // After the event screen is launched, every tag's selected flag is cleared.
        if (LocalPhotoEventGuideBanner.getBannerData(this.adapter.banner).layout.tags != null)
        {
          Iterator localIterator = LocalPhotoEventGuideBanner.getBannerData(this.adapter.banner).layout.tags.iterator();
          while (localIterator.hasNext()) {
            ((VideoAlbumEventGroup)localIterator.next()).selected = false;
          }
        }
      }
      else
      {
        // Uses the position the adapter gave the view when it bound data to it.
        this.adapter.openPhotoActivity(((PhotoEventLinearLayout)paramView).getPosition());
      }
      QzoneVideoBeaconReport.reportAlbumEvent(LoginData.getInstance().getUinString(), "qzone_album_guide");
    }
  }
}
