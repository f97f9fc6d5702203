/*
 * Installed on a FeedView anchor; when the feed view pauses, it dismisses the popup if it is still
 * showing.
 */
package unnamed;

class FeedPauseDismissListener
  implements PauseListener
{
  final PolymorphicLikeWindow2 window;

  FeedPauseDismissListener(PolymorphicLikeWindow2 window)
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
