/*
 * Callback for seek gestures. onSeek receives the seek bar progress and the control view's
 * duration.
 */
package unnamed;

public abstract interface VideoSeekCallback
{
  public abstract void onSeek(int paramInt1, int paramInt2);

  public abstract void onSeekEnd();

  public abstract void onSeekStart();
}
