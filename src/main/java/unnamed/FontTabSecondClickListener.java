/*
 * Click listener for the second font tab: it selects the super font panel for the clicked view and
 * records 1 as the bottom tab index.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneFontTabView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FontTabSecondClickListener
  implements View.OnClickListener
{
  final QZoneFontTabView tabView;

  public FontTabSecondClickListener(QZoneFontTabView tabView)
  {
    this.tabView = tabView;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    this.tabView.selectTab(this.tabView.superFontPanel, view);
    // The index is set after selectTab, so selectTab still sees the previous value.
    this.tabView.bottomTab = 1;
  }
}
