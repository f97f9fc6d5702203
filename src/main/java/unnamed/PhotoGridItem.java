/*
 * One photo entry in the detail grid, holding the photo data, whether the photo is checked and the
 * selection group it belongs to; GroupSelectClickListener and PhotoItemCheckClickListener change
 * the checked flag.
 */
package unnamed;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailGridAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoRecommendUtil;

import mqq.app.MobileQQ;

public class PhotoGridItem
{
  /**
   * Must agree with group.selectedCount and the adapter's selected count, which is why both click
   * listeners update all three together.
   */
  public boolean checked;
  public PhotoGroupSelection group;
  public LocalPhotoRecommendUtil.LocalPhotoData photoData;
  int position;
  final QzonePhotoGroupDetailGridAdapter adapter;
  
  public PhotoGridItem(QzonePhotoGroupDetailGridAdapter paramQzonePhotoGroupDetailGridAdapter, LocalPhotoRecommendUtil.LocalPhotoData paramLocalPhotoData, boolean paramBoolean, PhotoGroupSelection paramPhotoGroupSelection, int paramInt)
  {
    this.adapter = paramQzonePhotoGroupDetailGridAdapter;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
    this.photoData = paramLocalPhotoData;
    this.checked = paramBoolean;
    this.group = paramPhotoGroupSelection;
    this.position = paramInt;
  }
}
