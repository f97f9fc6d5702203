/*
 * Holds one AlbumManager created at class load and returns that same instance from every call to
 * getAlbumManager.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;

public class AlbumManagerHolder
{
  private static final AlbumManager albumManager = new AlbumManager();

  public static AlbumManager getAlbumManager()
  {
    return albumManager;
  }
}
