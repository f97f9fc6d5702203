/*
 * Keeps the friend video tabs in step with the pager. On page selection, it calls performClick on
 * the radio button at the same position when the group has one, so a swipe and a tap share one
 * path. Scroll callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.syteria.album.business.albumlist.controller.QzoneFriendVideoViewController;

public class VideoTabPageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final QzoneFriendVideoViewController controller;

  public VideoTabPageChangeListener(QzoneFriendVideoViewController paramQzoneFriendVideoViewController)
  {
    this.controller = paramQzoneFriendVideoViewController;
  }

  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
  {
  }

  public void onPageScrollStateChanged(int paramInt)
  {
  }

  public void onPageSelected(int paramInt)
  {
    if ((QzoneFriendVideoViewController.getTabRadioGroup(this.controller) == null) || (QzoneFriendVideoViewController.getTabRadioGroup(this.controller).getChildCount() <= paramInt))
      return;
    ((RadioButton)QzoneFriendVideoViewController.getTabRadioGroup(this.controller).getChildAt(paramInt)).performClick();
  }
}
