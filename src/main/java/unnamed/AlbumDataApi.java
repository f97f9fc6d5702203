/*
 * Contract for album data for an owner id: the request methods start work and take an android
 * Handler, while the getCached methods return raw ArrayLists.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

public abstract interface AlbumDataApi
{
  public abstract void requestAlbumPhotosByName(long paramLong, Handler paramHandler, String paramString, int paramInt, HashMap paramHashMap);

  public abstract void requestAlbumPhotos(long paramLong, Handler paramHandler, int paramInt, HashMap paramHashMap);

  public abstract ArrayList getCachedAlbums(long paramLong);

  public abstract void requestVideoList(long paramLong, Handler paramHandler, boolean paramBoolean);

  /**
   * Takes a boxed Long, unlike getCachedAlbums, so callers may pass null.
   */
  public abstract ArrayList getCachedVideos(Long paramLong, int paramInt);

  public abstract ArrayList getCachedRecentPhotos(Long paramLong);
}
