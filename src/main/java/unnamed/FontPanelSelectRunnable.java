/*
 * Deferred notification of a font choice: when run, it hands the captured font info to the panel's
 * font listener.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.model.PersonalFontData;

import mqq.app.MobileQQ;

public class FontPanelSelectRunnable
  implements Runnable
{
  final QZoneFontPanel panel;
  final PersonalFontData.FontInfo fontInfo;

  public FontPanelSelectRunnable(QZoneFontPanel panel, PersonalFontData.FontInfo fontInfo)
  {
    this.panel = panel;
    this.fontInfo = fontInfo;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The listener is read at run time, so if it is null by then the selection is silently
    // skipped.
    if (this.panel.fontListener != null)
      this.panel.fontListener.onFontSelected(this.fontInfo);
  }
}
