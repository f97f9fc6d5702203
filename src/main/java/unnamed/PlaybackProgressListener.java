/*
 * Receives two int values per onProgress call; AudioMediaPlayer holds it softly.
 */
package unnamed;

public abstract interface PlaybackProgressListener
{
  public abstract void onProgress(int paramInt1, int paramInt2);
}
