package com.syteria.album.business.albumlist.fragment;

import android.view.View;

/**
 * The album list tab of the personal album page. The page clears listRefreshEnabled when it opens
 * the create-album or album manage page over the tab.
 */
public abstract class AlbumListTabFragment extends AlbumBaseTabFragment
{
  public boolean listRefreshEnabled = true;
  public String actionUrl;
  public View overlayView;
}
