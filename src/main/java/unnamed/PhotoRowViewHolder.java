/*
 * Holds the views of one grid row of photo cells, with one slot per column in each array, filled
 * by the code that inflates the row; GridRecycleListener reads images to stop loads when the row
 * is recycled.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailGridAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.FeedImageView;

import mqq.app.MobileQQ;

public class PhotoRowViewHolder
{
  public CheckBox[] checkBoxes;
  public FrameLayout[] checkContainers;
  public RelativeLayout[] itemContainers;
  public FeedImageView[] images;
  final QzonePhotoGroupDetailGridAdapter adapter;
  View[] separators;
  
  public PhotoRowViewHolder(QzonePhotoGroupDetailGridAdapter paramQzonePhotoGroupDetailGridAdapter, int paramInt)
  {
    this.adapter = paramQzonePhotoGroupDetailGridAdapter;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
    this.itemContainers = new RelativeLayout[paramInt];
    this.checkContainers = new FrameLayout[paramInt];
    this.checkBoxes = new CheckBox[paramInt];
    this.images = new FeedImageView[paramInt];
    // There is one separator between each pair of neighbouring cells, so a row of 4 columns gets
    // 3; a column count of 0 would make this size negative and throw NegativeArraySizeException.
    this.separators = new View[paramInt - 1];
  }
}
