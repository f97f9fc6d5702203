package unnamed;

final class SessionState
{
  final String key;
  /**
   * Reset to zero once the database manager closes.
   */
  long openTime;
  // Clears the session's state when its database manager is closed
  OnDBClosedListener closeListener = new SessionDbClosedListener(this);
  QzoneDbCacheManager mDbManager;
  
  public SessionState(String paramString)
  {
    this.key = paramString;
  }
}
