/*
 * Mutable record of a database row id, a last-update time and an IDbManager reference; reset
 * returns them to 0, 0 and null so the holder can be reused.
 */
package unnamed;

import com.syteria.adapter.feedcomponent.IDbManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public final class DbRecordHolder
{
  public IDbManager dbManager;
  public long lastUpdate;
  public long rowId;

  public DbRecordHolder()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void reset()
  {
    this.rowId = 0L;
    this.lastUpdate = 0L;
    this.dbManager = null;
  }
}
