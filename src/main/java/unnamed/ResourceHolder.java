/*
 * Record pairing a name and manager class with an account uin and cache manager, whose close
 * listener resets those two.
 */
package unnamed;

final class ResourceHolder
{
  OnDBClosedListener closedListener = new HolderCloseListener(this);
  long uin;
  QzoneDbCacheManager cacheManager;
  Class managerClass;
  String name;

  public ResourceHolder(String paramString, Class paramClass)
  {
    this.name = paramString;
    this.managerClass = paramClass;
  }
}
