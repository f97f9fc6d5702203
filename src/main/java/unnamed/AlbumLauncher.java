/*
 * Interface of five album entry points. AlbumLauncherImpl maps four of them onto a dialog manager,
 * and its createAlbumIntent builds an Intent from an Activity, cached album data and an owner id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syteria.album.data.model.AlbumCacheData;

public abstract interface AlbumLauncher
{
  public abstract void openAlbumHome(Context paramContext);

  public abstract void openAlbumDetail(String paramString1, Long paramLong, String paramString2);

  public abstract void refreshAlbumList();

  public abstract void onPageReset();

  public abstract Intent createAlbumIntent(Activity paramActivity, AlbumCacheData paramAlbumCacheData, long paramLong);
}
