/*
 * Runnable that opens the album screen through AlbumIntentFactory. It passes the video tab's
 * activity and uin, the two captured lists, the index and hasMore, with false and 2 as the last
 * two arguments.
 */
package com.syteria.album.business.albumlist.fragment;

import java.util.ArrayList;

import unnamed.AlbumIntentFactory;
import com.syteria.album.business.albumlist.fragment.AlbumVideoTabFragment;

public class AlbumVideoTabFragment$5
  implements Runnable
{
  final AlbumVideoTabFragment fragment;
  final ArrayList list;
  final ArrayList recordList;
  final int index;
  final boolean hasMore;

  public AlbumVideoTabFragment$5(AlbumVideoTabFragment paramAlbumVideoTabFragment, ArrayList paramArrayList1, ArrayList paramArrayList2, int paramInt, boolean paramBoolean)
  {
    this.fragment = paramAlbumVideoTabFragment;
    this.list = paramArrayList1;
    this.recordList = paramArrayList2;
    this.index = paramInt;
    this.hasMore = paramBoolean;
  }

  @Override
  public void run()
  {
    // The recent tab passes its refreshMode and 1 in the last two positions.
    AlbumIntentFactory.getInstance().openAlbum(this.fragment.host.getActivity(), this.fragment.uin.longValue(), this.list, this.recordList, this.index, this.hasMore, false, 2);
  }
}
