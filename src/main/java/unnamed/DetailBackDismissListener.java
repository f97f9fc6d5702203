/*
 * A pause callback that dismisses the given window when paused, but only while it is showing.
 */
package unnamed;

class DetailBackDismissListener
  implements PauseListener
{
  final PolymorphicLikeWindow2 window;

  DetailBackDismissListener(PolymorphicLikeWindow2 window)
  {
    this.window = window;
  }
  
  @Override
  public void onPause()
  {
    if (this.window.isShowing()) {
      this.window.dismiss();
    }
  }
}
