/*
 * Starts loading more photo groups once the list is scrolled to its end. It first sets the loading
 * tip state, then asks the activity to load, then stores the first visible position so the same
 * position does not trigger another load.
 */
package unnamed;

import com.syteria.album.ui.activity.QzoneHistoryPhotoGroupActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

public class HistoryPhotoGroupScrollListener
  implements AbsListView.OnScrollListener
{
  final QzoneHistoryPhotoGroupActivity activity;
  
  public HistoryPhotoGroupScrollListener(QzoneHistoryPhotoGroupActivity paramQzoneHistoryPhotoGroupActivity)
  {
    this.activity = paramQzoneHistoryPhotoGroupActivity;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
    // paramInt1 is the first visible item, paramInt2 the visible count and paramInt3 the total;
    // first 8 plus 4 visible equals a total of 12, so the last row is showing. The stored-position
    // check stops repeated onScroll calls at one spot from loading twice.
    if ((QzoneHistoryPhotoGroupActivity.getLastScrollPosition(this.activity) != paramInt1) && (paramInt1 + paramInt2 == paramInt3))
    {
      QzoneHistoryPhotoGroupActivity.accessSetTipState(this.activity, 1);
      QzoneHistoryPhotoGroupActivity.accessLoadPhotoGroups(this.activity);
      QzoneHistoryPhotoGroupActivity.setLastScrollPosition(this.activity, paramInt1);
    }
  }
  
  @Override
  public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt) {}
}
