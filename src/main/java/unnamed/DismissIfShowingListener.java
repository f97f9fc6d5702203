package unnamed;

class DismissIfShowingListener
  implements PauseListener
{
  final PolymorphicLikeWindow window;

  DismissIfShowingListener(PolymorphicLikeWindow paramPolymorphicLikeWindow)
  {
    this.window = paramPolymorphicLikeWindow;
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
