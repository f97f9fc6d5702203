package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.PersonalAlbumBaseTabSpecViewController;
import com.tencent.widget.AdapterView;

import mqq.app.MobileQQ;

/**
 * Hands a tap on an album tab's list row to the tab controller.
 */
public class AlbumTabItemClickListener implements AdapterView.OnItemClickListener
{
  final PersonalAlbumBaseTabSpecViewController controller;

  public AlbumTabItemClickListener(PersonalAlbumBaseTabSpecViewController controller)
  {
    this.controller = controller;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.controller.onItemClick(paramAdapterView, paramView, paramInt, paramLong);
  }
}
