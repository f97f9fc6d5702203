/*
 * Callback that a caller polls with isActive and notifies of progress and time changes.
 */
package unnamed;

public abstract interface AlbumCallback
{
  public abstract void onProgressChanged(int paramInt, long paramLong1, long paramLong2);

  public abstract void onTimeChanged(long paramLong);

  public abstract boolean isActive();
}
