/*
 * Dialog button listener that shares through the share panel with the text and extra strings fixed
 * at construction, via the panel's static shareWith helper.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneSharePanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class SharePanelClickListener
  implements DialogInterface.OnClickListener
{
  final QZoneSharePanel panel;
  final String text;
  final String extra;

  public SharePanelClickListener(QZoneSharePanel panel, String text, String extra)
  {
    this.panel = panel;
    this.text = text;
    this.extra = extra;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // The dialog and button index are ignored, so every press on the attached button shares the
    // same two strings.
    QZoneSharePanel.shareWith(this.panel, this.text, this.extra);
  }
}
