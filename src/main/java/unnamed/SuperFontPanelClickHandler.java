/*
 * Handles the super-font panel. A super-font click clears any format-type-3 selection in the
 * regular font panel, and returns to the keyboard only when the input is empty; cancel always
 * returns to the keyboard. A click does nothing while the input field is null.
 */
package unnamed;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.common.activities.base.QZoneSuperFontPanel$SuperFontPanelOnclickListener;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.model.PersonalFontData$FontInfo;

import mqq.app.MobileQQ;

public class SuperFontPanelClickHandler
  implements QZoneSuperFontPanel$SuperFontPanelOnclickListener
{
  final PhotoActivity photoActivity;

  public SuperFontPanelClickHandler(PhotoActivity paramPhotoActivity)
  {
    this.photoActivity = paramPhotoActivity;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onSuperFontClick(int paramInt)
  {
    if (this.photoActivity.inputEditText == null)
      return;
    if ((this.photoActivity.fontPanelController != null) && (this.photoActivity.fontPanelController.fontPanel != null))
    {
      PersonalFontData$FontInfo localFontInfo = this.photoActivity.fontPanelController.fontPanel.getSelectedFont();
      if ((localFontInfo != null) && (localFontInfo.fontFormatType == 3))
        this.photoActivity.fontPanelController.fontPanel.clearFontSelection();
    }
    // With text already typed the font panel stays open; null or empty text switches back to the
    // soft keyboard.
    if ((this.photoActivity.inputEditText.getText() == null) || (this.photoActivity.inputEditText.getText().length() <= 0))
    {
      this.photoActivity.showSoftInput();
      this.photoActivity.hideFontPanel();
    }
  }

  @Override
  public void onSuperFontCancel(int paramInt)
  {
    this.photoActivity.showSoftInput();
    this.photoActivity.hideFontPanel();
  }
}
