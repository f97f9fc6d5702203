/*
 * Once its database manager closes, resets the owning SessionState's open time to zero and drops
 * the manager reference.
 */
package unnamed;

class SessionDbClosedListener
  implements OnDBClosedListener
{
  final SessionState holder;
  
  SessionDbClosedListener(SessionState paramSessionState)
  {
    this.holder = paramSessionState;
  }
  
  @Override
  public void onClosed(DBManager paramDBManager)
  {
    this.holder.openTime = 0L;
    this.holder.mDbManager = null;
  }
}
