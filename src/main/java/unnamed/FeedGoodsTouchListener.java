/*
 * Records the x position of every touch on a goods view in the item's state field for the click
 * listener to read.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedGoods;

import mqq.app.MobileQQ;

public class FeedGoodsTouchListener
  implements View.OnTouchListener
{
  final FeedGoods goods;

  public FeedGoodsTouchListener(FeedGoods goods)
  {
    this.goods = goods;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.goods.state = (int)paramMotionEvent.getX();
    // Returning false leaves the event unconsumed, so the view's click handling still runs.
    return false;
  }
}
