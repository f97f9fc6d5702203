/*
 * Opens the font panel through fontPanelController and updates the activity's panel state. It
 * makes the shared container visible, resets the font button's icon and red dot, marks the font
 * panel shown and no longer pending, and reports the change.
 */
package unnamed;

import android.view.View;
import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

public class ShowFontPanelTask
  implements Runnable
{
  final PhotoActivity photoActivity;

  public ShowFontPanelTask(PhotoActivity paramPhotoActivity)
  {
    this.photoActivity = paramPhotoActivity;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.photoActivity.fontPanelController.show();
    // The stored timestamp defaults to -1, so any newer font time is saved the first time the red
    // dot is seen.
    long l1 = LocalMultiProcConfig.getLong("qzone_font_red_dot", -1L);
    long l2 = this.photoActivity.fontPanelController.fontPanel.getLatestFontTimestamp();
    // the red dot has been seen, remember the newest font time
    if ((this.photoActivity.fontButton.isRedDotShown()) && (l2 > l1))
      LocalMultiProcConfig.putLong("qzone_font_red_dot", l2);
    this.photoActivity.panelContainer.setVisibility(View.VISIBLE);
    this.photoActivity.fontButton.setImageResource(2130843620);
    this.photoActivity.fontButton.setRedDotShown(false);
    this.photoActivity.isFontPanelShown = true;
    this.photoActivity.fontPanelPending = false;
    PhotoActivity.onPanelVisibilityChanged(this.photoActivity, this.photoActivity.isFontPanelShown);
  }
}
