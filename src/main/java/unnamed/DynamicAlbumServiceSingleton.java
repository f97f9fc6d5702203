/*
 * Supplies a QzoneDynamicAlbumService to the Singleton base class through its create hook,
 * building it with a null constructor argument; the Void parameter carries nothing and is ignored.
 */
package unnamed;

import com.syteria.album.ui.activity.QzoneDynamicAlbumService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class DynamicAlbumServiceSingleton
  extends Singleton<QzoneDynamicAlbumService, Void>
{
  public DynamicAlbumServiceSingleton()
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  protected QzoneDynamicAlbumService create(Void paramVoid)
  {
    return new QzoneDynamicAlbumService(null);
  }
}
