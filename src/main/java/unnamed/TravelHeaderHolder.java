/*
 * View holder for a travel album header that keeps a header cell, a cover image and the adapter
 * that created it.
 */
package unnamed;

import com.syteria.album.business.photolist.ui.listitem.TravelHeaderCell;
import com.syteria.widget.AsyncImageView;

/** 旅游相册的头信息Holder */
class TravelHeaderHolder extends PhotoViewHolder
{
  TravelHeaderCell headerCell;
  AsyncImageView coverImage;
  final PhotoListAdapter3 adapter;

  TravelHeaderHolder(PhotoListAdapter3 paramPhotoListAdapter3)
  {
    super(paramPhotoListAdapter3);
    this.adapter = paramPhotoListAdapter3;
  }
}
