/*
 * Touch listener that notifies the operation view of every touch event on the view it is attached
 * to.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.commoncode.module.videorecommend.widget.GravityOperationView;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class GravityViewTouchListener
  implements View.OnTouchListener
{
  final GravityOperationView operationView;
  
  public GravityViewTouchListener(GravityOperationView paramGravityOperationView)
  {
    this.operationView = paramGravityOperationView;
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.operationView.onViewTouched();
    // Returning false leaves the event unconsumed, so the touched view's own handling still runs.
    return false;
  }
}
