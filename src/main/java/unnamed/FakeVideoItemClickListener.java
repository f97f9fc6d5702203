/*
 * Holds a QZoneAlbumFakeVideoView reference and receives item clicks from a com.tencent.widget
 * AdapterView through its OnItemClickListener callback.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.photolist.ui.header.QZoneAlbumFakeVideoView;
import com.tencent.widget.AdapterView;

public class FakeVideoItemClickListener
  implements AdapterView.OnItemClickListener
{
  final QZoneAlbumFakeVideoView fakeVideoView;
  
  public FakeVideoItemClickListener(QZoneAlbumFakeVideoView fakeVideoView)
  {
    this.fakeVideoView = fakeVideoView;
  }
  
  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {}
}
