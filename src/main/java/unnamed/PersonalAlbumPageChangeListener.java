/*
 * Keeps the tabs in step with swiping. When the pager selects a page, it calls performClick on the
 * radio button at the same position, so a swipe goes through the same click handling as a tap on
 * that button. The scroll callbacks are empty.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.syteria.proxy.albumcomponent.controller.entrypage.QzonePersonalAlbumViewController;

public class PersonalAlbumPageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final QzonePersonalAlbumViewController controller;

  public PersonalAlbumPageChangeListener(QzonePersonalAlbumViewController paramQzonePersonalAlbumViewController)
  {
    this.controller = paramQzonePersonalAlbumViewController;
  }

  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2)
  {
  }

  public void onPageScrollStateChanged(int paramInt)
  {
  }

  public void onPageSelected(int paramInt)
  {
    // Returns when the group is missing or has no child at that position; with four children,
    // positions 0 to 3 pass.
    if ((QzonePersonalAlbumViewController.getTabRadioGroup(this.controller) == null) || (QzonePersonalAlbumViewController.getTabRadioGroup(this.controller).getChildCount() <= paramInt))
      return;
    ((RadioButton)QzonePersonalAlbumViewController.getTabRadioGroup(this.controller).getChildAt(paramInt)).performClick();
  }
}
