/*
 * Resets a ResourceHolder when its database manager reports closed: the uin becomes 0 and the
 * cache manager is dropped.
 */
package unnamed;

class HolderCloseListener
  implements OnDBClosedListener
{
  final ResourceHolder holder;

  HolderCloseListener(ResourceHolder paramResourceHolder)
  {
    this.holder = paramResourceHolder;
  }

  @Override
  public void onClosed(DBManager paramDBManager)
  {
    this.holder.uin = 0L;
    this.holder.cacheManager = null;
  }
}
