/*
 * Handles clicks in the parenting photo timeline. If the clicked row's data is a
 * ParentingTimeLineItemData, it becomes the adapter's selected item and its itemKey is passed to
 * the timeline listener's onItemSelected. Null data or rows of any other type are ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.ParentingPhotoTimeLineView;
import com.tencent.widget.AdapterView;

import mqq.app.MobileQQ;

public class ParentingTimeLineItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ParentingPhotoTimeLineView timeLineView;
  
  public ParentingTimeLineItemClickListener(ParentingPhotoTimeLineView paramParentingPhotoTimeLineView)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.timeLineView = paramParentingPhotoTimeLineView;
  }
  
  @Override
  public void onItemClick(AdapterView parent, View paramView, int position, long id)
  {
    Object localObject = parent.getItemAtPosition(position);
    // instanceof already rejects null. The adapter's selection is updated before the listener is
    // called.
    if ((localObject != null) && ((localObject instanceof ParentingPhotoTimeLineView.ParentingTimeLineAdapter.ParentingTimeLineItemData))) {
      if (localObject != null)
      {
        ParentingPhotoTimeLineView.ParentingTimeLineAdapter.ParentingTimeLineItemData localItemData = (ParentingPhotoTimeLineView.ParentingTimeLineAdapter.ParentingTimeLineItemData)localObject;
        ParentingPhotoTimeLineView.getTimeLineAdapter(this.timeLineView).setSelectedItem(localItemData);
        ParentingPhotoTimeLineView.getTimeLineListener(this.timeLineView).onItemSelected(localItemData.itemKey);
      }
    }
  }
}
