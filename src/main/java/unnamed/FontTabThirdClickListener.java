/*
 * Click listener for the third font tab: it selects the large font panel for the clicked view and
 * records 2 as the bottom tab index.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneFontTabView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FontTabThirdClickListener
  implements View.OnClickListener
{
  final QZoneFontTabView tabView;

  public FontTabThirdClickListener(QZoneFontTabView tabView)
  {
    this.tabView = tabView;
    // class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    this.tabView.selectTab(this.tabView.largeFontPanel, view);
    // The index is set after selectTab, so selectTab still sees the previous value.
    this.tabView.bottomTab = 2;
  }
}
