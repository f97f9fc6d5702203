/*
 * Extends DataSourceBase with a size query, where UNKNOWN_SIZE (-1) marks an unknown size.
 */
package unnamed;

public interface SizedDataSource extends DataSourceBase
{
    long UNKNOWN_SIZE = -1;

    long getSize();
}
