/*
 * Work run inside runInTransaction; returning false rolls the transaction back.
 */
package unnamed;

public interface TransactionCallback {
    public boolean execute();
}
