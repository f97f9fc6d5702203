/*
 * Callback contract stored by playWithCallback: start, pause, stop, path.
 */
package unnamed;

public abstract interface AudioPlayerControl
{
  public abstract void start();
  
  public abstract void pause();
  
  public abstract void stop();
  
  public abstract String getPath();
}
