/*
 * Switches tabs on the friend video page when the radio check changes. It recolors the tabs,
 * builds an indicator animation, moves the pager, stores the new offset and index, and sets the
 * list title with a log and event for tabs 0 and 1. It refreshes when canRefresh allows.
 * onFragmentSelected(false) and onFragmentSelected(true) bracket the whole switch.
 */
package unnamed;

import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;

import com.syteria.album.business.albumlist.controller.QzoneFriendVideoViewController;

public class VideoTabCheckedListener
  implements RadioGroup.OnCheckedChangeListener
{
  final QzoneFriendVideoViewController controller;

  public VideoTabCheckedListener(QzoneFriendVideoViewController paramQzoneFriendVideoViewController)
  {
    this.controller = paramQzoneFriendVideoViewController;
  }

  @Override
  public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
  {
    // The value is treated as a child position; if no child is there, nothing changes.
    if (QzoneFriendVideoViewController.getTabRadioGroup(this.controller).getChildAt(paramInt) == null)
      return;
    QzoneFriendVideoViewController.updateTabColors(this.controller, paramInt);
    // lastTabIndex holds an offset, the product of getPendingIndex and the tab position; with
    // getPendingIndex 180 and tab 1, the animation ends at 180 and 180 is stored below.
    TranslateAnimation localTranslateAnimation = new TranslateAnimation(this.controller.lastTabIndex, QzoneFriendVideoViewController.getPendingIndex(this.controller) * paramInt, 0.0F, 0.0F);
    localTranslateAnimation.setInterpolator(new LinearInterpolator());
    localTranslateAnimation.setDuration(100L);
    localTranslateAnimation.setFillAfter(true);
    QzoneFriendVideoViewController.getViewPager(this.controller).setCurrentItem(paramInt);
    this.controller.lastTabIndex = (QzoneFriendVideoViewController.getPendingIndex(this.controller) * paramInt);
    this.controller.onFragmentSelected(false);
    this.controller.currentTabIndex = paramInt;
    if (QzoneFriendVideoViewController.getPhotoListView(this.controller) != null)
    {
      // Positions other than 0 and 1 leave the title empty, and setTitleState still receives it.
      String str = "";
      switch (this.controller.currentTabIndex)
      {
      case 0:
        str = QzoneFriendVideoViewController.getSelfVideoTitle(this.controller);
        ToastManager.getInstance().log("[PhotoAlbum]AlbumPerformance", "TAG_ALBUM_SELF_VIDEO onCheckedChanged start");
        ToastManager.getInstance().reportEvent(120, 1, "1", true, new String[] { "" });
        break;
      case 1:
        str = QzoneFriendVideoViewController.getFriendPhotoTitle(this.controller);
        ToastManager.getInstance().log("[PhotoAlbum]AlbumPerformance", "TAB_ALUBM_FRIEND_VIDEO onCheckedChanged start");
        ToastManager.getInstance().reportEvent(120, 2, "1", true, new String[] { "" });
        break;
      default:
        break;
      }
      QzoneFriendVideoViewController.getPhotoListView(this.controller).setTitleState(this.controller.currentTabIndex, str);
    }
    // The refresh check runs even when the photo list view is null.
    if (QzoneFriendVideoViewController.canRefresh(this.controller))
      this.controller.refreshCurrent();
    this.controller.onFragmentSelected(true);
  }
}
