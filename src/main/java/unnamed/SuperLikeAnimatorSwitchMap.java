/*
 * Maps SuperLikeAnimator$Event ordinals to case numbers. Only CLICK is assigned 1, and every other
 * event stays 0.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.ui.SuperLikeAnimator$Event;

public class SuperLikeAnimatorSwitchMap
{
  static final int[] caseNumbers = new int[SuperLikeAnimator$Event.values().length];

  static
  {
    try
    {
      caseNumbers[SuperLikeAnimator$Event.CLICK.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
  }
}
