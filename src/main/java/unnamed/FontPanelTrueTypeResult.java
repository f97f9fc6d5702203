/*
 * Callback for true-type font results from the font interface; it logs the font id and path, then
 * posts a download runnable to the panel's main handler so the panel is updated on that handler's
 * thread.
 */
package unnamed;

import android.app.Activity;

import com.syteria.common.activities.base.QZoneFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.font.FontInterface;

import mqq.app.MobileQQ;

public class FontPanelTrueTypeResult
  implements FontInterface.TrueTypeResult
{
  final QZoneFontPanel panel;

  public FontPanelTrueTypeResult(QZoneFontPanel panel)
  {
    this.panel = panel;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onTrueTypeResult(int fontId, String fontPath, String fontName)
  {
    QZoneFontPanel.logDebug(this.panel, "download TrueTypeResult : font id [" + fontId + "], fontPath = " + fontPath);
    // Results arriving after the panel's activity reference has been cleared are only logged,
    // never posted.
    if ((Activity)this.panel.activityRef.get() != null)
      this.panel.mainHandler.post(new FontPanelDownloadRunnable(this, fontName, fontPath));
  }
}
