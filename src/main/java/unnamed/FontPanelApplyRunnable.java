/*
 * Runnable that replays a font item click on a given view while the font panel is flagged as
 * loading.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FontPanelApplyRunnable
  implements Runnable
{
  final QZoneFontPanel panel;
  final View view;

  public FontPanelApplyRunnable(QZoneFontPanel panel, View view)
  {
    this.panel = panel;
    this.view = view;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The loading flag brackets the click handler: it is set true just before and false right
    // after, so it is on only while onClick runs synchronously.
    QZoneFontPanel.setLoading(this.panel, true);
    QZoneFontPanel.getItemClickListener(this.panel).onClick(this.view);
    QZoneFontPanel.setLoading(this.panel, false);
  }
}
