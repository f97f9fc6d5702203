/*
 * Supplies a new ImageCacheHolder when the Singleton base class calls create, ignoring its
 * argument.
 */
package unnamed;

import cooperation.qzone.util.Singleton;

final class ImageCacheHolderSingleton
  extends Singleton<ImageCacheHolder, Void>
{
  @Override
  protected ImageCacheHolder create(Void unused)
  {
    return new ImageCacheHolder();
  }
}
