/*
 * Listens for a database close and then clears the DB loader kept by the MoodConfig it was built
 * with.
 */
package unnamed;

class ClosedCallback
  implements OnDBClosedListener
{
  final MoodConfig config;

  ClosedCallback(MoodConfig config)
  {
    this.config = config;
  }

  public void onClosed(DBManager manager)
  {
    this.config.dbHolder.clearDBLoader();
  }
}
