/*
 * Reacts to a change of the checked tab. It slides the tab indicator from its last offset to the
 * new tab, switches the ViewPager to that page, and stores the new offset and index on the
 * controller. It then updates the title bar with a per-tab title and refreshes the current
 * fragment if it is ready.
 */
package unnamed;

import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumTabHostBaseViewController;

import mqq.app.MobileQQ;

public class AlbumTabSelectionListener
  implements RadioGroup.OnCheckedChangeListener
{
  final AlbumTabHostBaseViewController controller;

  public AlbumTabSelectionListener(AlbumTabHostBaseViewController paramAlbumTabHostBaseViewController)
  {
    this.controller = paramAlbumTabHostBaseViewController; if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt) {
    // Returns early, leaving the indicator, the page and the controller state unchanged, when the
    // group has no child at position paramInt.
    if (AlbumTabHostBaseViewController.getTabRadioGroup(this.controller).getChildAt(paramInt) == null)
      return;
    // The animation starts from pendingTabIndex, the x offset stored by the previous selection,
    // and ends at tab width times the new index. For example, with width 120, moving from tab 0 to
    // tab 2 goes from 0 to 240 over 100 ms, and fillAfter keeps the indicator there.
    Object localObject = new TranslateAnimation(this.controller.pendingTabIndex, AlbumTabHostBaseViewController.getTabWidth(this.controller) * paramInt, 0.0F, 0.0F);
    ((TranslateAnimation)localObject).setInterpolator(new LinearInterpolator());
    ((TranslateAnimation)localObject).setDuration(100L);
    ((TranslateAnimation)localObject).setFillAfter(true);
    AlbumTabHostBaseViewController.getTabIndicator(this.controller).startAnimation((TranslateAnimation)localObject);
    AlbumTabHostBaseViewController.getViewPager(this.controller).setCurrentItem(paramInt);
    // Stores the new offset so the next animation starts where this one ended.
    this.controller.pendingTabIndex = (AlbumTabHostBaseViewController.getTabWidth(this.controller) * paramInt);
    this.controller.currentTabIndex = paramInt;

    if (AlbumTabHostBaseViewController.getTitleBarPanel(this.controller) != null) {
      localObject = null;
      String str = null;

      // A position other than 0, 1 or 2 passes a null title to the title bar; the tab index is its
      // state (which counts show).
      switch (this.controller.currentTabIndex) {
      case 0:
        localObject = "tag_album_list";
        str = AlbumTabHostBaseViewController.getLeftTabTitle(this.controller);
        break;
      case 1:
        localObject = "tag_album_recent";
        str = AlbumTabHostBaseViewController.getMiddleTabTitle(this.controller);
        break;
      case 2:
        localObject = "tag_album_video";
        str = AlbumTabHostBaseViewController.getRightTabTitle(this.controller);
      }
      AlbumTabHostBaseViewController.getTitleBarPanel(this.controller).setTitleState(this.controller.currentTabIndex, str);
    }

    // The fragment refresh runs last, after the pager has moved, and only when the controller
    // reports the current fragment as ready.
    if (AlbumTabHostBaseViewController.checkCurrentFragmentReady(this.controller))
      this.controller.refreshCurrentFragment();
  }
}
