/*
 * Runnable that adds a view to the top of the fragment's list as a header, wrapped in a padded
 * LinearLayout, and records on the fragment that the banner was added. When the view is a
 * HistoryPhotoCardView, it is also stored on the fragment, given a transparent background and
 * rounded clipping, registered with AlbumSkinManager and linked to the host list.
 */
package com.syteria.album.business.albumlist.fragment;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.syteria.proxy.albumcomponent.ui.widget.HistoryPhotoCardView;
import com.tencent.widget.AbsListView;

import cooperation.qzone.util.QZLog;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import unnamed.AlbumSkinManager;
import com.syteria.util.ViewUtils;
import unnamed.RoundedOutlineProvider;

public class AlbumListTabFragment$5
  implements Runnable
{
  final AlbumListTabFragment fragment;
  final View view;

  public AlbumListTabFragment$5(AlbumListTabFragment paramAlbumListTabFragment, View paramView)
  {
    this.fragment = paramAlbumListTabFragment;
    this.view = paramView;
  }

  @Override
  public void run()
  {
    // A list with neither header nor footer rows counts as not set up: an error is logged, and the
    // banner flag and the list stay untouched.
    if ((this.fragment.listView.getHeaderCount() == 0) && (this.fragment.listView.getFooterCount() == 0))
    {
      QZLog.e(AlbumListTabFragment.getLogTag(this.fragment), "showLocalEventPhotoGuideBanner: mContentviewList headView and footView init failed!");
      return;
    }
    AlbumListTabFragment.setBannerAdded(this.fragment, true);
    QZLog.i(AlbumListTabFragment.getLogTag(this.fragment), "showLocalEventPhotoGuideBanner: addHeaderView");
    // The wrapper carries the padding around the view: 12 dp on the left, top and right, and none
    // at the bottom.
    LinearLayout localLinearLayout = new LinearLayout(this.fragment.host.getActivity());
    localLinearLayout.addView(this.view);
    this.fragment.listView.addHeader(localLinearLayout);
    localLinearLayout.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
    localLinearLayout.setPadding(ViewUtils.dpToPx(12.0F), ViewUtils.dpToPx(12.0F), ViewUtils.dpToPx(12.0F), 0);
    if ((this.view instanceof HistoryPhotoCardView))
    {
      AlbumListTabFragment.setHistoryPhotoCardView(this.fragment, (HistoryPhotoCardView)this.view);
      // Color 0 is fully transparent, so whatever lies behind the card shows through.
      AlbumListTabFragment.getHistoryPhotoCardView(this.fragment).setBackgroundColor(0);
      // View outlines and clipToOutline exist from API 21, so on older versions the card keeps
      // square corners.
      if (Build.VERSION.SDK_INT >= 21)
      {
        // The corner radius is 4 dp.
        this.view.setOutlineProvider(new RoundedOutlineProvider(ViewUtils.dpToPx(4.0F)));
        this.view.setClipToOutline(true);
      }
      // The title is registered as a skin view and the content as a skin background.
      AlbumSkinManager.getInstance().addSkinView(AlbumListTabFragment.getHistoryPhotoCardView(this.fragment).getTitleView());
      AlbumSkinManager.getInstance().addSkinBackground(AlbumListTabFragment.getHistoryPhotoCardView(this.fragment).getContentView());
      ((HistoryPhotoCardView)this.view).setHostListView(this.fragment.listView);
    }
  }
}
