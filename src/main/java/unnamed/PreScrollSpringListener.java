/*
 * Drives a FeedContainerPreScroll from a spring: a(Spring) calls moveTo with the spring's b()
 * value as a float, true as the flag, the container's baseOffset read on each call and the target
 * fixed at construction.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedContainerPreScroll;
import com.tencent.component.animation.rebound.SimpleSpringListener;
import com.tencent.component.animation.rebound.Spring;

import mqq.app.MobileQQ;

public class PreScrollSpringListener extends SimpleSpringListener
{
  final FeedContainerPreScroll scroll;
  final float target;

  public PreScrollSpringListener(FeedContainerPreScroll paramFeedContainerPreScroll, float paramFloat)
  {
    this.scroll = paramFeedContainerPreScroll;
    this.target = paramFloat;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void a(Spring paramSpring)
  {
    this.scroll.moveTo((float)paramSpring.b(), true, this.scroll.baseOffset, this.target);
  }

  @Override
  public void c(Spring paramSpring)
  {
    super.c(paramSpring);
    // After the superclass handling, c(Spring) also calls b(1.0D) on the container's scrollSpring.
    this.scroll.scrollSpring.b(1.0D);
  }
}
