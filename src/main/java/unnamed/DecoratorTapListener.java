/*
 * Gesture listener that turns a confirmed single tap into a QzoneQbossDecorator.dismissCover call,
 * passing the tap's horizontal position.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syteria.cover.ui.QzoneQbossDecorator;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class DecoratorTapListener extends GestureDetector.SimpleOnGestureListener
{
  final QzoneQbossDecorator decorator;

  private DecoratorTapListener(QzoneQbossDecorator decorator)
  {
    this.decorator = decorator;
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  public DecoratorTapListener(QzoneQbossDecorator decorator, QbossDecoratorAccess access)
  {
    this(decorator);
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent event)
  {
    // The float x is truncated toward zero, so a tap at 120.7 passes 120.
    QzoneQbossDecorator.dismissCover(this.decorator, (int)event.getX());
    // Returning true marks the tap as consumed.
    return true;
  }
}
