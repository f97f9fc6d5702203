/*
 * Handles a popup view on the personal album page. Dismissal clears the controller's popup
 * reference with setPopupView(null). An exposure click selects the fourth tab by calling
 * performClick on radio child 3, just like a tap on it.
 */
package unnamed;

import android.widget.RadioButton;

import com.syteria.proxy.albumcomponent.controller.entrypage.QzonePersonalAlbumViewController;

import cooperation.qzone.util.QZLog;

public class TabSwitchListener
  implements PopViewActionListener
{
  final QzonePersonalAlbumViewController controller;

  public TabSwitchListener(QzonePersonalAlbumViewController paramQzonePersonalAlbumViewController)
  {
    this.controller = paramQzonePersonalAlbumViewController;
  }

  @Override
  public void onDismiss()
  {
    QZLog.e("QzonePersonalAlbumViewController", "[handleUpdatedPhotoEventGroup] onDismissed -> RELEASE");
    QzonePersonalAlbumViewController.setPopupView(this.controller, null);
  }

  @Override
  public void onExposureClick()
  {
    QZLog.e("QzonePersonalAlbumViewController", "[handleUpdatedPhotoEventGroup] onClicked -> switch to intel tab");
    // Requires more than three children so that position 3 exists; with three children the click
    // is ignored. Both handlers log at error level.
    if ((QzonePersonalAlbumViewController.getTabRadioGroup(this.controller) != null) && (QzonePersonalAlbumViewController.getTabRadioGroup(this.controller).getChildCount() > 3))
      ((RadioButton)QzonePersonalAlbumViewController.getTabRadioGroup(this.controller).getChildAt(3)).performClick();
  }
}
