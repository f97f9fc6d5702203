/*
 * Serves album-data and album-list requests by passing each call, with its arguments in the same
 * order, to the shared AlbumManager instance. The Handler the caller supplies is passed along
 * unchanged.
 */
package unnamed;

import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.AlbumComponentModule;
import com.syteria.proxy.albumcomponent.IAlbumComponentService;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;

import mqq.app.MobileQQ;

public class AlbumComponentServiceImpl
  implements IAlbumComponentService
{
  final AlbumComponentModule module;

  public AlbumComponentServiceImpl(AlbumComponentModule paramAlbumComponentModule)
  {
    // Keeps the owning module. The flag check after it only reads MobileQQ's class name and
    // discards the result.
    this.module = paramAlbumComponentModule; if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void requestAlbumData(long paramLong, Handler paramHandler, String paramString, int paramInt) {
    AlbumManager.getInstance().requestAlbumData(paramLong, paramHandler, paramString, paramInt);
  }

  @Override
  public void requestAlbumList(long paramLong, Handler paramHandler, int paramInt)
  {
    AlbumManager.getInstance().requestAlbumList(paramLong, paramHandler, paramInt);
  }
}
