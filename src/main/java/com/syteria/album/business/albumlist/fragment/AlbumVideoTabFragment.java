package com.syteria.album.business.albumlist.fragment;

import android.view.View;

import com.syteria.R;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.adapter.QZonePersonalAlbumRecentAdapter;
import com.tencent.widget.AdapterView;

import java.util.ArrayList;

import unnamed.FlagCache;
import unnamed.VideoPhotoCallback;

/**
 * A video tab of the friend video page: the owner's videos as cells of the recent photo adapter.
 * The cached list shows first, then the first page is asked for; a tapped video opens the viewer.
 */
public class AlbumVideoTabFragment extends AlbumBaseTabFragment
{
  // Set again on resume, so one tap opens one viewer.
  private boolean pendingClick = true;

  public static boolean isPendingClick(AlbumVideoTabFragment fragment)
  {
    return fragment.pendingClick;
  }

  public static void setPendingClick(AlbumVideoTabFragment fragment, boolean pending)
  {
    fragment.pendingClick = pending;
  }

  /**
   * With no more pages to get, the cache holds the whole list.
   */
  public static boolean isFullQuery(AlbumVideoTabFragment fragment)
  {
    return !FlagCache.getFlag(fragment.getHasMoreTag());
  }

  public static void openVideoAlbum(AlbumVideoTabFragment fragment, ArrayList list, ArrayList recordList, int index)
  {
    fragment.host.getActivity().runOnUiThread(new AlbumVideoTabFragment$5(fragment, list, recordList, index, FlagCache.getFlag(fragment.getHasMoreTag())));
  }

  @Override
  public int getLayoutId()
  {
    return R.layout.friendvideo_tab;
  }

  @Override
  public String getHasMoreTag()
  {
    return "KEY_ALBUM_VIDEOLIST_HASMORE_" + this.uin;
  }

  @Override
  public boolean isItemEnabled(long id)
  {
    return true;
  }

  @Override
  protected void initAdapter()
  {
    this.adapter = new QZonePersonalAlbumRecentAdapter(getActivity(), null, 1, null);
    ((QZonePersonalAlbumRecentAdapter)this.adapter).setOnClickImageViewListener(new VideoPhotoCallback(this));
  }

  @Override
  protected void initViews()
  {
  }

  @Override
  protected void onFirstLoad()
  {
    onDataChanged();
    loadData();
  }

  @Override
  protected void onLoadStart()
  {
    this.dataSource.requestVideoList(this.uin.longValue(), this.handler, false);
  }

  @Override
  public void onDataChanged()
  {
    AlbumEnvCommon.getInstance().getHandler().post(new AlbumVideoTabFragment$6(this));
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id)
  {
  }

  @Override
  public void onResume()
  {
    super.onResume();
    this.pendingClick = true;
  }
}
