/*
 * Makes the emoticon panel and the shared container visible and refreshes the panel's content. It
 * swaps the emoticon button icon, marks the emoticon panel shown and no longer pending, then
 * reports the visibility change to the activity.
 */
package unnamed;

import android.view.View;
import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ShowKeyboardPanelTask
  implements Runnable
{
  final PhotoActivity photoActivity;

  public ShowKeyboardPanelTask(PhotoActivity paramPhotoActivity)
  {
    this.photoActivity = paramPhotoActivity;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.photoActivity.emoticonPanel.setVisibility(View.VISIBLE);
    this.photoActivity.emoticonPanel.refreshPanel();
    this.photoActivity.panelContainer.setVisibility(View.VISIBLE);
    this.photoActivity.emoticonButton.setImageResource(2130843620);
    this.photoActivity.isEmoticonPanelShown = true;
    this.photoActivity.emoticonPanelPending = false;
    PhotoActivity.onPanelVisibilityChanged(this.photoActivity, this.photoActivity.isEmoticonPanelShown);
  }
}
