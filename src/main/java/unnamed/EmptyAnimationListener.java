/*
 * Animation listener that createDrawable attaches to each zip drawable; both callbacks are empty,
 * so finishing or loading triggers no action.
 */
package unnamed;

import cooperation.qzone.zipanimate.ZipAnimationDrawable;

class EmptyAnimationListener
  implements ZipAnimationDrawable.OnAnimationListener
{
  final PolymorphicLikeWindow2 window;

  EmptyAnimationListener(PolymorphicLikeWindow2 window)
  {
    this.window = window;
  }
  
  @Override
  public void onAnimationFinished() {}
  
  @Override
  public void onDrawableLoaded() {}
}
