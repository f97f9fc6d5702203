/*
 * Gesture callbacks for a feed content view in which only a fling can be reported as handled,
 * while down, scroll and tap return false and long press and show press do nothing. A fling counts
 * when it is mostly horizontal, long and fast enough, runs left to right, and the view's context
 * is neither a TabActivity nor hosted inside one.
 */
package unnamed;

import android.app.Activity;
import android.app.TabActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedContentView;
import com.syteria.proxy.feedcomponent.FLog;

import mqq.app.MobileQQ;

public class FeedContentGestureListener
  implements GestureDetector.OnGestureListener
{
  final FeedContentView contentView;

  public FeedContentGestureListener(FeedContentView contentView)
  {
    this.contentView = contentView;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  @Override
  public boolean onDown(MotionEvent paramMotionEvent)
  {
    return false;
  }

  @Override
  public boolean onFling(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2)
  {
    boolean bool = false;
    FLog.debug("scrollxxx", "on adv fling");
    // If either event is null, the fling is not consumed.
    if ((paramMotionEvent1 != null) && (paramMotionEvent2 != null))
    {
      float f1 = paramMotionEvent2.getX() - paramMotionEvent1.getX();
      float f2 = paramMotionEvent2.getY() - paramMotionEvent1.getY();
      // A context that is not an Activity yields null, and a null activity does not block the
      // fling.
      Activity localActivity = this.contentView.getContext() instanceof Activity ? (Activity)this.contentView.getContext() : null;
      // Example: dx=200 and dy=40 pass the direction test because 0.25*200=50 > 40, but dy=60
      // fails it. Both |dx| and the x velocity must also exceed 100, and dx must be positive.
      if ((0.25D * Math.abs(f1) > Math.abs(f2)) && (Math.abs(f1) > 100.0F) && (Math.abs(paramFloat1) > 100.0F) && (f1 > 0.0F) && ((localActivity == null) || (!(localActivity instanceof TabActivity) && !(localActivity.getParent() instanceof TabActivity))))
        bool = true;
    }
    return bool;
  }

  @Override
  public void onLongPress(MotionEvent paramMotionEvent)
  {
  }

  @Override
  public boolean onScroll(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2)
  {
    FLog.debug("scrollxxx", "on adv scroll");
    return false;
  }

  @Override
  public void onShowPress(MotionEvent paramMotionEvent)
  {
  }

  @Override
  public boolean onSingleTapUp(MotionEvent paramMotionEvent)
  {
    return false;
  }
}
