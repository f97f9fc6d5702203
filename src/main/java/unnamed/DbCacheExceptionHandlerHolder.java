/*
 * Holds one process-wide DbCacheExceptionHandler, built with a null argument when the class
 * initialises.
 */
package unnamed;

import com.syteria.component.cache.database.DbCacheExceptionHandler;

public final class DbCacheExceptionHandlerHolder
{
  public static final DbCacheExceptionHandler exceptionHandler = new DbCacheExceptionHandler(null);
}
