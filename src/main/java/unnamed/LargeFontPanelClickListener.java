/*
 * Click listener holding a large font panel whose onClick body is empty, so clicks on the view it
 * is attached to have no effect.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneLargeFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class LargeFontPanelClickListener
  implements View.OnClickListener
{
  final QZoneLargeFontPanel panel;

  public LargeFontPanelClickListener(QZoneLargeFontPanel panel)
  {
    this.panel = panel;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
  }
}
