/*
 * Click handler for font panel entries: it reads the font id from the clicked view's tag and picks
 * one path. Id 0 clears the font; a font without authorization is marked pending and sent to
 * download; an authorized font with no local file is downloaded right away on Wi-Fi or offered
 * through a dialog otherwise; an authorized local font is applied if none is applied yet. The id-0
 * and local-file paths end by recording the id as the current font.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.common.activities.base.QZoneFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.publish.ui.model.PersonalFontData;
import com.syteria.util.QZLog;

import cooperation.qzone.font.FontInterface;
import cooperation.qzone.util.NetworkState;

import mqq.app.MobileQQ;

public class FontPanelItemClickListener
  implements View.OnClickListener
{
  final QZoneFontPanel panel;

  public FontPanelItemClickListener(QZoneFontPanel panel)
  {
    this.panel = panel;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    if (view == null)
      return;
    // The tag under this key must hold an Integer; negative ids are logged and ignored.
    int fontId = ((Integer)view.getTag(2131362451)).intValue();
    if (fontId < 0)
    {
      QZLog.logMessage("QZoneFontPanel", "fontId = " + fontId);
      return;
    }
    QZoneFontPanel.logDebug(this.panel, "onClick fontId = " + fontId);
    // Marked before branching, so even a click whose font info later turns out missing is recorded
    // as a click.
    this.panel.fontClicked = true;
    if (fontId == 0)
    {
      QZoneFontPanel.setCurrentFontId(this.panel, fontId);
      QZoneFontPanel.applyFont(this.panel, (PersonalFontData.FontInfo) null);
      return;
    }
    PersonalFontData.FontInfo fontInfo = QZoneFontPanel.findFontInfo(this.panel, fontId);
    if (fontInfo == null)
      return;
    if (!fontInfo.hasAuth)
    {
      this.panel.pendingAuth = true;
      // The pending flag and id stay on the panel; this path returns without setting the current
      // font id.
      this.panel.pendingFontId = fontId;
      QZoneFontPanel.startFontDownload(this.panel, fontInfo.fontType, fontInfo);
      return;
    }
    ClickReport.report(586, 17, "2", true, new String[] { "", fontId + "" });
    // an empty path means the font file is not available locally yet
    if (TextUtils.isEmpty(FontInterface.getTrueTypeFont(fontId, fontInfo.fontUrl, (String) null, (FontInterface.TrueTypeResult) null)))
    {
      boolean isWifi = NetworkState.isWifi();
      QZoneFontPanel.logDebug(this.panel, "onClick isWifi = " + isWifi);
      if (!isWifi)
      {
        QZoneFontPanel.showDownloadDialog(this.panel, view, fontInfo, null);
        return;
      }
      QZoneFontPanel.downloadDirectly(this.panel, view, fontInfo);
      return;
    }
    if (!QZoneFontPanel.isFontApplied(this.panel))
    {
      QZoneFontPanel.applyFont(this.panel, fontInfo);
      // currentFontId still holds the previous selection here because setCurrentFontId runs after
      // this block; for example switching from font 5 to font 8 with format type 3 also calls
      // applyFontWithAuth, while clicking 8 again does not.
      if ((this.panel.currentFontId != fontId) && (fontInfo.fontFormatType == 3))
        QZoneFontPanel.applyFontWithAuth(this.panel, fontInfo, fontInfo.hasAuth);
    }
    QZoneFontPanel.setCurrentFontId(this.panel, fontId);
  }
}
