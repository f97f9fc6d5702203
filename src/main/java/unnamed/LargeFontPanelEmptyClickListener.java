/*
 * Click listener that keeps a large font panel reference but has an empty onClick, so a click on
 * the attached view triggers no action.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneLargeFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class LargeFontPanelEmptyClickListener
  implements View.OnClickListener
{
  final QZoneLargeFontPanel panel;

  public LargeFontPanelEmptyClickListener(QZoneLargeFontPanel panel)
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
