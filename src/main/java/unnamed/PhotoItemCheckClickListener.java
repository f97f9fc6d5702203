/*
 * Applies a tap on a single photo's check box to the model. It sets the item's checked flag from
 * the box and moves the group and adapter counts by one. It updates the group's select text only
 * when the group's all-selected state changes, then tells the listener the new total.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailGridAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class PhotoItemCheckClickListener
  implements View.OnClickListener
{
  final QzonePhotoGroupDetailGridAdapter gridAdapter;
  final PhotoGridItem photoItem;
  
  public PhotoItemCheckClickListener(QzonePhotoGroupDetailGridAdapter paramQzonePhotoGroupDetailGridAdapter, PhotoGridItem paramPhotoGridItem)
  {
    this.gridAdapter = paramQzonePhotoGroupDetailGridAdapter;
    this.photoItem = paramPhotoGridItem;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View view)
  {
    // Clicks from any view that is not a CheckBox are ignored.
    if ((view instanceof CheckBox))
    {
      // A CheckBox toggles before its click listener runs, so isChecked already gives the new
      // state.
      boolean bool1 = ((CheckBox)view).isChecked();
      // The all-selected state is captured before the count changes so it can be compared
      // afterwards; in a group of 3 with 2 selected, checking the third flips it to true and the
      // select text is updated.
      boolean bool2 = PhotoGroupSelection.isGroupAllSelected(this.photoItem.group);
      
      this.photoItem.checked = bool1;
      
      if (bool1)
      {
        this.photoItem.group.selectedCount = (1 + this.photoItem.group.selectedCount);
        QzonePhotoGroupDetailGridAdapter.incrementSelectedCount(this.gridAdapter);
      }
      else
      {
        this.photoItem.group.selectedCount = (-1 + this.photoItem.group.selectedCount);
        QzonePhotoGroupDetailGridAdapter.decrementSelectedCount(this.gridAdapter);
      }
      
      if (bool2 != PhotoGroupSelection.isGroupAllSelected(this.photoItem.group))
        QzonePhotoGroupDetailGridAdapter.updateGroupSelectText(this.gridAdapter, this.photoItem.group);
      
      if (this.gridAdapter.listener != null)
        this.gridAdapter.listener.onSelectionCountChanged(QzonePhotoGroupDetailGridAdapter.getSelectedCount(this.gridAdapter));
    }
  }
}
