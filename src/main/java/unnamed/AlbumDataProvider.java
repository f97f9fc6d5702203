/*
 * Implements AlbumDataApi by delegation: network requests go to the AlbumManager singleton, and
 * the album cache read goes to AlbumCacheDataManager. The two photo requests wrap the caller's
 * Handler in a callback that tags each response with its own message code and sends it to that
 * Handler. The video and recent-photo cache reads return null.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import android.os.Handler;

import com.syteria.proxy.albumcomponent.AlbumComponentModule;
import com.syteria.album.data.AlbumCacheDataManager;

import java.util.ArrayList;
import java.util.HashMap;

public class AlbumDataProvider
  implements AlbumDataApi
{
  final AlbumComponentModule module;

  public AlbumDataProvider(AlbumComponentModule module)
  {
    this.module = module;
  }

  @Override
  public void requestAlbumPhotosByName(long paramLong, Handler paramHandler, String paramString, int paramInt, HashMap paramHashMap)
  {
    // AlbumListCallback tags responses with 999914, which differs from the 999916 used by
    // requestAlbumPhotos, so one Handler can tell the two kinds of response apart.
    AlbumManager.getInstance().requestAlbumPhotosByName(paramLong, paramString, paramInt, paramHashMap, new AlbumListCallback(this, paramHandler));
  }

  @Override
  public void requestAlbumPhotos(long paramLong, Handler paramHandler, int paramInt, HashMap paramHashMap)
  {
    AlbumManager.getInstance().requestAlbumPhotos(paramLong, paramInt, paramHashMap, new AlbumPhotoCallback(this, paramHandler));
  }

  @Override
  public ArrayList getCachedAlbums(long paramLong)
  {
    return AlbumCacheDataManager.getInstance().getCachedAlbums(paramLong);
  }

  @Override
  public void requestVideoList(long paramLong, Handler paramHandler, boolean paramBoolean)
  {
    AlbumManager.getInstance().requestVideoList(paramLong, paramHandler, paramBoolean);
  }

  /**
   * Nothing in the album data keeps the owner's videos or recent photos (the answers' structs are
   * not here), so there is no cached list.
   */
  @Override
  public ArrayList getCachedVideos(Long paramLong, int paramInt)
  {
    return null;
  }

  @Override
  public ArrayList getCachedRecentPhotos(Long paramLong)
  {
    // Callers get null here, not an empty list.
    return null;
  }
}
