/*
 * Runnable that rebuilds the fragment's photo list. It takes the guide manager's groups, lets
 * LocalPhotoRecommendUtil refresh their extra data, keeps the groups filterValidGroups returns and
 * stores them with setPhotoList.
 */
package com.syteria.album.business.albumlist.fragment;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import unnamed.LocalPhotoFragment;
import unnamed.LocalPhotoGuideManager;
import unnamed.LocalPhotoRecommendUtil;

public class AlbumLocalPhotoFragment$8
  implements Runnable
{
  final LocalPhotoFragment fragment;

  public AlbumLocalPhotoFragment$8(LocalPhotoFragment paramLocalPhotoFragment)
  {
    this.fragment = paramLocalPhotoFragment;
  }

  @Override
  public void run()
  {
    ArrayList localArrayList = LocalPhotoGuideManager.getInstance().getGroups();
    // This runs before filtering, so filterValidGroups works on the refreshed groups.
    LocalPhotoRecommendUtil.refreshGroupsExtra(localArrayList);
    // The result replaces the local reference, so setPhotoList receives only the filtered list.
    localArrayList = LocalPhotoGuideManager.filterValidGroups(localArrayList);
    QZLog.i("AlbumLocalPhotoFragment", "refreshLocalPhotoData setData()");
    LocalPhotoFragment.setPhotoList(this.fragment, localArrayList);
  }
}
