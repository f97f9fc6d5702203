/*
 * Holds one row: a container plus one PhotoView slot per column, which the adapter's
 * initHolderViews fills; the slot array is sized from the adapter's columnCount.
 */
package unnamed;

import android.widget.LinearLayout;

import com.syteria.proxy.albumcomponent.widget.PhotoView;
import com.syteria.proxy.feedcomponent.widget.FeedDate;

public class PhotoViewHolder
{
  public LinearLayout container;
  public PhotoView[] photoViews;
  public FeedDate dateView;
  final PhotoListAdapter2 adapter;

  PhotoViewHolder(PhotoListAdapter2 paramPhotoListAdapter2)
  {
    this.adapter = paramPhotoListAdapter2;
    if (this.photoViews == null) {
      this.photoViews = new PhotoView[paramPhotoListAdapter2.columnCount];
    }
  }
}
