/*
 * Pause callback that dismisses the window on pause, provided the window is showing at that
 * moment.
 */
package unnamed;

class PopupDismissCallback
  implements PauseListener
{
  final PolymorphicLikeWindow window;

  PopupDismissCallback(PolymorphicLikeWindow paramPolymorphicLikeWindow)
  {
    this.window = paramPolymorphicLikeWindow;
  }
  
  @Override
  public void onPause()
  {
    if (this.window.isShowing()) {
      this.window.dismiss();
    }
  }
}
