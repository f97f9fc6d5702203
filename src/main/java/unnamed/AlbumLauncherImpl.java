/*
 * Four of the methods hand straight to the QZonepersonalAlbumOpRightManager singleton and keep no
 * state of their own: openAlbumHome shows its dialog, refreshAlbumList dismisses it, onPageReset
 * clears it, and openAlbumDetail saves an answer from its three arguments. createAlbumIntent is
 * the only method that builds anything itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syteria.proxy.albumcomponent.AlbumComponentModule;
import com.syteria.proxy.albumcomponent.widget.QZonepersonalAlbumOpRightManager;
import com.syteria.album.data.model.AlbumCacheData;

/**
 * Thin AlbumLauncher: the answer page's dialog and saved answer go to
 * QZonepersonalAlbumOpRightManager, and the album intent opens the album's photo list.
 */
public class AlbumLauncherImpl
  implements AlbumLauncher
{
  final AlbumComponentModule module;

  public AlbumLauncherImpl(AlbumComponentModule module)
  {
    this.module = module;
  }

  @Override
  public void openAlbumHome(Context paramContext)
  {
    QZonepersonalAlbumOpRightManager.getInstance().showDialog(paramContext);
  }

  @Override
  public void openAlbumDetail(String paramString1, Long paramLong, String paramString2)
  {
    // Unboxing paramLong throws NullPointerException on a null Long before the manager is reached.
    QZonepersonalAlbumOpRightManager.getInstance().saveAnswer(paramString1, paramLong.longValue(), paramString2);
  }

  @Override
  public void refreshAlbumList()
  {
    QZonepersonalAlbumOpRightManager.getInstance().dismissDialog();
  }

  @Override
  public Intent createAlbumIntent(Activity paramActivity, AlbumCacheData paramAlbumCacheData, long paramLong)
  {
    // setClassName with a Context targets that class name in the Context's own package. The class
    // is resolved only when the Intent is started, so a wrong name fails at that point, not here.
    Intent localIntent = new Intent().setClassName(paramActivity, "com.syteria.album.ui.activity.QZonePersonalPhotoListActivity");
    localIntent.putExtra("key_personal_album_enter_model", 0);
    localIntent.putExtra("key_album_owner_uin", paramLong);
    // A null paramAlbumCacheData throws NullPointerException here.
    localIntent.putExtra("key_album_id", paramAlbumCacheData.albumid);
    // The literal must stay equal to AlbumExtraKeys.IS_PHOTO_LIST_ACTIVITY_NEED_TITLE_BAR.
    localIntent.putExtra("isPhotoListActivityNeedTitleBar", false);
    return localIntent;
  }

  @Override
  public void onPageReset()
  {
    QZonepersonalAlbumOpRightManager.getInstance().clearDialog();
  }
}
