/*
 * Abstract base for IDBCacheDataWrapper rows; readFrom does nothing, so subclasses that restore
 * fields from ContentValues override it.
 */
package unnamed;

import android.content.ContentValues;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

public abstract class DbCacheDataBase  implements IDBCacheDataWrapper
{
    public DbCacheDataBase()
    {
    }

    public void readFrom(ContentValues cv)
    {
    }

    public static final String TYPE_ENCRYPT = "STRING ";
}
