/*
 * Implements FileCacheEnv$ZipCacheWrapper and declares no methods beyond its constructor. It holds
 * only the FileCacheEnvImpl it was created with.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.FileCacheEnvImpl;
import com.syteria.proxy.feedcomponent.adapter.FileCacheEnv$ZipCacheWrapper;

import mqq.app.MobileQQ;

public class ZipCacheWrapperImpl
  implements FileCacheEnv$ZipCacheWrapper
{
  final FileCacheEnvImpl env;

  public ZipCacheWrapperImpl(FileCacheEnvImpl paramFileCacheEnvImpl)
  {
    this.env = paramFileCacheEnvImpl; if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
