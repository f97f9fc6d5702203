package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneLargeFontPanel;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class LargeFontPanelToggleListener
  implements View.OnClickListener
{
  final QZoneLargeFontPanel panel;

  public LargeFontPanelToggleListener(QZoneLargeFontPanel panel)
  {
    this.panel = panel;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    // Any click opens the yellow vip page through the panel. The clicked view is ignored.
    QZoneLargeFontPanel.callJumpToYellowVip(this.panel);
  }
}
