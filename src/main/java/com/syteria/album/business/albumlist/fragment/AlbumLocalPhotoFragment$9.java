/*
 * Runnable that binds the fragment's photo list to its adapter, or shows the guide view when the
 * list is empty.
 */
package com.syteria.album.business.albumlist.fragment;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;

import unnamed.LocalPhotoFragment;

public class AlbumLocalPhotoFragment$9
  implements Runnable
{
  final LocalPhotoFragment fragment;

  public AlbumLocalPhotoFragment$9(LocalPhotoFragment paramLocalPhotoFragment)
  {
    this.fragment = paramLocalPhotoFragment;
  }

  @Override
  public void run()
  {
    // For an empty list it logs, sends a report with 326, 15, 15, shows the guide view and returns
    // without touching canLoadMore or the adapter.
    if (LocalPhotoFragment.getPhotoList(this.fragment).isEmpty())
    {
      QZLog.i("AlbumLocalPhotoFragment", "setData(): listData is empty!");
      LpReportInfo_pf00064.allReport(326, 15, 15);
      LocalPhotoFragment.showGuideView(this.fragment, true);
      return;
    }
    QZLog.i("AlbumLocalPhotoFragment", "setData(): groupList size = " + LocalPhotoFragment.getPhotoList(this.fragment).size());
    // canLoadMore is set before binding. The empty view is hidden only after the adapter has been
    // notified.
    LocalPhotoFragment.setCanLoadMore(this.fragment, true);
    // filterGroups receives the whole photo list, and only then is the adapter told its data
    // changed.
    LocalPhotoFragment.getAdapter(this.fragment).filterGroups(LocalPhotoFragment.getPhotoList(this.fragment));
    LocalPhotoFragment.getAdapter(this.fragment).notifyDataSetChanged();
    LocalPhotoFragment.showGuideView(this.fragment, false);
  }
}
