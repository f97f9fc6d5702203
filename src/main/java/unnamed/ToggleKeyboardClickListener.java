/*
 * Toggles the font panel from the font button based on isFontPanelShown. Opening sets one content
 * description and calls showFontPanel. Closing sets the other description, shows the soft
 * keyboard, and then hides the panel.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ToggleKeyboardClickListener
  implements View.OnClickListener
{
  final PhotoActivity photoActivity;

  public ToggleKeyboardClickListener(PhotoActivity paramPhotoActivity)
  {
    this.photoActivity = paramPhotoActivity;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    if (!this.photoActivity.isFontPanelShown)
    {
      this.photoActivity.fontButton.setContentDescription("键盘");
      this.photoActivity.showFontPanel();
      return;
    }
    this.photoActivity.fontButton.setContentDescription("字体");
    this.photoActivity.showSoftInput();
    this.photoActivity.hideFontPanel();
  }
}
