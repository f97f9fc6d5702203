/*
 * Clears the owning AreaHandle's expiry time and handle once the database manager reports it
 * closed.
 */
package unnamed;

class AreaCloseListener
  implements OnDBClosedListener
{
  final AreaHandle owner;
  
  AreaCloseListener(AreaHandle areaHandle)
  {
    this.owner = areaHandle;
  }
  
  @Override
  public void onClosed(DBManager dbManager)
  {
    this.owner.expireTime = 0L;
    this.owner.handle = null;
  }
}
