/*
 * Click handler on the personal album page's inflated empty view. When a request is pending and
 * the empty text shows one particular string resource, it resets paging, clears the albums and
 * requests them again.
 */
package unnamed;

import android.view.View;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class PersonalAlbumEmptyClickListener
  implements View.OnClickListener
{
  final PersonalAlbumEmptyInflateListener inflateListener;
  
  PersonalAlbumEmptyClickListener(PersonalAlbumEmptyInflateListener paramPersonalAlbumEmptyInflateListener)
  {
    this.inflateListener = paramPersonalAlbumEmptyInflateListener;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    try
    {
      // Nothing happens unless a pending request exists and the empty text equals that resource
      // string, so taps on any other empty state are ignored.
      if (QZonePersonalAlbumSelectActivity.getPendingRequest(this.inflateListener.activity) != null)
      {
        String localString = this.inflateListener.activity.getResources().getString(2131432758);
        if (QZonePersonalAlbumSelectActivity.getEmptyTextView(this.inflateListener.activity).getText().toString().equals(localString))
        {
          // Page and album list are reset before requestAlbums(false) runs, so the reload starts
          // from page one with an empty list; the pull-to-refresh view is then told it is not
          // refreshing.
          QZonePersonalAlbumSelectActivity.resetPage(this.inflateListener.activity);
          QZonePersonalAlbumSelectActivity.clearAlbums(this.inflateListener.activity);
          this.inflateListener.activity.requestAlbums(false);
          QZonePersonalAlbumSelectActivity.getPullToRefresh(this.inflateListener.activity).setRefreshing(false);
        }
      }
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
