/*
 * Touch listener for one popup. When the touched view is that popup, the listener calls animateOut
 * and hideSoftInputOf on it and sets closedByUser.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.commoncode.module.gdt.table.GdtPopupTableView;

public class GdtPopupOutsideTouchListener implements View.OnTouchListener
{
  final GdtPopupTableView view;

  public GdtPopupOutsideTouchListener(GdtPopupTableView paramGdtPopupTableView)
  {
    this.view = paramGdtPopupTableView;
  }

  @Override
  public boolean onTouch(View paramView, MotionEvent event)
  {
    if (paramView == this.view)
    {
      this.view.animateOut();
      GdtPopupTableView.hideSoftInputOf(this.view);
      this.view.closedByUser = true;
    }
    // Returns true for every touch, so the event is consumed even when the touched view is not the
    // popup.
    return true;
  }
}
