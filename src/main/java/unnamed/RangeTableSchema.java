/*
 * SQLite table schema that can check an integer range and return string values for it.
 */
package unnamed;

public interface RangeTableSchema extends SQLiteTableSchema {
    boolean isRangeValid(int rangeStart, int rangeEnd);

    String[] getRangeValues(int rangeStart, int rangeEnd);
}
