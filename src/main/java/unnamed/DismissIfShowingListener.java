/*
 * Pause callback for PolymorphicLikeWindow: on pause it dismisses the window if it is currently
 * showing.
 */
package unnamed;

class DismissIfShowingListener
  implements PauseListener
{
  final PolymorphicLikeWindow window;

  DismissIfShowingListener(PolymorphicLikeWindow window)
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
