package unnamed;

class FeedPauseDismissListener
  implements PauseListener
{
  final PolymorphicLikeWindow2 window;

  FeedPauseDismissListener(PolymorphicLikeWindow2 paramPolymorphicLikeWindow2)
  {
    this.window = paramPolymorphicLikeWindow2;
  }
  
  @Override
  public void onPause()
  {
    // The isShowing guard makes a repeated pause a no-op.
    if (this.window.isShowing()) {
      this.window.dismiss();
    }
  }
}
