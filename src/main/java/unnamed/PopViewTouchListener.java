/*
 * On any touch of the pop view's content, reports a click to its action listener and then
 * dismisses the pop view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class PopViewTouchListener
  implements View.OnTouchListener
{
  final HistoryPhotoCardPopView popView;

  PopViewTouchListener(HistoryPhotoCardPopView popView)
  {
    this.popView = popView;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    // The click must be reported first, because dismissPopView calls onDismiss and then clears
    // actionListener.
    if (popView.actionListener != null)
      popView.actionListener.onExposureClick();
    popView.dismissPopView();
    // Returning false leaves the event unconsumed, so other handlers still receive it.
    return false;
  }
}
