/*
 * Keeps a single AlbumViewCallBackManager created when the class loads, so every caller of
 * getCallBackManager shares its registered listeners.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.env.photopage.AlbumViewCallBackManager;

public class AlbumViewCallBackManagerHolder
{
  private static final AlbumViewCallBackManager callBackManager = new AlbumViewCallBackManager();

  public static AlbumViewCallBackManager getCallBackManager()
  {
    return callBackManager;
  }
}
