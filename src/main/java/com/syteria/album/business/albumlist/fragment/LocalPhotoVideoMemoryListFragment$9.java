package com.syteria.album.business.albumlist.fragment;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import unnamed.LocalPhotoVideoMemoryFragment;
import android.view.View;

/**
 * Applies a loaded list to the fragment's adapter and refreshes the view.
 */
public class LocalPhotoVideoMemoryListFragment$9
  implements Runnable
{
  final LocalPhotoVideoMemoryFragment this$0;
  final ArrayList lstData;
  
  public LocalPhotoVideoMemoryListFragment$9(LocalPhotoVideoMemoryFragment paramLocalPhotoVideoMemoryFragment, ArrayList paramArrayList)
  {
    this.this$0 = paramLocalPhotoVideoMemoryFragment;
    this.lstData = paramArrayList;
  }
  
  @Override
  public void run()
  {
    // Null and empty are treated alike: the empty state is shown and the adapter keeps its
    // previous data.
    if ((this.lstData == null) || (this.lstData.size() == 0))
    {
      QZLog.i("LocalPhotoVideoMemoryListFragment", 2, "updateListView--lstData is empty");
      LocalPhotoVideoMemoryFragment.updateEmptyStateFor(this.this$0, true, LocalPhotoVideoMemoryFragment.isVideoAlbumEnabledFor(this.this$0));
      return;
    }
    // Only writes state 7 when the current state differs.
    if (LocalPhotoVideoMemoryFragment.getCommentTips(this.this$0).getState() != 7) {
      LocalPhotoVideoMemoryFragment.getCommentTips(this.this$0).setState(7);
    }
    // Holds the visible item before the data changes; the delayed task below captures it
    // afterwards.
    LocalPhotoVideoMemoryFragment.holdVisibleItemFor(this.this$0);
    if (LocalPhotoVideoMemoryFragment.isVideoAlbumEnabledFor(this.this$0)) {
      LocalPhotoVideoMemoryFragment.getListView(this.this$0).setVisibility(View.VISIBLE);
    }
    LocalPhotoVideoMemoryFragment.getAdapter(this.this$0).setData(this.lstData);
    LocalPhotoVideoMemoryFragment.getAdapter(this.this$0).notifyDataSetChanged();
    this.this$0.onDataLoaded();
    QzoneHandlerThreadFactory.getMainHandler().postDelayed(new LocalPhotoVideoMemoryListFragment$9$1(this), 1000L);
  }
}
