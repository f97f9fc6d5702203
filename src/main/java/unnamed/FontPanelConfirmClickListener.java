/*
 * Confirm button listener for the font panel's dialog: it closes the dialog, then applies the font
 * files named by the panel's current font name and path.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FontPanelConfirmClickListener
  implements DialogInterface.OnClickListener
{
  final QZoneFontPanel panel;

  public FontPanelConfirmClickListener(QZoneFontPanel panel)
  {
    this.panel = panel;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    this.panel.dialog.dismiss();
    // Name and path are read from the panel at click time, not at construction, so they reflect
    // whatever the panel holds when the button is pressed.
    QZoneFontPanel.applyFontFiles(this.panel, QZoneFontPanel.getFontName(this.panel), QZoneFontPanel.getFontPath(this.panel));
  }
}
