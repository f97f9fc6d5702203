/*
 * Receives typefaces from the font manager's load callback and moves them onto the panel's main
 * handler, where a typeface runnable applies them to the panel.
 */
package unnamed;

import android.graphics.Typeface;

import com.syteria.common.activities.base.QZoneFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.QzoneFontManager;

import mqq.app.MobileQQ;

public class FontPanelFontLoadListener
  implements QzoneFontManager.OnFontLoadListener
{
  final QZoneFontPanel panel;

  public FontPanelFontLoadListener(QZoneFontPanel panel)
  {
    this.panel = panel;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onFontLoaded(Typeface typeface)
  {
    // Null typefaces are dropped here, so nothing is posted and the panel keeps its current
    // typeface.
    if (typeface != null)
      this.panel.mainHandler.post(new FontPanelTypefaceRunnable(this, typeface));
  }
}
