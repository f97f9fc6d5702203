/*
 * Handles a tap on a group's select control: if every photo in the group is already checked it
 * unchecks them all, otherwise it checks them all. It keeps three things in step: the group's
 * selectedCount, each PhotoGridItem's checked flag and the adapter-wide selected count. It then
 * notifies the adapter's listener and redraws the grid.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QzonePhotoGroupDetailGridAdapter;
import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import mqq.app.MobileQQ;

public class GroupSelectClickListener implements View.OnClickListener
{
  final PhotoGroupSelection group;
  final QzonePhotoGroupDetailGridAdapter gridAdapter;
  
  public GroupSelectClickListener(QzonePhotoGroupDetailGridAdapter paramQzonePhotoGroupDetailGridAdapter, PhotoGroupSelection paramPhotoGroupSelection)
  {
    this.gridAdapter = paramQzonePhotoGroupDetailGridAdapter;
    this.group = paramPhotoGroupSelection;
    // dalvik pre-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // selects the whole group, or clears it when everything is already selected
    boolean bool = true;
    // The clearing branch sets selectedCount to 0 and sends the click report and the beacon event;
    // the selecting branch sends no report.
    if (PhotoGroupSelection.isGroupAllSelected(this.group))
    {
      this.group.selectedCount = 0;
      ClickReport.reportIntsWithArgs(641, 2, "2", true, new String[] { "" });
      QzoneVideoBeaconReport.report(LoginData.getInstance().getAccount(), "photo_guide_card_detail_click_cancel_selected");
      bool = false;
    }
    else
    {
      this.group.selectedCount = this.group.totalCount;
    }
    // startPosition and endPosition are inclusive indices into photoItems, so a group spanning 4
    // to 6 visits three items.
    for (int i = this.group.startPosition; i <= this.group.endPosition; i++)
    {
      // The adapter count changes only for items whose state actually flips, so items already in
      // the target state are not counted twice; selecting a group of 3 with 1 already checked adds
      // 2.
      if (((PhotoGridItem)this.gridAdapter.photoItems.get(i)).checked != bool)
      {
        if (bool)
          QzonePhotoGroupDetailGridAdapter.incrementSelectedCount(this.gridAdapter);
        else
          QzonePhotoGroupDetailGridAdapter.decrementSelectedCount(this.gridAdapter);
      }
      ((PhotoGridItem)this.gridAdapter.photoItems.get(i)).checked = bool;
    }
    if (this.gridAdapter.listener != null)
      this.gridAdapter.listener.onSelectionCountChanged(QzonePhotoGroupDetailGridAdapter.getSelectedCount(this.gridAdapter));
    // Redraws all rows so the visible check boxes reflect the new flags.
    this.gridAdapter.notifyDataSetChanged();
  }
}
