/*
 * Item click listener tied to a QZoneAlbumFakeVideoView. Its constructor is private and
 * onItemClick has an empty body, so item clicks through it change nothing.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.ui.widget.QZoneAlbumFakeVideoView;
import com.tencent.widget.AdapterView;

import mqq.app.MobileQQ;

public class QZoneAlbumFakeVideoClickListener
  implements AdapterView.OnItemClickListener
{
  final QZoneAlbumFakeVideoView fakeVideoView;
  
  private QZoneAlbumFakeVideoClickListener(QZoneAlbumFakeVideoView paramQZoneAlbumFakeVideoView)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.fakeVideoView = paramQZoneAlbumFakeVideoView;
  }
  
  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {}
}
