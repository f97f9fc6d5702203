package com.syteria.album.business.albumlist.fragment;

import com.syteria.permissionsetting.business.BusinessSimpleUserData;

import java.util.ArrayList;

/**
 * The recent photo tab of the personal album page: the owner's photos newest first, with the
 * months they fall in (timelineItems, TabTimeLine entries) for the page's timeline.
 */
public abstract class AlbumRecentTabFragment extends AlbumBaseTabFragment
{
  public ArrayList timelineItems;
  protected BusinessSimpleUserData ownerInfo;

  public BusinessSimpleUserData getOwnerInfo()
  {
    return this.ownerInfo;
  }
}
