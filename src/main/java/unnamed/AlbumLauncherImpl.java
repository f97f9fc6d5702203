package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syteria.proxy.albumcomponent.AlbumComponentModule;
import com.syteria.album.data.model.AlbumCacheData;

/**
 * Thin AlbumLauncher that forwards each call to AlbumUtils or AlbumIntentFactory.
 */
public class AlbumLauncherImpl
  implements AlbumLauncher
{
  /**
   * Held from construction and never reassigned.
   */
  final AlbumComponentModule module;

  public AlbumLauncherImpl(AlbumComponentModule paramAlbumComponentModule)
  {
    this.module = paramAlbumComponentModule;
  }

  @Override
  public void openAlbumHome(Context paramContext)
  {
    AlbumUtils.getInstance().openAlbumHome(paramContext);
  }

  @Override
  public void openAlbumDetail(String paramString1, Long paramLong, String paramString2)
  {
    // Unboxes the Long, so a null argument throws NullPointerException here.
    AlbumUtils.openAlbumDetail(paramString1, paramLong.longValue(), paramString2);
  }

  @Override
  public void refreshAlbumList()
  {
    AlbumUtils.getInstance().refreshAlbumList();
  }

  @Override
  public Intent createAlbumIntent(Activity paramActivity, AlbumCacheData paramAlbumCacheData, long paramLong)
  {
    // Uses the factory's intent as the base; extras set here are added on top of it.
    Intent localIntent = AlbumIntentFactory.getInstance().createAlbumIntent(paramActivity, paramAlbumCacheData, paramLong);
    // Put after the factory call, so it overrides any value the factory set for this key. The
    // literal must stay equal to AlbumExtraKeys.IS_PHOTO_LIST_ACTIVITY_NEED_TITLE_BAR.
    localIntent.putExtra("isPhotoListActivityNeedTitleBar", false);
    return localIntent;
  }

  /**
   * Intentionally empty; resetting the page needs no work in this launcher.
   */
  @Override
  public void onPageReset()
  {
  }
}
