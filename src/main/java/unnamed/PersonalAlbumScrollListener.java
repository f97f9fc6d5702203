/*
 * Loads more albums when the scroll state changes to 0 or 2 and the list is near its end; onScroll
 * does nothing.
 */
package unnamed;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.widget.AbsListView;

import mqq.app.MobileQQ;

public class PersonalAlbumScrollListener
  implements AbsListView.OnScrollListener
{
  final QZonePersonalAlbumSelectActivity activity;
  
  public PersonalAlbumScrollListener(QZonePersonalAlbumSelectActivity paramQZonePersonalAlbumSelectActivity)
  {
    this.activity = paramQZonePersonalAlbumSelectActivity;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
    switch (paramInt)
    {
    case 0: 
    case 2: 
      // Load more once the list is scrolled near its end
      if (QZonePersonalAlbumSelectActivity.getAlbumListHolder(this.activity).getLastVisiblePosition() >= QZonePersonalAlbumSelectActivity.getAdapterHolder(this.activity).getCount() - 2) {
        // The threshold is count minus 2: with 20 items, a last visible position of 18 or 19 calls
        // loadMore, and it can fire again on each later qualifying state change while still near
        // the end.
        QZonePersonalAlbumSelectActivity.loadMore(this.activity);
      }
      break;
    default: 
      break;
    }
  }
}
