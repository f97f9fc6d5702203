/*
 * Holds a key, a class, an expiry time and a cache manager handle; its listener clears the expiry
 * time and handle on close.
 */
package unnamed;

final class AreaHandle
{
  long expireTime;
  QzoneDbCacheManager handle;
  OnDBClosedListener listener = new AreaCloseListener(this);
  String key;
  Class type;
  
  public AreaHandle(String key, Class type)
  {
    this.key = key;
    this.type = type;
  }
}
