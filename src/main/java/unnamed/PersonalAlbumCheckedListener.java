/*
 * Switches tabs on the personal album page when the radio check changes. It slides the indicator
 * from the last offset to tabWidth times the index, moves the pager, and stores the new offset and
 * index. It then updates the title, log, report and tab binding, and refreshes data when the
 * controller asks. setFragmentSelected(false) and setFragmentSelected(true) bracket the whole
 * switch.
 */
package unnamed;

import com.syteria.unread.QZoneFeedAlertService;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.syteria.proxy.albumcomponent.controller.entrypage.QzonePersonalAlbumViewController;

public class PersonalAlbumCheckedListener
  implements RadioGroup.OnCheckedChangeListener
{
  final QzonePersonalAlbumViewController controller;

  public PersonalAlbumCheckedListener(QzonePersonalAlbumViewController paramQzonePersonalAlbumViewController)
  {
    this.controller = paramQzonePersonalAlbumViewController;
  }

  @Override
  public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
  {
    // The value is used as a child position in the radio group; if no child is there, nothing
    // changes.
    if (QzonePersonalAlbumViewController.getTabRadioGroup(this.controller).getChildAt(paramInt) == null)
      return;
    // With a tab width of 200, moving to tab 2 animates from lastTranslateX to 400, and 400 is
    // stored below so the next move starts there. setFillAfter keeps the indicator at its end
    // point.
    TranslateAnimation localTranslateAnimation = new TranslateAnimation(this.controller.lastTranslateX, QzonePersonalAlbumViewController.getTabWidth(this.controller) * paramInt, 0.0F, 0.0F);
    localTranslateAnimation.setInterpolator(new LinearInterpolator());
    localTranslateAnimation.setDuration(100L);
    localTranslateAnimation.setFillAfter(true);
    QzonePersonalAlbumViewController.getTabIndicator(this.controller).startAnimation(localTranslateAnimation);
    QzonePersonalAlbumViewController.getViewPager(this.controller).setCurrentItem(paramInt);
    this.controller.lastTranslateX = (QzonePersonalAlbumViewController.getTabWidth(this.controller) * paramInt);
    // Deselecting here and reselecting at the end frame the index change and the refresh.
    this.controller.setFragmentSelected(false);
    this.controller.currentTabIndex = paramInt;
    if (QzonePersonalAlbumViewController.getTabHost(this.controller) != null)
    {
      // For an index outside 0 to 3 the title stays empty and is passed as is to onTabSelected.
      String str = "";
      switch (this.controller.currentTabIndex)
      {
      case 0:
        str = QzonePersonalAlbumViewController.getAlbumListTitle(this.controller);
        ToastManager.getInstance().log("[PhotoAlbum]AlbumPerformance", "TAB_ALBUM_LIST onCheckedChanged start");
        StatReporter.getInstance().report("326", "1", "35");
        break;
      case 1:
        str = QzonePersonalAlbumViewController.getRecentTitle(this.controller);
        ToastManager.getInstance().log("[PhotoAlbum]AlbumPerformance", "TAB_ALBUM_RECENT onCheckedChanged start");
        StatReporter.getInstance().report("326", "2", "23");
        break;
      case 2:
        str = QzonePersonalAlbumViewController.getVideoTitle(this.controller);
        ToastManager.getInstance().log("[PhotoAlbum]AlbumPerformance", "TAB_ALBUM_VIDEO onCheckedChanged start");
        StatReporter.getInstance().report("326", "4", "1");
        break;
      case 3:
        str = QzonePersonalAlbumViewController.getLocalPhotoTitle(this.controller);
        ToastManager.getInstance().log("[PhotoAlbum]AlbumPerformance", "TAG_ALBUM_LOCAL_PHOTO onCheckedChanged start");
        // The local photo badge is hidden, and alert 19 cleared, only when the badge is visible; a
        // hidden badge leaves the alert alone.
        View localView = QzonePersonalAlbumViewController.findBadgeView(this.controller, 2131432113);
        if (localView.getVisibility() == View.VISIBLE)
        {
          localView.setVisibility(View.GONE);
          QZoneFeedAlertService.getInstance().clearAlert(19);
        }
        break;
      default:
        break;
      }
      // Passes the current index, five views and the radio children 0 to 3, cast to RadioButton,
      // so the group must hold at least four RadioButtons.
      AlbumLoader.getInstance().bindTabs(QzonePersonalAlbumViewController.getActivityContext(this.controller), this.controller.currentTabIndex, QzonePersonalAlbumViewController.findTabView1(this.controller, 2131432107), QzonePersonalAlbumViewController.findTabView2(this.controller, 2131432108), QzonePersonalAlbumViewController.findTabView3(this.controller, 2131432109), QzonePersonalAlbumViewController.findTabView4(this.controller, 2131432110), QzonePersonalAlbumViewController.findTabView5(this.controller, 2131432112), (RadioButton)QzonePersonalAlbumViewController.getTabRadioGroup(this.controller).getChildAt(0), (RadioButton)QzonePersonalAlbumViewController.getTabRadioGroup(this.controller).getChildAt(1), (RadioButton)QzonePersonalAlbumViewController.getTabRadioGroup(this.controller).getChildAt(2), (RadioButton)QzonePersonalAlbumViewController.getTabRadioGroup(this.controller).getChildAt(3));
      QzonePersonalAlbumViewController.getTabHost(this.controller).onTabSelected(this.controller.currentTabIndex, str);
      // The bar flips on every tab change made while a tab host exists: a hidden bar is shown and
      // a shown bar is hidden.
      if (this.controller.isBarHidden())
        QzonePersonalAlbumViewController.showTabBar(this.controller);
      else
        QzonePersonalAlbumViewController.hideTabBar(this.controller);
    }
    // Runs whether or not a tab host exists; only shouldRefresh decides.
    if (QzonePersonalAlbumViewController.shouldRefresh(this.controller))
      this.controller.refreshData();
    this.controller.setFragmentSelected(true);
  }
}
