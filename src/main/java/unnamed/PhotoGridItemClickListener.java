package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailGridAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Handles a tap on one photo of the photo group detail grid: opens that photo's preview.
 */
public class PhotoGridItemClickListener
  implements View.OnClickListener
{
  final QzonePhotoGroupDetailGridAdapter gridAdapter;
  final PhotoGridItem photoItem;

  public PhotoGridItemClickListener(QzonePhotoGroupDetailGridAdapter gridAdapter, PhotoGridItem photoItem)
  {
    this.gridAdapter = gridAdapter;
    this.photoItem = photoItem;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onClick(View view)
  {
    QzonePhotoGroupDetailGridAdapter.previewItem(this.gridAdapter, this.photoItem);
  }
}
