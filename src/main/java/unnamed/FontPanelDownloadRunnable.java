/*
 * Main-thread step of a true-type font download: posted by the true-type result callback, it tells
 * the owning panel which font finished and whether a file path came back.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.common.activities.base.QZoneFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class FontPanelDownloadRunnable
  implements Runnable
{
  final FontPanelTrueTypeResult trueTypeResult;
  final String fontName;
  final String fontPath;

  FontPanelDownloadRunnable(FontPanelTrueTypeResult trueTypeResult, String fontName, String fontPath)
  {
    this.trueTypeResult = trueTypeResult;
    this.fontName = fontName;
    this.fontPath = fontPath;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Success is derived only from the path: a null or empty path reports failure, any other path
    // reports success.
    QZoneFontPanel.onFontDownloaded(this.trueTypeResult.panel, this.fontName, !TextUtils.isEmpty(this.fontPath));
  }
}
