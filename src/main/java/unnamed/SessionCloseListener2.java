package unnamed;

class SessionCloseListener2
  implements OnDBClosedListener
{
  final SessionState holder;
  
  SessionCloseListener2(SessionState paramSessionState)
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
