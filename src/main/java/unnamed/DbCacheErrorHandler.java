/*
 * Handles corruption of the cache's SQLite database by passing it to the platform's default error
 * handler and then logging an error that names the database.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.qphone.base.util.QLog;

import mqq.app.MobileQQ;

public final class DbCacheErrorHandler
  implements DatabaseErrorHandler
{
  DatabaseErrorHandler delegate;

  public DbCacheErrorHandler()
  {
    // references a class from another dex so this class is not pre-verified
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.delegate = new DefaultDatabaseErrorHandler();
  }

  @Override
  public void onCorruption(SQLiteDatabase paramSQLiteDatabase)
  {
    // Below API level 11 this method does nothing: there is no delegation and no log line.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
    {
      // The log is written only after the default handler has returned.
      this.delegate.onCorruption(paramSQLiteDatabase);
      QLog.e("DbCacheDatabase", 1, "onCorruption:" + paramSQLiteDatabase);
    }
  }
}
