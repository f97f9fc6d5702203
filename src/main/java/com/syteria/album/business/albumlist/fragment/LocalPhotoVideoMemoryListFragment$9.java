/*
 * Applies a freshly loaded list to the memory fragment. A null or empty list sends the fragment to
 * its empty-state path and stops. Otherwise it sets the comment tips to state 7, holds the visible
 * item, shows the list when the video album is enabled, binds and notifies the adapter, and calls
 * onDataLoaded. Last, it schedules the $9$1 capture step on the main handler.
 */
package com.syteria.album.business.albumlist.fragment;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import unnamed.LocalPhotoVideoMemoryFragment;
import android.view.View;

public class LocalPhotoVideoMemoryListFragment$9
  implements Runnable
{
  final LocalPhotoVideoMemoryFragment fragment;
  final ArrayList lstData;
  
  public LocalPhotoVideoMemoryListFragment$9(LocalPhotoVideoMemoryFragment paramLocalPhotoVideoMemoryFragment, ArrayList paramArrayList)
  {
    this.fragment = paramLocalPhotoVideoMemoryFragment;
    this.lstData = paramArrayList;
  }
  
  @Override
  public void run()
  {
    // Null and zero-size lists take the same branch, passing true together with the video-album
    // flag.
    if ((this.lstData == null) || (this.lstData.size() == 0))
    {
      QZLog.i("LocalPhotoVideoMemoryListFragment", 2, "updateListView--lstData is empty");
      LocalPhotoVideoMemoryFragment.updateEmptyStateFor(this.fragment, true, LocalPhotoVideoMemoryFragment.isVideoAlbumEnabledFor(this.fragment));
      return;
    }
    // The state is only written when it differs, so repeated updates leave tips already in state 7
    // alone.
    if (LocalPhotoVideoMemoryFragment.getCommentTips(this.fragment).getState() != 7) {
      LocalPhotoVideoMemoryFragment.getCommentTips(this.fragment).setState(7);
    }
    LocalPhotoVideoMemoryFragment.holdVisibleItemFor(this.fragment);
    if (LocalPhotoVideoMemoryFragment.isVideoAlbumEnabledFor(this.fragment)) {
      LocalPhotoVideoMemoryFragment.getListView(this.fragment).setVisibility(View.VISIBLE);
    }
    LocalPhotoVideoMemoryFragment.getAdapter(this.fragment).setData(this.lstData);
    LocalPhotoVideoMemoryFragment.getAdapter(this.fragment).notifyDataSetChanged();
    this.fragment.onDataLoaded();
    // The capture runs 1000 ms after onDataLoaded, always after notifyDataSetChanged has been
    // called.
    QzoneHandlerThreadFactory.getMainHandler().postDelayed(new LocalPhotoVideoMemoryListFragment$9$1(this), 1000L);
  }
}
