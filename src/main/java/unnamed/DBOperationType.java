/*
 * Integer tags marking a database operation as a read (1) or a write (2).
 */
package unnamed;

public final class DBOperationType {
    public static final int OP_READ = 1;
    public static final int OP_WRITE = 2;
}
