/*
 * A photo row holder that also keeps the adapter it was built with, typed as a
 * HeaderPhotoListAdapter, next to a header cell.
 */
package unnamed;

import com.syteria.album.business.photolist.ui.listitem.ParentHeaderCell;

class HeaderPhotoViewHolder extends PhotoViewHolder
{
  ParentHeaderCell headerCell;
  final HeaderPhotoListAdapter headerAdapter;

  HeaderPhotoViewHolder(HeaderPhotoListAdapter adapter)
  {
    super(adapter);
    this.headerAdapter = adapter;
  }
}
