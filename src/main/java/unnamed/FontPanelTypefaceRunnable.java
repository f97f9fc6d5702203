/*
 * Main-thread runnable that applies a loaded typeface to the panel reached through the font load
 * listener that posted it.
 */
package unnamed;

import android.graphics.Typeface;

import com.syteria.common.activities.base.QZoneFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

class FontPanelTypefaceRunnable
  implements Runnable
{
  final FontPanelFontLoadListener fontLoadListener;
  final Typeface typeface;

  FontPanelTypefaceRunnable(FontPanelFontLoadListener fontLoadListener, Typeface typeface)
  {
    this.fontLoadListener = fontLoadListener;
    this.typeface = typeface;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // A null typeface is logged but still passed on to applyTypeface; the load listener only posts
    // non-null typefaces, so through that listener this branch is not reached.
    if (this.typeface == null)
      QZLog.logMessage("QZoneFontPanel", "loadTypeFaceListener, return typeface is null!!!");
    QZoneFontPanel.applyTypeface(this.fontLoadListener.panel, this.typeface);
  }
}
