/*
 * Forwards each item click from the list widget to the fragment's own onItemClick, with all four
 * arguments unchanged, so the click handling stays in the fragment.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import android.view.View;

import com.tencent.widget.AdapterView;

class ItemClickForwarder
  implements AdapterView.OnItemClickListener
{
  final AlbumBaseTabFragment fragment;

  ItemClickForwarder(AlbumBaseTabFragment paramAlbumBaseTabFragment)
  {
    this.fragment = paramAlbumBaseTabFragment;
  }

  @Override
  public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.fragment.onItemClick(paramAdapterView, paramView, paramInt, paramLong);
  }
}
