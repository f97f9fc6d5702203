/*
 * Handles a click in the regular font panel. When the chosen font has format type 3 and the
 * super-font panel exists, it clears that panel's selection and resets the account's default super
 * font to none. It then always returns from the font panel to the soft keyboard.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.common.activities.base.QZoneFontPanel$FontPanelOnclickListener;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.model.PersonalFontData$FontInfo;

import cooperation.qzone.font.FontInterface;
import cooperation.qzone.font.FontManager;

import mqq.app.MobileQQ;

public class FontPanelClickHandler
  implements QZoneFontPanel$FontPanelOnclickListener
{
  final PhotoActivity photoActivity;

  public FontPanelClickHandler(PhotoActivity photoActivity)
  {
    this.photoActivity = photoActivity;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onFontClick(PersonalFontData$FontInfo paramFontInfo)
  {
    if ((this.photoActivity.fontPanelController != null) && (this.photoActivity.fontPanelController.superFontPanel != null) && (paramFontInfo != null) && (paramFontInfo.fontFormatType == 3))
    {
      this.photoActivity.fontPanelController.superFontPanel.clearSuperFontSelection();
      FontInterface.setDefaultSuperFont(LoginData.getInstance().getUin(), (FontManager.DefaultSuperFontInfo)null);
    }
    // The keyboard is shown before the font panel is hidden, for every click, including a null
    // font.
    this.photoActivity.showSoftInput();
    this.photoActivity.hideFontPanel();
  }
}
