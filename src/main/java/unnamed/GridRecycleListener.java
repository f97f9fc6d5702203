/*
 * When the list recycles a photo row view, stops any image loads still pending for that row and
 * clears each image, so a reused view neither shows stale pictures nor receives a late load meant
 * for an earlier row.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailGridAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

public class GridRecycleListener
  implements AbsListView.RecyclerListener
{
  final QzonePhotoGroupDetailGridAdapter gridAdapter;
  
  public GridRecycleListener(QzonePhotoGroupDetailGridAdapter paramQzonePhotoGroupDetailGridAdapter)
  {
    this.gridAdapter = paramQzonePhotoGroupDetailGridAdapter;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  public void onMovedToScrapHeap(View paramView)
  {
    // Views that have no tag or are tagged with another holder type are skipped.
    if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof PhotoRowViewHolder)))
    {
      PhotoRowViewHolder localPhotoRowViewHolder = (PhotoRowViewHolder)paramView.getTag();
      if (localPhotoRowViewHolder.images != null)
        for (int i = 0; i < localPhotoRowViewHolder.images.length; i++)
          if (localPhotoRowViewHolder.images[i] != null)
          {
            // The pending load is cancelled before the image is set to null, so a load still in
            // progress cannot fill the slot after it has been cleared.
            localPhotoRowViewHolder.images[i].cancelAsyncLoadImageWithoutListener();
            localPhotoRowViewHolder.images[i].setAsyncImage(null);
          }
    }
  }
}
