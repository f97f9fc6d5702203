/*
 * Spring listener that forwards each a(Spring) call to the FeedContainerPreScroll. It calls moveTo
 * with the spring's b() value as a float, false as the flag, the container's baseOffset read at
 * call time and the target fixed at construction. Its c(Spring) only delegates to the superclass.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedContainerPreScroll;
import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;

import mqq.app.MobileQQ;

public class PreScrollReverseSpringListener extends SimpleSpringListener
{
  final FeedContainerPreScroll scroll;
  final float target;

  public PreScrollReverseSpringListener(FeedContainerPreScroll paramFeedContainerPreScroll, float paramFloat)
  {
    this.scroll = paramFeedContainerPreScroll;
    this.target = paramFloat;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void a(Spring paramSpring)
  {
    this.scroll.moveTo((float)paramSpring.b(), false, this.scroll.baseOffset, this.target);
  }

  @Override
  public void c(Spring paramSpring)
  {
    super.c(paramSpring);
  }
}
