/*
 * Selection state of one photo group in the detail grid: its inclusive position range in the
 * adapter's item list, its total photo count and how many photos are selected. The group counts as
 * fully selected when selectedCount equals totalCount, and a group tap uses this to decide whether
 * to select or clear.
 */
package unnamed;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailGridAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class PhotoGroupSelection
{
  public String dateText;
  public int endPosition;
  int groupId;
  public int selectedCount;
  public int startPosition;
  public String title;
  int totalCount;
  final QzonePhotoGroupDetailGridAdapter adapter;
  
  public static boolean isGroupAllSelected(PhotoGroupSelection paramPhotoGroupSelection)
  {
    return paramPhotoGroupSelection.isAllSelected();
  }
  
  public PhotoGroupSelection(QzonePhotoGroupDetailGridAdapter paramQzonePhotoGroupDetailGridAdapter, int paramInt1, String paramString1, String paramString2, int paramInt2, int paramInt3, int paramInt4)
  {
    this.adapter = paramQzonePhotoGroupDetailGridAdapter;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
    this.groupId = paramInt1;
    this.title = paramString1;
    this.dateText = paramString2;
    this.startPosition = paramInt2;
    this.endPosition = paramInt3;
    this.totalCount = paramInt4;
  }
  
  private boolean isAllSelected()
  {
    // The check is exact equality, so an empty group with both counts at 0 counts as fully
    // selected.
    return this.totalCount == this.selectedCount;
  }
}
