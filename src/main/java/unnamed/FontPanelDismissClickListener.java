/*
 * Dialog button listener that only dismisses the font panel's dialog; unlike the confirm listener
 * it applies no font files and leaves the font state untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FontPanelDismissClickListener
  implements DialogInterface.OnClickListener
{
  final QZoneFontPanel panel;

  public FontPanelDismissClickListener(QZoneFontPanel panel)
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
  }
}
