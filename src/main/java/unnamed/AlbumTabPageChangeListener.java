/*
 * Keeps the tab radio buttons in step with the ViewPager. When a page is selected, the radio
 * button at the same index is clicked, which runs the radio group's check-change handling. Scroll
 * callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumTabHostBaseViewController;

import mqq.app.MobileQQ;

public class AlbumTabPageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final AlbumTabHostBaseViewController controller;

  public AlbumTabPageChangeListener(AlbumTabHostBaseViewController paramAlbumTabHostBaseViewController)
  {
    this.controller = paramAlbumTabHostBaseViewController; if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onPageScrollStateChanged(int paramInt) {
  }

  public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
  }

  public void onPageSelected(int paramInt) {
    // The checks skip the click when the group is null or has too few buttons, e.g. page 3 with
    // three children. The child at that index must be a RadioButton, or the cast throws.
    if ((AlbumTabHostBaseViewController.getTabRadioGroup(this.controller) != null) && (AlbumTabHostBaseViewController.getTabRadioGroup(this.controller).getChildCount() > paramInt))
      ((RadioButton)AlbumTabHostBaseViewController.getTabRadioGroup(this.controller).getChildAt(paramInt)).performClick();
  }
}
