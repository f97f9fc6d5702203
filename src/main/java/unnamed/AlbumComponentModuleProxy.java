/*
 * Singleton Proxy whose only override returns the module's fully qualified class name as a plain
 * string.
 */
package unnamed;

import com.syteria.module.Proxy;

public class AlbumComponentModuleProxy extends Proxy
{
  public static final AlbumComponentModuleProxy INSTANCE = new AlbumComponentModuleProxy();

  @Override
  public String getModuleClassName()
  {
    return "com.syteria.proxy.albumcomponent.AlbumComponentModule";
  }
}
